/*
 * Declares the callbacks that a VOD cache presenter bound to a VodCacheListener implements. The
 * three load methods take their target view through a WeakReference so the view can still be
 * collected, and onVodCacheError reports a failure by a single string.
 */
package app.recommend.cache;

import services.BasePresenter;

import java.lang.ref.WeakReference;

import app.view.callback.ContentListView;
import app.view.callback.MixedListView;
import app.view.callback.RankGiftView;

public interface VodCacheCallback extends BasePresenter<VodCacheListener> {
    void onVodSongSelected(WeakReference<ContentListView> weak, String mid, int position, int type, int position2, boolean clicked);

    void onVodPlayInfo(WeakReference<MixedListView> weak, String mid, int position, int type);

    void onVodPageLoaded(WeakReference<RankGiftView> weak, String mid, int position, byte type);

    void onVodCacheError(String cacheId);
}
