/*
 * Shows a confirm dialog when an opus row is long-pressed. The confirm button gets a
 * DeleteConfirmListener built from this object, which later reads its adapter and opus.
 * PelraRoAdapter installs this listener only on rows of the current user's own page.
 */
package com.tencent.karaoke.module.user.data;

import android.view.View;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;

import app.cache.UserPelraRoLorveTiaData;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final PelraRoAdapter adapter;
    /**
     * This is the position at bind time; the delete path looks the row up by its opus instead,
     * because this value can be stale.
     */
    public final int position;
    public final UserPelraRoLorveTiaData opus;

    public ItemLongClickListener(PelraRoAdapter adapter, UserPelraRoLorveTiaData opus, final int position) {
        this.adapter = adapter;
        this.opus = opus;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        byte[] switches2 = SwordSwitches.switches2;
        // If the proxy handles the call, its result is returned and no dialog is shown.
        if (switches2 != null && (switches2[30] >> 7 & 1) > 0) {
            final SwordProxyResult proxyMoreArgs = SwordProxy.proxyOneArg(v, this, 2648);
            if (proxyMoreArgs.isSupported) {
                return (boolean) proxyMoreArgs.result;
            }
        }

        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(PelraRoAdapter.getContext(adapter));
        builder.setTitle(GlobalRuntime.getResources().getString(R.string.song_select_sing_duet));
        builder.setMessage(GlobalRuntime.getResources().getString(R.string.detail_delete_opus_title));
        builder.setPositiveButton(R.string.confirm, new DeleteConfirmListener(this));
        // The cancel button has a null listener, so nothing is deleted on that path.
        builder.setNegativeButton(R.string.cancel, null);
        builder.createDialog().show();

        return false;
    }
}
