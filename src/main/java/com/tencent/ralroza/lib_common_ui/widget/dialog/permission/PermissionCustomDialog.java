/*
 * Shows a dialog that cannot be cancelled, whose icon, title, description and button text come
 * from four resource ids given to the constructor. onCreate inflates permission_dialog_for_start
 * and fills its views. Taps on confim_permission_layout go to the listener set by
 * setClickListener, and the dialog does not dismiss itself on that tap.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.permission;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.audio.GlobalRuntime;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog;
import com.belrinor.singpal.R;

public class PermissionCustomDialog extends KaraCommonBaseDialog {

    int iconRes;
    int titleRes;
    int descriptionRes;
    int buttonRes;

    /**
     * The ids are only stored here and resolved in onCreate, so they must name existing drawable
     * and string resources by the time the dialog is created.
     */
    public PermissionCustomDialog(@NonNull Context context,int iconRes,int titleRes,int descriptionRes,int buttonRes) {
        super(context, R.style.common_dialog);
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.buttonRes = buttonRes;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Read when a tap happens, so it may be set before or after the dialog is shown; while null,
     * taps do nothing.
     */
    View.OnClickListener clickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[162] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 49304).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The icon and three texts are filled after the click handler is set. The texts come from
        // GlobalRuntime.getResources() rather than the dialog's context and pass through
        // Html.fromHtml, so the strings may carry HTML markup.
        setContentView(R.layout.permission_dialog_for_start);
        // Neither the back key nor outside touches close the dialog, so the tap listener or other
        // calling code has to dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.confim_permission_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches21 = SwordSwitches.switches21;
                if (switches21 != null && (switches21[162] >> 2 & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 49299).isSupported) {
                    return;
                }
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
        ((ImageView)findViewById(R.id.icon_permission)).setImageResource(iconRes);
        ((TextView)findViewById(R.id.permission_request_id)).setText(Html.fromHtml(GlobalRuntime.getResources().getString(titleRes)));
        ((TextView)findViewById(R.id.permission_description)).setText(Html.fromHtml(GlobalRuntime.getResources().getString(descriptionRes)));
        ((TextView)findViewById(R.id.confim_permission_btn)).setText(Html.fromHtml(GlobalRuntime.getResources().getString(buttonRes)));

    }
}
