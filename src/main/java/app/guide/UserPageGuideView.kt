/*
 * Inflates the recommendation card into this ConstraintLayout and sizes it to the screen width
 * less 32 dp, with wrapped height. It fills the card from the optional TipRecommendUgcItem and
 * binds the close and record buttons to the optional listener. The close button only forwards the
 * click. The record button first opens a recording page through the service adapter, picked by ugc
 * type, and then reports the click. buildGuideTitle builds the greeting title. On most calls it
 * also switches the stored template flag, so shown titles take turns between templates B and A.
 */
package app.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.tencent.karaoke.module.UnifiedPopupManager.UnifiedPopupConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageViewWithMask
import com.lordaren.base.util.ScreenUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import result.ActivityResultService as PopupServiceAdapter
import ixlatra.TipRecommendUgcItem
import util.number.NumberFormatUtils
import app.device.LanguageUtil
import java.util.Calendar

/**
 * Content of the recommendation popup: a "good morning/afternoon/evening, ..."
 * title that alternates between two templates (tracked by the
 * `last_user_page_guide_tile` pref), the recommended song's cover, name and
 * singer count, a close button and a record button.
 */
class UserPageGuideView(
    popupItem: UnifiedPopupConfig,
    ugcItem: TipRecommendUgcItem?,
    serviceAdapter: PopupServiceAdapter?,
    context: Context,
    onClickListener: GuideActionListener? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val width: Int =
        ScreenUtil.getRealScreenWidth() - DisplayUtil.dipToPx(32f)

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.user_page_record_guide_view, this)
        setBackgroundResource(R.drawable.toast_popupwindow_bg)
        // The fixed width and wrapped height are set here, before the view is handed to any popup
        // window.
        layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        val closeButton = findViewById<ImageView>(R.id.iv_close)
        closeButton.setOnClickListener { view ->
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[214].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(onClickListener, view), null, 42517).isSupported
            ) {
                return@setOnClickListener
            }
            onClickListener?.onClickClose()
        }

        // This stays 0 when ugcItem is null. The record click handler captures its final value.
        var ugcType: Int = 0
        if (ugcItem != null) {
            findViewById<TextView>(R.id.tv_guide_title).text =
                buildGuideTitle(popupItem.extraParams)
            findViewById<TextView>(R.id.tv_song_name).text =
                ugcItem.strPrivinixName
            findViewById<CornerAsyncImageViewWithMask>(R.id.iv_song_cover)
                .setAsyncImage(ugcItem.strCover)

            ugcType = ugcItem.uTipRecommendUgcType.toInt()
            val desc = findViewById<TextView>(R.id.tv_song_desc)
            // Types 1 and 3 use the recommend_sing_count string. Any other type, including 0, uses
            // joined_chorus_sing_count. Both strings are filled with the formatted uUserNum.
            desc.text = when (ugcType) {
                1, 3 -> GlobalRuntime.getResources().getString(
                    R.string.recommend_sing_count,
                    NumberFormatUtils.formatCount(ugcItem.uUserNum)
                )
                else -> GlobalRuntime.getResources().getString(
                    R.string.joined_chorus_sing_count,
                    NumberFormatUtils.formatCount(ugcItem.uUserNum)
                )
            }
        }

        val button = findViewById<AppAutoButton>(R.id.button_go_record)
        button.setOnClickListener { view ->
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[214].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(ugcItem, onClickListener, ugcType, serviceAdapter, view), null, 42520
                ).isSupported
            ) {
                return@setOnClickListener
            }
            // Type 1 opens openUgcRecord with true and type 3 with false. Any other type calls
            // openSingSong, which gets no ugcId. All three branches pass 1999. rec_reason and
            // rec_group are null when mapReportInfo or the key is absent. Nothing opens when
            // serviceAdapter is null.
            if (ugcItem != null) {
                val privinixMid = ugcItem.strPrivinixMid
                val ugcId = ugcItem.strUgcId
                val songName = ugcItem.strPrivinixName
                val recReason = ugcItem.mapReportInfo?.get("rec_reason")
                val recGroup = ugcItem.mapReportInfo?.get("rec_group")
                when (ugcType) {
                    1 ->
                        serviceAdapter?.openUgcRecord(
                            privinixMid, ugcId, songName, true, 1999, recReason, recGroup
                        )
                    3 ->
                        serviceAdapter?.openUgcRecord(
                            privinixMid, ugcId, songName, false, 1999, recReason, recGroup
                        )
                    else ->
                        serviceAdapter?.openSingSong(
                            privinixMid, songName, 1999, recReason, recGroup
                        )
                }
            }
            // This runs even when ugcItem or serviceAdapter is null. RecommendPopupController's
            // listener reacts by setting popupStyle to 1 and dismissing the popup.
            onClickListener?.onRecordClicked()
        }
    }

    private fun setLastUserPageGuideTitleType(i: Int) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[213].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(i, this, 42505).isSupported
        ) {
            return
        }
        PrefsUtil.getDefaultPrefs().edit()
            .putInt("last_user_page_guide_tile", i)
            .apply()
    }

    /**
     * The greeting depends on the hour: 5–11 gives morning, 12–16 afternoon, and all other hours,
     * including 0–4, give evening. when(1) picks the first flag equal to 1, so at 14:00 morning is
     * 0, afternoon is 1, and the result is good_afternoon.
     */
    fun buildGuideTitle(ext: Map<String, String>?): String {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[210].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(ext, this, 42485)
            if (result.isSupported) {
                return result.result as String
            }
        }
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val morning = if (5 <= hour && hour < 12) 1 else 0
        val afternoon = if (12 <= hour && hour < 17) 1 else 0

        val greeting = when (1) {
            morning -> GlobalRuntime.getResources().getString(R.string.good_morning)
            afternoon -> GlobalRuntime.getResources().getString(R.string.good_afternoon)
            else -> GlobalRuntime.getResources().getString(R.string.good_evening)
        }

        val locale = LanguageUtil.localeToIndex(LanguageUtil.getCurrentLocale())
        // The full-width comma is used only for the zh_Hans and zh_Hant locale indexes; every
        // other locale gets ", ".
        val comma = if (locale == "zh_Hans" || locale == "zh_Hant") "，" else ", "

        // This early return leaves the pref untouched, so the A/B turn does not advance on such
        // calls.
        if (ext == null || AccountFacade.instance.isAvailable()) {
            return greeting + comma + GlobalRuntime.getResources().getString(R.string.guide_record_template_b)
        }

        // A missing key gives 0. A value that is not a decimal integer makes toInt() throw.
        val days = ext["days"]?.toInt() ?: 0
        val totalFans = ext["total_fans"]?.toInt() ?: 0
        val totalSongs = ext["total_songs"]?.toInt() ?: 0

        // A stored 1 selects template A and writes 0. Any other value, including the default 0,
        // falls through to template B and writes 1. So the first counted show uses B, then A, then
        // B, and so on.
        if (PrefsUtil.getDefaultPrefs().getInt("last_user_page_guide_tile", 0) == 1) {
            // A/B alternation: this show uses template A.
            setLastUserPageGuideTitleType(0)
            // With totalFans 1200, the fans variant is filled with formatInt(1200). With 0 or
            // fewer fans, the plain A string is used.
            val body = if (totalFans > 0) {
                GlobalRuntime.getResources().getString(
                    R.string.guide_record_template_a_fans,
                    NumberFormatUtils.formatInt(totalFans)
                )
            } else {
                GlobalRuntime.getResources().getString(R.string.guide_record_template_a)
            }
            return greeting + comma + body
        }

        // This show uses template B; the next one uses template A.
        setLastUserPageGuideTitleType(1)
        // The days-and-songs variant needs both counts positive. days = 3 with totalSongs = 0
        // gives the days-only variant. days = 0 with totalSongs = 7 falls back to plain template
        // B.
        val body = when {
            days > 0 && totalSongs > 0 -> GlobalRuntime.getResources().getString(
                R.string.guide_record_template_b_days_songs,
                days.toString(), totalSongs.toString()
            )
            days > 0 -> GlobalRuntime.getResources().getString(
                R.string.guide_record_template_b_days, days.toString()
            )
            else -> GlobalRuntime.getResources().getString(R.string.guide_record_template_b)
        }
        return greeting + comma + body
    }

    /**
     * Implemented by RecommendPopupController.GuideViewListener. Both buttons call into it only
     * when a listener was passed.
     */
    interface GuideActionListener {
        /** "Record" button clicked. */
        fun onRecordClicked()

        /** Close button clicked. */
        fun onClickClose()
    }
}
