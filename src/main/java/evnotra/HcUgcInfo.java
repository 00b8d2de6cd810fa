/*
 * Record for one item, with fourteen fields: three strings (ugcid, strPrivinixMid, vid), ten int
 * values and the long ugc_mask, numbered 0 to 13 in declaration order. GetRecomHcHalfUgcsRsp
 * carries a list of these, and its static cache holds a default instance. readFrom and writeTo
 * visit the fields in the same order and under the same numbers, so adding a field means giving it
 * a fresh number in both methods. Constructors take a leading prefix of the fields, and
 * unspecified ones keep "" or 0.
 */
package evnotra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HcUgcInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * ugcid, strPrivinixMid and vid are the only fields that can become null. Each one defaults to
     * "" and is written only when it is non-null.
     */
    public String ugcid = "";

    public int uid = 0;

    public String strPrivinixMid = "";

    public int create_time = 0;

    public int watch_num = 0;

    public int comment_num = 0;

    public int flower_num = 0;

    public int score = 0;

    public int hot_score = 0;

    public int update_time = 0;

    public String vid = "";

    /**
     * ugc_mask is the only long field here. It goes through f and j, like the long fields in the
     * other messages, while the int fields use e and i.
     */
    public long ugc_mask = 0;

    public int iHcNum = 0;

    public int iHcRecScore = 0;

    /**
     * The constructors form a chain from no arguments up to all fourteen fields. Each one assigns
     * exactly its parameters, in declaration order. For example, new HcUgcInfo("x", 7) sets ugcid
     * to "x" and uid to 7, and every other field keeps its initializer value.
     */
    public HcUgcInfo() {
    }

    public HcUgcInfo(String ugcid) {
        this.ugcid = ugcid;
    }

    public HcUgcInfo(String ugcid, int uid) {
        this.ugcid = ugcid;
        this.uid = uid;
    }

    public HcUgcInfo(String ugcid, int uid, String strPrivinixMid) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.strPrivinixMid = strPrivinixMid;
    }

    public HcUgcInfo(String ugcid, int uid, String strPrivinixMid, int create_time) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.strPrivinixMid = strPrivinixMid;
        this.create_time = create_time;
    }

    public HcUgcInfo(String ugcid, int uid, String strPrivinixMid, int create_time, int watch_num) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.strPrivinixMid = strPrivinixMid;
        this.create_time = create_time;
        this.watch_num = watch_num;
    }

    public HcUgcInfo(String ugcid, int uid, String strPrivinixMid, int create_time, int watch_num, int comment_num) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.strPrivinixMid = strPrivinixMid;
        this.create_time = create_time;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
    }

    public HcUgcInfo(String ugcid, int uid, String strPrivinixMid, int create_time, int watch_num, int comment_num, int flower_num) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.strPrivinixMid = strPrivinixMid;
        this.create_time = create_time;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
    }

    public HcUgcInfo(String ugcid, int uid, String strPrivinixMid, int create_time, int watch_num, int comment_num, int flower_num, int score) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.strPrivinixMid = strPrivinixMid;
        this.create_time = create_time;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
    }

    public HcUgcInfo(String ugcid, int uid, String strPrivinixMid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.strPrivinixMid = strPrivinixMid;
        this.create_time = create_time;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
    }

    public HcUgcInfo(String ugcid, int uid, String strPrivinixMid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score, int update_time) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.strPrivinixMid = strPrivinixMid;
        this.create_time = create_time;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.update_time = update_time;
    }

    public HcUgcInfo(String ugcid, int uid, String strPrivinixMid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score, int update_time, String vid) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.strPrivinixMid = strPrivinixMid;
        this.create_time = create_time;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.update_time = update_time;
        this.vid = vid;
    }

    public HcUgcInfo(String ugcid, int uid, String strPrivinixMid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score, int update_time, String vid, long ugc_mask) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.strPrivinixMid = strPrivinixMid;
        this.create_time = create_time;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.update_time = update_time;
        this.vid = vid;
        this.ugc_mask = ugc_mask;
    }

    public HcUgcInfo(String ugcid, int uid, String strPrivinixMid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score, int update_time, String vid, long ugc_mask, int iHcNum) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.strPrivinixMid = strPrivinixMid;
        this.create_time = create_time;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.update_time = update_time;
        this.vid = vid;
        this.ugc_mask = ugc_mask;
        this.iHcNum = iHcNum;
    }

    /**
     * The full constructor sets every field, so the result does not depend on any initializer
     * value.
     */
    public HcUgcInfo(String ugcid, int uid, String strPrivinixMid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score, int update_time, String vid, long ugc_mask, int iHcNum, int iHcRecScore) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.strPrivinixMid = strPrivinixMid;
        this.create_time = create_time;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.update_time = update_time;
        this.vid = vid;
        this.ugc_mask = ugc_mask;
        this.iHcNum = iHcNum;
        this.iHcRecScore = iHcRecScore;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // String fields take whatever y returns for their number. Unlike the int and long fields,
        // no current value is passed in.
        this.ugcid = jceInputStream.y(0, false);
        this.uid = jceInputStream.e(this.uid, 1, false);
        this.strPrivinixMid = jceInputStream.y(2, false);
        this.create_time = jceInputStream.e(this.create_time, 3, false);
        this.watch_num = jceInputStream.e(this.watch_num, 4, false);
        this.comment_num = jceInputStream.e(this.comment_num, 5, false);
        this.flower_num = jceInputStream.e(this.flower_num, 6, false);
        this.score = jceInputStream.e(this.score, 7, false);
        this.hot_score = jceInputStream.e(this.hot_score, 8, false);
        this.update_time = jceInputStream.e(this.update_time, 9, false);
        this.vid = jceInputStream.y(10, false);
        this.ugc_mask = jceInputStream.f(this.ugc_mask, 11, false);
        this.iHcNum = jceInputStream.e(this.iHcNum, 12, false);
        this.iHcRecScore = jceInputStream.e(this.iHcRecScore, 13, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Strings are guarded against null, and numbers are always written. If vid is null, for
        // example, the output goes from number 9 straight to 11.
        String str = this.ugcid;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        jceOutputStream.i(this.uid, 1);
        String str2 = this.strPrivinixMid;
        if (str2 != null) {
            jceOutputStream.m(str2, 2);
        }
        jceOutputStream.i(this.create_time, 3);
        jceOutputStream.i(this.watch_num, 4);
        jceOutputStream.i(this.comment_num, 5);
        jceOutputStream.i(this.flower_num, 6);
        jceOutputStream.i(this.score, 7);
        jceOutputStream.i(this.hot_score, 8);
        jceOutputStream.i(this.update_time, 9);
        String str3 = this.vid;
        if (str3 != null) {
            jceOutputStream.m(str3, 10);
        }
        // ugc_mask is written with j, matching the f used to read it.
        jceOutputStream.j(this.ugc_mask, 11);
        jceOutputStream.i(this.iHcNum, 12);
        jceOutputStream.i(this.iHcRecScore, 13);
    }
}
