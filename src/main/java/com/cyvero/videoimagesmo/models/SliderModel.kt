/*
 * One slide's data: an image flag and id, an animation name, a title and a description.
 */
package com.cyvero.videoimagesmo.models

data class SliderModel(
    var isImage:Boolean = false,
    var imageId:Int,
    var animName:String,
    var title:String,
    var description:String
)
