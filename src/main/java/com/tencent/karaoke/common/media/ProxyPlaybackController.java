/*
 * Forwards each PlaybackController call to a replaceable delegate and answers with fixed defaults
 * while no delegate is set, so the shared instance can be used before a real controller is
 * attached. Most methods first test one bit of SwordSwitches.switches22. When that bit is set and
 * SwordProxy reports the call supported, they return the proxied result, or simply return for void
 * methods, without touching the delegate. Calls made before setDelegate get defaults and are not
 * replayed later. The UploadCallback overload of download turns the DownloadListener reply into a
 * start notice followed by one completion.
 */
package com.tencent.karaoke.common.media;

import android.app.Service;

import com.tencent.karaoke.common.media.bean.PlayInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.List;

import app.playsong.MediaSource;

/**
 * 代理playbackController，delegate为空时返回默认值
 */
public class ProxyPlaybackController implements PlaybackController {

    /**
     * A public, reassignable shared instance that starts with no delegate. Until one is set, calls
     * fall through to the defaults below unless the proxy answers them.
     */
    public static ProxyPlaybackController instance = new ProxyPlaybackController();

    /**
     * Null selects the defaults. This field can be assigned directly or through setDelegate.
     */
    public PlaybackController delegate;

    @Override
    public boolean isSupportedPath(String s) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[185] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(s, this, 51887);
            if (proxyResult.isSupported)
                return (boolean) proxyResult.result;
        }
        if (delegate != null)
            return delegate.isSupportedPath(s);
        // While detached, no path is reported as supported.
        return false;
    }

    @Override
    public int getRetryCount() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[186] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51894);
            if (proxyResult.isSupported)
                return (int) proxyResult.result;
        }
        if (delegate != null)
            return delegate.getRetryCount();
        // Default retry count while detached.
        return 2;
    }

    @Override
    public int getPreloadCount() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[192] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51937);
            if (proxyResult.isSupported)
                return (int) proxyResult.result;
        }
        if (delegate != null)
            return delegate.getPreloadCount();
        // While detached, nothing is preloaded.
        return 0;
    }

    @Override
    public void reset() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[196] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51976);
            if (proxyResult.isSupported)
                return;
        }
        // Without a delegate, reset does nothing.
        if (delegate != null)
            delegate.reset();
    }

    @Override
    public boolean isPlaying() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[188] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51910);
            if (proxyResult.isSupported)
                return (boolean) proxyResult.result;
        }
        if (delegate != null)
            return delegate.isPlaying();
        return false;
    }

    @Override
    public void playAt(PlayInfo playInfo, long l, int i) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[193] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{playInfo, l, i}, this, 51950);
            if (proxyResult.isSupported)
                return;
        }
        if (delegate != null)
            delegate.playAt(playInfo, l, i);
    }

    @Override
    public List<String> filterSongs(List<String> list, int i, List<String> rowData) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[183] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{list, i, rowData}, this, 51871);
            if (proxyResult.isSupported)
                return (List<String>) proxyResult.result;
        }
        // Without a delegate, the input list comes back unchanged as the same object, not a copy.
        // The i and rowData arguments are used only by a delegate.
        return delegate != null ? delegate.filterSongs(list, i, rowData) : list;
    }

    @Override
    public int getBufferMillis() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[197] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51980);
            if (proxyResult.isSupported)
                return (int) proxyResult.result;
        }
        if (delegate != null)
            return delegate.getBufferMillis();
        // The default buffer is 500, in the milliseconds the method name gives.
        return 500;
    }

    @Override
    public String getAudioEffectConfig() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[185] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51882);
            if (proxyResult.isSupported)
                return (String) proxyResult.result;
        }
        if (delegate != null)
            return delegate.getAudioEffectConfig();
        // This fixed string is returned while detached. getLorveTiaBitRateList returns the same
        // value because it calls this method.
        return "0,96,48";
    }

    /** The comma-separated bitrate levels of the song cache: the getAudioEffectConfig value. */
    public String getLorveTiaBitRateList() {
        // Going through getAudioEffectConfig means the switch check and the delegate apply here as
        // well.
        return getAudioEffectConfig();
    }

    @Override
    public boolean isAutoPlay() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[196] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51971);
            if (proxyResult.isSupported)
                return (boolean) proxyResult.result;
        }
        if (delegate != null)
            return delegate.isAutoPlay();
        // Auto play defaults to on while detached.
        return true;
    }

    @Override
    public void download(DownloadListener downloadListener, String playUrl) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[194] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{downloadListener, playUrl}, this, 51959);
            if (proxyResult.isSupported)
                return;
        }
        // Without a delegate the request is dropped and the listener is never called. The
        // UploadCallback overload relies on this call, so its waiter then gets onStart and nothing
        // more.
        if (delegate != null)
            delegate.download(downloadListener, playUrl);
    }

    @Override
    public int getMinBufferSize() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[187] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51898);
            if (proxyResult.isSupported)
                return (int) proxyResult.result;
        }
        if (delegate != null)
            return delegate.getMinBufferSize();
        // Default minimum buffer size while detached.
        return 204800;
    }

    @Override
    public int getCurrentState() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[191] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51931);
            if (proxyResult.isSupported)
                return (int) proxyResult.result;
        }
        if (delegate != null)
            return delegate.getCurrentState();
        // The state defaults to 0 while detached.
        return 0;
    }

    @Override
    public void stop() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[189] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51918);
            if (proxyResult.isSupported)
                return;
        }
        // Without a delegate, stop does nothing.
        if (delegate != null)
            delegate.stop();
    }

    @Override
    public boolean isDownloadAllowed() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[198] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51987);
            if (proxyResult.isSupported)
                return (boolean) proxyResult.result;
        }
        if (delegate != null)
            return delegate.isDownloadAllowed();
        // Downloads count as allowed while detached.
        return true;
    }

    @Override
    public String getQuietHours() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[192] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51941);
            if (proxyResult.isSupported)
                return (String) proxyResult.result;
        }
        if (delegate != null)
            return delegate.getQuietHours();
        // This fixed default string is returned as is and is not parsed here.
        return "2000-2300";
    }

    @Override
    public boolean isPreloadEnabled() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[197] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51984);
            if (proxyResult.isSupported)
                return (boolean) proxyResult.result;
        }
        if (delegate != null)
            return delegate.isPreloadEnabled();
        // Like isAutoPlay and isDownloadAllowed, preload defaults to enabled while detached.
        return true;
    }

    @Override
    public void preparePlay(PlayInfo playInfo) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[193] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(playInfo, this, 51945);
            if (proxyResult.isSupported)
                return;
        }
        if (delegate != null)
            delegate.preparePlay(playInfo);
    }

    @Override
    public boolean isLoopEnabled() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[197] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51983);
            if (proxyResult.isSupported)
                return (boolean) proxyResult.result;
        }
        if (delegate != null)
            return delegate.isLoopEnabled();
        // Looping also defaults to enabled while detached.
        return true;
    }

    @Override
    public void attachErrorCallback(PlayListener playListener, String errorMsg) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[194] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{playListener, errorMsg}, this, 51955);
            if (proxyResult.isSupported)
                return;
        }
        // Without a delegate the listener is not kept anywhere, so it never receives an error.
        if (delegate != null)
            delegate.attachErrorCallback(playListener, errorMsg);
    }

    @Override
    public boolean validateSource(String s, int i, String msg) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[190] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{s, i, msg}, this, 51926);
            if (proxyResult.isSupported)
                return (boolean) proxyResult.result;
        }
        // With no delegate every source is reported as valid.
        if (delegate != null)
            return delegate.validateSource(s, i, msg);
        return true;
    }

    @Override
    public boolean addStateListener(StateListener stateListener) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[189] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(stateListener, this, 51913);
            if (proxyResult.isSupported)
                return (boolean) proxyResult.result;
        }
        if (delegate != null)
            return delegate.addStateListener(stateListener);
        // While detached the listener is not stored, so it gets no callbacks, even after a
        // delegate is set later.
        return false;
    }

    @Override
    public void destroy() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[196] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51974);
            if (proxyResult.isSupported)
                return;
        }
        if (delegate != null)
            delegate.destroy();
    }

    /**
     * Unlike the other overrides here, this one has no SwordSwitches check and goes straight to
     * the delegate. While detached, a caller waiting for onNotification hears nothing.
     */
    @Override
    public void createNotification(PlayInfo playInfo, int playState, NotificationCallback callback) {
        // Without a delegate there is no notification.
        if (delegate != null)
            delegate.createNotification(playInfo, playState, callback);
    }

    /**
     * Takes effect for the next call. Passing null returns to the defaults. Listeners already
     * given to an earlier delegate are not moved to the new one.
     */
    public void setDelegate(PlaybackController delegate) {
        this.delegate = delegate;
    }

    @Override
    public long getMaxCacheBytes() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[184] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51875);
            if (proxyResult.isSupported)
                return (long) proxyResult.result;
        }
        if (delegate != null)
            return delegate.getMaxCacheBytes();
        // The product is computed in int as 524,288,000, below Integer.MAX_VALUE, and then widened
        // to long. Raising 500 to 2048 or more would overflow the int product before widening
        // unless one factor is made long.
        return 500 *1024 * 1024;
    }

    @Override
    public void attachService(Service service) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[197] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(service, this, 51978);
            if (proxyResult.isSupported)
                return;
        }
        // Without a delegate the service is not passed on.
        if (delegate != null)
            delegate.attachService(service);
    }

    @Override
    public int getStatusCode() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[188] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 51906);
            if (proxyResult.isSupported)
                return (int) proxyResult.result;
        }
        if (delegate != null)
            return delegate.getStatusCode();
        // The status code defaults to 0 while detached.
        return 0;
    }


    /**
     * Waits for the play address of a play id that download fetches (the nearby editor's voice
     * memo): told when the fetch starts, and then the address, or null with the error code.
     */
    public interface UploadCallback {
        void onStart(String playId);

        /**
         * errorCode is mErrorId from a loaded reply or the code given to sendErrorMessage.
         * filePath is null on an error or when the reply's list is null or empty.
         */
        void onComplete(String playId, int errorCode, String filePath);
    }

    /** download, for a waiter of one address: the reply's first address is handed on. */
    public void download(final UploadCallback callback, final String playId) {
        // onStart fires synchronously before the request is made, even when no delegate will
        // handle it.
        callback.onStart(playId);
        // The anonymous argument is a DownloadListener, so overload resolution picks
        // download(DownloadListener, String) instead of calling this method again.
        download(new DownloadListener() {
            @Override
            public void onSongsLoaded(List<String> playList, List<String> cacheSongIdList, String songName, String mUrl,
                                      long mPlayToken, long mCopyRightInt, int mErrorId, int mCountDown, int firstPlayDelay,
                                      String mErrorMsg, MediaSource mediaSource, int mBusinessType, String mTag,
                                      List<String> rowData, int extraFlag) {
                // Only the first entry of playList is passed on. For example, a reply with list
                // ["p1", "p2"] and mErrorId 0 gives onComplete(playId, 0, "p1"). All other reply
                // fields are dropped.
                callback.onComplete(playId, mErrorId, playList == null || playList.isEmpty() ? null : playList.get(0));
            }

            @Override
            public void sendErrorMessage(String songMid, int errorCode, String errorMsg) {
                // songMid and errorMsg are discarded. The caller's own playId is reported with
                // errorCode and a null path.
                callback.onComplete(playId, errorCode, null);
            }
        }, playId);
    }
}
