/*
 * Demo screen for AutoScrollTextWidget: onViewCreated finds the widget and sets its interval,
 * centre alignment, text size, colour and four resource strings as its tips. Scrolling is started
 * in onResume and stopped in onPause, so it only runs while the fragment is resumed.
 */
package com.tencent.karaoke.module.config.ui.component.ui

import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tencent.karaoke.module.config.ui.component.UIComponentBaseFragment
import com.tencent.wesing.lib_common_ui.widget.textview.marque.horizontal.AutoScrollTextWidget
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import displayutil.DisplayUtil

class UIComponentMarque : UIComponentBaseFragment() {
    /**
     * Stays null until setupScrollText runs, and stays null if the layout has no view with that
     * id; every use goes through a safe call, so those calls then do nothing.
     */
    private var scrollTextWidget: AutoScrollTextWidget? = null

    /**
     * Builds a new array on each call from application resources; the four strings are passed to
     * setDisplayTips in this order.
     */
    fun getScrollTexts(): Array<String> {
        return arrayOf(
            GlobalRuntime.getResources().getString(R.string.study_lung),
            GlobalRuntime.getResources().getString(R.string.study_shake),
            GlobalRuntime.getResources().getString(R.string.study_emotion),
            GlobalRuntime.getResources().getString(R.string.study_man)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ui_component_marque, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupScrollText(view)
    }

    fun setupScrollText(view: View) {
        scrollTextWidget = view.findViewById(R.id.horizontalTextView)
        // 设置滚动间隔
        scrollTextWidget?.setScrollInterval(
            4000,
            2500
        )

        scrollTextWidget?.setAlignment(Layout.Alignment.ALIGN_CENTER)
        scrollTextWidget?.setDisplayTips(getScrollTexts())
        scrollTextWidget?.setTextSize(DisplayUtil.spToPxScale3(14f))
        // requireContext throws if the fragment is not attached; it is safe to call here only
        // because setupScrollText runs from onViewCreated.
        scrollTextWidget?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.skin_font_c2
            )
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Paired with stopScroll in onPause, so each resume restarts the scrolling set up in
        // onViewCreated.
        scrollTextWidget?.startScroll()
    }

    override fun onPause() {
        super.onPause()
        scrollTextWidget?.stopScroll()
    }

}
