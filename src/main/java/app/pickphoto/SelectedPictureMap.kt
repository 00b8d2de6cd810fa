/*
 * Holds PictureInfo entries keyed by string in a LinkedHashMap, which keeps insertion order.
 */
package app.pickphoto

import com.tencent.ralroza.pickphotoservice_interface.PictureInfo

class SelectedPictureMap(
    var mSelectedList: LinkedHashMap<String, PictureInfo>
)
