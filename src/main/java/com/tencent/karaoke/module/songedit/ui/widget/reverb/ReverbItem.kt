/*
 * Holds one reverb option's label and cover resource ids, its effect id, and mutable locked,
 * new-badge, VIP and checked flags.
 */
package com.tencent.karaoke.module.songedit.ui.widget.reverb

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tencent.karaoke.module.record.AudioEffectResUtil.EffectResData

class ReverbItem(
    @StringRes var strId: Int,
    var reverbId: Int,
    @DrawableRes var coverId: Int,
    var isLocked: Boolean,
    var isShowNewLabel: Boolean,
    var isVip: Boolean = false,
    var isChecked: Boolean
) {
    /**
     * The new-badge flag is taken from isRemixLocked, and every item built here starts unchecked.
     */
    constructor(effectResData: EffectResData): this(
        strId = effectResData.strResId,
        reverbId = effectResData.reverbId,
        coverId = effectResData.coverResId,
        isLocked = effectResData.isLocked,
        isShowNewLabel = effectResData.isRemixLocked,
        isVip = effectResData.isVip,
        isChecked = false
    )
}
