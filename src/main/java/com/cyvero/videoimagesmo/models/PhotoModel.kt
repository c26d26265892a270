/*
 * One media file with its size, date, folder and a selection flag; Serializable, so it can travel
 * in Intent extras.
 */
package com.cyvero.videoimagesmo.models

import java.io.Serializable

data class PhotoModel(
    val name: String,
    val path: String,
    val size: Long,
    val createdDate: Long,
    val folderName: String,
    val folderPath: String,
    var isSelected: Boolean = false
): Serializable
