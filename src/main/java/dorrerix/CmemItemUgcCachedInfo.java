/*
 * Caches details of a single work as nine fields, encoded under JCE tags 0 to 8 in declaration
 * order. writeTo skips any null string field, while the long, int and boolean fields are written
 * every time. readFrom restores each tag without requiring it, so data that lacks newer tags such
 * as 7 or 8 still decodes.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemItemUgcCachedInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String ugc_id = "";
    public long uid = 0L;
    public String song_mid = "";
    public String cover = "";
    /**
     * Unlike every other field, is_segment defaults to true, so a default-constructed object, and
     * a read of such an object that finds no tag 4, both report true.
     */
    public boolean is_segment = true;
    public long ugc_mask = 0L;
    public long up_time = 0L;
    public int activityid = 0;
    public String vid = "";

    public CmemItemUgcCachedInfo() {
    }

    /**
     * The overloads each add the next field in declaration order; fields left out keep their
     * initializers, including is_segment staying true.
     */
    public CmemItemUgcCachedInfo(String ugc_id) {
        this.ugc_id = ugc_id;
    }

    public CmemItemUgcCachedInfo(String ugc_id, long uid) {
        this.ugc_id = ugc_id;
        this.uid = uid;
    }

    public CmemItemUgcCachedInfo(String ugc_id, long uid, String song_mid) {
        this.ugc_id = ugc_id;
        this.uid = uid;
        this.song_mid = song_mid;
    }

    public CmemItemUgcCachedInfo(String ugc_id, long uid, String song_mid, String cover) {
        this.ugc_id = ugc_id;
        this.uid = uid;
        this.song_mid = song_mid;
        this.cover = cover;
    }

    public CmemItemUgcCachedInfo(String ugc_id, long uid, String song_mid, String cover, boolean is_segment) {
        this.ugc_id = ugc_id;
        this.uid = uid;
        this.song_mid = song_mid;
        this.cover = cover;
        this.is_segment = is_segment;
    }

    public CmemItemUgcCachedInfo(String ugc_id, long uid, String song_mid, String cover, boolean is_segment, long ugc_mask) {
        this.ugc_id = ugc_id;
        this.uid = uid;
        this.song_mid = song_mid;
        this.cover = cover;
        this.is_segment = is_segment;
        this.ugc_mask = ugc_mask;
    }

    public CmemItemUgcCachedInfo(String ugc_id, long uid, String song_mid, String cover, boolean is_segment, long ugc_mask, long up_time) {
        this.ugc_id = ugc_id;
        this.uid = uid;
        this.song_mid = song_mid;
        this.cover = cover;
        this.is_segment = is_segment;
        this.ugc_mask = ugc_mask;
        this.up_time = up_time;
    }

    public CmemItemUgcCachedInfo(String ugc_id, long uid, String song_mid, String cover, boolean is_segment, long ugc_mask, long up_time, int activityid) {
        this.ugc_id = ugc_id;
        this.uid = uid;
        this.song_mid = song_mid;
        this.cover = cover;
        this.is_segment = is_segment;
        this.ugc_mask = ugc_mask;
        this.up_time = up_time;
        this.activityid = activityid;
    }

    public CmemItemUgcCachedInfo(String ugc_id, long uid, String song_mid, String cover, boolean is_segment, long ugc_mask, long up_time, int activityid, String vid) {
        this.ugc_id = ugc_id;
        this.uid = uid;
        this.song_mid = song_mid;
        this.cover = cover;
        this.is_segment = is_segment;
        this.ugc_mask = ugc_mask;
        this.up_time = up_time;
        this.activityid = activityid;
        this.vid = vid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null checks cover only ugc_id, song_mid, cover and vid; omitting a null string means the
        // reader sees that tag as absent.
        if (null != this.ugc_id) {
            _os.write(this.ugc_id, 0);
        }
        _os.write(this.uid, 1);
        if (null != this.song_mid) {
            _os.write(this.song_mid, 2);
        }
        if (null != this.cover) {
            _os.write(this.cover, 3);
        }
        // The boolean is written every time at tag 4.
        _os.write(this.is_segment, 4);
        _os.write(this.ugc_mask, 5);
        _os.write(this.up_time, 6);
        _os.write(this.activityid, 7);
        if (null != this.vid) {
            _os.write(this.vid, 8);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tags must stay in step with writeTo: a value written under tag 5 and read under a
        // different tag would land in the wrong field.
        this.ugc_id = _is.readString(0, false);
        this.uid = _is.read(this.uid, 1, false);
        this.song_mid = _is.readString(2, false);
        this.cover = _is.readString(3, false);
        this.is_segment = _is.read(this.is_segment, 4, false);
        this.ugc_mask = _is.read(this.ugc_mask, 5, false);
        this.up_time = _is.read(this.up_time, 6, false);
        // With isRequire false, a missing tag 7 leaves activityid at its current value, 0 for a
        // fresh object.
        this.activityid = _is.read(this.activityid, 7, false);
        this.vid = _is.readString(8, false);
    }

}
