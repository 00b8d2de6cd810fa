/*
 * Wraps the personal feed call. The nine arguments after the callback go, in the same order, to
 * the GetFeedsReq constructor, and the weak callback is kept for onFeedsReply and as error
 * listener.
 */
package app.feed3;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.ranking2.FeedResultCallback;

import torlevex.GPS;
import torlevex.GetFeedsReq;

public class PersonalFeedRequest extends Request {
    public WeakReference<FeedResultCallback> listener;

    public PersonalFeedRequest(WeakReference<FeedResultCallback> weakReference, long j2, byte b2, long j3, GPS gPS, byte b3, int i2, long j4, byte[] bArr, Map<String, byte[]> map) {
        super("ugc.get_personal_feed", 101, true);
        this.listener = weakReference;
        setErrorListener(new WeakReference(weakReference.get()));
        this.req = new GetFeedsReq(j2, b2, j3, gPS, b3, i2, j4, bArr, map);
    }
}
