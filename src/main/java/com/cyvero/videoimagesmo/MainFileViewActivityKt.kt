package com.cyvero.videoimagesmo

/**
 * This log tag is the only declaration in this file.
 */
private const val TAG = "MainFileViewActivityTag"
