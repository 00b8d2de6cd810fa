/*
 * Shows a modal tip dialog with an optional icon, title, content, up to two text buttons and a
 * close image, all taken from one TipConfig. Builder fills that config through chained setters,
 * and build hands the same object to the dialog without copying it. onCreate reads the config once
 * to fill the layout, showing and wiring only the controls it has values for. Each click handler
 * calls the matching listener and then dismisses the dialog. Every handler, onCreate and build
 * first check a switch bit and may return early when the proxy call reports the case as supported.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog;
import com.belrinor.singpal.R;

public class TipDialog extends KaraCommonBaseDialog {
    /**
     * Shared with the Builder that made it and public, so changes made before onCreate runs still
     * show up in the layout.
     */
    public TipConfig config;

    public TipDialog(Context context, int themeResId, TipConfig config) {
        super(context, themeResId);
        this.config = config;
    }

    public TipDialog(Context context, TipConfig config) {
        this(context, R.style.common_dialog, config);
    }

    /**
     * Returns early, skipping both the listener and dismiss, when bit 4 of switches21[161] is set
     * and the proxy call reports supported. Otherwise the listener runs while the dialog is still
     * showing, and dismiss follows.
     */
    private void onPositiveClick(View view) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[161] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 49293).isSupported) {
            return;
        }

        View.OnClickListener positiveListener = config.positiveListener;
        if (positiveListener != null) {
            positiveListener.onClick(view);
        }
        dismiss();
    }

    /**
     * The listener may be null, since setNegativeButton accepts a null listener; the dialog still
     * dismisses.
     */
    private void onNegativeClick(View view) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[160] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 49285).isSupported) {
            return;
        }

        View.OnClickListener negativeListener = config.negativeListener;
        if (negativeListener != null) {
            negativeListener.onClick(view);
        }
        dismiss();
    }

    private void onCloseClick(View view) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[159] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 49274).isSupported) {
            return;
        }

        // No null check is needed here because onCloseClick is only attached when closeListener
        // was non-null in onCreate. It is read again at click time, so clearing it afterwards
        // would make this line throw.
        config.closeListener.onClick(view);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[144] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 49160).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        ImageView iv_image = findViewById(R.id.iv_image);
        // The default of 0 leaves the layout's own image background in place, and so does any
        // negative value.
        if (config.iconResId > 0) {
            iv_image.setBackgroundResource(config.iconResId);
        }
        TextView tv_title = findViewById(R.id.tv_title);
        // A null or empty title or content keeps whatever text the layout already has.
        if (!StringUtils.isEmpty(config.title)) {
            tv_title.setText(config.title);
        }
        TextView tv_content = findViewById(R.id.tv_content);
        if (!StringUtils.isEmpty(config.content)) {
            tv_content.setText(config.content);
        }

        TextView tv_positive = findViewById(R.id.tv_positive);
        // A button is shown and wired only when it has text, so a listener without text is never
        // called; the negative button is also shown when set to keep the layout's own text.
        if (!StringUtils.isEmpty(config.positiveText)) {
            tv_positive.setText(config.positiveText);
            tv_positive.setVisibility(View.VISIBLE);
            tv_positive.setOnClickListener(view -> onPositiveClick(view));
        }
        TextView tv_negative = findViewById(R.id.tv_negative);
        // For example, setNegativeButton(listener) leaves negativeText null with the flag true, so
        // the button shows the layout's text. setNegativeButton("", listener) leaves the flag
        // false, so the button stays unwired.
        if (!StringUtils.isEmpty(config.negativeText) || config.negativeUsesLayoutText) {
            if (!StringUtils.isEmpty(config.negativeText)) {
                tv_negative.setText(config.negativeText);
            }
            tv_negative.setVisibility(View.VISIBLE);
            tv_negative.setOnClickListener(view -> onNegativeClick(view));
        }

        ImageView img_close = findViewById(R.id.img_close);
        // Visibility is only ever set to visible; otherwise the close image keeps whatever
        // visibility the layout gives it.
        if (config.closeListener != null) {
            img_close.setVisibility(View.VISIBLE);
            img_close.setOnClickListener(view -> onCloseClick(view));
        }
    }

    /**
     * A plain mutable holder whose defaults (0, null, false) mean leave that part of the layout as
     * it is.
     */
    public static class TipConfig {
        public int iconResId;
        public String title;
        public String content;
        public String positiveText;
        public String negativeText;
        /**
         * Read only by Builder.build to construct the dialog.
         */
        public android.content.Context context;
        public View.OnClickListener positiveListener;
        public View.OnClickListener negativeListener;
        public View.OnClickListener closeListener;
        public boolean negativeUsesLayoutText;
    }

    /**
     * Reusing one Builder for two dialogs makes both share a single config, so a later setter
     * affects the first dialog too.
     */
    public static class Builder {
        public TipConfig config;

        public Builder(Context context) {
            config = new TipConfig();
            config.context = context;
        }

        public TipDialog.Builder setTitle(String title) {
            config.title = title;
            return this;
        }

        public TipDialog.Builder setContent(String content) {
            config.content = content;
            return this;
        }

        public TipDialog.Builder setIconResId(int iconResId) {
            config.iconResId = iconResId;
            return this;
        }

        /**
         * A null or empty text hides the button even when a listener is given.
         */
        public TipDialog.Builder setPositiveButton(String text, View.OnClickListener listener) {
            config.positiveText = text;
            config.positiveListener = listener;
            return this;
        }

        public TipDialog.Builder setNegativeButton(String text, View.OnClickListener listener) {
            config.negativeText = text;
            config.negativeListener = listener;
            return this;
        }

        /** The negative button with the dialog's own text. */
        public TipDialog.Builder setNegativeButton(View.OnClickListener listener) {
            config.negativeListener = listener;
            config.negativeUsesLayoutText = true;
            return this;
        }

        public TipDialog.Builder setCloseListener(View.OnClickListener listener) {
            config.closeListener = listener;
            return this;
        }

        /**
         * Returns the proxy's result cast to TipDialog when the hook bit is set and the proxy
         * reports supported; otherwise it builds a new dialog with the common_dialog style.
         */
        public TipDialog build() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[143] >> 7 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 49152);
                if (proxyResult.isSupported) {
                    return (TipDialog) proxyResult.result;
                }
            }

            return new TipDialog(config.context, config);
        }
    }

}
