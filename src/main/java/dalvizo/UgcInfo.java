/*
 * Describes one user-generated item: string ids (ugcid, vid, shareid), an activity id, a long
 * mask, a play URL, a nested StSimilarityInfo, a validity flag and an error code, serialized under
 * tags 0 to 8. Every field is read with false. writeTo always writes the ints and the long but
 * skips null strings and a null nested struct. Ten constructors take ever longer prefixes of the
 * field list, in tag order, and default the rest.
 */
package dalvizo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UgcInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * A single static StSimilarityInfo, created when the class loads and shared by all instances;
     * it is passed to the read of tag 6 instead of the instance field.
     */
    public static StSimilarityInfo cache_stStSimilarityInfo = new StSimilarityInfo();
    public int activity_id;
    public int errcode;
    public String playurl;
    public String shareid;
    public StSimilarityInfo stStSimilarityInfo;
    /**
     * ugc_mask is a long, so it is read and written through calls (f and j) that differ from those
     * used for the int tags 2, 7 and 8.
     */
    public long ugc_mask;
    public String ugcid;
    /**
     * valid defaults to 1, not 0, in every constructor that does not take it, so a default
     * instance writes 1 under tag 7.
     */
    public int valid;
    public String vid;

    /**
     * A default instance has empty strings, a zero id and mask, a null similarity struct, valid 1
     * and errcode 0; writeTo then emits every tag except 6.
     */
    public UgcInfo() {
        this.ugcid = "";
        this.vid = "";
        this.activity_id = 0;
        this.shareid = "";
        this.ugc_mask = 0;
        this.playurl = "";
        this.stStSimilarityInfo = null;
        this.valid = 1;
        this.errcode = 0;
    }

    public UgcInfo(String ugcid) {
        this.vid = "";
        this.activity_id = 0;
        this.shareid = "";
        this.ugc_mask = 0;
        this.playurl = "";
        this.stStSimilarityInfo = null;
        this.valid = 1;
        this.errcode = 0;
        this.ugcid = ugcid;
    }

    public UgcInfo(String ugcid, String vid) {
        this.activity_id = 0;
        this.shareid = "";
        this.ugc_mask = 0;
        this.playurl = "";
        this.stStSimilarityInfo = null;
        this.valid = 1;
        this.errcode = 0;
        this.ugcid = ugcid;
        this.vid = vid;
    }

    public UgcInfo(String ugcid, String vid, int activity_id) {
        this.shareid = "";
        this.ugc_mask = 0;
        this.playurl = "";
        this.stStSimilarityInfo = null;
        this.valid = 1;
        this.errcode = 0;
        this.ugcid = ugcid;
        this.vid = vid;
        this.activity_id = activity_id;
    }

    public UgcInfo(String ugcid, String vid, int activity_id, String shareid) {
        this.ugc_mask = 0;
        this.playurl = "";
        this.stStSimilarityInfo = null;
        this.valid = 1;
        this.errcode = 0;
        this.ugcid = ugcid;
        this.vid = vid;
        this.activity_id = activity_id;
        this.shareid = shareid;
    }

    public UgcInfo(String ugcid, String vid, int activity_id, String shareid, long ugc_mask) {
        this.playurl = "";
        this.stStSimilarityInfo = null;
        this.valid = 1;
        this.errcode = 0;
        this.ugcid = ugcid;
        this.vid = vid;
        this.activity_id = activity_id;
        this.shareid = shareid;
        this.ugc_mask = ugc_mask;
    }

    public UgcInfo(String ugcid, String vid, int activity_id, String shareid, long ugc_mask, String playurl) {
        this.stStSimilarityInfo = null;
        this.valid = 1;
        this.errcode = 0;
        this.ugcid = ugcid;
        this.vid = vid;
        this.activity_id = activity_id;
        this.shareid = shareid;
        this.ugc_mask = ugc_mask;
        this.playurl = playurl;
    }

    public UgcInfo(String ugcid, String vid, int activity_id, String shareid, long ugc_mask, String playurl, StSimilarityInfo stStSimilarityInfo) {
        this.valid = 1;
        this.errcode = 0;
        this.ugcid = ugcid;
        this.vid = vid;
        this.activity_id = activity_id;
        this.shareid = shareid;
        this.ugc_mask = ugc_mask;
        this.playurl = playurl;
        this.stStSimilarityInfo = stStSimilarityInfo;
    }

    public UgcInfo(String ugcid, String vid, int activity_id, String shareid, long ugc_mask, String playurl, StSimilarityInfo stStSimilarityInfo, int valid) {
        this.errcode = 0;
        this.ugcid = ugcid;
        this.vid = vid;
        this.activity_id = activity_id;
        this.shareid = shareid;
        this.ugc_mask = ugc_mask;
        this.playurl = playurl;
        this.stStSimilarityInfo = stStSimilarityInfo;
        this.valid = valid;
    }

    public UgcInfo(String ugcid, String vid, int activity_id, String shareid, long ugc_mask, String playurl, StSimilarityInfo stStSimilarityInfo, int valid, int errcode) {
        this.ugcid = ugcid;
        this.vid = vid;
        this.activity_id = activity_id;
        this.shareid = shareid;
        this.ugc_mask = ugc_mask;
        this.playurl = playurl;
        this.stStSimilarityInfo = stStSimilarityInfo;
        this.valid = valid;
        this.errcode = errcode;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.ugcid = jceInputStream.y(0, false);
        this.vid = jceInputStream.y(1, false);
        // Each int and long read receives the field's current value along with its tag; on a fresh
        // instance that value is 1 for valid and 0 for the others.
        this.activity_id = jceInputStream.e(this.activity_id, 2, false);
        this.shareid = jceInputStream.y(3, false);
        this.ugc_mask = jceInputStream.f(this.ugc_mask, 4, false);
        this.playurl = jceInputStream.y(5, false);
        // The result is cast to StSimilarityInfo; if the read yields null, the field stays null
        // and the next writeTo skips tag 6.
        this.stStSimilarityInfo = (StSimilarityInfo) jceInputStream.g(cache_stStSimilarityInfo, 6, false);
        this.valid = jceInputStream.e(this.valid, 7, false);
        this.errcode = jceInputStream.e(this.errcode, 8, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String ugcid = this.ugcid;
        if (ugcid != null) {
            jceOutputStream.m(ugcid, 0);
        }
        String vid = this.vid;
        if (vid != null) {
            jceOutputStream.m(vid, 1);
        }
        // activity_id, ugc_mask, valid and errcode are primitives and are written unconditionally,
        // so tags 2, 4, 7 and 8 appear in every output.
        jceOutputStream.i(this.activity_id, 2);
        String shareid = this.shareid;
        if (shareid != null) {
            jceOutputStream.m(shareid, 3);
        }
        jceOutputStream.j(this.ugc_mask, 4);
        String playurl = this.playurl;
        if (playurl != null) {
            jceOutputStream.m(playurl, 5);
        }
        StSimilarityInfo stStSimilarityInfo = this.stStSimilarityInfo;
        // The nested struct is written under tag 6 only when it is set; constructors with fewer
        // than seven arguments leave it null.
        if (stStSimilarityInfo != null) {
            jceOutputStream.k(stStSimilarityInfo, 6);
        }
        jceOutputStream.i(this.valid, 7);
        jceOutputStream.i(this.errcode, 8);
    }
}
