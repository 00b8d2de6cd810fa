/*
 * Routes one share request by channel. Copy-link and invite-chorus channels are handled inline and
 * finish at once. Any other channel first tries direct video sharing if allowed, then falls back
 * to image sharing.
 */
package com.tencent.karaoke.module.share.shareBusiness

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import app.report5.DetailReporter
import java.lang.ref.WeakReference

suspend fun shareItemSuspend(
    shareItemParcel: ShareItemParcel,
    activityRef: WeakReference<Activity>,
    shareComplete: () -> Unit,
    imageContainer: ViewGroup?
) {
    when (shareItemParcel.shareChannel) {
        13 -> {
            ShareManager.callShareCopyLink(activityRef, shareItemParcel)
            shareComplete()
            return
        }
        100 -> {
                // The invite page opens only if the activity is still alive. The ugcId is passed
                // under the invite_data key.
                activityRef.get()?.let {
                    val bundle = Bundle()
                    bundle.putString("invite_data", shareItemParcel.ugcId)
                    Modular.getRouteService().openPage(it, PageRoute.InviteChorus, bundle)
                }
                // The click is reported and shareComplete runs even when the activity was
                // collected and no page opened.
                DetailReporter.instance.reportSingClick(
                    shareItemParcel.ugcId,
                    shareItemParcel.uid,
                    shareItemParcel.SongId,
                    shareItemParcel.level,
                    shareItemParcel.ugcMask
                )
                shareComplete()
                return
            }
        else -> {
            // Channels that support direct sharing try that first; fall back to image sharing otherwise
            if (ShareManager.getDirectShareChannels()
                    .contains(shareItemParcel.shareChannel)
            ) {
                // A true result means the video path took over, including shareComplete, so image
                // sharing is skipped.
                if (ShareManager.callShareVideo(
                        activityRef, shareItemParcel,
                        shareComplete
                    )
                ) {
                    return
                }
            }
            // Here shareComplete is not called directly. It is handed over inside the listener
            // built by createShareListener.
            ShareManager.callShareImage(
                activityRef,
                shareItemParcel,
                imageContainer,
                createShareListener(shareComplete)
            )
        }
    }
}
