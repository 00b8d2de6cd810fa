/*
 * Shows a bottom popup with a back button and a tappable frame that flips a toggle, and reports
 * taps to two optional listeners. onCreate inflates the layout and then calls setupView, which
 * finds the three views and attaches their click handlers. setupToggleView and enableToggleView
 * change the toggle only after setupView has found it; before that they do nothing. A frame tap
 * inverts the toggle and passes the new state to the view listener, and a back tap passes the
 * tapped view to the back listener.
 */
package com.ralroza.common.party.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ToggleButton
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.belrinor.singpal.R

class RoomPkSettingsDialog(context: Context) : BottomPopupDialog(context, false) {
    private var chkFrameLayer: View? = null
    private var toggleView: ToggleButton? = null
    private var btnBackPress: View? = null
    /**
     * The handlers read these fields at click time, so a listener set or replaced after setupView
     * still receives later clicks.
     */
    private var onPkSettingsBackClickListener: OnPkSettingsBackClickListener? = null
    private var onPkSettingsViewClickListener: OnPkSettingsViewClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sword hotfix hook: a patch may take over this call entirely
        val switches13 = SwordSwitches.switches13
        // The shift-and-mask picks one bit of a switch byte. Only when that bit is set is the
        // proxy asked, and if it reports support, super.onCreate, the layout and setupView are all
        // skipped.
        if (switches13 != null && ((switches13[25].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 29006).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_room_pk_settings_layer)
        // Must come after setContentView, because findViewById searches the layout inflated there.
        setupView()
    }

    fun setOnPkSettingsBackClickListener(listener: OnPkSettingsBackClickListener?) {
        onPkSettingsBackClickListener = listener
    }

    fun setOnPkSettingsViewClickListener(listener: OnPkSettingsViewClickListener?) {
        onPkSettingsViewClickListener = listener
    }

    fun enableToggleView(enable: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[27].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(enable, this, 29020).isSupported
        ) {
            return
        }
        // If setupView has not yet found the toggle, the requested state is dropped, not stored
        // for later.
        if (toggleView != null) {
            toggleView!!.isEnabled = enable
        }
    }

    fun setupToggleView(openWaitPkConnect: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[26].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(openWaitPkConnect, this, 29016).isSupported
        ) {
            return
        }
        // Setting isChecked here does not notify onPkSettingsViewClickListener; only frame taps
        // report a new state.
        LogUtil.d(TAG, "switchWaitState enable:$openWaitPkConnect")
        if (toggleView != null) {
            toggleView!!.isChecked = openWaitPkConnect
        }
    }

    fun setupView() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[26].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29010).isSupported
        ) {
            return
        }
        btnBackPress = findViewById(R.id.dialog_pk_settings_btn_back)
        chkFrameLayer = findViewById(R.id.dialog_pk_settings_chk_frame)
        toggleView = findViewById(R.id.dialog_pk_settings_toggle_view)
        if (btnBackPress != null) {
            // Without a back listener, a tap on this button does nothing.
            btnBackPress!!.setOnClickListener { v ->
                val switches = SwordSwitches.switches13
                if (switches != null && ((switches[28].toInt() shr 0) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, v), null, 29025).isSupported
                ) {
                    return@setOnClickListener
                }
                if (onPkSettingsBackClickListener != null) {
                    onPkSettingsBackClickListener!!.onPkSettingsBackPressClick(v)
                }
            }
        }
        if (chkFrameLayer != null) {
            chkFrameLayer!!.setOnClickListener { v ->
                val switches = SwordSwitches.switches13
                if (switches != null && ((switches[29].toInt() shr 2) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, v), null, 29035).isSupported
                ) {
                    return@setOnClickListener
                }
                // Invert the toggle; a missing toggle counts as unchecked
                val setup = !(toggleView != null && toggleView!!.isChecked)
                if (toggleView != null) {
                    toggleView!!.isChecked = setup
                }
                // The new state is reported even when the toggle is missing, and in that case it
                // is always true.
                if (onPkSettingsViewClickListener != null) {
                    onPkSettingsViewClickListener!!.onPkSettingsAcceptEnable(setup)
                }
            }
        }
    }

    interface OnPkSettingsBackClickListener {
        fun onPkSettingsBackPressClick(view: View)
    }

    interface OnPkSettingsViewClickListener {
        fun onPkSettingsAcceptEnable(enable: Boolean)
    }

    companion object {
        const val TAG = "RoomPk-SettingsDialog"
    }
}
