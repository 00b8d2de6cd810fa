/*
 * Shows a level-up dialog whose background, level number, gift tip and reward lines all come from
 * one LevelUpRewardData. setRewardData must be called before the dialog is first shown, because
 * onCreate inflates the layout, looks up the views and runs the bind methods once from the stored
 * fields. Later show calls rebind from the same fields and send an exposure report each time. The
 * detail and cancel buttons each report their click and dismiss the dialog, and detail also calls
 * the registered OnGuideClickListener.
 */
package com.tencent.karaoke.module.user.ui.guide

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.audio.GlobalRuntime
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.user.data.LevelUpRewardData
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog
import com.belrinor.singpal.R
import renvolin.LevelUpReward

class LevelUpGuideDialog(context: Context?) :
    KaraCommonBaseDialog(context, R.style.common_dialog) {

    private var configureView : TextView? = null
    private var backgroundView : ViewGroup? = null
    private var guideTextView : TextView? = null
    private var numberView : TextView? = null
    /**
     * Holds one background per band of ten levels in ascending order; bindLevel picks an entry by
     * level / 10 and clamps to the last one.
     */
    private var levelDialogBgDrawableIds = arrayListOf(R.drawable.level_dialog_0_9_bg, R.drawable.level_dialog_10_19_bg,
                R.drawable.level_dialog_20_29_bg, R.drawable.level_dialog_30_39_bg, R.drawable.level_dialog_40_49_bg,
                R.drawable.level_dialog_50_59_bg, R.drawable.level_dialog_60_69_bg, R.drawable.level_dialog_70_79_bg,
                R.drawable.level_dialog_80_89_bg, R.drawable.level_dialog_90_100_bg, R.drawable.level_dialog_100_109_bg,
                R.drawable.level_dialog_110_119_bg)

    /**
     * Holds the data's timestamp field, which every bind method reads as the user's level.
     */
    private var timestamp : Long? = null
    private var levelUpReward : LevelUpReward? = null

    private var rewardData : LevelUpRewardData? = null

    private var onClickListener : OnGuideClickListener? = null

    fun onCancelClick() {
        KaraokeProvider.getReporter().levelUpReporter.reportCancelClick()
        this.dismiss()
    }

    fun onDetailClick() {
        KaraokeProvider.getReporter().levelUpReporter.reportDetailClick()
        // The listener is optional; with none set, the dialog still reports the click and
        // dismisses.
        onClickListener?.onClick()
        this.dismiss()
    }

    fun setOnGuideClickListener(listener : OnGuideClickListener) {
        onClickListener = listener
    }

    fun bindButtons() {
        // Safe calls skip any button that the layout does not contain.
        val detailButton = findViewById<View>(R.id.dialog_level_up_btn_detail)
        detailButton?.setOnClickListener {
            onDetailClick()
        }

        val cancelButton = findViewById<View>(R.id.dialog_level_up_btn_cancel)
        cancelButton?.setOnClickListener {
            onCancelClick()
        }
    }

    fun bindGiftTips() {
        // The tip is shown only when bit 1 (value 2) of the data's userId is set; otherwise the
        // configure view is left untouched.
        if(rewardData != null && (rewardData!!.userId and (1 shl 1).toLong()) > 0L) {
            var tip = GlobalRuntime.getResources().getString(R.string.new_user_gift_tips);
            configureView?.apply {
                // Full-width commas are removed from the tip before it is displayed.
                text = tip.replace("，","")
            }
        }
    }

    fun bindLevel() {
        // A null or negative level leaves both the background and the number unchanged.
        timestamp?.let { level ->
            if (level >= 0) {
                // For example, level 57 gives index 5, and level 135 gives 13, which is clamped to
                // 11.
                var index = (level / 10).toInt()
                index = if (index >= levelDialogBgDrawableIds.size) levelDialogBgDrawableIds.size - 1 else index
                backgroundView?.setBackgroundResource(levelDialogBgDrawableIds[index])
                numberView?.text = String.format("Lv %d", level)
            }
        }
    }

    fun bindGuideText() {
        val builder = StringBuilder()
        // The flower line is always written, with 0 when no reward is set.
        builder.append(
                GlobalRuntime.getResources().getString(
                R.string.dialog_level_up_guide_flower,
                levelUpReward?.uFlowerNum?.toInt() ?: 0
            )
        )

        // Without a level, only the flower line is shown.
        timestamp?.toInt()?.let { level ->
            if ((levelUpReward?.uDownloadSongNum?.toInt() ?: 0) > 0 || level >= 45) {
                var downloadText = GlobalRuntime.getResources().getString(
                        R.string.dialog_level_up_guide_download,
                    levelUpReward?.uDownloadSongNum?.toInt() ?: 0
                )
                if (level >= 45) {
                    downloadText =
                        GlobalRuntime.getResources().getString(R.string.dialog_level_up_guide_download_infinite)
                }
                builder.append(
                    "\n${downloadText}"
                )
            }

            // The bubble and entrance-effect unlock lines are tied to fixed level values, so level
            // 20, for example, adds both.
            if (level == 8 || level == 10 || level == 20 || level == 30 || level == 40 || level == 45 || level == 55) {
                builder.append(
                    "\n${
                        GlobalRuntime.getResources().getString(
                            R.string.dialog_level_up_guide_unlock_bubble
                        )
                    }"
                )
            }

            if (level == 12 || level == 20 || level == 30 || level == 40 || level == 45 || level == 55) {
                builder.append(
                    "\n${
                        GlobalRuntime.getResources().getString(
                            R.string.dialog_level_up_guide_unlock_enter_effect
                        )
                    }"
                )
            }

            // The free horn line is added only when the speaker count is positive.
            levelUpReward?.uLiveSpeakerNum?.toInt()?.let { num ->
                if(num > 0) {
                    builder.append(
                        "\n${
                            GlobalRuntime.getResources().getString(
                                R.string.dialog_level_up_guide_free_horn,
                                num
                            )
                        }"
                    )
                }
            }

        }
        guideTextView?.text = builder.toString()
    }

    fun setRewardData(data: LevelUpRewardData?) {
        rewardData = data
        timestamp = data?.timestamp
        levelUpReward = data?.reward
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_level_up_layout)
        setupView()
        bindLevel()
        bindGiftTips()
        bindGuideText()
        bindButtons()
    }

    fun setupView() {
        configureView = findViewById(R.id.dialog_level_up_configure)
        backgroundView = findViewById(R.id.dialog_level_up_background)
        guideTextView = findViewById(R.id.dialog_level_up_guide_text)
        numberView = findViewById(R.id.dialog_level_up_number)
    }


    override fun show() {
        // Views exist only after onCreate; refresh their content when shown again
        guideTextView?.let {
            bindLevel()
            bindGiftTips()
            bindGuideText()
        }
        // The exposure is reported on every show call, before the superclass displays the dialog.
        KaraokeProvider.getReporter().levelUpReporter.reportDialogExposure()
        super.show()
    }

    /**
     * Implemented by the caller to act on the detail button before the dialog closes.
     */
    interface OnGuideClickListener {
        fun onClick();
    }

}
