/*
 * Holds a UgcTopic, a long total and a map from long keys to strings, and exchanges them with a
 * stream through readFrom and writeTo, which use the matching numbers 0, 1 and 2 for the three
 * fields. readFrom hands the static cache_topic and cache_bullet_curtains objects to its read
 * calls. writeTo leaves out topic and bullet_curtains when they are null, but always writes total.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UgcTopicInner extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by every instance; readFrom passes this object, not the current topic, to
     * the read for number 0, so changing it affects every later read.
     */
    public static UgcTopic cache_topic = new UgcTopic();
    public static Map<Long, String> cache_bullet_curtains = new HashMap<>();

    public UgcTopic topic = null;
    public long total = 0L;
    public Map<Long, String> bullet_curtains = null;

    public UgcTopicInner() {
    }

    public UgcTopicInner(UgcTopic topic) {
        this.topic = topic;
    }

    public UgcTopicInner(UgcTopic topic, long total) {
        this.topic = topic;
        this.total = total;
    }

    public UgcTopicInner(UgcTopic topic, long total, Map<Long, String> bullet_curtains) {
        this.topic = topic;
        this.total = total;
        this.bullet_curtains = bullet_curtains;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        topic = ((UgcTopic) jceInputStream.g(cache_topic, 0, false));
        total = jceInputStream.f(total, 1, false);
        bullet_curtains = ((Map<Long, String>) jceInputStream.h(cache_bullet_curtains, 2, false));
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (topic != null) {
            jceOutputStream.k(topic, 0);
        }
        jceOutputStream.j(total, 1);
        if (bullet_curtains != null) {
            jceOutputStream.o(bullet_curtains, 2);
        }
    }

    static {
        // Runs once at class load, so the shared map handed to readFrom already holds one entry
        // under key 0 before any read.
        cache_bullet_curtains.put(Long.valueOf(0L), "");
    }
}
