/*
 * Shows one enter-room message: an icon text, an ellipsized nickname that reports clicks, a level
 * tag, a flag shown for VIP entries, and a text shown only for the viewer's own entry. bindMessage
 * fills all of these from an EnterRoomInfo and can be called again on the same view, since each
 * text, visibility, listener and background is set on every call. The background is picked from
 * effectType: values of 12 and above map to level-range drawables in setEnterRoomBk, and lower
 * values get a plain shape.
 */
package com.ralroza.module_partylive_common.ixritix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.CallbackHub
import com.tencent.karaoke.util.TextMeasureUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.TextUtil
import com.tencent.ralroza.lib_common_ui.widget.CommonLevelTagView
import com.lordaren.base.util.ViewBackgroundHelper
import com.lordaren.base.util.ViewUtils
import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.ui.click.TextSizes

class NewBottomEnterRoomLayer(context: Context?, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * The click lambda reads this property at tap time, so it may be assigned after bindMessage.
     */
    var onEnterLayerClickListener: OnEnterLayerClickListener? = null
    private var richTextView: TextView? = null
    private var nicknameView: TextView? = null
    private var levelTagView: CommonLevelTagView? = null
    private var flagTextView: TextView? = null
    private var newTextView: TextView? = null
    private var rootLayout: View? = null

    interface OnEnterLayerClickListener {
        fun onEnterLayerClick(uid: Long, nickname: String, timestamp: Long)
    }

    /**
     * Inflates into this view itself, then sets the end padding to 10dp and keeps the other
     * paddings; rootLayout is this layer, so backgrounds cover the whole row.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_new_bottom_enter_room_layer, this, true)
        setPaddingRelative(paddingStart, paddingTop, DisplayUtil.dipToPx(10.0f), paddingBottom)
        richTextView = findViewById(R.id.enter_room_rich_text_view)
        nicknameView = findViewById(R.id.enter_room_nickname)
        levelTagView = findViewById(R.id.level_tag_view)
        flagTextView = findViewById(R.id.flag_text)
        newTextView = findViewById(R.id.new_text)
        rootLayout = this
    }

    private fun setEnterRoomBk(level: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[130].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(level, this, 29841).isSupported
        ) {
            return
        }
        // Level ranges map to drawables, e.g. 25 gives the 20_29 shape, 44 gives 40_44, and 60
        // falls through to the 55 shape.
        val backgroundRes = if (level >= 12) {
            when (level) {
                in 12..19 -> R.drawable.enter_room_widget_layer_shape_12_19
                in 20..29 -> R.drawable.enter_room_widget_layer_shape_20_29
                in 30..39 -> R.drawable.enter_room_widget_layer_shape_30_39
                in 40..44 -> R.drawable.enter_room_widget_layer_shape_40_44
                in 45..54 -> R.drawable.enter_room_widget_layer_shape_45_54
                else -> R.drawable.enter_room_widget_layer_shape_55
            }
        } else {
            R.color.enter_level_bg_12_19
        }
        ViewBackgroundHelper.setBackgroundRes(rootLayout, backgroundRes, true)
    }

    fun bindMessage(message: EnterRoomInfo) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[128].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(message, this, 29828).isSupported
        ) {
            return
        }
        richTextView?.text = message.icon
        // The nickname is shortened to TextMeasureUtil.getShortWidth(), measured with
        // TextSizes.size14.
        val ellipsize = TextUtil.ellipsize(message.name, TextMeasureUtil.getShortWidth(), TextSizes.size14)
        nicknameView?.text = ellipsize
        // Each bind replaces the previous listener, and it captures this message, so a click
        // reports the uid, name and timestamp of the latest bound entry.
        nicknameView?.setOnClickListener { view ->
            val clickSwitches = SwordSwitches.switches13
            if (clickSwitches != null && (clickSwitches[132].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, message, view), null, 29864).isSupported
            ) {
                return@setOnClickListener
            }
            onEnterLayerClickListener?.onEnterLayerClick(message.userId, message.name, message.timestamp)
        }
        // effectType serves as the level here; the same number picks the background below and, in
        // showEnterLayer, the finish delay.
        levelTagView?.setLevel(message.effectType)
        if (message.isVip) {
            ViewUtils.setVisibleOrGone(flagTextView, true)
        } else {
            ViewUtils.setVisibleOrGone(flagTextView, false)
        }
        // For the viewer's own entry the level tag is hidden and newTextView is shown unless the
        // flavor check returns true; for other entries the level tag follows that check and
        // newTextView is always hidden.
        if (message.isSelf) {
            ViewUtils.setVisibleOrGone(levelTagView, false)
            ViewUtils.setVisibleOrGone(
                newTextView,
                !CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_BOTTOM_ENTER_FLOAT_ANIM)
            )
        } else {
            ViewUtils.setVisibleOrGone(
                levelTagView,
                !CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_BOTTOM_ENTER_FLOAT_ANIM)
            )
            ViewUtils.setVisibleOrGone(newTextView, false)
        }
        // E.g. effectType 12 selects the 12_19 drawable, while 11 gets shape_msg_item_bg_simple.
        val effectType = message.effectType
        if (effectType >= 12) {
            setEnterRoomBk(effectType)
        } else {
            rootLayout?.setBackgroundResource(R.drawable.shape_msg_item_bg_simple)
        }
    }
}
