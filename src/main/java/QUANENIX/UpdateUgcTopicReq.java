/*
 * Holds a UgcTopic and two long values, mask and mask_ext, exchanged with a stream by writeTo and
 * readFrom under the numbers 0, 1 and 2.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdateUgcTopicReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Shared static object that readFrom passes to the read for number 0 in place of the
     * instance's topic.
     */
    public static UgcTopic cache_topic = new UgcTopic();

    public UgcTopic topic = null;
    public long mask = 0L;
    public long mask_ext = 0L;

    public UpdateUgcTopicReq() {
    }

    public UpdateUgcTopicReq(UgcTopic topic) {
        this.topic = topic;
    }

    public UpdateUgcTopicReq(UgcTopic topic, long mask) {
        this.topic = topic;
        this.mask = mask;
    }

    public UpdateUgcTopicReq(UgcTopic topic, long mask, long mask_ext) {
        this.topic = topic;
        this.mask = mask;
        this.mask_ext = mask_ext;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        topic = ((UgcTopic) jceInputStream.g(cache_topic, 0, false));
        mask = jceInputStream.f(mask, 1, false);
        mask_ext = jceInputStream.f(mask_ext, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Only topic can be left out; mask and mask_ext are primitives and always written, so a
        // request from the one-argument constructor writes both as 0.
        if (topic != null) {
            jceOutputStream.k(topic, 0);
        }
        jceOutputStream.j(mask, 1);
        jceOutputStream.j(mask_ext, 2);
    }
}
