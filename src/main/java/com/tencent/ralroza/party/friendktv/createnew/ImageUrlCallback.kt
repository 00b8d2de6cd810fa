/*
 * Single-method callback that receives an image URL and a success flag.
 */
package com.tencent.ralroza.party.friendktv.createnew

interface ImageUrlCallback {
    fun onImageUrlCallback(imageUrl:  String, success: Boolean)
}
