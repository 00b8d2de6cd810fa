/*
 * Shows a loading dialog whose layout holds a progress spinner, tinted white or red by a flag
 * passed to the constructor. The constructor stores the flag along with the dialog style. onCreate
 * inflates the layout and tints the spinner, unless a switch-gated SwordProxy call reports that it
 * handled the call.
 */
package com.tencent.ralroza.lib_common_ui.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import app.audio.GlobalRuntime;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog;
import com.belrinor.singpal.R;

/**
 * 加载动画
 */
public class CommonLoadingDialog extends KaraCommonBaseDialog {

    /**
     * Chooses the spinner tint: white when true, red otherwise. It is read only in onCreate, so
     * setting it later affects only a later onCreate.
     */
    public boolean whiteTheme;

    public CommonLoadingDialog(Context c, boolean whiteTheme) {
        super(c, R.style.common_loading_dialog);
        this.whiteTheme = whiteTheme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches21 = SwordSwitches.switches21;
        // The body runs when the switch array is null, its bit is clear, or the proxy reports the
        // call not supported; otherwise the proxy has taken the call and nothing here runs.
        if (switches21 == null || ((switches21[118] >> 2) & 1) == 0 || !SwordProxy.proxyOneArg(savedInstanceState, this, 48947).isSupported) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.common_loading_dialog);
            ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
            if (progressBar != null) {
                try {
                    if (whiteTheme) {
                        // SRC_IN keeps the spinner's shape and alpha but replaces its colour. Any
                        // exception here, such as a missing indeterminate drawable, is caught and
                        // printed, so the dialog still shows with the untinted spinner.
                        progressBar.getIndeterminateDrawable().setColorFilter(GlobalRuntime.getResources3().getColor(R.color.color_white), PorterDuff.Mode.SRC_IN);
                    } else {
                        progressBar.getIndeterminateDrawable().setColorFilter(GlobalRuntime.getResources3().getColor(R.color.color_red), PorterDuff.Mode.SRC_IN);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
