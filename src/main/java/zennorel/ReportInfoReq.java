/*
 * Holds one report record of 28 fields and converts it to and from the JCE tagged binary format of
 * the com.qq.taf.jce library. Callers fill the public fields directly, or through a constructor
 * that sets a leading run of them in tag order, and the JCE streams then call writeTo to encode
 * and readFrom to decode. Each field owns a fixed tag from 0 to 27, and both methods walk the tags
 * in ascending order. The tag numbers define the wire layout; the order in which the fields are
 * declared does not. readFrom overwrites the instance in place, so one object is shared mutable
 * state between a decoder and any later reader.
 */
package zennorel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Extends JceStruct and supplies its two hooks, readFrom and writeTo. All state sits in public
 * mutable fields with no synchronization, so an instance that readFrom is still filling should not
 * be read from another thread.
 */
public class ReportInfoReq extends JceStruct {
    /**
     * Fixed at 0 rather than computed from the shape of the class.
     */
    private static final long serialVersionUID = 0;
    /**
     * Tag 19, a string. It is "" in every constructor that does not take it as an argument, and
     * writeTo leaves tag 19 out of the output when the field is null.
     */
    public String chorus_sponsor_ugcid;
    /**
     * Tag 7, an int. writeTo encodes it unconditionally, so a value of 0 is still sent and is not
     * omitted.
     */
    public int comment_num;
    /**
     * Tag 6, an int. It defaults to 0 and is paired in tag order with comment_num at tag 7.
     */
    public int comment_time;
    /**
     * Tag 3, an int. It is stored and sent exactly as given, with no check on its range or sign.
     */
    public int create_time;
    /**
     * Tag 24, a double with default 0.0d. On the wire, that default cannot be told apart from a
     * real value of 0.0.
     */
    public double gps_fLat;
    /**
     * Tag 25, a double. It is read and written through the double overloads, like tag 24.
     */
    public double gps_fLon;
    /**
     * Tag 21, an int with default 0.
     */
    public int gift_hot_score;
    /**
     * Tag 17, an int. It is the first field set by the eighteen-argument constructor and onward.
     */
    public int iHcNum;
    /**
     * Tag 18, an int. It immediately precedes the last string field, tag 19, in wire order.
     */
    public int iHcSingleScore;
    /**
     * Tag 20, an int with default 0.
     */
    public int iProvince;
    /**
     * Tag 22, a 32-bit int. The field at tag 27 is a long, so the two have different widths on the
     * wire.
     */
    public int iTotalXingZuanCnt;
    /**
     * Tag 14, an int. It is the last field set by the fifteen-argument constructor.
     */
    public int activity_id;
    /**
     * Tag 15, a string. Like the other string fields, it is skipped by writeTo when null.
     */
    public String vid;
    /**
     * Tag 11, an int with default 0.
     */
    public int flower_num;
    /**
     * Tag 10, an int. It is the eleventh positional constructor argument, index 10, matching its
     * tag.
     */
    public int flower_time;
    /**
     * Tag 13, an int rather than a boolean, so any int value, not only 0 or 1, is stored and
     * encoded unchanged.
     */
    public int is_segment;
    /**
     * Tag 2, a string. It defaults to "", and writeTo omits it only when it is null.
     */
    public String mid;
    /**
     * Tag 4, an int. A negative value is kept and encoded as given.
     */
    public int score;
    /**
     * Tag 12, an int with default 0.
     */
    public int sentence_count;
    /**
     * Tag 27, a long and the highest tag. It is read last in readFrom and written last in writeTo.
     */
    public long uAddedXingZuanCnt;
    /**
     * Tag 26, a long. It is encoded through the long overload of write.
     */
    public long uOpUin;
    /**
     * Tag 16, a 64-bit long. Declaring it as an int would change which decoder readFrom uses for
     * this tag.
     */
    public long ugc_mask;
    /**
     * Tag 0, a string and the first tag both read and written. A null value drops tag 0 from the
     * encoded output.
     */
    public String ugcid;
    /**
     * Tag 1, a 32-bit int, unlike the longs at tags 16, 26 and 27.
     */
    public int uid;
    /**
     * Tag 9, an int with default 0.
     */
    public int watch_num;
    /**
     * Tag 8, an int with default 0.
     */
    public int watch_time;
    /**
     * Tag 23, an int. It is the last int tag before the two doubles.
     */
    public int xingzuan_time;
    /**
     * Tag 5, an int. It sits in the middle of the leading run of ints that starts at tag 3.
     */
    public int type;

    /**
     * Starts every field at its empty value: the four strings at "" and every number at 0 or 0.0d.
     * A fresh instance from here is the usual target for readFrom, since any absent numeric tag
     * then decodes to 0. If this instance were encoded untouched, all four string tags would be
     * written as empty strings.
     */
    public ReportInfoReq() {
        this.ugcid = "";
        this.uid = 0;
        this.mid = "";
        this.create_time = 0;
        this.score = 0;
        this.type = 0;
        this.comment_time = 0;
        this.comment_num = 0;
        this.watch_time = 0;
        this.watch_num = 0;
        this.flower_time = 0;
        this.flower_num = 0;
        this.sentence_count = 0;
        this.is_segment = 0;
        this.activity_id = 0;
        this.vid = "";
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
    }

    /**
     * Sets tag 0 from the argument and gives tags 1 to 27 their no-arg defaults. Unlike the no-arg
     * form, ugcid can end up null here, and writeTo then drops tag 0 rather than writing an empty
     * string.
     */
    public ReportInfoReq(String ugcid) {
        this.uid = 0;
        this.mid = "";
        this.create_time = 0;
        this.score = 0;
        this.type = 0;
        this.comment_time = 0;
        this.comment_num = 0;
        this.watch_time = 0;
        this.watch_num = 0;
        this.flower_time = 0;
        this.flower_num = 0;
        this.sentence_count = 0;
        this.is_segment = 0;
        this.activity_id = 0;
        this.vid = "";
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
    }

    /**
     * Takes tags 0 and 1. For example, ReportInfoReq("a", 7) gives ugcid "a" and uid 7, with mid
     * "" and every other number 0. Each field is assigned once, so the order of the defaults
     * relative to the argument assignments carries no meaning.
     */
    public ReportInfoReq(String ugcid, int uid) {
        this.mid = "";
        this.create_time = 0;
        this.score = 0;
        this.type = 0;
        this.comment_time = 0;
        this.comment_num = 0;
        this.watch_time = 0;
        this.watch_num = 0;
        this.flower_time = 0;
        this.flower_num = 0;
        this.sentence_count = 0;
        this.is_segment = 0;
        this.activity_id = 0;
        this.vid = "";
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
    }

    /**
     * Takes tags 0 to 2, two of which are strings. A null mid suppresses tag 2 on encode and a
     * null ugcid suppresses tag 0, independently of each other.
     */
    public ReportInfoReq(String ugcid, int uid, String mid) {
        this.create_time = 0;
        this.score = 0;
        this.type = 0;
        this.comment_time = 0;
        this.comment_num = 0;
        this.watch_time = 0;
        this.watch_num = 0;
        this.flower_time = 0;
        this.flower_num = 0;
        this.sentence_count = 0;
        this.is_segment = 0;
        this.activity_id = 0;
        this.vid = "";
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
    }

    /**
     * Takes tags 0 to 3. Each constructor in this chain adds exactly the next field in tag order,
     * so a caller can only set a leading run of tags. To set a later tag alone, use the no-arg
     * constructor and assign the public field.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time) {
        this.score = 0;
        this.type = 0;
        this.comment_time = 0;
        this.comment_num = 0;
        this.watch_time = 0;
        this.watch_num = 0;
        this.flower_time = 0;
        this.flower_num = 0;
        this.sentence_count = 0;
        this.is_segment = 0;
        this.activity_id = 0;
        this.vid = "";
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
    }

    /**
     * Takes tags 0 to 4, and tags 5 to 27 default. Values are stored without range checks, so a
     * negative score or create_time is kept and encoded as given.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score) {
        this.type = 0;
        this.comment_time = 0;
        this.comment_num = 0;
        this.watch_time = 0;
        this.watch_num = 0;
        this.flower_time = 0;
        this.flower_num = 0;
        this.sentence_count = 0;
        this.is_segment = 0;
        this.activity_id = 0;
        this.vid = "";
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
    }

    /**
     * Takes tags 0 to 5. Several parameters share the type int, so a call that swaps two of them,
     * such as score and type, still compiles and stores each value under the other's tag.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type) {
        this.comment_time = 0;
        this.comment_num = 0;
        this.watch_time = 0;
        this.watch_num = 0;
        this.flower_time = 0;
        this.flower_num = 0;
        this.sentence_count = 0;
        this.is_segment = 0;
        this.activity_id = 0;
        this.vid = "";
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
    }

    /**
     * Takes tags 0 to 6, so comment_num at tag 7 and everything after it default. For example,
     * passing comment_time 30 here still sends comment_num 0, because writeTo emits integer tags
     * whatever their value.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time) {
        this.comment_num = 0;
        this.watch_time = 0;
        this.watch_num = 0;
        this.flower_time = 0;
        this.flower_num = 0;
        this.sentence_count = 0;
        this.is_segment = 0;
        this.activity_id = 0;
        this.vid = "";
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
    }

    /**
     * Takes tags 0 to 7, completing the comment pair. The watch and flower fields and those after
     * them start at zero, and vid and chorus_sponsor_ugcid start as empty strings.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num) {
        this.watch_time = 0;
        this.watch_num = 0;
        this.flower_time = 0;
        this.flower_num = 0;
        this.sentence_count = 0;
        this.is_segment = 0;
        this.activity_id = 0;
        this.vid = "";
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
    }

    /**
     * Takes nine arguments for tags 0 to 8. watch_num at tag 9 is the first field left at its
     * default.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time) {
        this.watch_num = 0;
        this.flower_time = 0;
        this.flower_num = 0;
        this.sentence_count = 0;
        this.is_segment = 0;
        this.activity_id = 0;
        this.vid = "";
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
    }

    /**
     * Takes tags 0 to 9, covering both watch fields, and tags 10 and up default.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num) {
        this.flower_time = 0;
        this.flower_num = 0;
        this.sentence_count = 0;
        this.is_segment = 0;
        this.activity_id = 0;
        this.vid = "";
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
    }

    /**
     * Takes tags 0 to 10. Throughout the chain, a parameter's position equals its tag number: the
     * eleventh argument, index 10, lands in flower_time, which writeTo emits under tag 10.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num, int flower_time) {
        this.flower_num = 0;
        this.sentence_count = 0;
        this.is_segment = 0;
        this.activity_id = 0;
        this.vid = "";
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
        this.flower_time = flower_time;
    }

    /**
     * Takes tags 0 to 11. The remaining defaults are tags 12 to 27, which are fourteen numbers and
     * two strings.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num, int flower_time, int flower_num) {
        this.sentence_count = 0;
        this.is_segment = 0;
        this.activity_id = 0;
        this.vid = "";
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
        this.flower_time = flower_time;
        this.flower_num = flower_num;
    }

    /**
     * Takes tags 0 to 12, so is_segment and every later field default.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num, int flower_time, int flower_num, int sentence_count) {
        this.is_segment = 0;
        this.activity_id = 0;
        this.vid = "";
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
        this.flower_time = flower_time;
        this.flower_num = flower_num;
        this.sentence_count = sentence_count;
    }

    /**
     * Takes tags 0 to 13. is_segment is stored as an int, so any value, not only 0 or 1, is
     * accepted and sent.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num, int flower_time, int flower_num, int sentence_count, int is_segment) {
        this.activity_id = 0;
        this.vid = "";
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
        this.flower_time = flower_time;
        this.flower_num = flower_num;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
    }

    /**
     * Takes tags 0 to 14, the longest leading run that stops before the third string field. vid
     * therefore still defaults to "".
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num, int flower_time, int flower_num, int sentence_count, int is_segment, int activity_id) {
        this.vid = "";
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
        this.flower_time = flower_time;
        this.flower_num = flower_num;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.activity_id = activity_id;
    }

    /**
     * Takes tags 0 to 15 by adding vid. Passing null for vid makes writeTo skip tag 15, whereas
     * every shorter constructor sets vid to "".
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num, int flower_time, int flower_num, int sentence_count, int is_segment, int activity_id, String vid) {
        this.ugc_mask = 0;
        this.iHcNum = 0;
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
        this.flower_time = flower_time;
        this.flower_num = flower_num;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.activity_id = activity_id;
        this.vid = vid;
    }

    /**
     * Takes tags 0 to 16. ugc_mask is the first long in the chain, so an int argument widens
     * implicitly; for example, passing 5 stores 5L.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num, int flower_time, int flower_num, int sentence_count, int is_segment, int activity_id, String vid, long ugc_mask) {
        this.iHcNum = 0;
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
        this.flower_time = flower_time;
        this.flower_num = flower_num;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.activity_id = activity_id;
        this.vid = vid;
        this.ugc_mask = ugc_mask;
    }

    /**
     * Takes tags 0 to 17. Tags 18 to 27 default, with the doubles at 0.0d and the longs at 0.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num, int flower_time, int flower_num, int sentence_count, int is_segment, int activity_id, String vid, long ugc_mask, int iHcNum) {
        this.iHcSingleScore = 0;
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
        this.flower_time = flower_time;
        this.flower_num = flower_num;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.activity_id = activity_id;
        this.vid = vid;
        this.ugc_mask = ugc_mask;
        this.iHcNum = iHcNum;
    }

    /**
     * Takes tags 0 to 18. chorus_sponsor_ugcid at tag 19 is still set to "", so writeTo does send
     * it.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num, int flower_time, int flower_num, int sentence_count, int is_segment, int activity_id, String vid, long ugc_mask, int iHcNum, int iHcSingleScore) {
        this.chorus_sponsor_ugcid = "";
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
        this.flower_time = flower_time;
        this.flower_num = flower_num;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.activity_id = activity_id;
        this.vid = vid;
        this.ugc_mask = ugc_mask;
        this.iHcNum = iHcNum;
        this.iHcSingleScore = iHcSingleScore;
    }

    /**
     * Takes tags 0 to 19, so all four string fields come from the caller. Any of them may be null,
     * and each null removes only its own tag from the encoded output.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num, int flower_time, int flower_num, int sentence_count, int is_segment, int activity_id, String vid, long ugc_mask, int iHcNum, int iHcSingleScore, String chorus_sponsor_ugcid) {
        this.iProvince = 0;
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
        this.flower_time = flower_time;
        this.flower_num = flower_num;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.activity_id = activity_id;
        this.vid = vid;
        this.ugc_mask = ugc_mask;
        this.iHcNum = iHcNum;
        this.iHcSingleScore = iHcSingleScore;
        this.chorus_sponsor_ugcid = chorus_sponsor_ugcid;
    }

    /**
     * Takes tags 0 to 20, and the remaining seven tags, 21 to 27, default.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num, int flower_time, int flower_num, int sentence_count, int is_segment, int activity_id, String vid, long ugc_mask, int iHcNum, int iHcSingleScore, String chorus_sponsor_ugcid, int iProvince) {
        this.gift_hot_score = 0;
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
        this.flower_time = flower_time;
        this.flower_num = flower_num;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.activity_id = activity_id;
        this.vid = vid;
        this.ugc_mask = ugc_mask;
        this.iHcNum = iHcNum;
        this.iHcSingleScore = iHcSingleScore;
        this.chorus_sponsor_ugcid = chorus_sponsor_ugcid;
        this.iProvince = iProvince;
    }

    /**
     * Takes tags 0 to 21. With twenty-two positional arguments, the assignments below follow the
     * same tag order as the parameters, so they can be compared line by line against readFrom.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num, int flower_time, int flower_num, int sentence_count, int is_segment, int activity_id, String vid, long ugc_mask, int iHcNum, int iHcSingleScore, String chorus_sponsor_ugcid, int iProvince, int gift_hot_score) {
        this.iTotalXingZuanCnt = 0;
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
        this.flower_time = flower_time;
        this.flower_num = flower_num;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.activity_id = activity_id;
        this.vid = vid;
        this.ugc_mask = ugc_mask;
        this.iHcNum = iHcNum;
        this.iHcSingleScore = iHcSingleScore;
        this.chorus_sponsor_ugcid = chorus_sponsor_ugcid;
        this.iProvince = iProvince;
        this.gift_hot_score = gift_hot_score;
    }

    /**
     * Takes tags 0 to 22. iTotalXingZuanCnt is an int here, while the field at tag 27 is a long.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num, int flower_time, int flower_num, int sentence_count, int is_segment, int activity_id, String vid, long ugc_mask, int iHcNum, int iHcSingleScore, String chorus_sponsor_ugcid, int iProvince, int gift_hot_score, int iTotalXingZuanCnt) {
        this.xingzuan_time = 0;
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
        this.flower_time = flower_time;
        this.flower_num = flower_num;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.activity_id = activity_id;
        this.vid = vid;
        this.ugc_mask = ugc_mask;
        this.iHcNum = iHcNum;
        this.iHcSingleScore = iHcSingleScore;
        this.chorus_sponsor_ugcid = chorus_sponsor_ugcid;
        this.iProvince = iProvince;
        this.gift_hot_score = gift_hot_score;
        this.iTotalXingZuanCnt = iTotalXingZuanCnt;
    }

    /**
     * Takes tags 0 to 23. Only the two doubles and the two trailing longs remain at their
     * defaults.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num, int flower_time, int flower_num, int sentence_count, int is_segment, int activity_id, String vid, long ugc_mask, int iHcNum, int iHcSingleScore, String chorus_sponsor_ugcid, int iProvince, int gift_hot_score, int iTotalXingZuanCnt, int xingzuan_time) {
        this.gps_fLat = 0.0d;
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
        this.flower_time = flower_time;
        this.flower_num = flower_num;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.activity_id = activity_id;
        this.vid = vid;
        this.ugc_mask = ugc_mask;
        this.iHcNum = iHcNum;
        this.iHcSingleScore = iHcSingleScore;
        this.chorus_sponsor_ugcid = chorus_sponsor_ugcid;
        this.iProvince = iProvince;
        this.gift_hot_score = gift_hot_score;
        this.iTotalXingZuanCnt = iTotalXingZuanCnt;
        this.xingzuan_time = xingzuan_time;
    }

    /**
     * Takes tags 0 to 24 by adding gps_fLat as a double. An int argument passed here widens; for
     * example, 31 becomes 31.0.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num, int flower_time, int flower_num, int sentence_count, int is_segment, int activity_id, String vid, long ugc_mask, int iHcNum, int iHcSingleScore, String chorus_sponsor_ugcid, int iProvince, int gift_hot_score, int iTotalXingZuanCnt, int xingzuan_time, double gps_fLat) {
        this.gps_fLon = 0.0d;
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
        this.flower_time = flower_time;
        this.flower_num = flower_num;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.activity_id = activity_id;
        this.vid = vid;
        this.ugc_mask = ugc_mask;
        this.iHcNum = iHcNum;
        this.iHcSingleScore = iHcSingleScore;
        this.chorus_sponsor_ugcid = chorus_sponsor_ugcid;
        this.iProvince = iProvince;
        this.gift_hot_score = gift_hot_score;
        this.iTotalXingZuanCnt = iTotalXingZuanCnt;
        this.xingzuan_time = xingzuan_time;
        this.gps_fLat = gps_fLat;
    }

    /**
     * Takes tags 0 to 25, so both coordinates are set, and the two longs at tags 26 and 27 stay 0.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num, int flower_time, int flower_num, int sentence_count, int is_segment, int activity_id, String vid, long ugc_mask, int iHcNum, int iHcSingleScore, String chorus_sponsor_ugcid, int iProvince, int gift_hot_score, int iTotalXingZuanCnt, int xingzuan_time, double gps_fLat, double gps_fLon) {
        this.uOpUin = 0;
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
        this.flower_time = flower_time;
        this.flower_num = flower_num;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.activity_id = activity_id;
        this.vid = vid;
        this.ugc_mask = ugc_mask;
        this.iHcNum = iHcNum;
        this.iHcSingleScore = iHcSingleScore;
        this.chorus_sponsor_ugcid = chorus_sponsor_ugcid;
        this.iProvince = iProvince;
        this.gift_hot_score = gift_hot_score;
        this.iTotalXingZuanCnt = iTotalXingZuanCnt;
        this.xingzuan_time = xingzuan_time;
        this.gps_fLat = gps_fLat;
        this.gps_fLon = gps_fLon;
    }

    /**
     * Takes tags 0 to 26, so only uAddedXingZuanCnt defaults, to 0.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num, int flower_time, int flower_num, int sentence_count, int is_segment, int activity_id, String vid, long ugc_mask, int iHcNum, int iHcSingleScore, String chorus_sponsor_ugcid, int iProvince, int gift_hot_score, int iTotalXingZuanCnt, int xingzuan_time, double gps_fLat, double gps_fLon, long uOpUin) {
        this.uAddedXingZuanCnt = 0;
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
        this.flower_time = flower_time;
        this.flower_num = flower_num;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.activity_id = activity_id;
        this.vid = vid;
        this.ugc_mask = ugc_mask;
        this.iHcNum = iHcNum;
        this.iHcSingleScore = iHcSingleScore;
        this.chorus_sponsor_ugcid = chorus_sponsor_ugcid;
        this.iProvince = iProvince;
        this.gift_hot_score = gift_hot_score;
        this.iTotalXingZuanCnt = iTotalXingZuanCnt;
        this.xingzuan_time = xingzuan_time;
        this.gps_fLat = gps_fLat;
        this.gps_fLon = gps_fLon;
        this.uOpUin = uOpUin;
    }

    /**
     * Sets all 28 fields from the arguments, so unlike every shorter form it assigns no defaults.
     * The resulting object depends entirely on what the caller passes, including null strings.
     */
    public ReportInfoReq(String ugcid, int uid, String mid, int create_time, int score, int type, int comment_time, int comment_num, int watch_time, int watch_num, int flower_time, int flower_num, int sentence_count, int is_segment, int activity_id, String vid, long ugc_mask, int iHcNum, int iHcSingleScore, String chorus_sponsor_ugcid, int iProvince, int gift_hot_score, int iTotalXingZuanCnt, int xingzuan_time, double gps_fLat, double gps_fLon, long uOpUin, long uAddedXingZuanCnt) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.score = score;
        this.type = type;
        this.comment_time = comment_time;
        this.comment_num = comment_num;
        this.watch_time = watch_time;
        this.watch_num = watch_num;
        this.flower_time = flower_time;
        this.flower_num = flower_num;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.activity_id = activity_id;
        this.vid = vid;
        this.ugc_mask = ugc_mask;
        this.iHcNum = iHcNum;
        this.iHcSingleScore = iHcSingleScore;
        this.chorus_sponsor_ugcid = chorus_sponsor_ugcid;
        this.iProvince = iProvince;
        this.gift_hot_score = gift_hot_score;
        this.iTotalXingZuanCnt = iTotalXingZuanCnt;
        this.xingzuan_time = xingzuan_time;
        this.gps_fLat = gps_fLat;
        this.gps_fLon = gps_fLon;
        this.uOpUin = uOpUin;
        this.uAddedXingZuanCnt = uAddedXingZuanCnt;
    }

    /**
     * Decodes tags 0 to 27 into this object in ascending tag order, the same order writeTo uses.
     * Every tag is read with the flag false, so a stream missing any of them still decodes. Each
     * numeric read passes the field's current value as its fallback, so a missing numeric tag
     * leaves that field unchanged. Reusing an instance can therefore carry numbers over from an
     * earlier decode.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // String reads are given no fallback value, so, unlike the numeric fields, the prior
        // contents are not offered back; whatever readString yields for tag 0 replaces ugcid.
        this.ugcid = _is.readString(0, false);
        // The type of the fallback argument selects the read overload, here int, so each field's
        // declared type decides how its tag is decoded.
        this.uid = _is.read(this.uid, 1, false);
        // Tag 2 is decoded the same way as tag 0, with no fallback value.
        this.mid = _is.readString(2, false);
        this.create_time = _is.read(this.create_time, 3, false);
        this.score = _is.read(this.score, 4, false);
        this.type = _is.read(this.type, 5, false);
        this.comment_time = _is.read(this.comment_time, 6, false);
        this.comment_num = _is.read(this.comment_num, 7, false);
        this.watch_time = _is.read(this.watch_time, 8, false);
        this.watch_num = _is.read(this.watch_num, 9, false);
        this.flower_time = _is.read(this.flower_time, 10, false);
        this.flower_num = _is.read(this.flower_num, 11, false);
        this.sentence_count = _is.read(this.sentence_count, 12, false);
        this.is_segment = _is.read(this.is_segment, 13, false);
        this.activity_id = _is.read(this.activity_id, 14, false);
        this.vid = _is.readString(15, false);
        // The long fallback selects the long overload for tag 16. Changing the field's type would
        // change which decoder runs for this tag.
        this.ugc_mask = _is.read(this.ugc_mask, 16, false);
        this.iHcNum = _is.read(this.iHcNum, 17, false);
        this.iHcSingleScore = _is.read(this.iHcSingleScore, 18, false);
        this.chorus_sponsor_ugcid = _is.readString(19, false);
        this.iProvince = _is.read(this.iProvince, 20, false);
        this.gift_hot_score = _is.read(this.gift_hot_score, 21, false);
        this.iTotalXingZuanCnt = _is.read(this.iTotalXingZuanCnt, 22, false);
        this.xingzuan_time = _is.read(this.xingzuan_time, 23, false);
        // The two coordinate tags, 24 and 25, decode through the double overload, matching the
        // double writes in writeTo.
        this.gps_fLat = _is.read(this.gps_fLat, 24, false);
        this.gps_fLon = _is.read(this.gps_fLon, 25, false);
        this.uOpUin = _is.read(this.uOpUin, 26, false);
        // Tag 27 is read last. A new field needs a new, unused tag with the same number in both
        // methods, placed so that the ascending order is kept.
        this.uAddedXingZuanCnt = _is.read(this.uAddedXingZuanCnt, 27, false);
    }

    /**
     * Encodes the fields under tags 0 to 27 in ascending order. Every numeric field is written
     * unconditionally, zeros included, while each of the four string fields is written only when
     * it is non-null. A null string therefore produces no entry, and a reader sees that tag as
     * absent.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // The field is copied to a local before the null check, so the reference tested and the
        // reference written are the same one.
        String ugcid = this.ugcid;
        if (ugcid != null) {
            _os.write(ugcid, 0);
        }
        // Integer tags need no guard because a primitive cannot be null.
        _os.write(this.uid, 1);
        // Tag 2 is guarded like tag 0; an empty mid is still written, and only null is skipped.
        String mid = this.mid;
        if (mid != null) {
            _os.write(mid, 2);
        }
        _os.write(this.create_time, 3);
        _os.write(this.score, 4);
        _os.write(this.type, 5);
        _os.write(this.comment_time, 6);
        _os.write(this.comment_num, 7);
        _os.write(this.watch_time, 8);
        _os.write(this.watch_num, 9);
        _os.write(this.flower_time, 10);
        _os.write(this.flower_num, 11);
        _os.write(this.sentence_count, 12);
        _os.write(this.is_segment, 13);
        _os.write(this.activity_id, 14);
        // Tag 15 follows the same null rule as the other strings.
        String vid = this.vid;
        if (vid != null) {
            _os.write(vid, 15);
        }
        // ugc_mask is written through the long overload, matching the long read for tag 16.
        _os.write(this.ugc_mask, 16);
        _os.write(this.iHcNum, 17);
        _os.write(this.iHcSingleScore, 18);
        // Tag 19 is the last string tag and is skipped when null.
        String chorus_sponsor_ugcid = this.chorus_sponsor_ugcid;
        if (chorus_sponsor_ugcid != null) {
            _os.write(chorus_sponsor_ugcid, 19);
        }
        _os.write(this.iProvince, 20);
        _os.write(this.gift_hot_score, 21);
        _os.write(this.iTotalXingZuanCnt, 22);
        _os.write(this.xingzuan_time, 23);
        // Tags 24 and 25 are written as doubles, so readFrom must keep reading them as doubles.
        _os.write(this.gps_fLat, 24);
        _os.write(this.gps_fLon, 25);
        // The two trailing longs, tags 26 and 27, close the output in the same order readFrom
        // expects them.
        _os.write(this.uOpUin, 26);
        _os.write(this.uAddedXingZuanCnt, 27);
    }
}
