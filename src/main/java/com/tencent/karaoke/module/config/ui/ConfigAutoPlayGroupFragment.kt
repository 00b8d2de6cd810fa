/*
 * Shows the auto-play settings as two rows, each labelled from a value read from
 * UgcPreviewPresenter: one from getSelectedIndex and one from getCardCount. Tapping a row
 * registers a result listener and routes to the settings container with its own setting_scene.
 * When that screen returns RESULT_OK, onFragmentResult re-reads only the matching value and
 * refreshes that row's label. The two int fields hold the last values shown.
 */
package com.tencent.karaoke.module.config.ui

import app.activityresult.ActivityResultHelper
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.belrinor.singpal.R
import com.tencent.base.Global
import router.Router
import service.ServiceLocator2

/**
 * 自动播放界面
 */
class ConfigAutoPlayGroupFragment : SubConfigFragment() {

    /**
     * Overwritten in onViewCreated before any label is drawn, so this initial 1 is only held until
     * the view exists.
     */
    private var hotConfig: Int = 1
    private var excludeHotConfig: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_config_auto_play_group,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CommonTitleBar>(R.id.auto_play_title_bar).apply {
            setTitle(R.string.auto_play)
            setCenterTextTypeface(Typeface.DEFAULT_BOLD)

            setOnBackLayoutClickListener {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }

        // The excluded-hot row takes its value from getCardCount, not from the selected index used
        // for the hot row below.
        excludeHotConfig = ServiceLocator2.get(UgcPreviewPresenter::class).getCardCount()
        updateExcludeHotText(excludeHotConfig)

        requireView().findViewById<RelativeLayout>(R.id.rlAutoPlayExcludeHot).setOnClickListener {
            // The listener is registered under REQUEST_CODE_EXCLUDE_HOT, which onFragmentResult
            // later switches on, while the code returned by the helper is what the router
            // receives.
            val requestCode = ActivityResultHelper.registerResultListener(REQUEST_CODE_EXCLUDE_HOT, this)
            Router.getInstance()
                .build("/settingspage/container")
                .withString("setting_scene", "auto_play")
                .navigation(activity, requestCode)
        }

        hotConfig = ServiceLocator2.get(UgcPreviewPresenter::class).getSelectedIndex()
        updateHotText(hotConfig)

        requireView().findViewById<RelativeLayout>(R.id.rlAutoPlayHot).setOnClickListener {
            val requestCode = ActivityResultHelper.registerResultListener(REQUEST_CODE_HOT, this)
            Router.getInstance()
                .build("/settingspage/container")
                .withString("setting_scene", "auto_play_hot")
                .navigation(activity, requestCode)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The result data is ignored, and a cancelled result changes nothing. Only RESULT_OK triggers
     * a fresh read of the value from the presenter.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_HOT -> {
                if (resultCode == Activity.RESULT_OK) {
                    hotConfig = ServiceLocator2.get(UgcPreviewPresenter::class).getSelectedIndex()
                    updateHotText(hotConfig)
                }
            }
            REQUEST_CODE_EXCLUDE_HOT -> {
                if (resultCode == Activity.RESULT_OK) {
                    excludeHotConfig =
                        ServiceLocator2.get(UgcPreviewPresenter::class).getCardCount()
                    updateExcludeHotText(excludeHotConfig)
                }
            }
        }
        // The base class handling runs after the rows are refreshed, whatever the request code.
        super.onFragmentResult(requestCode, resultCode, data)
    }

    private fun updateHotText(config: Int) {
        // Only 0 and 1 map to text, since the hot row has no never option. For example, config 2
        // or any other value gives an empty label.
        requireView().findViewById<TextView>(R.id.tvAutoPlayHot).text = when (config) {
            0 ->
                Global.getResources().getText(R.string.only_wifi_and_mobile_data)
            1 ->
                Global.getResources().getText(R.string.only_wifi)
            else -> ""
        }
    }

    private fun updateExcludeHotText(config: Int) {
        // Uses the same mapping as the hot row, plus 2 for never auto-play. For example, a card
        // count of 3 falls to else and clears the label.
        requireView().findViewById<TextView>(R.id.tvAutoPlayExcludeHot).text = when (config) {
            0 ->
                Global.getResources().getText(R.string.only_wifi_and_mobile_data)
            1 ->
                Global.getResources().getText(R.string.only_wifi)
            2 ->
                Global.getResources().getText(R.string.never_auto_play)
            else -> ""
        }
    }

    companion object {
        private const val REQUEST_CODE_HOT = 11
        private const val REQUEST_CODE_EXCLUDE_HOT = 12
    }
}
