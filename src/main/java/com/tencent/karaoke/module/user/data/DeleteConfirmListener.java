/*
 * Handles the confirm button of the delete dialog that ItemLongClickListener shows. It asks
 * UgcService to delete the opus and reports the deletion. It then drops the row from the adapter's
 * list and tells the adapter's result callback. Everything is read through the given
 * ItemLongClickListener, so that listener's adapter and opus must be set.
 */
package com.tencent.karaoke.module.user.data;

import android.content.DialogInterface;
import android.os.Bundle;

import com.tencent.karaoke.module.feeds.report.FeedReporters;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import service.ServiceLocator;

import java.lang.ref.WeakReference;

import callback.UgcDeleteListener;
import ugc.UgcService;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ItemLongClickListener longClickListener;

    public DeleteConfirmListener(ItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        byte[] switches2 = SwordSwitches.switches2;
        // When bit 5 of switches2[31] is set and the proxy reports support, the proxy handles the
        // click and the rest is skipped.
        if (switches2 != null && (switches2[31] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 2654).isSupported) {
            return;
        }

        // The service gets only a weak reference; the listener itself stays reachable through the
        // adapter's deleteListener field.
        WeakReference<UgcDeleteListener> listener = new WeakReference<>(PelraRoAdapter.getDeleteListener(longClickListener.adapter));
        UgcService ugcService = ServiceLocator.getInstance().getService(UgcService.class);
        ugcService.deleteUgc(listener, longClickListener.opus.ugcId, longClickListener.opus.songMid, longClickListener.opus.vid, false);
        FeedReporters.feedPageReporter.reportOpusDelete(longClickListener.opus.ugcId, longClickListener.opus.ugcMask, 0, false, 4699, 2, longClickListener.opus.songMid, 0);

        // The row is looked up by its opus, as the bind-time position is stale once an earlier row
        // was removed; an opus no longer listed removes nothing.
        int position = this.longClickListener.adapter.opusList.indexOf(this.longClickListener.opus);
        // The row is removed right away, before the delete result comes back through
        // deleteListener.
        if (position >= 0) {
            this.longClickListener.adapter.opusList.remove(position);
            this.longClickListener.adapter.notifyItemRemoved(position);
            this.longClickListener.adapter.notifyDataSetChanged();
            if (this.longClickListener.adapter.resultCallbackRef != null &&
                    this.longClickListener.adapter.resultCallbackRef.get() != null) {
                Bundle bundle = new Bundle();
                // The flag is true once the last row is gone; for example, deleting the only opus
                // sends true.
                bundle.putBoolean("half_chorus_num", longClickListener.adapter.opusList.isEmpty());
                longClickListener.adapter.resultCallbackRef.get().onResult(1005, bundle);
            }

        }
    }
}
