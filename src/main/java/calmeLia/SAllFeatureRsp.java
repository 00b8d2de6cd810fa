/*
 * Holds up to five optional string-to-string maps for the user, author, item, song and
 * item-cross-user sections, and serializes them as a JceStruct. There is no bid field, so the maps
 * take tags 0 to 4, each one less than the matching list tag in SAllFeatureReq. writeTo emits only
 * the non-null maps. readFrom reads each tag using the static cache_ maps as templates, which the
 * static block fills once and every instance shares. readFrom and writeTo must keep the same tag
 * per map.
 */
package calmeLia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class SAllFeatureRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These templates are passed to readFrom and are shared static state, so mutating them affects
     * the reads of every instance.
     */
    public static Map<String, String> cache_map_user_features = new HashMap<>();
    public static Map<String, String> cache_map_author_features = new HashMap<>();
    public static Map<String, String> cache_map_item_features = new HashMap<>();
    public static Map<String, String> cache_map_song_features = new HashMap<>();
    public static Map<String, String> cache_map_item_cross_user_features = new HashMap<>();
    /**
     * All five maps default to null, which makes writeTo omit them until they are set.
     */
    public Map<String, String> map_user_features = null;
    public Map<String, String> map_author_features = null;
    public Map<String, String> map_item_features = null;
    public Map<String, String> map_song_features = null;
    public Map<String, String> map_item_cross_user_features = null;


    public SAllFeatureRsp() {

    }

    /**
     * The constructors fill the maps in field order and leave the rest null. For example, new
     * SAllFeatureRsp(users, authors) writes only tags 0 and 1.
     */
    public SAllFeatureRsp(Map<String, String> map_user_features) {
        this.map_user_features = map_user_features;
    }

    public SAllFeatureRsp(Map<String, String> map_user_features, Map<String, String> map_author_features) {
        this.map_user_features = map_user_features;
        this.map_author_features = map_author_features;
    }

    public SAllFeatureRsp(Map<String, String> map_user_features, Map<String, String> map_author_features, Map<String, String> map_item_features) {
        this.map_user_features = map_user_features;
        this.map_author_features = map_author_features;
        this.map_item_features = map_item_features;
    }

    public SAllFeatureRsp(Map<String, String> map_user_features, Map<String, String> map_author_features, Map<String, String> map_item_features, Map<String, String> map_song_features) {
        this.map_user_features = map_user_features;
        this.map_author_features = map_author_features;
        this.map_item_features = map_item_features;
        this.map_song_features = map_song_features;
    }

    public SAllFeatureRsp(Map<String, String> map_user_features, Map<String, String> map_author_features, Map<String, String> map_item_features, Map<String, String> map_song_features, Map<String, String> map_item_cross_user_features) {
        this.map_user_features = map_user_features;
        this.map_author_features = map_author_features;
        this.map_item_features = map_item_features;
        this.map_song_features = map_song_features;
        this.map_item_cross_user_features = map_item_cross_user_features;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Every map is read with false as the third argument, in the same tag order, 0 to 4, that
        // writeTo uses.
        this.map_user_features = (Map) jceInputStream.h(cache_map_user_features, 0, false);
        this.map_author_features = (Map) jceInputStream.h(cache_map_author_features, 1, false);
        this.map_item_features = (Map) jceInputStream.h(cache_map_item_features, 2, false);
        this.map_song_features = (Map) jceInputStream.h(cache_map_song_features, 3, false);
        this.map_item_cross_user_features = (Map) jceInputStream.h(cache_map_item_cross_user_features, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each map is written only when non-null, so a response built with the one-argument
        // constructor serializes just tag 0.
        if (this.map_user_features != null) {
            jceOutputStream.o(this.map_user_features, 0);
        }
        if (this.map_author_features != null) {
            jceOutputStream.o(this.map_author_features, 1);
        }
        if (this.map_item_features != null) {
            jceOutputStream.o(this.map_item_features, 2);
        }
        if (this.map_song_features != null) {
            jceOutputStream.o(this.map_song_features, 3);
        }
        if (this.map_item_cross_user_features != null) {
            jceOutputStream.o(this.map_item_cross_user_features, 4);
        }
    }

    // Sample entries that tell the reader each map's key and value types
    static {
        cache_map_user_features.put("", "");
        cache_map_author_features.put("", "");
        cache_map_item_features.put("", "");
        cache_map_song_features.put("", "");
        cache_map_item_cross_user_features.put("", "");
    }
}
