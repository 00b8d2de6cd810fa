/*
 * Shows a bottom popup dialog for choosing between two room entry types, 1 (anyone may enter) and
 * 2 (password required), as two clickable rows that each have a check box. The constructor stores
 * the starting type, and onCreate inflates the layout and calls initViews. initViews looks up the
 * views, ticks the matching box through setEnterType and routes both rows to handleLayoutClick. A
 * click reports the chosen type to the listener only when it differs from mEnterType, then closes
 * the dialog. Most methods first test a SwordSwitches bit and return early when SwordProxy reports
 * the call as supported.
 */
package com.tencent.ralroza.party.friendktv;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog;
import com.belrinor.singpal.R;

public class PartyEnterDialog extends BottomPopupDialog {
    public EnterTypeListener mListener;

    public TextView mAnyoneText;
    public TextView mPasswordText;
    public View mAnyoneLayout;
    public View mPasswordLayout;
    public View mRadioGroup;

    public CheckBox mAnyoneCheck;
    public CheckBox mPasswordCheck;

    /**
     * Current entry type, 1 or 2. The constructor, setEnterType and handleLayoutClick write it.
     */
    public int mEnterType;

    public PartyEnterDialog(Context context, int enterType) {
        super(context, false);
        mEnterType = enterType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches6 = SwordSwitches.switches6;
        // When the bit is set and the proxy reports support, none of the layout or view setup
        // below runs.
        if (switches6 != null && (switches6[174] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 13393).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_party_enter_layout);
        initViews();
    }

    public final void initViews() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[174] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13395).isSupported) {
            return;
        }
        mAnyoneLayout = findViewById(R.id.party_enter_anyone_layout);
        mPasswordLayout = findViewById(R.id.party_enter_password_layout);
        mRadioGroup = findViewById(R.id.party_enter_radio_group);

        mAnyoneText = findViewById(R.id.party_enter_anyone_tv);
        mPasswordText = findViewById(R.id.party_enter_password_tv);

        mAnyoneCheck = findViewById(R.id.party_enter_chk_anyone);
        mPasswordCheck = findViewById(R.id.party_enter_chk_password);

        // This must run after the check boxes are found. setEnterType skips the box update while
        // they are null, so a call made before onCreate only stores the value.
        setEnterType(mEnterType);

        mAnyoneLayout.setOnClickListener(this::onAnyoneLayoutClick);
        mPasswordLayout.setOnClickListener(this::onPasswordLayoutClick);
    }

    private void onAnyoneLayoutClick(View v) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[177] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 13420).isSupported) {
            return;
        }
        handleLayoutClick(v);
    }

    private void onPasswordLayoutClick(View v) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[177] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 13418).isSupported) {
            return;
        }
        handleLayoutClick(v);
    }

    public final void handleLayoutClick(View clickView) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[176] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(clickView, this, 13409).isSupported) {
            return;
        }
        // With no listener set, mEnterType is left unchanged and the dialog just closes.
        if (mListener != null) {
            // 1: anyone may enter, 2: password required
            int enterType = 1;
            // The clicked view is matched by identity against the stored rows. Any other view
            // keeps the default of 1.
            if (clickView == mAnyoneLayout) {
                enterType = 1;
            } else if (clickView == mPasswordLayout) {
                enterType = 2;
            }

            LogUtil.d("PartyEnterDialog", "handleLayoutClick -> mEnterType = " + mEnterType + "enterType = " + enterType);

            // Example: mEnterType is 1 and the password row is clicked, so enterType becomes 2,
            // which is stored and reported. Clicking the anyone row while already at 1 reports
            // nothing.
            if (mEnterType != enterType) {
                mEnterType = enterType;
                mListener.onEnterTypeChanged(enterType);
            }
        }

        // Runs whether or not the type changed or a listener exists.
        dismiss();
    }

    public void setEnterListener(EnterTypeListener listener) {
        mListener = listener;
    }

    public void setEnterType(int enterType) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[175] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(enterType, this, 13402).isSupported) {
            return;
        }
        mEnterType = enterType;

        // Both boxes are null until initViews has run.
        if (mAnyoneCheck != null && mPasswordCheck != null) {
            // Any value other than 1, such as 0 or 3, ticks the password box.
            if (mEnterType == 1) {
                mAnyoneCheck.setChecked(true);
                mPasswordCheck.setChecked(false);
            } else {
                mAnyoneCheck.setChecked(false);
                mPasswordCheck.setChecked(true);
            }
        }
    }

    public interface EnterTypeListener {
        void onEnterTypeChanged(int enterType);
    }
}
