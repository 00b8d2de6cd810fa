/*
 * Holds a mutable, nullable list of PictureInfo entries, with no other state or behavior.
 */
package app.pickphoto

import com.tencent.ralroza.pickphotoservice_interface.PictureInfo

class SelectedPictures(
    var selectedPictures: List<PictureInfo>?
)
