/*
 * Resolves a long share link to a short URL, and for some channels also fetches a download link,
 * then passes both to a callback. loadLink sends the network requests and starts a background task
 * that waits on a CountDownLatch sized to the number of expected replies. The onResponse handlers
 * store their reply in a volatile field, and both onResponse and onError count the latch down.
 * Once all replies arrive, or after a ten-second timeout, the task runs on the main thread, caches
 * the short URL in a process-wide LRU map and calls handleComplete. release drains the latch and
 * clears the callback, so a pending wait ends without reporting.
 */
package share2;

import android.os.AsyncTask;
import android.util.LruCache;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.util.StringUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.cynora.interface_.share.ShareOuterClass;
import com.cynora.interface_.shorten_url.ShortenUrlOuterClass;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import net.alrotra.ProtobufResponseHandler;
import statistic.StatReporter;
import pb.PbRequest;

public class ShortLinkLoader {
    /**
     * Written by the response handlers before they count the latch down, and read by LinkWaitTask
     * after its wait, so the volatile write is visible there. ShortUrlResponse.onError leaves it
     * unchanged.
     */
    public volatile ShortenUrlOuterClass.GenShortUrlRsp shortUrlRsp;
    public volatile ShareOuterClass.GetDownLinkRsp downLinkRsp;

    /**
     * Recreated by each loadLink that waits. The count is 1 when only the short URL or only the
     * down link is outstanding, and 2 when both are.
     */
    public CountDownLatch latch;

    public ShortLinkCallback callback;

    /**
     * Shared by all instances. It maps an original link to its short URL, is capped at 50 * 1024 =
     * 51200 units as measured by sizeOf, and evicts the least recently used entries beyond that.
     */
    public static LruCache<String, String> shortUrlCache = new LruCache<String, String>(50 * 1024) {
        @Override
        public int sizeOf(String key, String value) {
            // In every method here, when the switch bit is set and SwordProxy reports the call as
            // supported, the proxy's result is used and the normal body is skipped.
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[262] >> 2 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{key, value}, this, 38099);
                if (proxyResult.isSupported) {
                    return (int) proxyResult.result;
                }
            }
            // Size is the default-charset byte length of key plus value, with empty strings
            // counting as 0. For example, a 40-byte ASCII link with a 20-byte short URL costs 60.
            int kSize = StringUtil.isEmpty(key) ? 0 : key.getBytes().length;
            int vSize = StringUtil.isEmpty(value) ? 0 : value.getBytes().length;
            return kSize + vSize;
        }
    };

    /**
     * Handles the reply to ShortenUrl.Gen. Both paths report a statistic and count the latch down
     * once.
     */
    public class ShortUrlResponse extends ProtobufResponseHandler<ShortenUrlOuterClass.GenShortUrlRsp> {

        @Override
        public boolean onResponse(Request request, ShortenUrlOuterClass.GenShortUrlRsp data) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[263] >> 5 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, data}, this, 38110);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }
            }
            // A null reply or an empty short URL is reported as -100, otherwise 0. The reply is
            // stored either way.
            int resultCode = data == null || StringUtil.isEmpty(data.getShortUrl()) ? -100 : 0;
            reportResult(resultCode);
            ShortLinkLoader.this.shortUrlRsp = data;
            // The count drops only after the field is stored, so the waiting task sees the reply.
            latch.countDown();
            LogUtil.d("ShortLinkLoader", "onResponse data=" + data);
            return true;
        }

        @Override
        public boolean onError(Request request, int errCode, String errMsg) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[264] >> 6 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 38119);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }
            }
            // The latch is still counted down on error, so the waiting task does not block until
            // the timeout.
            reportResult(errCode);
            latch.countDown();
            LogUtil.d("ShortLinkLoader", "onResponse errCode=" + errCode + " errMsg=" + errMsg);
            return true;
        }

        public final void reportResult(int resultCode) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[265] >> 6 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(resultCode, this, 38127);
                if (proxyResult.isSupported) {
                    return;
                }
            }
            StatReporter.report("ralroza.get.shorturl.result", resultCode, null);
        }
    }

    /**
     * Handles the reply to Share.GetDownLink, stored in downLinkRsp; null data is reported as
     * -100.
     */
    public class DownLinkResponse extends ProtobufResponseHandler<ShareOuterClass.GetDownLinkRsp> {
        @Override
        public boolean onResponse(Request request, ShareOuterClass.GetDownLinkRsp data) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[263] >> 1 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, data}, this, 38106);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }
            }
            reportResult(data != null ? 0 : -100);
            LogUtil.d("ShortLinkLoader", "onResponse data=" + data);
            ShortLinkLoader.this.downLinkRsp = data;
            latch.countDown();
            return false;
        }

        @Override
        public boolean onError(Request request, int errCode, String errMsg) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[264] >> 3 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 38116);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }
            }
            reportResult(errCode);
            latch.countDown();
            LogUtil.d("ShortLinkLoader", "onResponse errCode=" + errCode + " errMsg=" + errMsg);
            return true;
        }

        public final void reportResult(int resultCode) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[265] >> 1 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(resultCode, this, 38122);
                if (proxyResult.isSupported) {
                    return;
                }
            }
            StatReporter.report("ralroza.get.shortInfo.result", resultCode, null);
        }
    }

    /**
     * Blocks a background thread on the latch, then delivers the collected results on the main
     * thread. originLink serves only as the cache key.
     */
    public class LinkWaitTask extends AsyncTask<Void, Void, Void> {

        public final String originLink;

        public LinkWaitTask(String originLink) {
            this.originLink = originLink;
        }

        @Override
        public Void doInBackground(Void... voids) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[263] >> 0 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(voids, this, 38105);
                if (proxyResult.isSupported) {
                    return (Void) proxyResult.result;
                }
            }
            LogUtil.d("ShortLinkLoader", "doInBackground image wait");
            try {
                // Waits at most 10 * 1000 = 10000 ms. On timeout or interruption it carries on and
                // completes with whatever replies have arrived, possibly none.
                latch.await(10 * 1000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            LogUtil.d("ShortLinkLoader", "doInBackground image success");
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[264] >> 4 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(unused, this, 38117);
                if (proxyResult.isSupported) {
                    return;
                }
            }
            // Only a received short URL for a non-empty link is cached. On the cache-hit path this
            // puts the same value again, which refreshes its recency.
            if (ShortLinkLoader.this.shortUrlRsp != null && !StringUtil.isEmpty(originLink)) {
                shortUrlCache.put(originLink, ShortLinkLoader.this.shortUrlRsp.getShortUrl());
            }
            LogUtil.d("ShortLinkLoader", "onPostExecute");
            handleComplete(ShortLinkLoader.this.shortUrlRsp, ShortLinkLoader.this.downLinkRsp);
        }
    }

    /**
     * Needs a non-null originLink, because LruCache rejects null keys. There are four paths. A
     * cache hit on a normal channel completes at once with no down link. A cache hit on an extra
     * channel waits for the down link only. A cache miss on a normal channel waits for the short
     * URL only. A cache miss on an extra channel waits for both.
     */
    public void loadLink(int share_channel, String originLink) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[265] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{share_channel, originLink}, this, 38126);
            if (proxyResult.isSupported) {
                return;
            }
        }
        String cachedLink = shortUrlCache.get(originLink);
        // An empty cached value counts as a miss, so a stored empty short URL leads to a new
        // request.
        if (!StringUtil.isEmpty(cachedLink)) {
            LogUtil.d("ShortLinkLoader", "loadLinkStart fromCache  channel=" + share_channel + " originLink=" + originLink + " shortLink=" + cachedLink);
            // A response object is built from the cached string, so the callback receives the same
            // type as from the network.
            shortUrlRsp = ShortenUrlOuterClass.GenShortUrlRsp.newBuilder().setShortUrl(cachedLink).build();
            if (!isExtraChannel(share_channel)) {
                handleComplete(shortUrlRsp, null);
                return;
            } else {
                // Only the down link is outstanding here; this branch falls through to
                // requestDownLink below.
                latch = new CountDownLatch(1);
                new LinkWaitTask(originLink).execute();
            }
        } else {
            if (!isExtraChannel(share_channel)) {
                LogUtil.d("ShortLinkLoader", "loadLinkStart  channel=" + share_channel + " originLink=" + originLink);
                // Returning after the request skips requestDownLink, which matches the count of 1.
                latch = new CountDownLatch(1);
                String finalLink = originLink;
                new LinkWaitTask(originLink).execute();
                requestShortUrl(finalLink);
                return;
            } else {
                LogUtil.d("ShortLinkLoader", "loadLinkStart withExtraLink  channel=" + share_channel + " originLink=" + originLink);
                LogUtil.d("ShortLinkLoader", "loadLinkStart withExtraLink " + share_channel);
                // Two replies are expected: the short URL and the down link requested after this
                // branch.
                latch = new CountDownLatch(2);
                String finalLink = originLink;
                new LinkWaitTask(originLink).execute();
                requestShortUrl(finalLink);
            }
        }
        requestDownLink();
    }

    /**
     * Channels 17 and 8 also need the download link; all others need only the short URL.
     */
    public final boolean isExtraChannel(int share_channel) {
        return share_channel == 17 || share_channel == 8;
    }

    /**
     * Sends an empty GetDownLink request; its reply goes to a new DownLinkResponse.
     */
    public final void requestDownLink() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[268] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 38145);
            if (proxyResult.isSupported) {
                return;
            }
        }
        ShareOuterClass.GetDownLinkReq downLinkReq = ShareOuterClass.GetDownLinkReq.newBuilder().build();
        KaraokeProvider.getNetworkSender().sendRequest(new PbRequest("Share.GetDownLink", downLinkReq), new DownLinkResponse());
    }

    /**
     * Clears the callback first, so the completion that follows draining the latch is dropped. It
     * then counts the latch down to zero; for example, with a count of 2 and one reply already in,
     * one countDown runs.
     */
    public void release() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[269] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 38156);
            if (proxyResult.isSupported) {
                return;
            }
        }
        this.callback = null;
        if (latch != null) {
            long count = latch.getCount();
            for (long i = 0; i < count; i++) {
                latch.countDown();
            }
        }
        LogUtil.d("ShortLinkLoader", "loadRelease");
    }

    /**
     * Delivers results only while a callback is set. Either argument may be null when a request
     * failed, timed out or was not made.
     */
    public final void handleComplete(ShortenUrlOuterClass.GenShortUrlRsp shortUrlRsp, ShareOuterClass.GetDownLinkRsp downLinkShareRsp) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[268] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{shortUrlRsp, downLinkShareRsp}, this, 38152);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (callback != null) {
            LogUtil.d("ShortLinkLoader", "handleShortLinkComplete shortUrlRsp=" + shortUrlRsp + " downLinkShareRsp=" + downLinkShareRsp);
            callback.onComplete(shortUrlRsp, downLinkShareRsp);
        }
    }

    /**
     * Sends the original link as the long URL of a ShortenUrl.Gen request; its reply goes to a new
     * ShortUrlResponse.
     */
    public final void requestShortUrl(String finalLink) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[267] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(finalLink, this, 38140);
            if (proxyResult.isSupported) {
                return;
            }
        }
        ShortenUrlOuterClass.GenShortUrlReq urlReq = ShortenUrlOuterClass.GenShortUrlReq.newBuilder().setLongUrl(finalLink).build();
        KaraokeProvider.getNetworkSender().sendRequest(new PbRequest("ShortenUrl.Gen", urlReq), new ShortUrlResponse());
    }

    /**
     * Must be set before loadLink, since a cache hit on a normal channel completes synchronously
     * inside it.
     */
    public void setCallback(ShortLinkCallback callback) {
        this.callback = callback;
    }

    public interface ShortLinkCallback {

        void onComplete(ShortenUrlOuterClass.GenShortUrlRsp shortUrlRsp, ShareOuterClass.GetDownLinkRsp downLinkRsp);
    }
}
