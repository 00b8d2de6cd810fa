/*
 * Bottom-sheet dialog for picking one of three mic-on modes. On create and on every show,
 * checkCurrentMode reads the room info, checks the matching radio row and records originalMode as
 * 3, 1 or 2. Tapping a row sends a (type, mode) pair to the callback, stores selectedMode and
 * dismisses the dialog. dismiss then reports both codes when both are positive and resets
 * selectedMode to -1.
 */
package com.ralroza.party.mike.wait

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.audio.GlobalRuntime
import app.binding.PartyMicOnSettingsBinding
import app.party2.EvbeRoHub
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.belrinor.singpal.R

class PartyMicApplySettingsDialog(
    context: Context,
    private val dataManager: QuariDorDataManager?,
    private val onMikeOnSettingsCallback: OnMikeOnSettingsCallback?
) : CommonBaseBottomSheetDialog(context, false) {
    /**
     * Mode code the room had when checkCurrentMode last ran: 3 approval required, 1 everyone, 2
     * member only. It starts at -1 and is not reset on dismiss.
     */
    private var originalMode: Long = -1L
    /**
     * Code of the row tapped during this showing, using the same numbering as originalMode. It is
     * reset to -1 on each dismiss, so closing without a tap sends no report.
     */
    private var selectedMode: Long = -1L
    /**
     * Stored by onCreate so that show can re-check the current mode. It is null until onCreate has
     * run.
     */
    private var layoutBinding: PartyMicOnSettingsBinding? = null

    override fun dismiss() {
        val switches6 = SwordSwitches.switches6
        // In each method here, when the switch bit is set and SwordProxy reports the call as
        // supported, the whole body is skipped.
        if (switches6 != null && (switches6[8].toInt() shr 0) and 1 > 0 && SwordProxy.proxyOneArg(null, this, 12065).isSupported) {
            return
        }
        super.dismiss()
        // Example: the room is approval required (3) and the user taps the everyone row (1), so
        // (3, 1) is reported. Tapping the row that is already checked still reports, for example
        // (2, 2).
        if (originalMode > 0 && selectedMode > 0) {
            reportSettings(originalMode, selectedMode)
        }
        selectedMode = -1L
    }

    override fun setupThemeColor(p0: Int, p1: Int) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[10].toInt() shr 3) and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(p0, p1), this, 12084).isSupported) {
            return
        }
        // The requested first colour p0 is replaced by the dark dialog base colour; only p1 is
        // passed through.
        super.setupThemeColor(ContextCompat.getColor(GlobalRuntime.getContext(), R.color.dialog_dark_color_base), p1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[7].toInt() shr 4) and 1 > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 12061).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        val binding = PartyMicOnSettingsBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }

        checkCurrentMode(binding)
        bindModeClickListeners(binding)

        // Stored last, after the rows are checked and wired, so that show can refresh the checked
        // row on later showings.
        this.layoutBinding = binding
    }

    override fun show() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[10].toInt() shr 6) and 1 > 0 && SwordProxy.proxyOneArg(null, this, 12087).isSupported) {
            return
        }
        // With Android's Dialog, the first show runs onCreate, which sets layoutBinding.
        // Re-checking here picks up any change to the room mode since the dialog was last open.
        super.show()
        val binding = layoutBinding
        if (binding != null) {
            checkCurrentMode(binding)
        } else {
            LogUtil.e("PartyMicOnSettingsDialog", "show")
        }
    }


    private fun bindModeClickListeners(binding: PartyMicOnSettingsBinding) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[9].toInt() shr 7) and 1 > 0 && SwordProxy.proxyOneArg(binding, this, 12080).isSupported) {
            return
        }

        // Every direct child of the radio layout gets the same handler. onModeClicked tells the
        // rows apart by view id, so a child with an unlisted id counts as everyone.
        binding.switchRoomMikeOnModeRadioLayout.children.forEach { it.setOnClickListener(::onModeClicked) }
    }
    private fun onModeClicked(view: View) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[11].toInt() shr 4) and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view), null, 12093).isSupported) {
            return
        }
        // Callback pairs are: approval required (1, 1), member only (2, 2), any other row (2, 1).
        // These match the iMikeTriggerType and eApplyMikeType values that checkCurrentMode tests,
        // while selectedMode uses the report codes 3, 2 and 1.
        selectedMode = when (view.id) {
            R.id.switch_mode_approval_required_layout -> {
                onMikeOnSettingsCallback?.onModeSelected(1, 1)
                3
            }

            R.id.switch_mode_member_only_layout -> {
                onMikeOnSettingsCallback?.onModeSelected(2, 2)
                2
            }

            else -> {
                onMikeOnSettingsCallback?.onModeSelected(2, 1)
                1
            }
        }
        // Dismissing here lets dismiss send the report and clear selectedMode.
        dismiss()
    }

    private fun checkCurrentMode(binding: PartyMicOnSettingsBinding) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[8].toInt() shr 7) and 1 > 0 && SwordProxy.proxyOneArg(binding, this, 12072).isSupported) {
            return
        }
        val roomInfo = dataManager?.roomInfo
        // iMikeTriggerType 1 means approval required whatever eApplyMikeType is. Type 2 with apply
        // type 1 means everyone. Any other combination, including a null dataManager or roomInfo,
        // falls to member only.
        val mode = when {
            roomInfo?.iMikeTriggerType == 1 -> {
                LogUtil.d("PartyMicOnSettingsDialog", "approval required")
                originalMode = 3
                R.id.switch_mode_approval_required_layout
            }
            roomInfo?.iMikeTriggerType == 2 && roomInfo.eApplyMikeType == 1 -> {
                LogUtil.d("PartyMicOnSettingsDialog", "everyone")
                originalMode = 1
                R.id.switch_mode_everyone_layout
            }
            else -> {
                LogUtil.d("PartyMicOnSettingsDialog", "member only")
                originalMode = 2
                R.id.switch_mode_member_only_layout
            }
        }

        binding.switchRoomMikeOnModeRadioLayout.check(mode)
    }

    private fun reportSettings(originalMode: Long, selectedMode: Long) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[8].toInt() shr 3) and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(originalMode, selectedMode), this, 12068).isSupported) {
            return
        }

        // Puts originalMode in long field 1 and selectedMode in field 2. transformReport hands the
        // built click report to reportClick before report() is called.
        ReportCore.newReadReportBuilder("PartyMicOnSettingsDialog", 248951344)
            .setLongValue(1, originalMode)
            .setLongValue(2, selectedMode)
            .transformReport {
                reportClick(it)
            }
            .report()
    }

    /**
     * Receives the chosen (type, mode) pair. The dialog itself does not change the room setting.
     */
    interface OnMikeOnSettingsCallback {
        fun onModeSelected(type: Int, mode: Int);
    }

    companion object {
        /**
         * Sends the built click report to the reporter from EvbeRoHub.
         */
        private fun reportClick(report: AbstractClickReport) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[11].toInt() shr 2) and 1 > 0 && SwordProxy.proxyOneArg(report, null, 12091).isSupported) {
                return
            }
            EvbeRoHub.reporter().report(report)
        }
    }
}
