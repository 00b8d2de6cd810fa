/*
 * Shows a bottom dialog for choosing among three party modes: 1 love, 2 ktv and 3 solo, each a
 * PartyCheckLayout row. onCreate finds the views, which may hide the solo row or close the dialog
 * depending on PartyPermissionService. It then routes all three rows to onClick and ticks the
 * current mode. onClick maps the clicked row to a mode and lets shouldBlockSwitch veto it. Unless
 * noConfirm is set, some transitions first open a KaraBaseBottomDialog built from the weakly held
 * context, and its confirm button later calls applyMode. Otherwise applyMode runs at once,
 * updating the ticks and mMode, notifying the listener and closing the dialog.
 */
package com.tencent.ralroza.party.friendktv;

import party.room.api.PartyPermissionService;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.log4.Logger2;
import com.tencent.base.Global;
import com.tencent.karaoke.util.StringUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher;
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraBaseBottomDialog;
import com.tencent.ralroza.party.friendktv.widgets.PartyCheckLayout;
import com.lordaren.base.util.ViewUtils;
import com.belrinor.singpal.R;

import party.PartyPrefs;

import java.lang.ref.WeakReference;

import kotlin.Unit;

public class PartySwitchModeDialog extends BottomPopupDialog implements View.OnClickListener {
    public int mMode;
    public ModeListener mListener;
    public TextView mTitleText;
    public TextView mLoveTitle;
    public PartyCheckLayout mSoloLayout;
    public PartyCheckLayout mKtvLayout;
    public PartyCheckLayout mLoveLayout;
    public ViewGroup mModeLayout;
    /**
     * When true, onClick never asks for confirmation and applies the mode directly.
     */
    public final boolean noConfirm;
    /**
     * If the context has been collected, onClick skips the confirmation and applies the mode at
     * once.
     */
    public WeakReference<Context> contextRef;
    public boolean darkTheme;

    public PartySwitchModeDialog(Context context, int currMode, boolean noConfirm) {
        this(context, currMode, noConfirm, false);
    }

    public PartySwitchModeDialog(Context context, int currMode, boolean noConfirm, boolean darkTheme) {
        super(context, darkTheme);
        this.contextRef = new WeakReference<>(context);
        mMode = currMode;
        this.noConfirm = noConfirm;
        this.darkTheme = darkTheme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[183] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 13472).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_party_switch_mode_layout);
        initViews();
        bindClickListeners();
        updateCheckedLayout(mMode);
    }

    @Override
    public void setupThemeColor(int backgroundColor, int transparentColor) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[186] >> 5 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(backgroundColor), Integer.valueOf(transparentColor)}, this, 13494).isSupported) {
            return;
        }
        // In dark mode the given colours are ignored: fixed colours go to super and every title
        // turns white. This path dereferences views found in initViews, so it needs them set.
        if (darkTheme) {
            mModeLayout.setBackground(null);
            super.setupThemeColor(Color.parseColor("#272727"), Global.getResources().getColor(R.color.color_white_54_percent));
            // The parameter is reused here to hold the 54% white description colour for the three
            // rows.
            backgroundColor = ContextCompat.getColor(Global.getContext(), R.color.color_white_54_percent);
            mLoveTitle.setTextColor(Color.WHITE);
            mSoloLayout.setTitleColor(Color.WHITE);
            mSoloLayout.setDescColor(backgroundColor);
            mKtvLayout.setTitleColor(Color.WHITE);
            mKtvLayout.setDescColor(backgroundColor);
            mLoveLayout.setTitleColor(Color.WHITE);
            mLoveLayout.setDescColor(backgroundColor);
            return;
        }
        super.setupThemeColor(backgroundColor, transparentColor);
    }

    public final void initViews() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[184] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13480).isSupported) {
            return;
        }
        mModeLayout = findViewById(R.id.dialog_party_mode_layout);
        mLoveTitle = findViewById(R.id.switch_mode_love_title);

        mSoloLayout = findViewById(R.id.switch_mode_solo_layout);
        mKtvLayout = findViewById(R.id.switch_mode_ktv_layout);
        mLoveLayout = findViewById(R.id.switch_mode_love_layout);

        mTitleText = findViewById(R.id.switch_mode_title);

        PartyPermissionService service = QuariDorEventDispatcher.Companion.findService(PartyPermissionService.class);
        // Applies only when a dispatcher exists and the service hides the public screen. Modes 1
        // and 2 hide the solo row; any other mode, such as 3, closes the dialog and skips
        // updateSoloTip.
        if (QuariDorEventDispatcher.Companion.getDispatcher() != null && service != null && !service.isPublicScreenVisible()) {
            if (mMode == 2 || mMode == 1) {
                ViewUtils.setVisibleOrGone(mSoloLayout, false);
            } else {
                dismiss();
                return;
            }
        }
        updateSoloTip();
    }

    public final void updateSoloTip() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[188] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13506).isSupported) {
            return;
        }
        PartyPrefs.Companion ins = PartyPrefs.Companion;
        // The tip shows once: its flag is cleared the first time the solo row is visible. A hidden
        // row leaves the flag set for a later showing.
        if (ins.isNewTip() && mSoloLayout.getVisibility() == View.VISIBLE) {
            ins.setNewTip(false);
            mSoloLayout.setNewTipVisible(true);
        } else {
            mSoloLayout.setNewTipVisible(false);
        }
    }

    public final void bindClickListeners() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[188] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13511).isSupported) {
            return;
        }
        mSoloLayout.setOnClickListener(this);
        mLoveLayout.setOnClickListener(this);
        mKtvLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[189] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 13516).isSupported) {
            return;
        }
        // 1: love, 2: ktv, 3: solo
        int dstMode = 2;
        int id = v.getId();
        if (id == R.id.switch_mode_love_layout) {
            dstMode = 1;
        } else if (id == R.id.switch_mode_ktv_layout) {
            dstMode = 2;
        } else if (id == R.id.switch_mode_solo_layout) {
            dstMode = 3;
        }
        // True for the current mode, where the dialog closes, or when chat is disabled, where the
        // dialog stays open.
        if (shouldBlockSwitch(dstMode)) {
            return;
        }
        if (!noConfirm) {
            String confirmMessage = null;
            // From 1 or 2 to 3, the solo message is used. From 3 to any mode, or from 2 to 1, the
            // other message is used. Example: 1 to 2 matches neither branch, so the message stays
            // null and applyMode runs at once.
            if ((mMode == 2 || mMode == 1) && dstMode == 3) {
                confirmMessage = Global.getContext().getString(R.string.tips_party_switch_to_solo_mode);
            } else if (mMode == 3 || (mMode == 2 && dstMode == 1)) {
                confirmMessage = Global.getContext().getString(R.string.tips_party_solo_switch_to_other_mode);
            }
            Context ctx = this.contextRef != null ? this.contextRef.get() : null;
            if (!StringUtil.isEmpty(confirmMessage) && ctx != null) {
                // The captured copy is what the confirm lambda applies later.
                int confirmedMode = dstMode;
                new KaraBaseBottomDialog.DialogBuilder(ctx)
                        .setMessage(confirmMessage)
                        .setConfirmMessage(Global.getContext().getString(R.string.confirm_switch))
                        .setConfirmClickListener(() -> createConfirmAction(confirmedMode))
                        .build().show();
                // This dialog closes before confirmation, so mMode and the ticks stay unchanged
                // until confirm is clicked.
                dismiss();
                return;
            }
        }
        applyMode(dstMode);
    }

    public final boolean shouldBlockSwitch(int dstMode) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[191] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(dstMode, this, 13533);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        // Picking the current mode closes the dialog without notifying the listener.
        if (dstMode == mMode) {
            dismiss();
            return true;
        } else if (QuariDorEventDispatcher.Companion.getDispatcher() != null) {
            PartyPermissionService service = QuariDorEventDispatcher.Companion.findService(PartyPermissionService.class);
            // Blocked only when the service is found and chat is disabled. With no dispatcher,
            // nothing is blocked.
            return service != null && !service.isChatEnabled();
        } else {
            return false;
        }
    }

    public final void applyMode(int dstMode) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[190] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(dstMode, this, 13521).isSupported) {
            return;
        }
        // The ticks are updated before mMode changes and before the listener hears of the new
        // mode.
        updateCheckedLayout(dstMode);
        mMode = dstMode;
        if (mListener != null) {
            mListener.onModeSelected(dstMode);
        }
        dismiss();
    }

    /**
     * The Unit return type fits the confirmation builder's listener. The normal path returns null
     * after applying the mode.
     */
    private Unit createConfirmAction(int dstMode) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[192] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(dstMode), this, 13541);
            if (result.isSupported) {
                return (Unit) result.result;
            }
        }
        Logger2.verbose("PartySwitchModeDialog", "confirmClickListener");
        applyMode(dstMode);
        return null;
    }

    public final void updateCheckedLayout(int checkedMode) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[190] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(checkedMode, this, 13525).isSupported) {
            return;
        }
        // Love is the default, so any mode other than 2 or 3, for example 0, ticks the love row.
        PartyCheckLayout checkLayout = mLoveLayout;
        if (checkedMode == 2) {
            checkLayout = mKtvLayout;
        }
        if (checkedMode == 3) {
            checkLayout = mSoloLayout;
        }
        // Only the row picked above is checked, and the other two are cleared.
        mLoveLayout.setChecked(checkLayout == mLoveLayout);
        mKtvLayout.setChecked(checkLayout == mKtvLayout);
        mSoloLayout.setChecked(checkLayout == mSoloLayout);
    }

    public void setModeListener(ModeListener l) {
        mListener = l;
    }

    @Override
    public void show() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[189] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13513).isSupported) {
            return;
        }
        // mSoloLayout is null before the first onCreate, so this skips the first show, where
        // initViews calls updateSoloTip itself. On later shows it refreshes the tip before
        // displaying.
        if (mSoloLayout != null) updateSoloTip();
        super.show();
    }

    public interface ModeListener {
        void onModeSelected(int mode);
    }
}
