/*
 * Inflates a one-line room-entry banner and fills it from an EnterRoomInfo in bind: rich icon
 * text, an ellipsized nickname, a level tag, a VIP flag and a background tier picked from the
 * level. Messages about the current user swap the level tag for a second label and anchor the
 * nickname after it; other users get the opposite layout. The view also acts as a rich-text parse
 * listener, ignoring clicks and delegating URL lookup and intercepts to RichTextParseUtils.
 */
package app.enterroom.ui

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.richtext.RichTextParseUtils
import app.ui.click.TextSizes
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.CallbackHub
import com.tencent.karaoke.util.TextMeasureUtil
import com.tencent.ralroza.lib_common_ui.utils.TextUtil
import com.tencent.ralroza.lib_common_ui.widget.CommonLevelTagView
import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView
import com.lordaren.base.util.ViewBackgroundHelper
import com.lordaren.base.util.ViewUtils as ViewUtil
import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo
import com.belrinor.singpal.R

class EnterRoomWidgetLayer constructor(
    context: Context,
    attrs: AttributeSet? = null,
    isBottomLayer: Boolean = false,
) : RelativeLayout(context, attrs), RichTextView.TextParsedListener {

    private val bottomLayer = isBottomLayer
    private var richTextView: TextView? = null
    private var nicknameView: TextView? = null
    private var levelTagView: CommonLevelTagView? = null
    private var backgroundView: View? = null
    private var flagTextView: TextView? = null
    private var newTextView: TextView? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Attached with attachToRoot true, so the returned root is this view and the lookups below
        // search its new children.
        val rootView = inflater.inflate(R.layout.enter_room_widget_layer, this, true)
        richTextView = rootView.findViewById<TextView>(R.id.enter_room_rich_text_view)
        nicknameView = rootView.findViewById<TextView>(R.id.enter_room_nickname)
        levelTagView = rootView.findViewById<CommonLevelTagView>(R.id.level_tag_view)
        backgroundView = rootView.findViewById<View>(R.id.enter_room_msg_bk)
        flagTextView = rootView.findViewById<TextView>(R.id.flag_text)
        newTextView = rootView.findViewById<TextView>(R.id.new_text)
    }

    /**
     * Span and nickname clicks inside the banner are swallowed.
     */
    override fun onActionClickSpan(spanName: String?, spanData: String?) = Unit

    override fun onNicknameClick(uid: Long, extras: MutableMap<Int, String>?, index: Int, timestamp: Long, nickname: String?, flags: Long) = Unit

    override fun getURL(): String? {
        // Delegates to RichTextParseUtils with this view as the listener; URL intercepts below
        // work the same way.
        return RichTextParseUtils.fetchParsedText(this)
    }

    override fun onTextParsed(text: SpannableString?) {
    }

    override fun onURLInterceptClick(url: String?): Boolean {
        return RichTextParseUtils.checkParsedText(this, url)
    }

    private fun setEnterRoomBk(level: Int) {
        // Levels map to tiers: 25 picks the 20–29 shape, 44 the 40–44 shape, 45 the 45–54 shape,
        // and anything from 55 up the 55 shape.
        val resId = if (level >= 12) {
            when {
                level in 12..19 -> R.drawable.enter_room_widget_layer_shape_12_19
                level in 20..29 -> R.drawable.enter_room_widget_layer_shape_20_29
                level in 30..39 -> R.drawable.enter_room_widget_layer_shape_30_39
                level in 40..44 -> R.drawable.enter_room_widget_layer_shape_40_44
                level in 45..54 -> R.drawable.enter_room_widget_layer_shape_45_54
                else -> R.drawable.enter_room_widget_layer_shape_55
            }
        } else {
            R.color.enter_level_bg_12_19
        }
        ViewBackgroundHelper.setBackgroundRes(backgroundView, resId, true)
    }

    fun bind(message: EnterRoomInfo) {
        richTextView?.setText(message.icon)
        // The name is cut to the width TextMeasureUtil reports as short, measured at the 14 size.
        val name = TextUtil.ellipsize(message.name, TextMeasureUtil.getShortWidth(), TextSizes.size14)
        nicknameView?.text = name
        levelTagView?.let { view ->
            view.setLevel(message.effectType)
        }
        if (message.isVip) {
            ViewUtil.setVisibleOrGone(flagTextView, true)
        } else {
            ViewUtil.setVisibleOrGone(flagTextView, false)
        }
        // For the current user the level tag is hidden and the nickname is placed after new_text,
        // while the flavor check decides whether new_text shows.
        if (message.isSelf) {
            ViewUtil.setVisibleOrGone(levelTagView, false)
            ViewUtil.setVisibleOrGone(newTextView, !CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_LOW_BOTTOM_ENTER_FLOAT_ANIM))
            // The rule is changed on the existing params object; the other branch removes it
            // again, so a banner rebound between self and non-self messages does not keep a stale
            // anchor.
            val params = nicknameView?.layoutParams
            if (params != null) {
                (params as RelativeLayout.LayoutParams).addRule(RelativeLayout.END_OF, R.id.new_text)
            }
        } else {
            // Other users show the level tag unless the flavor check returns true.
            ViewUtil.setVisibleOrGone(levelTagView, !CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_LOW_BOTTOM_ENTER_FLOAT_ANIM))
            ViewUtil.setVisibleOrGone(newTextView, false)
            val params = nicknameView?.layoutParams
            if (params != null) {
                (params as RelativeLayout.LayoutParams).removeRule(RelativeLayout.END_OF)
            }
        }
        val level = message.effectType
        // Below 12 the background is cleared, so tiers apply only from level 12 up; level 8, for
        // example, shows no background.
        if (level >= 12) {
            setEnterRoomBk(level)
        } else {
            backgroundView?.background = null
        }
    }
}
