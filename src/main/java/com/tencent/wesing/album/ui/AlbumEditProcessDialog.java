/*
 * Shows a progress dialog for album editing that the user cannot cancel and that has no title bar.
 * Its text starts as the edit_album string and updateProgress replaces it with a percentage. Each
 * method first tests a bit in SwordSwitches.switches16. If the bit is set and SwordProxy reports
 * the call as supported, the method returns without running its own body.
 */
package com.tencent.wesing.album.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;

public class AlbumEditProcessDialog extends KaraCommonBaseDialog {
    public TextView progressText;

    public AlbumEditProcessDialog(Context context) {
        super(context);
    }

    public final void initView() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[181] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 37456).isSupported) {
            return;
        }

        this.progressText = findViewById(R.id.download_apk_dialog_text);
        this.progressText.setText(R.string.edit_album);
    }

    public void updateProgress(int progress) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[182] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(progress, this, 37463).isSupported) {
            return;
        }

        // The text view is bound only in initView, which runs at the end of onCreate, so progress
        // sent before that is dropped. For example, progress 40 shows the edit_album_now_progress
        // text followed by "40%".
        TextView progressText = this.progressText;
        if (progressText != null) {
            progressText.setText(GlobalRuntime.getResources3().getString(R.string.edit_album_now_progress)
                             + progress + "%");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[181] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 37450).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView.
        requestWindowFeature(1);
        this.setContentView(R.layout.album_edit_process_dialog);
        this.getWindow().setLayout(-2, -2);
        this.setCancelable(false);
        this.initView();
    }
}
