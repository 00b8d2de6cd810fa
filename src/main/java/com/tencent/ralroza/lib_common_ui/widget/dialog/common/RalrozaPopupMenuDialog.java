/*
 * Shows a full-screen list of text items as a popup menu placed at a view's screen position.
 * RalrozaPopupMenuBuilder fills one RalrozaPopupMenuParams with the context, items and listeners.
 * showAt records the anchor's location, builds the dialog and returns it without calling show().
 * On creation the dialog inflates its layout and binds the items to a ListView; tapping an item
 * reports its position to the click listener and then dismisses the dialog. Most methods first
 * test a bit in SwordSwitches.switches21 and may hand the call to SwordProxy instead.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public class RalrozaPopupMenuDialog extends FullScreeDialog implements View.OnClickListener  {
    /**
     * The same params object the builder filled; the dialog reads its context, items and
     * onClickListener.
     */
    private RalrozaPopupMenuParams params;
    public static class RalrozaPopupMenuParams {
    	private Context context;
    	private CharSequence[] items;
    	private DialogInterface.OnClickListener onClickListener;
        private DialogInterface.OnCancelListener onCancelListener;
        /**
         * showAt fills this with the anchor view's x and y on screen.
         */
        public int[] location = new int[2];
    }

    public static class RalrozaPopupMenuBuilder {
        private RalrozaPopupMenuParams params;

        public RalrozaPopupMenuBuilder(Context context) {
            params = new RalrozaPopupMenuParams();
            params.context = context;
        }

        public RalrozaPopupMenuBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            // (switches21[160] >> 7 & 1) tests bit 7 of byte 160. Bytes are signed, so 0x80 shifts
            // to -1, and -1 & 1 is 1, so the test still passes. If the bit is set and the proxy
            // reports isSupported, the proxy's result is returned and params stay unchanged.
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[160] >> 7 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{items, listener}, this, 49288);
                if (result.isSupported) {
                    return (RalrozaPopupMenuBuilder) result.result;
                }
            }
            params.items = items;
            params.onClickListener = listener;
            return this;
        }

        public RalrozaPopupMenuBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[160] >> 0 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(listener, this, 49281);
                if (result.isSupported) {
                    return (RalrozaPopupMenuBuilder) result.result;
                }
            }
            params.onCancelListener = listener;
            return this;
        }

        public RalrozaPopupMenuDialog showAt(View view) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[161] >> 7 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 49296);
                if (result.isSupported) {
                    return (RalrozaPopupMenuDialog) result.result;
                }
            }
            // The anchor's location is read only once, here; if the anchor moves later, the menu
            // position does not follow.
            view.getLocationOnScreen(params.location);
            RalrozaPopupMenuDialog dialog = new RalrozaPopupMenuDialog(params.context, params);
            dialog.setFullScreen(true);
            dialog.setAnchorLocation(params.location);
            return dialog;
        }
    }

    /**
     * Package-private, so code outside this package creates the dialog through
     * RalrozaPopupMenuBuilder.
     */
    RalrozaPopupMenuDialog(Context context, RalrozaPopupMenuParams params) {
        super(context, R.style.common_dialog);
        this.params = params;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[162] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 49297).isSupported) {
            return;
        }
        // super.onCreate runs before the content view is set, and setCancelable(true) lets the
        // back key cancel the menu.
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setupContentView();
    }

    private void setupContentView() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[162] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49301).isSupported) {
            return;
        }
        setContentView(R.layout.ralroza_popup_menu_layout);
        // Clicks on the content root go to onClick below, which does nothing.
        findViewById(R.id.ralroza_common_list_dialog_content).setOnClickListener(this);
        ListView listView = findViewById(R.id.ralroza_common_list_dialog_list_view);
        // Each entry of params.items is shown in widget_common_list_dialog_item_text_view inside a
        // ralroza_popup_menu_item row.
        listView.setAdapter(new ArrayAdapter<CharSequence>(this.params.context,
                R.layout.ralroza_popup_menu_item,
                R.id.widget_common_list_dialog_item_text_view,
                params.items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Inside the anonymous listener, this is the listener rather than the dialog, so
                // that is what the proxy receives.
                byte[] switches21 = SwordSwitches.switches21;
                if (switches21 != null && (switches21[158] >> 7 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{parent, view, position, id}, this, 49272).isSupported) {
                    return;
                }
                // The listener gets this dialog and the tapped position, so 2 for the third item.
                // The menu is dismissed whether or not a listener was set.
                if (params.onClickListener != null) {
                    params.onClickListener.onClick(RalrozaPopupMenuDialog.this, position);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
