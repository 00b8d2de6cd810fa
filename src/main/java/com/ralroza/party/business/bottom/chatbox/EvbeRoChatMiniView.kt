/*
 * A clickable mini chat tip bar. It inflates a layout holding two tip views, one offering to
 * expand the chat and one for mentions, and takes its layout direction from the app's RTL setting.
 * setExpandView and setMentionView restyle a given TextView and call setTipType, which stores the
 * tip kind and sends a report. A click hides the bar, reports the click with the stored tipType,
 * then asks PartyChatService to refresh the chat panel. curView, mentionMode and scope are
 * internal so the animation actions in this package can read them and swap the visible tip.
 */
package com.ralroza.party.business.bottom.chatbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.lordaren.base.util.ViewUtils
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.party2.EvbeRoHub
import party.room.api.PartyChatService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * 聊天框小窗
 */
class EvbeRoChatMiniView : FrameLayout {
    /**
     * Kind of tip last set, sent as a report value: 3 for the expand tip and 1 for the mention
     * tip, as set by setExpandView and setMentionView.
     */
    private var tipType = 3
    internal var expandTipView: View? = null
    internal var mentionTipView: View? = null
    /**
     * Tip view now on display. The animation actions compare it with expandTipView to pick the
     * next tip, and replace it only when their fade-in or slide-in ends.
     */
    internal var curView: View? = null
    /**
     * Set to true by setMentionView and never reset to false here, so every later
     * ShowNoMoreTipAnimatorAction swap styles its tip as a mention.
     */
    internal var mentionMode = false
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Default-dispatcher scope that ShowAnimationInAction launches into after its slide-in ends.
     * Callers use ?.launch, so a null scope just skips that work.
     */
    internal var scope: CoroutineScope? = CoroutineScope(Dispatchers.Default)

    /**
     * Used for XML inflation. It inflates the layout into this FrameLayout, finds both tip views
     * and makes the whole bar a pressable click target; the three-argument constructor repeats the
     * same steps.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.party_room_chat_mini_layout, this)
        expandTipView = findViewById(R.id.chat_expand_view_tip_1)
        mentionTipView = findViewById(R.id.chat_expand_view_tip_2)
        ViewUtils.applyPressAlpha(this)
        setOnClickListener { handleChatExpandViewClick(it) }

        // 兼容 RTL
        layoutDirection = if (RtlUtil.isLayoutRtl()) {
            LAYOUT_DIRECTION_RTL
        } else {
            LAYOUT_DIRECTION_LTR
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.party_room_chat_mini_layout, this)
        expandTipView = findViewById(R.id.chat_expand_view_tip_1)
        mentionTipView = findViewById(R.id.chat_expand_view_tip_2)
        ViewUtils.applyPressAlpha(this)
        setOnClickListener { handleChatExpandViewClick(it) }

        // 兼容 RTL
        layoutDirection = if (RtlUtil.isLayoutRtl()) {
            LAYOUT_DIRECTION_RTL
        } else {
            LAYOUT_DIRECTION_LTR
        }
    }

    /**
     * Turns the given view into the expand tip: expand text, tip icon at the start, white text,
     * then records and reports type 3. A null view changes nothing and sends no report.
     */
    internal fun setExpandView(tv: TextView?) {
        tv?.apply {
            // 显示点击展开的提示
            setText(R.string.party_chat_mini_expand)
            val drawable = resources.getDrawable(R.drawable.mini_chat_tips_icon)
            drawable.setBounds(
                0,
                0,
                DisplayUtil.dipToPx(18f),
                DisplayUtil.dipToPx(18f)
            )
            setCompoundDrawablesRelative(drawable, null, null, null)
            // This call places the icon at its intrinsic size and replaces the 18dp drawable set
            // just above.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.mini_chat_tips_icon,
                0,
                0,
                0
            )
            setTextColor(resources.getColor(R.color.white))
            setTipType(3)
        }
    }

    /**
     * Mention mode is switched on even when tv is null. The view gets the mention text with no
     * icon, and type 1 is recorded and reported.
     */
    internal fun setMentionView(tv: TextView?) {
        mentionMode = true
        tv?.apply {
            setText(R.string.party_chat_mini_mention)
            setCompoundDrawablesRelative(null, null, null, null)
            setTextColor(0xFFFFEC8F.toInt())
            setTipType(1)
        }
    }

    fun setModel(model: ProduceChannelModel<ChatTypeData>?) {
    }

    fun getModel(): ProduceChannelModel<ChatTypeData>? {
        return null
    }

    class ChatTypeData

    fun getTypeView(typeData: ChatTypeData?): View? {
        val isExpandShowing = curView == expandTipView
        throw NullPointerException()
    }


    /**
     * Order matters here: the bar is hidden first, then the click is reported with the current
     * tipType, then a panel refresh is requested. If the dispatcher or the service is missing,
     * only the refresh is skipped.
     */
    fun handleChatExpandViewClick(v: View?) {
        LogUtil.i(TAG, "handleChatExpandViewClick")
        showChatExpandView(false)
        reportExpandClick()
        QuariDorEventDispatcher.getInstance()?.getService(PartyChatService::class.java)
            ?.refreshChatPanel()
    }

    /**
     * Long field 1 is 1 and long field 2 is tipType. String field 2 is "game" when PVP game info
     * exists and "normal" otherwise, and string field 3 is that game's app id or null. The built
     * report is sent through EvbeRoHub.
     */
    fun reportExpandClick() {
        ReportCore.newReadReportBuilder(TAG, 248951500).setLongValue(1, 1)
            .setLongValue(2, tipType.toLong())
            .setStrValue(1, "evbero")
            .setStrValue(
                2,
                if (QuariDorEventDispatcher.getInstance()?.getDataManager()?.getPvpGameInfo() == null) "normal" else "game"
            )
            .setStrValue(
                3,
                QuariDorEventDispatcher.getInstance()?.getDataManager()?.getPvpGameInfo()
                    ?.getGameAppid()
            )
            .transformReport {
                EvbeRoHub.getInstance().sendReport(it)
            }
            .report()
    }

    /**
     * Stores the type for later click reports and sends a report at once. It uses the same string
     * fields as reportExpandClick, but a different report id and no long field 1.
     */
    fun setTipType(type: Int) {
        tipType = type
        ReportCore.newReadReportBuilder(TAG, 247951500).setLongValue(2, type.toLong())
            .setStrValue(1, "evbero")
            .setStrValue(
                2,
                if (QuariDorEventDispatcher.getInstance()?.getDataManager()?.getPvpGameInfo() == null) "normal" else "game"
            )
            .setStrValue(
                3,
                QuariDorEventDispatcher.getInstance()?.getDataManager()?.getPvpGameInfo()
                    ?.getGameAppid()
            )
            .transformReport {
                EvbeRoHub.getInstance().sendReport(it)
            }
            .report()
    }

    companion object {
        const val TAG = "EvbeRoChatMiniView"
    }

    /**
     * False makes the bar GONE, not just invisible, so it takes no layout space.
     */
    fun showChatExpandView(show: Boolean) {
        LogUtil.i(TAG, "showChatExpandView show = $show")
        ViewUtils.setVisibleOrGone(this, show)
    }
}
