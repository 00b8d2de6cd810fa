/*
 * List dialog that shows a row of text per item plus an optional cancel entry. Builder gathers a
 * context, the items, an item click listener and a cancel listener into Params, and create passes
 * them to the constructor. onCreate sets the list layout, and initViews then fills the ListView
 * and wires the clicks. Tapping an item reports its position to the listener and dismisses;
 * tapping the content area or the cancel text also dismisses, the cancel text calling the cancel
 * listener first.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.FullScreeDialog;
import com.belrinor.singpal.R;

public class KaraCommonMoreMenuDialog extends FullScreeDialog implements View.OnClickListener {
    public Params params;

    /**
     * Forwards the tapped row's position to params.itemClickListener, with the dialog as the
     * DialogInterface, and then dismisses whether or not a listener was set.
     */
    class MenuItemClickListener implements AdapterView.OnItemClickListener {
        MenuItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[137] >> 1 & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{parent, view, Integer.valueOf(position), Long.valueOf(id)}, this, 49098).isSupported) {
                    return;
                }
            }
            if (KaraCommonMoreMenuDialog.this.params.itemClickListener != null) {
                KaraCommonMoreMenuDialog.this.params.itemClickListener.onClick(KaraCommonMoreMenuDialog.this, position);
            }
            KaraCommonMoreMenuDialog.this.dismiss();
        }
    }

    public static class Builder {
        public Params params;

        public Builder(Context context) {
            this.params = new Params();
            this.params.context = context;
        }

        /**
         * Builder has no theme setter, so params.theme stays 0 and the constructor falls back to
         * R.style.common_dialog.
         */
        public KaraCommonMoreMenuDialog create() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[140] >> 7 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg((Object) null, this, 49128);
                if (result.isSupported) {
                    return (KaraCommonMoreMenuDialog) result.result;
                }
            }
            return new KaraCommonMoreMenuDialog(this.params.context, this.params);
        }

        /**
         * Items and listener are stored together; the position given to the listener indexes into
         * this same array.
         */
        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener itemClickListener) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[139] >> 3 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{items, itemClickListener}, this, 49116);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
            }
            this.params.items = items;
            this.params.itemClickListener = itemClickListener;
            return this;
        }

        public Builder setCancelListener(DialogInterface.OnCancelListener cancelListener) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[137] >> 6 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(cancelListener, this, 49103);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
            }
            this.params.cancelListener = cancelListener;
            return this;
        }
    }

    /**
     * The dialog keeps the same Params object the Builder filled, not a copy.
     */
    public static class Params {
        public DialogInterface.OnCancelListener cancelListener;
        public Context context;
        public CharSequence[] items;
        public DialogInterface.OnClickListener itemClickListener;
        public int theme;

        public Params() {
        }
    }

    public KaraCommonMoreMenuDialog(Context context, Params dialogParams) {
        // A theme of 0 selects the common_dialog style.
        super(context, dialogParams.theme == 0 ? R.style.common_dialog : dialogParams.theme);
        this.params = dialogParams;
    }

    public final void initViews() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[138] >> 6 & 1) > 0) {
            if (SwordProxy.proxyOneArg((Object) null, this, 49111).isSupported) {
                return;
            }
        }
        // Clicks on the content area go to onClick, which dismisses the dialog.
        findViewById(R.id.common_list_dialog_content).setOnClickListener(this);
        ((ListView) findViewById(R.id.common_list_dialog_list_view)).setAdapter(new ArrayAdapter(this.params.context, R.layout.widget_common_list_dialog_item, R.id.widget_common_list_dialog_item_text_view, this.params.items));
        ((ListView) findViewById(R.id.common_list_dialog_list_view)).setOnItemClickListener(new MenuItemClickListener());
        TextView cancelTextView = (TextView) findViewById(R.id.common_list_dialog_cancel_text_view);
        // The cancel row is shown and clickable only when a cancel listener exists, which is why
        // onClick can call that listener without a null check.
        if (this.params.cancelListener != null) {
            cancelTextView.setVisibility(0);
            cancelTextView.setOnClickListener(this);
            return;
        }
        cancelTextView.setVisibility(8);
    }

    @Override
    public void onClick(View v) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[140] >> 3 & 1) > 0) {
            if (SwordProxy.proxyOneArg(v, this, 49124).isSupported) {
                return;
            }
        }
        // Only the cancel text triggers onCancel; every click routed here ends in dismiss.
        if (v.getId() == R.id.common_list_dialog_cancel_text_view) {
            this.params.cancelListener.onCancel(this);
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[137] >> 7 & 1) > 0) {
            if (SwordProxy.proxyOneArg(savedInstanceState, this, 49104).isSupported) {
                return;
            }
        }
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setContentView(R.layout.widget_common_list_dialog);
        // initViews looks up views in the content layout, so it must run after setContentView.
        initViews();
    }
}
