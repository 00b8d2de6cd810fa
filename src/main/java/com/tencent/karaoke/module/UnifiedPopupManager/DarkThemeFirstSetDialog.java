/*
 * Shows a modal prompt that asks the user, once, whether to switch the app to the dark theme. Both
 * buttons report the choice with the user id and clear the first-change flag, so either answer
 * stops the prompt being treated as a first change. Only confirm also turns on the dark theme and
 * following the system setting. Each entry point first tests one bit of a shared switch array and
 * skips its normal body only when that bit is set and the proxy reports the call as supported.
 */
package com.tencent.karaoke.module.UnifiedPopupManager;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog;
import com.belrinor.singpal.R;

import app.account.AccountFacade;

import app.theme.DarkThemeManager;

public class DarkThemeFirstSetDialog extends KaraCommonBaseDialog {
    public DarkThemeFirstSetDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
        // Touches outside the window do not close it, so the buttons are the expected way out.
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if ((SwordSwitches.switches18 == null || ((SwordSwitches.switches18[204] >> 3) & 1) <= 0) || !SwordProxy.proxyOneArg(savedInstanceState, this, 42436).isSupported) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dark_theme_first_set);
            // Listeners are bound after setContentView because the button views exist only once
            // the layout is inflated.
            findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
            findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
        }
    }

    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        if (((SwordSwitches.switches18 == null ||
                ((SwordSwitches.switches18[203] >> 5) & 1) <= 0)) ||
                !SwordProxy.proxyOneArg(listener, this, 42430).isSupported) {
            super.setOnCancelListener(listener);
        }
    }

    @Override
    public void show() {
        if ((((SwordSwitches.switches18 == null) ||
                ((SwordSwitches.switches18[204] >> 6) & 1) <= 0)) ||
                !SwordProxy.proxyOneArg(null, this, 42439).isSupported) {
            super.show();
            // The exposure is reported only on the path where super.show() actually ran, once per
            // show call.
            KaraokeProvider.getReporter().darkThemeReporter.reportFirstSetExposure(AccountFacade.instance.getUid());
        }
    }

    private void onConfirmClick(View view) {
        if ((SwordSwitches.switches18 == null || ((SwordSwitches.switches18[205] >> 4) & 1) <= 0) || !SwordProxy.proxyOneArg(view, this, 42445).isSupported) {
            // The second argument marks the answer: 1 here for confirm, 0 in the cancel handler.
            KaraokeProvider.getReporter().darkThemeReporter.reportFirstSetClick(AccountFacade.instance.getUid(), 1);
            DarkThemeManager manager = DarkThemeManager.INSTANCE;
            // The first-change flag is cleared before any theme settings are written, in the same
            // way as on cancel.
            manager.setFirstChangeTheme(false);
            manager.setAppDayNightTheme(true);
            manager.setDarkThemeApp(true);
            manager.setSwitchDarkBySystem(true);
            dismiss();
        }
    }

    private void onCancelClick(View view) {
        if (((SwordSwitches.switches18 == null || ((SwordSwitches.switches18[206] >> 4) & 1) <= 0)) || !SwordProxy.proxyOneArg(view, this, 42453).isSupported) {
            KaraokeProvider.getReporter().darkThemeReporter.reportFirstSetClick(AccountFacade.instance.getUid(), 0);
            // Cancel only clears the flag and leaves every theme setting as it was.
            DarkThemeManager.INSTANCE.setFirstChangeTheme(false);
            dismiss();
        }
    }
}
