/*
 * Stores the context given at onCreate and the adapter given at injectAdapter or
 * setTrackingListener, and forwards each callback to a discovery business singleton with the
 * listener reference cast to its non-null type. onPlayStateChanged is the only method that passes
 * the stored context, so a call before onCreate passes null.
 */
package trackingservice

import android.content.Context
import app.discovery.DiscoveryBusiness
import app.tracking.TrackingBaseListener
import app.tracking.TrackingListener
import discovery.DiscoveryBusinessModel
import discoverylistener.CloseRecUserListener
import discoverylistener.LiveHistoryListener
import discoverylistener.PlayListListener
import java.lang.ref.WeakReference

/**
 * The TrackingListener service that DefaultServiceFactory builds: the history, closed
 * recommended user and play list requests go to the discovery businesses, which answer the
 * listeners.
 */
class ServiceImpl : TrackingListener {
    private var context: Context? = null
    private var trackingListener: TrackingBaseListener? = null

    override fun onCreate(context: Context) {
        this.context = context
    }

    override fun injectAdapter(adapter: TrackingBaseListener) {
        trackingListener = adapter
    }

    fun setTrackingListener(listener: TrackingBaseListener) {
        injectAdapter(listener)
    }

    override fun onTrackUpdated(ref: WeakReference<LiveHistoryListener?>, position: Long, duration: Long) {
        // Starts a live and KTV history load, handing position and duration through unchanged; the
        // answer goes to the listener in ref.
        DiscoveryBusiness.getInstance().loadLiveAndKtvHistory(ref as WeakReference<LiveHistoryListener>, position, duration)
    }

    override fun onPlayStateChanged(ref: WeakReference<CloseRecUserListener?>, timestamp: Long) {
        // The timestamp goes through unchanged as the recommend request's argument.
        DiscoveryBusinessModel.getInstance().getHotRecommendData(context, ref as WeakReference<CloseRecUserListener>, timestamp)
    }

    override fun onStatusChanged(ref: WeakReference<PlayListListener?>, status: Int) {
        DiscoveryBusiness.getInstance().loadPlayList(ref as WeakReference<PlayListListener>, status)
    }
}
