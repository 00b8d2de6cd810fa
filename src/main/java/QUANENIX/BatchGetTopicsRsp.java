/*
 * Carries a single map from String keys to UgcTopic values in JCE tag 0. If mpTopics is null,
 * writeTo emits nothing at all.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BatchGetTopicsRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, UgcTopic> cache_mpTopics = new HashMap();
    public Map<String, UgcTopic> mpTopics = null;

    static {
        // The placeholder entry pairs an empty key with a fresh UgcTopic, so the map handed to h
        // at tag 0 holds one String key and one UgcTopic value.
        cache_mpTopics.put("", new UgcTopic());
    }

    public BatchGetTopicsRsp() {
    }

    public BatchGetTopicsRsp(Map<String, UgcTopic> mpTopics) {
        this.mpTopics = mpTopics;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mpTopics = (Map) jceInputStream.h(cache_mpTopics, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<String, UgcTopic> topics = this.mpTopics;
        if (topics != null) {
            jceOutputStream.o(topics, 0);
        }
    }
}
