/*
 * Carries a numeric bid plus up to five optional lists of string ids, and serializes them as a
 * JceStruct. writeTo emits bid under tag 0 and each non-null list under tags 1 to 5. readFrom
 * reads them back with the same numbers, so the two methods must keep the same tag per field for a
 * round trip to work. readFrom passes the static cache_ lists as templates; the static block fills
 * them once and every instance shares them.
 */
package calmeLia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SAllFeatureReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These are the templates handed to readFrom, one per list field. Because they are static and
     * shared by all instances, changing their contents alters every later read.
     */
    public static ArrayList<String> cache_vec_user_ids = new ArrayList<>();
    public static ArrayList<String> cache_vec_author_ids = new ArrayList<>();
    public static ArrayList<String> cache_vec_item_ids = new ArrayList<>();
    public static ArrayList<String> cache_vec_song_ids = new ArrayList<>();
    public static ArrayList<String> cache_vec_item_cross_user = new ArrayList<>();
    /**
     * Unlike the lists, bid is written by writeTo unconditionally. It is read with a third
     * argument of true, where every list uses false.
     */
    public long bid = 0L;
    public ArrayList<String> vec_user_ids = null;
    public ArrayList<String> vec_author_ids = null;
    public ArrayList<String> vec_item_ids = null;
    public ArrayList<String> vec_song_ids = null;
    public ArrayList<String> vec_item_cross_user = null;


    public SAllFeatureReq() {

    }

    /**
     * Each longer constructor sets one more field, in declaration order. Fields it does not take
     * stay null and are left out by writeTo; for example, new SAllFeatureReq(7L, users) writes
     * only tags 0 and 1.
     */
    public SAllFeatureReq(long bid) {
        this.bid = bid;
    }

    public SAllFeatureReq(long bid, ArrayList<String> vec_user_ids) {
        this.bid = bid;
        this.vec_user_ids = vec_user_ids;
    }

    public SAllFeatureReq(long bid, ArrayList<String> vec_user_ids, ArrayList<String> vec_author_ids) {
        this.bid = bid;
        this.vec_user_ids = vec_user_ids;
        this.vec_author_ids = vec_author_ids;
    }

    public SAllFeatureReq(long bid, ArrayList<String> vec_user_ids, ArrayList<String> vec_author_ids, ArrayList<String> vec_item_ids) {
        this.bid = bid;
        this.vec_user_ids = vec_user_ids;
        this.vec_author_ids = vec_author_ids;
        this.vec_item_ids = vec_item_ids;
    }

    public SAllFeatureReq(long bid, ArrayList<String> vec_user_ids, ArrayList<String> vec_author_ids, ArrayList<String> vec_item_ids, ArrayList<String> vec_song_ids) {
        this.bid = bid;
        this.vec_user_ids = vec_user_ids;
        this.vec_author_ids = vec_author_ids;
        this.vec_item_ids = vec_item_ids;
        this.vec_song_ids = vec_song_ids;
    }

    public SAllFeatureReq(long bid, ArrayList<String> vec_user_ids, ArrayList<String> vec_author_ids, ArrayList<String> vec_item_ids, ArrayList<String> vec_song_ids, ArrayList<String> vec_item_cross_user) {
        this.bid = bid;
        this.vec_user_ids = vec_user_ids;
        this.vec_author_ids = vec_author_ids;
        this.vec_item_ids = vec_item_ids;
        this.vec_song_ids = vec_song_ids;
        this.vec_item_cross_user = vec_item_cross_user;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // These tags must match writeTo: 0 for bid, then 1 to 5 for the lists in field order.
        this.bid = jceInputStream.f(this.bid, 0, true);
        this.vec_user_ids = (ArrayList) jceInputStream.h(cache_vec_user_ids, 1, false);
        this.vec_author_ids = (ArrayList) jceInputStream.h(cache_vec_author_ids, 2, false);
        this.vec_item_ids = (ArrayList) jceInputStream.h(cache_vec_item_ids, 3, false);
        this.vec_song_ids = (ArrayList) jceInputStream.h(cache_vec_song_ids, 4, false);
        this.vec_item_cross_user = (ArrayList) jceInputStream.h(cache_vec_item_cross_user, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.bid, 0);
        // A null list is skipped rather than written, while an empty list is not null and is still
        // written.
        if (this.vec_user_ids != null) {
            jceOutputStream.n(this.vec_user_ids, 1);
        }
        if (this.vec_author_ids != null) {
            jceOutputStream.n(this.vec_author_ids, 2);
        }
        if (this.vec_item_ids != null) {
            jceOutputStream.n(this.vec_item_ids, 3);
        }
        if (this.vec_song_ids != null) {
            jceOutputStream.n(this.vec_song_ids, 4);
        }
        if (this.vec_item_cross_user != null) {
            jceOutputStream.n(this.vec_item_cross_user, 5);
        }
    }

    // Sample elements that tell the reader each list's element type
    static {
        cache_vec_user_ids.add("");
        cache_vec_author_ids.add("");
        cache_vec_item_ids.add("");
        cache_vec_song_ids.add("");
        cache_vec_item_cross_user.add("");
    }
}
