/*
 * Shows a settings page where the user either lets the app follow the system dark mode or picks
 * light or dark by hand. onAttach reads the current choice from DarkThemeManager and builds a
 * click listener through LoginApi. onViewCreated later attaches that listener to the toggle and to
 * both theme rows, so onAttach has to run first. Every click goes through handleAnonymous into
 * onThemeViewClick, which updates the four state fields and writes the result back to
 * DarkThemeManager. onDestroy reports themeMode together with whether dark theme ended up enabled.
 */
package com.tencent.karaoke.module.config.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ToggleButton
import anonymous.interceptor.ViewClickCallback
import app.account.AccountFacade
import app.login.LoginApi
import app.theme.DarkThemeManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.belrinor.singpal.R
import service.ServiceLocator
import karaoke.report2.ClickReporter

class ConfigDarkThemeFragment : SubConfigFragment(), CompoundButton.OnCheckedChangeListener {
    private var toggleBtn: ToggleButton? = null
    private var userSetModeLayout: LinearLayout? = null
    private var darkLayout: RelativeLayout? = null
    private var lightLayout: RelativeLayout? = null
    private var darkButton: android.widget.ImageView? = null
    private var lightButton: android.widget.ImageView? = null
    private var titleBar: CommonTitleBar? = null

    /**
     * Mirrors the toggle's checked state; onThemeViewClick flips this field rather than reading
     * the button.
     */
    private var isToggleOn = false
    /**
     * Starts at 2 and is reported unchanged if the toggle is never clicked; a toggle click sets it
     * to 0 (follow system) or 1 (manual). Row clicks leave it alone.
     */
    private var themeMode = 2
    private var followSystem = true
    /**
     * Theme the page treats as current; while following the system it is replaced by the system's
     * value.
     */
    private var isDark = false
    private var clickListener: View.OnClickListener? = null

    override fun onAttach(context: Context) {
        // When bit 6 of switches1[163] is set and SwordProxy reports the call supported, the
        // method returns before super.onAttach and before any state is read.
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[163].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(context, this, 1311).isSupported) {
            return
        }
        super.onAttach(context)
        val darkThemeManager = DarkThemeManager
        // Read once at attach, so onViewCreated draws the page from these values.
        followSystem = darkThemeManager.isSwitchDarkBySystem
        isDark = darkThemeManager.isDarkThemeEnabled()

        // If onAttach returned early this stays null, the views get a null listener and
        // onThemeViewClick is never reached.
        clickListener = ServiceLocator.getInstance()
            .getService(LoginApi::class.java)
            .createHardClickListener(
                object : ViewClickCallback {
                    // Answers true for every view.
                    override fun ignore(view: View?): Boolean {
                        return true
                    }

                    // Only route into onThemeViewClick; the proxy check can cut it off before the
                    // click is handled.
                    override fun handleAnonymous(view: View?) {
                        val switches1 = SwordSwitches.switches1
                        if (switches1 != null && (switches1[155].toInt() shr 5 and 1) > 0
                            && SwordProxy.proxyOneArg(view, this, 1246).isSupported) {
                            return
                        }
                        onThemeViewClick(view)
                    }
                }
            )
    }

    /**
     * Toggle changes are handled through clicks in onThemeViewClick, so check-change callbacks do
     * nothing.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // no-op
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val switches1 = SwordSwitches.switches1
        // When the switch bit is set and the proxy supports the call, its result is returned as
        // the view and no layout is inflated.
        if (switches1 != null && (switches1[164].toInt() shr 5 and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(inflater, container, savedInstanceState), this, 1318)
            if (swordProxy.isSupported) {
                return swordProxy.result as View?
            }
        }
        return inflater.inflate(R.layout.config_darktheme, container, false)
    }

    override fun onDestroy() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[169].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 1357).isSupported) {
            return
        }
        super.onDestroy()
        // Sent after super.onDestroy with lastLoginTime, themeMode (0, 1 or 2), and 2 if dark
        // theme is enabled at this point, else 1.
        ClickReporter.reportMyCenterVisit(
            AccountFacade.lastLoginTime,
            themeMode,
            if (DarkThemeManager.isDarkThemeEnabled()) 2 else 1
        )
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[165].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, savedInstanceState), this, 1322).isSupported) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        setNavigateVisible(false)

        titleBar = view.findViewById(R.id.config_title_bar)
        // Back taps go to onBackPressed unless the proxy check handles them first.
        titleBar?.setOnBackLayoutClickListener { clickedView ->
            val switches = SwordSwitches.switches1
            if (switches != null && (switches[170].toInt() shr 2 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, clickedView), null, 1363).isSupported) {
                return@setOnBackLayoutClickListener
            }
            onBackPressed()
        }

        toggleBtn = view.findViewById(R.id.toggle_btn)
        userSetModeLayout = view.findViewById(R.id.user_setmode_ll)
        darkLayout = view.findViewById(R.id.dark_rl)
        darkButton = view.findViewById(R.id.dark_btn)
        lightLayout = view.findViewById(R.id.light_rl)
        lightButton = view.findViewById(R.id.light_btn)

        // One listener serves all three views; onThemeViewClick tells them apart by id.
        toggleBtn?.setOnClickListener(clickListener)
        lightLayout?.setOnClickListener(clickListener)
        darkLayout?.setOnClickListener(clickListener)

        // Following the system: toggle checked, manual picker hidden, and isDark overwritten with
        // the system theme.
        if (followSystem) {
            isToggleOn = true
            toggleBtn?.isChecked = true
            userSetModeLayout?.setVisibility(View.GONE)
            isDark = DarkThemeManager.isDarkThemeSystem
        } else {
            isToggleOn = false
            toggleBtn?.isChecked = false
            userSetModeLayout?.setVisibility(View.VISIBLE)
            // Exactly one of the two check marks is shown, matching isDark.
            if (isDark) {
                darkButton?.setVisibility(View.VISIBLE)
                lightButton?.setVisibility(View.GONE)
            } else {
                darkButton?.setVisibility(View.GONE)
                lightButton?.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun onThemeViewClick(view: View?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[166].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(view, this, 1331).isSupported) {
            return
        }
        val viewId = view?.id
        val darkThemeManager = DarkThemeManager
        // Any other id returns early, so setDarkThemeApp is not called.
        when (viewId) {
            R.id.toggle_btn -> {
                // Checked state is set from the field, not from the click's own toggle. Example:
                // isToggleOn true gives unchecked, followSystem false, isToggleOn false, themeMode
                // 1.
                toggleBtn?.isChecked = !isToggleOn
                followSystem = !isToggleOn
                isToggleOn = !isToggleOn
                themeMode = if (isToggleOn) 0 else 1
                darkThemeManager.setSwitchDarkBySystem(followSystem)
                // Refreshed on every toggle, so switching to manual preselects whichever theme the
                // system currently uses.
                isDark = darkThemeManager.isDarkThemeSystem
                if (!followSystem) {
                    // user-setmode
                    userSetModeLayout?.setVisibility(View.VISIBLE)
                    if (isDark) {
                        darkButton?.setVisibility(View.VISIBLE)
                        lightButton?.setVisibility(View.GONE)
                    } else {
                        darkButton?.setVisibility(View.GONE)
                        lightButton?.setVisibility(View.VISIBLE)
                    }
                } else {
                    userSetModeLayout?.setVisibility(View.GONE)
                    // When returning to follow-system, the app theme is reapplied only if it
                    // differs from the system theme.
                    if (darkThemeManager.isDarkThemeEnabled() != isDark) {
                        darkThemeManager.setAppDayNightTheme(isDark)
                    }
                }
            }
            R.id.light_rl -> {
                lightButton?.setVisibility(View.VISIBLE)
                darkButton?.setVisibility(View.GONE)
                // Check marks update first; if light is already current the method returns, so a
                // repeat tap writes nothing.
                if (!isDark) return
                isDark = false
                darkThemeManager.setAppDayNightTheme(false)
            }
            R.id.dark_rl -> {
                lightButton?.setVisibility(View.GONE)
                darkButton?.setVisibility(View.VISIBLE)
                // Same as the light row: a repeat tap on dark returns before any theme call.
                if (isDark) return
                isDark = true
                darkThemeManager.setAppDayNightTheme(true)
            }
            else -> return
        }
        // Reached after any toggle click and after a row click that changed the theme; stores the
        // final isDark.
        darkThemeManager.setDarkThemeApp(isDark)
    }

    companion object {

    }
}
