/*
 * One language option with display names, a code and a selected flag.
 */
package com.cyvero.videoimagesmo.models

data class LanguageModel(
    var nativeName: String,
    var englishName: String,
    var code: String,
    var isSelected: Boolean
)
