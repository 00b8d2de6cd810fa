/*
 * Holds one gallery slot's image URL and status code.
 */
package com.tencent.karaoke.module.nearby.ui.nearbyphotoedit

class NearbyPhotoItem(
    var imageUrl: String = "",
    var status: Int = 0,
) {
    companion object
}
