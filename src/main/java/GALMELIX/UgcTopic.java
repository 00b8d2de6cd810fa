/*
 * Holds one record of twenty public fields and converts it to and from a tagged JCE stream, with
 * each field bound to a fixed tag from 0 to 19 in declaration order. Each constructor first resets
 * every field to its default and then copies its arguments over the leading fields. readFrom fills
 * the fields back in ascending tag order, using two shared static objects for the list tag and the
 * nested-struct tag. writeTo emits the tags in the same order and leaves out any object field that
 * is null. The tag numbers in both methods must stay in step with each other and with any other
 * code that reads or writes this struct.
 */
package GALMELIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * Nothing in this class validates the fields, so callers may set any value, including null for the
 * String, list and LBS fields; writeTo then leaves those tags out of the output.
 */
public class UgcTopic extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and every thread. readFrom passes this list, not the instance's own
     * photos, to the stream call for tag 7 and stores the result in photos. It is built once in
     * the static block with exactly one element, an empty string, and any change to its contents
     * changes what every later readFrom call passes in.
     */
    public static ArrayList<String> cache_photos;
    /**
     * Has the same role for tag 11 that cache_photos has for tag 7: readFrom passes this single
     * shared LBS object to the stream call and stores the cast result in lbs. Anything that alters
     * it affects every later readFrom call.
     */
    public static LBS cache_lbs;
    /**
     * Tag 0. It is written on every writeTo call, as is every other numeric and boolean field
     * here, because a primitive cannot be null.
     */
    public long uid;
    /**
     * Tag 1, default "". The constructors store whatever is passed, so a null argument leaves this
     * field null and writeTo then omits tag 1.
     */
    public String ugc_id;
    /**
     * Tag 2, with the same null handling as ugc_id.
     */
    public String content;
    /**
     * Tag 3, a long that is always written.
     */
    public long time;
    /**
     * Tag 4; a null value is skipped by writeTo.
     */
    public String privinix_mid;
    /**
     * Tag 5; a null value is skipped by writeTo.
     */
    public String vid;
    /**
     * Tag 6, a boolean that is always written.
     */
    public boolean is_anonymous;
    /**
     * Tag 7. It stays null unless a constructor that takes photos is used or the field is
     * assigned, and while it is null writeTo writes no tag 7. A list given to a constructor is
     * stored by reference, so the caller's later changes show up here.
     */
    public ArrayList<String> photos;
    /**
     * Tag 8; a null value is skipped by writeTo.
     */
    public String cover;
    /**
     * Tag 9, a long that is always written.
     */
    public long score;
    /**
     * Tag 10; a null value is skipped by writeTo.
     */
    public String client_key;
    /**
     * Tag 11. It defaults to null and is then omitted by writeTo.
     */
    public LBS lbs;
    /**
     * Tag 12, a long that is always written.
     */
    public long sentence_count;
    /**
     * Tag 13. The code keeps no relation between this flag and the two segment fields below; each
     * one is read and written on its own.
     */
    public boolean is_segment;
    /**
     * Tag 14.
     */
    public long segment_start;
    /**
     * Tag 15. No check compares it with segment_start.
     */
    public long segment_end;
    /**
     * Tag 16, one of only two int fields.
     */
    public int activity_id;
    /**
     * Tag 17, an int. Nothing here bounds its value.
     */
    public int beat_percent;
    /**
     * Tag 18; a null value is skipped by writeTo.
     */
    public String songname;
    /**
     * Tag 19, the last tag and a long that is always written.
     */
    public long ugc_mask;

    static {
        // Runs once at class load, so the list exists before any instance can call readFrom.
        cache_photos = new ArrayList<>();
        // This single empty-string entry is the only element; nothing in this class adds to or
        // clears the list afterwards.
        cache_photos.add("");
        // A default LBS built with its no-argument constructor.
        cache_lbs = new LBS();
    }

    /**
     * Sets the defaults that every other constructor also applies first: String fields become "",
     * numbers 0, booleans false, and photos and lbs null. Because photos and lbs are null, writeTo
     * on this object emits 18 of the 20 tags and skips 7 and 11.
     */
    public UgcTopic() {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
    }

    /**
     * Starts from the same defaults and then sets uid. The reset to 0 runs first so the argument
     * is the value left in place; for example, new UgcTopic(42L) has uid 42 and every other field
     * at its default.
     */
    public UgcTopic(long uid) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
    }

    /**
     * Follows the same pattern for the first two fields. A null ugc_id is stored as null rather
     * than replaced by "", so writeTo then leaves out tag 1.
     */
    public UgcTopic(long uid, String ugc_id) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
    }

    /**
     * Sets uid, ugc_id and content over the defaults in that order; every later field keeps its
     * default.
     */
    public UgcTopic(long uid, String ugc_id, String content) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
    }

    /**
     * Adds time, the fourth field and tag 3, to the copied fields.
     */
    public UgcTopic(long uid, String ugc_id, String content, long time) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.time = time;
    }

    /**
     * Copies the first five fields, up to privinix_mid at tag 4.
     */
    public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.time = time;
        this.privinix_mid = privinix_mid;
    }

    /**
     * Copies the first six fields, up to vid at tag 5.
     */
    public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
    }

    /**
     * Copies the first seven fields, up to is_anonymous at tag 6. photos is still null, so tag 7
     * is not written unless the field is assigned later.
     */
    public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.is_anonymous = is_anonymous;
    }

    /**
     * The first constructor that can set photos. The list is stored by reference, and passing null
     * keeps tag 7 out of the output.
     */
    public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.is_anonymous = is_anonymous;
        this.photos = photos;
    }

    /**
     * Copies the first nine fields, up to cover at tag 8.
     */
    public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.is_anonymous = is_anonymous;
        this.photos = photos;
        this.cover = cover;
    }

    /**
     * Copies the first ten fields, up to score at tag 9.
     */
    public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.is_anonymous = is_anonymous;
        this.photos = photos;
        this.cover = cover;
        this.score = score;
    }

    /**
     * Copies the first eleven fields, up to client_key at tag 10; lbs remains null.
     */
    public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.is_anonymous = is_anonymous;
        this.photos = photos;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
    }

    /**
     * The first constructor that sets lbs. The object is stored by reference, and null keeps tag
     * 11 out of writeTo's output.
     */
    public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.is_anonymous = is_anonymous;
        this.photos = photos;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.lbs = lbs;
    }

    /**
     * Copies the first thirteen fields, up to sentence_count at tag 12.
     */
    public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.is_anonymous = is_anonymous;
        this.photos = photos;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.lbs = lbs;
        this.sentence_count = sentence_count;
    }

    /**
     * Copies fourteen fields, up to is_segment at tag 13; segment_start and segment_end stay 0
     * even when the flag is true.
     */
    public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.is_anonymous = is_anonymous;
        this.photos = photos;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.lbs = lbs;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
    }

    /**
     * Copies fifteen fields, up to segment_start at tag 14.
     */
    public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.is_anonymous = is_anonymous;
        this.photos = photos;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.lbs = lbs;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
    }

    /**
     * Copies sixteen fields, up to segment_end at tag 15; the two segment values are stored as
     * given, in any order.
     */
    public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.is_anonymous = is_anonymous;
        this.photos = photos;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.lbs = lbs;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
    }

    /**
     * Copies seventeen fields, up to activity_id at tag 16.
     */
    public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.is_anonymous = is_anonymous;
        this.photos = photos;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.lbs = lbs;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
    }

    /**
     * Copies eighteen fields, up to beat_percent at tag 17.
     */
    public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.is_anonymous = is_anonymous;
        this.photos = photos;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.lbs = lbs;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.beat_percent = beat_percent;
    }

    /**
     * Copies nineteen fields, up to songname at tag 18; only ugc_mask keeps its default of 0.
     */
    public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, String songname) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.is_anonymous = is_anonymous;
        this.photos = photos;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.lbs = lbs;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.beat_percent = beat_percent;
        this.songname = songname;
    }

    /**
     * Sets all twenty fields from its arguments in tag order 0 to 19. Every default assigned first
     * is overwritten, so the result depends only on the arguments.
     */
    public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, String songname, long ugc_mask) {
        this.uid = 0;
        this.ugc_id = "";
        this.content = "";
        this.time = 0;
        this.privinix_mid = "";
        this.vid = "";
        this.is_anonymous = false;
        this.photos = null;
        this.cover = "";
        this.score = 0;
        this.client_key = "";
        this.lbs = null;
        this.sentence_count = 0;
        this.is_segment = false;
        this.segment_start = 0;
        this.segment_end = 0;
        this.activity_id = 0;
        this.beat_percent = 0;
        this.songname = "";
        this.ugc_mask = 0;
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.content = content;
        this.time = time;
        this.privinix_mid = privinix_mid;
        this.vid = vid;
        this.is_anonymous = is_anonymous;
        this.photos = photos;
        this.cover = cover;
        this.score = score;
        this.client_key = client_key;
        this.lbs = lbs;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.activity_id = activity_id;
        this.beat_percent = beat_percent;
        this.songname = songname;
        this.ugc_mask = ugc_mask;
    }

    /**
     * Fills every field from stream tags 0 to 19 in the same ascending order writeTo uses, passing
     * false as the last argument of each call. Long fields are read with f, int fields with e,
     * booleans with j and strings with y, so a new field should use the call that fields of its
     * Java type use here.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        // Numeric and boolean reads pass the field's current value along with the tag, so the
        // value set by a constructor or by an earlier read is handed to the stream.
        this.uid = jceInputStream.f(this.uid, 0, false);
        // String reads pass only the tag and always assign the returned value, so the field's
        // prior contents are replaced.
        this.ugc_id = jceInputStream.y(1, false);
        this.content = jceInputStream.y(2, false);
        this.time = jceInputStream.f(this.time, 3, false);
        this.privinix_mid = jceInputStream.y(4, false);
        this.vid = jceInputStream.y(5, false);
        this.is_anonymous = jceInputStream.j(this.is_anonymous, 6, false);
        // The shared cache_photos list goes into the call, not this.photos. The result is cast to
        // a raw ArrayList and stored, so photos holds whatever object the call returns.
        this.photos = (ArrayList) jceInputStream.h(cache_photos, 7, false);
        this.cover = jceInputStream.y(8, false);
        this.score = jceInputStream.f(this.score, 9, false);
        this.client_key = jceInputStream.y(10, false);
        // cache_lbs is passed for tag 11 in the same way, and the returned object is cast to LBS;
        // a non-null result of another type would throw ClassCastException here.
        this.lbs = (LBS) jceInputStream.g(cache_lbs, 11, false);
        this.sentence_count = jceInputStream.f(this.sentence_count, 12, false);
        this.is_segment = jceInputStream.j(this.is_segment, 13, false);
        this.segment_start = jceInputStream.f(this.segment_start, 14, false);
        this.segment_end = jceInputStream.f(this.segment_end, 15, false);
        // activity_id and beat_percent are the only int fields, and their tags 16 and 17 sit
        // between long fields.
        this.activity_id = jceInputStream.e(this.activity_id, 16, false);
        this.beat_percent = jceInputStream.e(this.beat_percent, 17, false);
        this.songname = jceInputStream.y(18, false);
        // This is the last tag read; a field appended after it would take tag 20 both here and in
        // writeTo.
        this.ugc_mask = jceInputStream.f(this.ugc_mask, 19, false);
    }

    /**
     * Emits tags 0 to 19 in ascending order to match readFrom. Numbers and booleans are written
     * unconditionally, while each String, the photos list and the lbs object are copied into a
     * local and written only when non-null. For example, a default UgcTopic writes tags 0 to 6, 8
     * to 10 and 12 to 19, which is 18 tags, because only photos and lbs are null.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Tag 0 needs no null check because uid is a primitive long.
        jceOutputStream.j(this.uid, 0);
        String ugcId = this.ugc_id;
        // An empty string is non-null and is still written; only null suppresses tag 1.
        if (ugcId != null) {
            jceOutputStream.m(ugcId, 1);
        }
        String contentValue = this.content;
        if (contentValue != null) {
            jceOutputStream.m(contentValue, 2);
        }
        jceOutputStream.j(this.time, 3);
        String privinixMid = this.privinix_mid;
        if (privinixMid != null) {
            jceOutputStream.m(privinixMid, 4);
        }
        String vidValue = this.vid;
        if (vidValue != null) {
            jceOutputStream.m(vidValue, 5);
        }
        // On the output stream j writes long fields, while on the input stream j reads booleans.
        // The two stream types name their calls independently, so check the call used by fields of
        // the same type here and not the read side.
        jceOutputStream.q(this.is_anonymous, 6);
        ArrayList<String> photoList = this.photos;
        if (photoList != null) {
            // The list is handed to the stream as it is, with whatever elements the caller stored.
            jceOutputStream.n(photoList, 7);
        }
        String coverValue = this.cover;
        if (coverValue != null) {
            jceOutputStream.m(coverValue, 8);
        }
        jceOutputStream.j(this.score, 9);
        String clientKey = this.client_key;
        if (clientKey != null) {
            jceOutputStream.m(clientKey, 10);
        }
        LBS lbsValue = this.lbs;
        if (lbsValue != null) {
            // The nested LBS is written with k, the same output call that UserGeneralInfo uses for
            // its nested UgcTopic.
            jceOutputStream.k(lbsValue, 11);
        }
        jceOutputStream.j(this.sentence_count, 12);
        jceOutputStream.q(this.is_segment, 13);
        jceOutputStream.j(this.segment_start, 14);
        jceOutputStream.j(this.segment_end, 15);
        // The int fields use i here, pairing with e in readFrom.
        jceOutputStream.i(this.activity_id, 16);
        jceOutputStream.i(this.beat_percent, 17);
        String songName = this.songname;
        if (songName != null) {
            jceOutputStream.m(songName, 18);
        }
        // Written even when 0, like every numeric field; this is the final tag.
        jceOutputStream.j(this.ugc_mask, 19);
    }
}
