/*
 * Bottom sheet dialog that shows a LiveDebugView filled from the DebugInfo given at construction.
 * setClickListener must be called before the dialog is created, because onCreate hands the
 * listener to the view only once.
 */
package com.tencent.karaoke.module.live.debug;

import debug.DebugInfo;

import android.content.Context;
import android.os.Bundle;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog;
import com.belrinor.singpal.R;

public class LiveDebugDialog extends CommonBaseBottomSheetDialog {
    public LiveDebugView debugView;
    public DebugInfo debugData;
    public LiveDebugView.LiveDebugClickListener clickListener;

    public void setClickListener(LiveDebugView.LiveDebugClickListener listener) {
        clickListener = listener;
    }

    public LiveDebugDialog(final Context context, DebugInfo debugData) {
        super(context);
        this.debugData = debugData;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        byte[] bArr = SwordSwitches.switches8;
        // When the proxy supports this call, all setup, including super.onCreate, is skipped.
        if (bArr != null && ((bArr[126] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 17809).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.live_debug_layer);
        // The cast fails if live_debug_layer in this layout is not a LiveDebugView.
        debugView = (LiveDebugView) findViewById(R.id.live_debug_layer);
        debugView.setDebugData(debugData);
        debugView.setOnLiveDebugClickListener(clickListener);
    }
}
