/*
 * Holds one slide card's template, picture list and fixed card type; the first two are mutable and
 * nullable.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.playcard

import com.tencent.ralroza.pickphotoservice_interface.PictureInfo
import app.model2.TemplateInfo

data class SongPublishCardData(
    var tempInfo: TemplateInfo?,
    var pictureList: List<PictureInfo>?,
    val slideCardType: SlideCardType
)
