/*
 * Text view that puts up to three placeholder tags in front of a message, wraps the message in
 * direction marks, then covers each tag with a span: nameplate, level badge and gender badge.
 * Which tags appear depends on the nameplate string, level and gender passed in, and setEmoText
 * calls the same path with fixed values.
 */
package com.tencent.karaoke.module.message.mvp.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import app.imageloader.ImageLoader
import app.span.LevelTagSpan2
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import msg.span.GenderBadgeSpan
import msg.span.MsgUserNameplateSpan

class EmoTextSpanView @JvmOverloads constructor(
    context: Context?,
    set: AttributeSet?,
    defStyle: Int = 0
) : EmoTextview(context, set, defStyle) {
    private val viewCache = mutableMapOf<Int?, View?>()

    fun setTextWithTags(sequence: CharSequence, gender: Int, cDanlevel: Long, cNamePlate: String?) {
        val flagList = StringBuilder()
        val hasNameTag = !cNamePlate.isNullOrEmpty()
        // A level of zero still gets a badge; only negative levels skip it.
        val levelTag = if (cDanlevel >= 0) LEVEL_TAG else ""
        val genderTag = if (gender != 0) SEX_TAG else ""
        // Order is nameplate, level, gender; with all three the prefix is
        // NAMEPLATE_TAGLEVEL_TAGSEX_TAG, so the tags start at 0, 13 and 22.
        flagList.append(String.format("%s%s%s", if (hasNameTag) NAME_PLATE_TAG else "", levelTag, genderTag))
        val originStr = flagList.append(
            StringBuilder().run {
                // 从右到左的语言（如阿拉伯语）前面是'\u202B'，否则是'\u202A'，后面都是'\u202C'
                if (RtlUtil.isLayoutRtl()) {
                    append(8235.toChar())
                    append(sequence)
                    append(8236.toChar())
                } else {
                    append(8234.toChar())
                    append(sequence)
                    append(8236.toChar())
                }
                toString()
            }
        ).toString()
        var sexIndex = -1
        var levelIndex = -1
        var nameIndex = -1
        // Each indexOf hits the tag in the prefix, because the prefix comes before the message
        // text.
        if (gender != 0) sexIndex = originStr.indexOf(SEX_TAG)
        if (cDanlevel >= 0) levelIndex = originStr.indexOf(LEVEL_TAG)
        if (hasNameTag) nameIndex = originStr.indexOf(NAME_PLATE_TAG)
        val spString = SpannableString(originStr)
        if (sexIndex >= 0) {
            spString.setSpan(
                GenderBadgeSpan(gender),
                sexIndex,
                sexIndex + SEX_TAG.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (levelIndex >= 0) {
            spString.setSpan(
                LevelTagSpan2(cDanlevel),
                levelIndex,
                levelIndex + LEVEL_TAG.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (nameIndex >= 0) {
            val nameplateSpan = MsgUserNameplateSpan(
                WeakReference(this),
                R.drawable.default_header
            ).apply {
                // The span itself is passed as the fourth argument of preloadImage, and it reaches
                // this view only through a weak reference.
                ImageLoader.getInstance().preloadImage(
                    com.tencent.karaoke.util.FreeFlowSpaceUtil.getApplicationContext(),
                    cNamePlate,
                    null,
                    this
                )
            }

            spString.setSpan(
                nameplateSpan,
                nameIndex,
                nameIndex + NAME_PLATE_TAG.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        text = spString
    }

    fun setEmoText(str: String) {
        // Gender 0 and a null nameplate drop those tags, but level 0 passes the >= 0 check, so a
        // level badge is still added.
        setTextWithTags(str, 0, 0, null)
    }


    companion object {
        const val LEVEL_TAG = "LEVEL_TAG"
        const val SEX_TAG = "SEX_TAG"
        const val NAME_PLATE_TAG = "NAMEPLATE_TAG"
    }
}
