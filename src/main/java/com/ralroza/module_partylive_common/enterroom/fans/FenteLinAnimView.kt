/*
 * Shows one enter-room notice: a background, an optional tail image and a styled text line, all
 * chosen from an EnterRoomInfo. bind stores the info in message and then calls the two drawable
 * helpers. Both helpers read message rather than taking a parameter, so the assignment must come
 * before them. The text is built as a SpannableString from two placeholder words, the nickname and
 * the icon. Spans then draw the placeholders as level and fans tags and make the nickname bold.
 */
package com.ralroza.module_partylive_common.enterroom.fans

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.span.FansTagSpan
import app.span.LevelTagSpan2
import app.ui.click.TextSizes
import com.tencent.karaoke.util.TextMeasureUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.utils.TextUtil
import com.lordaren.base.util.visibleOrGone
import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo
import com.belrinor.singpal.R

class FenteLinAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val enterText: TextView
    private val effectImage: ImageView
    /**
     * Null until the first bind. While it is null, both drawable helpers fall back to the low
     * background and no tail.
     */
    private var message: EnterRoomInfo? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.fans_layout_enter_room_item, this)
        enterText = findViewById(R.id.tv_enter)
        effectImage = findViewById(R.id.iv_effect)

        // Text direction follows the app's layout direction, so the tags and the nickname keep
        // their order in RTL locales. Start alignment then resolves to the matching side.
        enterText.textDirection = if (RtlUtil.isLayoutRtl()) {
            TextView.TEXT_DIRECTION_RTL
        } else {
            TextView.TEXT_DIRECTION_LTR
        }
        enterText.textAlignment = TextView.TEXT_ALIGNMENT_VIEW_START
    }

    fun bind(info: EnterRoomInfo) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[110].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(info, this, 29688).isSupported) return
        // This must be assigned before the two helper calls below, because they read this field
        // instead of info.
        message = info

        enterText.setBackgroundResource(getEnterBgDrawable())
        val tailRes = getEffectTailDrawableId()
        // A result of -1 means there is no message or the priority is below 10. The tail image is
        // then gone and takes no space.
        if (tailRes <= 0) {
            effectImage.visibleOrGone(false)
        } else {
            effectImage.visibleOrGone(true)
            effectImage.setImageResource(tailRes)
        }

        setFansTextView(info)
    }

    /**
     * 对进房提示内的带有等级、人气标识的需要特殊处理下
     */
    private fun setFansTextView(info: EnterRoomInfo) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[112].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(info, this, 29698).isSupported) return

        // The nickname is cut with an ellipsis to the width from TextMeasureUtil, measured at text
        // size 14. This keeps a long name from pushing the icon off the line.
        val nickname: String = TextUtil.ellipsize(
            info.name, TextMeasureUtil.getEllipsisWidth(), TextSizes.size14
        )
        val tagFans = "fans_tag"
        val tagLevel = "level_tag"
        val icon = info.icon

        // Layout is "level_tag fans_tag <nickname> <icon>"; for nickname "Ann" the level span covers
        // 0..9, the fans span 10..18 and the bold span 19..22.
        val spannable = SpannableString("$tagLevel $tagFans $nickname $icon")
        val levelIdx = spannable.indexOf(tagLevel, 0)
        // "level_tag" does not contain "fans_tag", so with the fixed prefix this finds index 10.
        val fansIdx = spannable.indexOf(tagFans, 0)
        // The search starts after "fans_tag", so a nickname that also occurs inside it is not found
        // there.
        val nickIdx = spannable.indexOf(nickname, fansIdx + tagFans.length)

        if (levelIdx >= 0) {
            // effectType is used as the level value and widened to Long for LevelTagSpan2.
            val level = info.effectType
            spannable.setSpan(LevelTagSpan2(level.toLong()), levelIdx, levelIdx + tagLevel.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (fansIdx >= 0) {
            val priority = info.priority
            val fansTag = info.extra
            // FansTagSpan draws over the placeholder using the priority and the extra field of the
            // info.
            spannable.setSpan(FansTagSpan(priority, fansTag), fansIdx, fansIdx + tagFans.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (nickIdx >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), nickIdx, nickIdx + nickname.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        enterText.text = spannable
    }

    /**
     * Priority 9 gives the lower background and priority 10 or more gives the senior one. A null
     * message also gives the lower background.
     */
    private fun getEnterBgDrawable(): Int {
        return message?.let {
            if (it.priority < 10) R.drawable.bg_enter_lower
            else R.drawable.bg_enter_senior
        } ?: R.drawable.bg_enter_lower
    }

    private fun getEffectTailDrawableId(): Int {
        val msg = message ?: return -1
        // Priority 15 gives the low tail and 25 gives the high tail. Priority 5 or a negative
        // value gives -1, which bind treats as no tail.
        return when (msg.priority) {
            in 10..19 -> R.drawable.fans_tail_low_bitmap
            in 20..Int.MAX_VALUE -> R.drawable.fans_tail_high_bitmap
            else -> -1
        }
    }
}
