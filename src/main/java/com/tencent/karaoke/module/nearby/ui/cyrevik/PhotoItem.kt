/*
 * Holds one gallery entry: its image URL and the status code GalleryAdapter uses as view type.
 */
package com.tencent.karaoke.module.nearby.ui.cyrevik

class PhotoItem(
    var imageUrl: String = "",
    var status: Int = 0
) {
    companion object
}
