/*
 * Presenter over TrackingBaseListener that receives track progress, play state and status updates.
 * Each update takes its target listener as a WeakReference, so the target may already be cleared.
 */
package app.tracking

import discoverylistener.CloseRecUserListener
import discoverylistener.LiveHistoryListener
import discoverylistener.PlayListListener
import services.BasePresenter
import java.lang.ref.WeakReference

interface TrackingListener : BasePresenter<TrackingBaseListener> {
    fun onTrackUpdated(ref: WeakReference<LiveHistoryListener?>, position: Long, duration: Long)

    fun onPlayStateChanged(ref: WeakReference<CloseRecUserListener?>, timestamp: Long)

    fun onStatusChanged(ref: WeakReference<PlayListListener?>, status: Int)
}
