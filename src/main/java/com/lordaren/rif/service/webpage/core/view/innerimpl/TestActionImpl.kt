/*
 * Connects a set of test buttons in a WebActivity to calls on three objects obtained from an
 * ActionRegistryImpl. Both the registry objects and the buttons are looked up lazily on first use,
 * and any of them may be null, in which case the matching call is skipped. Call bindClickListeners
 * once the activity's layout is in place; after that, onClick picks a handler by the clicked
 * view's id. Some handlers pass random values, while others step counters held in this instance so
 * that repeated clicks alternate or cycle.
 */
package com.lordaren.rif.service.webpage.core.view.innerimpl

import live.actionbar.ActionBarAppearance
import live.actionbar.ActionBarColors
import live.actionbar.ActionButtonView
import android.graphics.Color
import android.view.View
import android.widget.Button
import com.lordaren.rif.service.webpage.core.view.WebActivity
import com.belrinor.singpal.R

/**
 * One instance is the single click listener for every button below; the activity is used only
 * inside the lazy button lookups.
 */
class TestActionImpl(activity: WebActivity, private val actionRegistry: ActionRegistryImpl) : View.OnClickListener{
    private val titleAction: ActionBarAppearance? by lazy {
        // lazy caches whatever comes back, null included, so a null result here is never requested
        // again.
        actionRegistry.getAppearance()
    }

    private val statusBarAction: ActionBarColors? by lazy {
        actionRegistry.getColorStyle()
    }

    private val actionBarAction: ActionButtonView? by lazy {
        actionRegistry.getActionButton()
    }

    //===============test button===========================================
    /** 修改标题的按钮*/
    private val titleTextBtn: Button? by lazy {
        // findViewById gives null if the id is not in the current view hierarchy, and that null is
        // cached too, so this must first be read after the layout is set.
        activity.findViewById<Button>(R.id.rif_service_web_header_test_set_title_btn)
    }

    private val titleHideBtn: Button? by lazy {
        activity.findViewById<Button>(R.id.rif_service_web_header_test_hide_title_btn)
    }

    private val titleColorBtn: Button? by lazy {
        activity.findViewById<Button>(R.id.rif_service_web_header_test_title_color_btn)
    }

    private val titleColorCustomBtn: Button? by lazy {
        activity.findViewById<Button>(R.id.rif_service_web_header_test_title_color_custom_btn)
    }

    private val titleTransBtn: Button? by lazy {
        activity.findViewById<Button>(R.id.rif_service_web_header_test_title_transparent_btn)
    }

    private val actionBtnTypeBtn: Button? by lazy {
        activity.findViewById<Button>(R.id.rif_service_web_header_test_right_action_type_btn)
    }

    private val actionBtnTextBtn: Button? by lazy {
        activity.findViewById<Button>(R.id.rif_service_web_header_test_right_action_text_btn)
    }


    private val statusBarColorTypeBtn1: Button? by lazy {
        activity.findViewById<Button>(R.id.rif_service_web_header_test_status_bar_bg_color_type_btn)
    }

    private val statusBarCustomColorBtn1: Button? by lazy {
        activity.findViewById<Button>(R.id.rif_service_web_header_test_status_bar_color_btn)
    }

    private val statusBarTransparentBtn1: Button? by lazy {
        activity.findViewById<Button>(R.id.rif_service_web_header_test_status_bar_transparent_btn)
    }

    /**
     * Counters start at -1 so that the first click increments them to 0.
     */
    private var titleState = -1
    private var statusBarColorIndex = -1
    private var statusBarTransparentIndex = -1
    private var actionBarTransparentIndex = -1

    fun bindClickListeners() {
        titleTextBtn?.setOnClickListener(this)
        titleHideBtn?.setOnClickListener(this)
        titleColorBtn?.setOnClickListener(this)
        titleColorCustomBtn?.setOnClickListener(this)
        titleTransBtn?.setOnClickListener(this)
        actionBtnTextBtn?.setOnClickListener(this)
        actionBtnTypeBtn?.setOnClickListener(this)
        statusBarColorTypeBtn1?.setOnClickListener(this)
        statusBarCustomColorBtn1?.setOnClickListener(this)
        statusBarTransparentBtn1?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        val id = v?.id
        if (id == R.id.rif_service_web_header_test_set_title_btn) {
            // The suffix is a random integer from 0 to 100, both ends included.
            titleAction?.setTitle("测试标题${(0..100).random()}")
        } else if (id == R.id.rif_service_web_header_test_hide_title_btn) {
            ++titleState
            if (titleState == 4) {
                titleState = 0
            }
            titleState = (0..4).random()
            titleAction?.setMaxWidth(titleState)
        } else if (id == R.id.rif_service_web_header_test_title_color_btn) {
            titleAction?.setPadding((0..3).random())
        } else if (id == R.id.rif_service_web_header_test_title_color_custom_btn) {
            // Alpha is fixed at 255, so the colour is fully opaque; each channel is drawn from 0
            // to 255 inclusive.
            val a = 255
            val r = (0..255).random()
            val g = (0..255).random()
            val b = (0..255).random()
            val color = Color.argb(a, r, g, b)
            titleAction?.setTextColor2(color)
        } else if (id == R.id.rif_service_web_header_test_title_transparent_btn) {
            // Even counts pass 0 and odd counts pass 1, so the first click passes 0 and later
            // clicks alternate.
            actionBarTransparentIndex++
            if (actionBarTransparentIndex % 2 ==0) {
                titleAction?.setTextSize(0)
            } else {
                titleAction?.setTextSize(1)
            }
        } else if (id == R.id.rif_service_web_header_test_right_action_type_btn) {
            actionBarAction?.setActionBtnType("icon")
        } else if (id == R.id.rif_service_web_header_test_right_action_text_btn) {
            actionBarAction?.setActionBtnContent("batch", null)
        } else if (id == R.id.rif_service_web_header_test_status_bar_bg_color_type_btn) {
            // Draws a random value from 0 to 2 inclusive.
            statusBarAction?.setPrimaryColor((0..2).random())
        } else if (id == R.id.rif_service_web_header_test_status_bar_color_btn) {
            // Successive clicks give 0, 1, 2, 3 and then wrap back to 0.
            statusBarColorIndex++
            if (statusBarColorIndex == 4) statusBarColorIndex = 0
            // Only at index 3 is a random opaque colour sent to setAccentColor, and this happens
            // before setPrimaryColor(3) below.
            if (statusBarColorIndex == 3) {
                val a = 255
                val r = (0..255).random()
                val g = (0..255).random()
                val b = (0..255).random()
                val color = Color.argb(a, r, g, b)
                statusBarAction?.setAccentColor(color)
            }
            statusBarAction?.setPrimaryColor(statusBarColorIndex)
        } else if (id == R.id.rif_service_web_header_test_status_bar_transparent_btn) {
            // The first click gives 0, which passes 1; after that the argument alternates between
            // 0 and 1.
            statusBarTransparentIndex++
            if (statusBarTransparentIndex % 2 == 0) {
                statusBarAction?.setSecondaryColor(1)
            } else {
                statusBarAction?.setSecondaryColor(0)
            }
        }
    }

}
