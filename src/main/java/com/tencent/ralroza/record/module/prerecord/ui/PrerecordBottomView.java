/*
 * Bottom bar of the pre-record page with a red and a purple button, a download progress group and
 * a tip line. initView inflates the layout and registers this view as the click listener on both
 * buttons. onClick turns the clicked view into a ButtonType for the single listener.
 * showButtonLayout hides the progress group and shows the button layout, while the other setters
 * change text, progress or visibility.
 */
package com.tencent.ralroza.record.module.prerecord.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.belrinor.singpal.R;

public class PrerecordBottomView extends ConstraintLayout implements View.OnClickListener {
    public AppAutoButton redButton;
    public AppAutoButton purpleButton;
    
    public FrameLayout progressGroup;
    public ViewGroup buttonLayout;
    public TextView tipView;
    public ProgressBar downloadProgress;
    
    /**
     * Never null: the constructors start it at EMPTY and setListener maps null to EMPTY, so
     * onClick calls it without a check.
     */
    public @NonNull OnButtonClickListener listener;

    public enum ButtonType {
        RED, PURPLE;

        ButtonType() {
        }
    }

    public interface OnButtonClickListener {
        void onButtonClick(@NonNull ButtonType buttonType);

        /**
         * No-op listener used as the default, so clicks that arrive before a real listener is set
         * are ignored.
         */
        OnButtonClickListener EMPTY = new OnButtonClickListener() {
            @Override
            public void onButtonClick(@NonNull ButtonType buttonType) {}
        };
    }

    public PrerecordBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        listener = OnButtonClickListener.EMPTY;
        initView();
    }

    public PrerecordBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        listener = OnButtonClickListener.EMPTY;
        initView();
    }

    /**
     * Unlike setRedButtonText, this also makes the red button visible.
     */
    public void showRedButtonText(String text) {
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[29] >> 4) & 1) > 0) {
            if (SwordProxy.proxyOneArg(text, this, 21837).isSupported) {
                return;
            }
        }

        redButton.setText(text);
        redButton.setVisibility(View.VISIBLE);
    }

    public void showTipText(String text){
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[34] >> 4) & 1) > 0) {
            if (SwordProxy.proxyOneArg(text, this, 21877).isSupported) {
                return;
            }
        }

        tipView.setVisibility(View.VISIBLE);
        tipView.setText(text);
    }

    public final void initView() {
        // When the switch bit is set and the proxy call is supported, this returns before
        // inflation, so every view field stays null.
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[27] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 21817).isSupported) {
                return;
            }
        }

        LayoutInflater.from(getContext()).inflate(R.layout.song_prerecord_bottom_view, this, true);
        redButton = findViewById(R.id.song_prerecord_red_button);
        // Both buttons share this listener, and onClick tells them apart by view id.
        redButton.setOnClickListener(this);

        purpleButton = findViewById(R.id.song_prerecord_purple_button);
        purpleButton.setOnClickListener(this);

        buttonLayout = findViewById(R.id.song_prerecord_button_layout);
        progressGroup = findViewById(R.id.progress_group);
        downloadProgress = findViewById(R.id.dl_progress);
        tipView = findViewById(R.id.song_prerecord_tip_view);
    }

    @Override
    public void onClick(View v) {
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[36] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(v, this, 21896).isSupported) {
                return;
            }
        }

        // Any view other than the red button counts as purple. Only the two buttons are registered
        // here, so a purple click maps to PURPLE.
        boolean isRed = v.getId() == R.id.song_prerecord_red_button;
        listener.onButtonClick(isRed ? ButtonType.RED : ButtonType.PURPLE);
    }

    public void setListener(OnButtonClickListener listener) {
        if (listener == null) {
            this.listener = OnButtonClickListener.EMPTY;
        } else {
            this.listener = listener;
        }
    }

    /**
     * The value goes straight to the ProgressBar, which clamps it to its own range. It is not seen
     * while the progress group is hidden.
     */
    public void setProgress(int progress) {
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[33] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(progress, this, 21868).isSupported) {
                return;
            }
        }

        downloadProgress.setProgress(progress);
    }

    /**
     * Leaves visibility untouched, so a hidden red button stays hidden.
     */
    public void setRedButtonText(String text){
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[30] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(text, this, 21844).isSupported) {
                return;
            }
        }
        redButton.setText(text);
    }

    /**
     * Only the purple button is hidden; the red button and the button layout are unchanged.
     */
    public void hidePurpleButton(){
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[31] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 21850).isSupported) {
                return;
            }
        }

        purpleButton.setVisibility(View.GONE);
    }

    public void showButtonLayout(){
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[32] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 21864).isSupported) {
                return;
            }
        }

        // Hides the progress group and shows the buttons, and no method here reverses this swap.
        progressGroup.setVisibility(GONE);
        buttonLayout.setVisibility(VISIBLE);
    }
}
