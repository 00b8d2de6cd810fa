/*
 * Implements VodCacheCallback by forwarding each callback to a singleton. Load requests go to
 * EventDispatcher2, and a cache error re-initialises QuadeLioDbService for the given uid. View
 * callbacks arrive as WeakReference and are passed on unchanged, so this class never holds the
 * views itself. Apart from the adapter stored by injectAdapter, it keeps no state, and no call
 * order is enforced.
 */
package ixvilix;

import android.content.Context;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;

import validity.ValidityChecker;

import app.view.callback.ContentListView;
import app.view.callback.MixedListView;
import app.view.callback.RankGiftView;

import app.recommend.cache.VodCacheCallback;
import app.recommend.cache.VodCacheListener;

import vodevents.EventDispatcher2;
import app.gift6.QuadeLioDbService;

// The SwordSwitches checks let a hot patch take over a call through SwordProxy.
public class CacheServiceDispatcher implements VodCacheCallback {

    /**
     * Public and replaced on every injectAdapter call; null is stored as given.
     */
    public VodCacheListener adapter;

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void injectAdapter(VodCacheListener adapter) {
        this.adapter = adapter;
    }


    /**
     * Recovers from a cache error by re-initialising the gift billboard cache for the same uid.
     */
    @Override
    public void onVodCacheError(String uid) {
        byte[] switches22 = SwordSwitches.switches22;
        // Bit 6 of byte 93 gates the proxy. When the proxy handles the uid, init is not called.
        if (switches22 != null && (switches22[93] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(uid, this, 51151).isSupported) {
            return;
        }
        QuadeLioDbService.getInstance().init(uid);
    }

    @Override
    public boolean getIsValid() {
        // Validity is decided by ValidityChecker for this instance, not by any field here.
        return ValidityChecker.isValid(this);
    }

    @Override
    public void onVodSongSelected(WeakReference<ContentListView> listListener, final String uid, int timestamp, int param, int cacheId, boolean isPass) {
        byte[] switches22 = SwordSwitches.switches22;
        // Arguments are boxed into an Object[] in parameter order, with timestamp, param, cacheId
        // and isPass autoboxed.
        if (switches22 != null && (switches22[94] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{listListener, uid, timestamp, param, cacheId, isPass}, this, 51155).isSupported) {
            return;
        }
        // All six values go through unchanged; the results reach the view via the weak reference,
        // not through a return value.
        EventDispatcher2.getInstance().loadContentList(listListener, uid, timestamp, param, cacheId, isPass);
    }

    @Override
    public void onVodPageLoaded(WeakReference<RankGiftView> listListener, String roomId, int timestamp, byte isPass) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[96] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{listListener, roomId, timestamp, isPass}, this, 51170).isSupported) {
            return;
        }
        // isPass is passed as a byte here, unlike the boolean isPass of onVodSongSelected.
        EventDispatcher2.getInstance().loadRankGift(listListener, roomId, timestamp, isPass);
    }

    @Override
    public void onVodPlayInfo(WeakReference<MixedListView> loadVernier, final String roomInfo, int type, int version) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[98] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{loadVernier, roomInfo, type, version}, this, 51187).isSupported) {
            return;
        }
        // Same forward-only pattern: the mixed list is loaded by EventDispatcher2 and delivered to
        // the MixedListView reference.
        EventDispatcher2.getInstance().loadMixedList(loadVernier, roomInfo, type, version);
    }
}
