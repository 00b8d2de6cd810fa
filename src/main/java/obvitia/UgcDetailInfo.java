/*
 * Carries 27 public fields and moves them to and from JCE streams, pairing each field with a fixed
 * tag from 0 to 26. readFrom assigns the fields in tag order from a JceInputStream. writeTo hands
 * them to a JceOutputStream under the same tags, so the two methods must change together whenever
 * a field or tag changes. Numeric fields are always written, while string, map and array fields
 * are written only when non-null. Three static cache objects are built once in the static block,
 * shared by every instance, and passed to the reads of the two map fields and the byte-array
 * field.
 */
package obvitia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Extends JceStruct by overriding readFrom and writeTo. Callers read and set the public fields
 * directly, with no accessors and no validation of values.
 */
public class UgcDetailInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance: readFrom passes this map, not the instance's own mapRight, to the
     * read for tag 5. The static block fills it once with a single entry. Because it is public,
     * static and not final, whatever it holds at the moment of a read is what gets passed.
     */
    public static Map<String, String> cache_mapRight;
    /**
     * Passed to the read for tag 6 in place of the instance's get_url_key. The static block sets
     * it to a one-element array whose only byte is 0.
     */
    public static byte[] cache_get_url_key;
    /**
     * Passed to the read for tag 23 in place of the instance's mapContentVersion. The static block
     * gives it one entry whose key is the Integer 0.
     */
    public static Map<Integer, String> cache_mapContentVersion;
    /**
    歌曲ID
     */
    public String song_mid = "";

    /**
    作品内容ID
     */
    public String ugcid = "";

    /**
    作品标记位
     */
    public long ugc_mask = 0L;

    /**
    封面图片地址
     */
    public String cover_url = "";

    /**
    歌曲播放次数
     */
    public long play_count = 0L;

    /**
     * Tag 5. It starts null, so writeTo leaves this tag out until a map is assigned. A map handed
     * to a constructor is stored by reference, so later changes the caller makes to it show up in
     * what is written.
     */
    public Map<String, String> mapRight = null;

    /**
     * Tag 6. It starts null and, like mapRight, is written only when non-null. An array passed in
     * is kept by reference, so the caller and this object share the same bytes.
     */
    public byte[] get_url_key = null;

    /**
    作品分享id
     */
    public String shareid = "";

    /**
    活动id
     */
    public int activity_id = 0;

    /**
    作品歌曲名
     */
    public String song_name = "";

    /**
    歌曲VID
     */
    public String vid = "";

    /**
    创建时间
     */
    public long create_time = 0L;

    /**
    分数评级
     */
    public int score_rank = 0;

    /**
    片段开始时间
     */
    public long segment_start = 0L;

    /**
    片段结束时间
     */
    public long segment_end = 0L;

    /**
    评论数量
     */
    public long comment_number = 0L;

    /**
    礼品数量
     */
    public long gift_number = 0L;

    /**
    鲜花数量
     */
    public long flower_number = 0L;

    /**
    作品mask_ext
     */
    public long ugc_mask_ext = 0L;

    /**
     * Tag 19, the only byte field. Being primitive, it is passed on every writeTo call, including
     * when it is 0.
     */
    public byte not_show_qrc_mask = 0;

    /**
    简介
     */
    public String desc = "";

    /**
     * Tag 21, between desc at 20 and share_desc at 22. It starts as an empty, non-null string, so
     * writeTo passes it even when it was never set.
     */
    public String half_desc = "";

    /**
    分享简介
     */
    public String share_desc = "";

    /**
    作品的多版本
     */
    public Map<Integer, String> mapContentVersion = null;

    /**
    gif图地址
     */
    public String gif_url = "";

    /**
    转发数
     */
    public long forward_number = 0L;

    /**
    视频首帧图
     */
    public String first_frame_pic = "";

    /**
     * Leaves every field at its declared default: strings empty, numbers 0, and both maps and the
     * byte array null. A new instance therefore passes every tag to writeTo except 5, 6 and 23.
     */
    public UgcDetailInfo() {

    }

    /**
     * Each constructor after the no-argument one takes one more leading field than the one before,
     * in tag order, from song_mid at tag 0 up to first_frame_pic at tag 26. Fields beyond the
     * arguments keep their declared defaults. Each constructor assigns every field itself instead
     * of calling a shorter one, so a change to how one field is set must be repeated in each.
     */
    public UgcDetailInfo(String song_mid) {
        this.song_mid = song_mid;
    }

    /**
     * For example, new UgcDetailInfo("a", "b") sets tags 0 and 1, while ugc_mask stays 0 and
     * cover_url stays empty. writeTo still passes both of those, because numbers are always
     * written and the empty string is not null.
     */
    public UgcDetailInfo(String song_mid, String ugcid) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
    }

    /**
     * ugc_mask is a long, so an int argument widens to long here without a cast.
     */
    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
    }

    /**
     * Arguments are assigned without null checks. A null String passed here leaves cover_url null,
     * and writeTo then omits tag 3 instead of writing an empty string.
     */
    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
    }

    /**
     * play_count, like the other counters, is a plain long with no range check, so negative values
     * are stored and written as given.
     */
    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
    }

    /**
     * This is the first form that accepts a map. Passing null is allowed and simply keeps tag 5
     * out of writeTo.
     */
    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
    }

    /**
     * The byte array is stored as given, not copied. Changes the caller makes afterwards change
     * what writeTo sends under tag 6.
     */
    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
    }

    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
    }

    /**
     * activity_id is an int, the first of the two int fields; score_rank at tag 12 is the other.
     */
    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
    }

    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id, String song_name) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
        this.song_name = song_name;
    }

    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id, String song_name, String vid) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.vid = vid;
    }

    /**
     * create_time is taken as a raw long with no conversion. Whatever unit the caller uses is what
     * readFrom and writeTo carry.
     */
    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id, String song_name, String vid, long create_time) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.vid = vid;
        this.create_time = create_time;
    }

    /**
     * score_rank is an int, so a long argument would need an explicit cast to fit this parameter.
     */
    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id, String song_name, String vid, long create_time, int score_rank) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.vid = vid;
        this.create_time = create_time;
        this.score_rank = score_rank;
    }

    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id, String song_name, String vid, long create_time, int score_rank, long segment_start) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.vid = vid;
        this.create_time = create_time;
        this.score_rank = score_rank;
        this.segment_start = segment_start;
    }

    /**
     * segment_start and segment_end are stored independently; no constructor checks that the start
     * is not after the end.
     */
    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id, String song_name, String vid, long create_time, int score_rank, long segment_start, long segment_end) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.vid = vid;
        this.create_time = create_time;
        this.score_rank = score_rank;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
    }

    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id, String song_name, String vid, long create_time, int score_rank, long segment_start, long segment_end, long comment_number) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.vid = vid;
        this.create_time = create_time;
        this.score_rank = score_rank;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.comment_number = comment_number;
    }

    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id, String song_name, String vid, long create_time, int score_rank, long segment_start, long segment_end, long comment_number, long gift_number) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.vid = vid;
        this.create_time = create_time;
        this.score_rank = score_rank;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.comment_number = comment_number;
        this.gift_number = gift_number;
    }

    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id, String song_name, String vid, long create_time, int score_rank, long segment_start, long segment_end, long comment_number, long gift_number, long flower_number) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.vid = vid;
        this.create_time = create_time;
        this.score_rank = score_rank;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.comment_number = comment_number;
        this.gift_number = gift_number;
        this.flower_number = flower_number;
    }

    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id, String song_name, String vid, long create_time, int score_rank, long segment_start, long segment_end, long comment_number, long gift_number, long flower_number, long ugc_mask_ext) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.vid = vid;
        this.create_time = create_time;
        this.score_rank = score_rank;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.comment_number = comment_number;
        this.gift_number = gift_number;
        this.flower_number = flower_number;
        this.ugc_mask_ext = ugc_mask_ext;
    }

    /**
     * not_show_qrc_mask is a byte parameter, so an int literal argument needs a cast, for example
     * (byte) 1, because a method call does not narrow int to byte.
     */
    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id, String song_name, String vid, long create_time, int score_rank, long segment_start, long segment_end, long comment_number, long gift_number, long flower_number, long ugc_mask_ext, byte not_show_qrc_mask) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.vid = vid;
        this.create_time = create_time;
        this.score_rank = score_rank;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.comment_number = comment_number;
        this.gift_number = gift_number;
        this.flower_number = flower_number;
        this.ugc_mask_ext = ugc_mask_ext;
        this.not_show_qrc_mask = not_show_qrc_mask;
    }

    /**
     * Each of the three text fields (desc, half_desc, share_desc) has its own tag, 20 to 22, and
     * is written only when non-null.
     */
    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id, String song_name, String vid, long create_time, int score_rank, long segment_start, long segment_end, long comment_number, long gift_number, long flower_number, long ugc_mask_ext, byte not_show_qrc_mask, String desc) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.vid = vid;
        this.create_time = create_time;
        this.score_rank = score_rank;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.comment_number = comment_number;
        this.gift_number = gift_number;
        this.flower_number = flower_number;
        this.ugc_mask_ext = ugc_mask_ext;
        this.not_show_qrc_mask = not_show_qrc_mask;
        this.desc = desc;
    }

    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id, String song_name, String vid, long create_time, int score_rank, long segment_start, long segment_end, long comment_number, long gift_number, long flower_number, long ugc_mask_ext, byte not_show_qrc_mask, String desc, String half_desc) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.vid = vid;
        this.create_time = create_time;
        this.score_rank = score_rank;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.comment_number = comment_number;
        this.gift_number = gift_number;
        this.flower_number = flower_number;
        this.ugc_mask_ext = ugc_mask_ext;
        this.not_show_qrc_mask = not_show_qrc_mask;
        this.desc = desc;
        this.half_desc = half_desc;
    }

    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id, String song_name, String vid, long create_time, int score_rank, long segment_start, long segment_end, long comment_number, long gift_number, long flower_number, long ugc_mask_ext, byte not_show_qrc_mask, String desc, String half_desc, String share_desc) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.vid = vid;
        this.create_time = create_time;
        this.score_rank = score_rank;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.comment_number = comment_number;
        this.gift_number = gift_number;
        this.flower_number = flower_number;
        this.ugc_mask_ext = ugc_mask_ext;
        this.not_show_qrc_mask = not_show_qrc_mask;
        this.desc = desc;
        this.half_desc = half_desc;
        this.share_desc = share_desc;
    }

    /**
     * mapContentVersion is keyed by Integer, matching cache_mapContentVersion. Like mapRight, it
     * is stored by reference.
     */
    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id, String song_name, String vid, long create_time, int score_rank, long segment_start, long segment_end, long comment_number, long gift_number, long flower_number, long ugc_mask_ext, byte not_show_qrc_mask, String desc, String half_desc, String share_desc, Map<Integer, String> mapContentVersion) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.vid = vid;
        this.create_time = create_time;
        this.score_rank = score_rank;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.comment_number = comment_number;
        this.gift_number = gift_number;
        this.flower_number = flower_number;
        this.ugc_mask_ext = ugc_mask_ext;
        this.not_show_qrc_mask = not_show_qrc_mask;
        this.desc = desc;
        this.half_desc = half_desc;
        this.share_desc = share_desc;
        this.mapContentVersion = mapContentVersion;
    }

    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id, String song_name, String vid, long create_time, int score_rank, long segment_start, long segment_end, long comment_number, long gift_number, long flower_number, long ugc_mask_ext, byte not_show_qrc_mask, String desc, String half_desc, String share_desc, Map<Integer, String> mapContentVersion, String gif_url) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.vid = vid;
        this.create_time = create_time;
        this.score_rank = score_rank;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.comment_number = comment_number;
        this.gift_number = gift_number;
        this.flower_number = flower_number;
        this.ugc_mask_ext = ugc_mask_ext;
        this.not_show_qrc_mask = not_show_qrc_mask;
        this.desc = desc;
        this.half_desc = half_desc;
        this.share_desc = share_desc;
        this.mapContentVersion = mapContentVersion;
        this.gif_url = gif_url;
    }

    /**
     * forward_number is primitive, so writeTo passes it on every call, even when it is 0.
     */
    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id, String song_name, String vid, long create_time, int score_rank, long segment_start, long segment_end, long comment_number, long gift_number, long flower_number, long ugc_mask_ext, byte not_show_qrc_mask, String desc, String half_desc, String share_desc, Map<Integer, String> mapContentVersion, String gif_url, long forward_number) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.vid = vid;
        this.create_time = create_time;
        this.score_rank = score_rank;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.comment_number = comment_number;
        this.gift_number = gift_number;
        this.flower_number = flower_number;
        this.ugc_mask_ext = ugc_mask_ext;
        this.not_show_qrc_mask = not_show_qrc_mask;
        this.desc = desc;
        this.half_desc = half_desc;
        this.share_desc = share_desc;
        this.mapContentVersion = mapContentVersion;
        this.gif_url = gif_url;
        this.forward_number = forward_number;
    }

    /**
     * The full form sets all 27 fields. Its parameter order is exactly the tag order used by
     * readFrom and writeTo, so an argument list can be checked against tags 0 to 26 one by one.
     */
    public UgcDetailInfo(String song_mid, String ugcid, long ugc_mask, String cover_url, long play_count, Map<String, String> mapRight, byte[] get_url_key, String shareid, int activity_id, String song_name, String vid, long create_time, int score_rank, long segment_start, long segment_end, long comment_number, long gift_number, long flower_number, long ugc_mask_ext, byte not_show_qrc_mask, String desc, String half_desc, String share_desc, Map<Integer, String> mapContentVersion, String gif_url, long forward_number, String first_frame_pic) {
        this.song_mid = song_mid;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
        this.cover_url = cover_url;
        this.play_count = play_count;
        this.mapRight = mapRight;
        this.get_url_key = get_url_key;
        this.shareid = shareid;
        this.activity_id = activity_id;
        this.song_name = song_name;
        this.vid = vid;
        this.create_time = create_time;
        this.score_rank = score_rank;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.comment_number = comment_number;
        this.gift_number = gift_number;
        this.flower_number = flower_number;
        this.ugc_mask_ext = ugc_mask_ext;
        this.not_show_qrc_mask = not_show_qrc_mask;
        this.desc = desc;
        this.half_desc = half_desc;
        this.share_desc = share_desc;
        this.mapContentVersion = mapContentVersion;
        this.gif_url = gif_url;
        this.forward_number = forward_number;
        this.first_frame_pic = first_frame_pic;
    }

    /**
     * Assigns every field in ascending tag order, 0 to 26, each from one call on the stream, and
     * every call passes false as its last argument. Numeric fields pass their current value along
     * with the tag. String fields pass only the tag and the flag. The map and array fields pass a
     * static cache object instead of their own value.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        // The reads run in the same order as the writes in writeTo. Keep both lists aligned by tag
        // when adding or moving a field.
        this.song_mid = _os.y(0, false);
        this.ugcid = _os.y(1, false);
        // Unlike the string reads, this passes the field's current value. On a reused instance,
        // the value held before the call goes into the read.
        this.ugc_mask = _os.f(this.ugc_mask, 2, false);
        this.cover_url = _os.y(3, false);
        this.play_count = _os.f(this.play_count, 4, false);
        // The result is cast without checking key or value types. Because of generic erasure, a
        // map holding other types would fail with ClassCastException only when its entries are
        // later used as Strings.
        this.mapRight = (Map<String, String>) _os.h(cache_mapRight, 5, false);
        // Passes cache_get_url_key, not this.get_url_key, so the array held before the call plays
        // no part in the read.
        this.get_url_key = _os.k(cache_get_url_key, 6, false);
        this.shareid = _os.y(7, false);
        // The two int fields, at tags 8 and 12, use a different call from the long fields.
        this.activity_id = _os.e(this.activity_id, 8, false);
        this.song_name = _os.y(9, false);
        this.vid = _os.y(10, false);
        this.create_time = _os.f(this.create_time, 11, false);
        this.score_rank = _os.e(this.score_rank, 12, false);
        this.segment_start = _os.f(this.segment_start, 13, false);
        this.segment_end = _os.f(this.segment_end, 14, false);
        this.comment_number = _os.f(this.comment_number, 15, false);
        this.gift_number = _os.f(this.gift_number, 16, false);
        this.flower_number = _os.f(this.flower_number, 17, false);
        this.ugc_mask_ext = _os.f(this.ugc_mask_ext, 18, false);
        // The byte field at tag 19 uses its own read call, distinct from both the int and the long
        // reads.
        this.not_show_qrc_mask = _os.b(this.not_show_qrc_mask, 19, false);
        this.desc = _os.y(20, false);
        this.half_desc = _os.y(21, false);
        this.share_desc = _os.y(22, false);
        // This is the same unchecked cast as at tag 5, here with Integer keys; mismatched entry
        // types would surface only when the entries are used.
        this.mapContentVersion = (Map<Integer, String>) _os.h(cache_mapContentVersion, 23, false);
        this.gif_url = _os.y(24, false);
        this.forward_number = _os.f(this.forward_number, 25, false);
        // Tag 26 is the last tag. A field added after it would take the next tag in both this
        // method and writeTo.
        this.first_frame_pic = _os.y(26, false);
    }

    /**
     * Passes fields in the same tag order as readFrom. Primitive fields are always passed. Each
     * String, map and array field is guarded by a null check, and its tag is left out when the
     * field is null. A default-built instance therefore passes 24 of the 27 tags.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // Only null is skipped here; an empty string is still written under its tag.
        if (this.song_mid != null) {
            _os.m(this.song_mid, 0);
        }
        if (this.ugcid != null) {
            _os.m(this.ugcid, 1);
        }
        // There is no guard because a primitive cannot be null, so tag 2 is written even when the
        // value is 0.
        _os.j(this.ugc_mask, 2);
        if (this.cover_url != null) {
            _os.m(this.cover_url, 3);
        }
        _os.j(this.play_count, 4);
        // mapRight starts null, so tag 5 appears only after a constructor, a caller or readFrom
        // has assigned a map.
        if (this.mapRight != null) {
            _os.o(this.mapRight, 5);
        }
        // The byte array at tag 6 follows the same rule: an empty but non-null array is still
        // passed, and only null leaves the tag out.
        if (this.get_url_key != null) {
            _os.r(this.get_url_key, 6);
        }
        if (this.shareid != null) {
            _os.m(this.shareid, 7);
        }
        // The int fields at tags 8 and 12 are written with a different call from the longs,
        // mirroring the split in readFrom.
        _os.i(this.activity_id, 8);
        if (this.song_name != null) {
            _os.m(this.song_name, 9);
        }
        if (this.vid != null) {
            _os.m(this.vid, 10);
        }
        _os.j(this.create_time, 11);
        _os.i(this.score_rank, 12);
        _os.j(this.segment_start, 13);
        _os.j(this.segment_end, 14);
        _os.j(this.comment_number, 15);
        _os.j(this.gift_number, 16);
        _os.j(this.flower_number, 17);
        _os.j(this.ugc_mask_ext, 18);
        // The byte at tag 19 is written unconditionally. The two methods are paired by tag number,
        // not by the names of the stream calls they use.
        _os.f(this.not_show_qrc_mask, 19);
        if (this.desc != null) {
            _os.m(this.desc, 20);
        }
        if (this.half_desc != null) {
            _os.m(this.half_desc, 21);
        }
        if (this.share_desc != null) {
            _os.m(this.share_desc, 22);
        }
        // mapContentVersion follows the same null rule as mapRight, so tag 23 is absent until a
        // map is assigned.
        if (this.mapContentVersion != null) {
            _os.o(this.mapContentVersion, 23);
        }
        if (this.gif_url != null) {
            _os.m(this.gif_url, 24);
        }
        // forward_number is written unconditionally. first_frame_pic, the last and highest tag, is
        // a guarded string like the others.
        _os.j(this.forward_number, 25);
        if (this.first_frame_pic != null) {
            _os.m(this.first_frame_pic, 26);
        }
    }

    static {
        // Runs once when the class is initialized, before any instance method can run, so all
        // three caches are non-null by the first readFrom call. Each cache gets one entry built
        // from local variables.
        cache_mapRight = new HashMap<>();
        String rightKey = "";
        String rightValue = "";
        cache_mapRight.put(rightKey, rightValue);
        // This is a one-element byte array. keyIndex 0 selects its only slot, which is set to 0.
        cache_get_url_key = new byte[1];
        byte keyIndex = 0;
        cache_get_url_key[keyIndex] = 0;
        // Repeats the single-entry pattern for the Integer-keyed cache.
        cache_mapContentVersion = new HashMap<>();
        // The int literal 0 is autoboxed to Integer, matching the map's key type.
        Integer versionKey = 0;
        String versionValue = "";
        cache_mapContentVersion.put(versionKey, versionValue);
    }
}
