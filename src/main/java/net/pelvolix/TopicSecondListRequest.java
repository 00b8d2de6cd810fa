/*
 * Builds the ugc.hc_get_topic_second_list request for a topic id, index and timestamp; the
 * callback and the error listener each refer to it weakly, and a null listener argument throws.
 */
package net.pelvolix;

import BRIVERO.HcGetSecondsUgcListReq;

import app.telnenor.UgcTopicCallback;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class TopicSecondListRequest extends Request {
    public WeakReference<UgcTopicCallback> listener;

    public TopicSecondListRequest(WeakReference<UgcTopicCallback> listener,
                                  String topicId, int index, long timeStamp) {
        super("ugc.hc_get_topic_second_list");
        this.listener = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        req = new HcGetSecondsUgcListReq(topicId, index, timeStamp);
    }
}
