package com.cyvero.videoimagesmo

/**
 * This is private to the file, so it does not clash with other files' TAG constants.
 */
private const val TAG = "ScanActivityTag"
