/*
 * Shows a two-row bottom dialog that switches a location setting on or off. The caller sets
 * mTurnedOn through setTurnedOn before showing the dialog. show calls super.show and then
 * updateCheckState, which ticks the matching check box and records that row in mCurrentView. A row
 * click goes to handleLayoutClick, which notifies the listener only when the clicked row differs
 * from mCurrentView, passing true for the on row, and then closes the dialog. Most methods first
 * test a SwordSwitches bit and may return early through SwordProxy.
 */
package com.tencent.ralroza.party.friendktv;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog;
import com.belrinor.singpal.R;

public class PartySwitchLocationDialog extends BottomPopupDialog {
    public TextView mTurnOnText;
    public TextView mTurnOffText;
    public View mTurnOnLayout;
    public View mTurnOffLayout;
    public View mRadioGroup;

    public CheckBox mTurnOnCheck;
    public CheckBox mTurnOffCheck;
    /**
     * Holds the row that matches the current state. It stays null until updateCheckState runs with
     * both check boxes present.
     */
    public View mCurrentView;

    public LocationListener mListener;
    /**
     * Read only in updateCheckState, so calling setTurnedOn while the dialog is showing does not
     * change the ticks until the next show.
     */
    public boolean mTurnedOn = false;

    public PartySwitchLocationDialog(Context context) {
        super(context, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[176] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 13415).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_party_switch_location_layout);
        initViews();
    }

    public final void initViews() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[177] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13421).isSupported) {
            return;
        }
        mRadioGroup = findViewById(R.id.party_enter_radio_group);
        mTurnOnLayout = findViewById(R.id.party_location_turn_on_layout);
        mTurnOffLayout = findViewById(R.id.party_location_turn_off_layout);

        mTurnOnText = findViewById(R.id.party_location_turn_on_tv);
        mTurnOffText = findViewById(R.id.party_location_turn_off_tv);

        mTurnOnCheck = findViewById(R.id.party_enter_chk_anyone);
        mTurnOffCheck = findViewById(R.id.party_enter_chk_password);

        mTurnOnLayout.setOnClickListener(this::onTurnOnClick);
        mTurnOffLayout.setOnClickListener(this::onTurnOffClick);
    }

    private void onTurnOnClick(View v) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[181] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 13454).isSupported) {
            return;
        }
        handleLayoutClick(v);
    }

    private void onTurnOffClick(View v) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[181] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 13451).isSupported) {
            return;
        }
        handleLayoutClick(v);
    }

    public final void handleLayoutClick(View clickView) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[180] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(clickView, this, 13443).isSupported) {
            return;
        }
        // Example: with mTurnedOn true, show sets mCurrentView to the on row. Clicking the on row
        // then reports nothing, while clicking the off row stores it and reports false.
        if (mListener != null && clickView != mCurrentView) {
            mCurrentView = clickView;
            // The value is true only for the on row, so any other view reports false.
            mListener.onLocationChanged(clickView == mTurnOnLayout);
        }
        // Runs in every case, including no listener and an unchanged choice.
        dismiss();
    }

    public void setTurnedOn(boolean enabled) {
        mTurnedOn = enabled;
    }

    public void setLocationListener(LocationListener l) {
        mListener = l;
    }

    @Override
    public void show() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[178] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13430).isSupported) {
            return;
        }
        // Dialog.show runs onCreate the first time it is called, so the check boxes exist when
        // updateCheckState runs after it.
        super.show();
        updateCheckState();
    }

    public void updateCheckState() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[179] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13433).isSupported) {
            return;
        }
        // If either box was not found, neither mCurrentView nor the ticks are touched.
        if (mTurnOnCheck != null && mTurnOffCheck != null) {
            if (mTurnedOn) {
                mCurrentView = mTurnOnLayout;
                mTurnOnCheck.setChecked(true);
                mTurnOffCheck.setChecked(false);
            } else {
                mCurrentView = mTurnOffLayout;
                mTurnOnCheck.setChecked(false);
                mTurnOffCheck.setChecked(true);
            }
        }
    }

    public interface LocationListener {
        void onLocationChanged(boolean turnOn);
    }
}
