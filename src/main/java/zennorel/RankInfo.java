/*
 * Holds one ranking record as a JCE struct of twenty-two public fields, each bound to a fixed wire
 * tag from 0 to 21 in declaration order. Callers build it with the no-argument constructor or one
 * of the telescoping constructors. Each telescoping constructor takes a longer prefix of the field
 * list and fills any string field it did not receive with an empty string. writeTo emits the
 * fields in ascending tag order and skips string fields that are null. readFrom pulls them back by
 * the same tags, so the field list and both methods must change together whenever a field is added
 * or renumbered.
 */
package zennorel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Extends JceStruct so the JCE stream classes can drive serialization through the readFrom and
 * writeTo overrides below; every field is public and mutable, so callers may also set values
 * directly after construction.
 */
public class RankInfo
        extends JceStruct {

    /**
     * Used only by Java object serialization; the JCE tag encoding in readFrom and writeTo never
     * refers to it.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0 and the first string on the wire. It has no initializer, so every constructor assigns
     * it, either from its first argument or, in the no-argument form, to an empty string.
     */
    public String ugcid;
    /**
     * Tag 1, written as a long. On a fresh instance, this zero initializer is what a missing tag 1
     * leaves in place after readFrom.
     */
    public long uid = 0L;
    /**
     * Tag 2. Constructors with fewer than three arguments set it to an empty string rather than
     * leaving it null.
     */
    public String mid;
    /**
     * Tags 3 to 9 are these seven int fields in declaration order; each starts at zero and is
     * written on every writeTo call, even when it is zero.
     */
    public int create_time = 0;
    public int watch_num = 0;
    public int comment_num = 0;
    public int flower_num = 0;
    public int score = 0;
    public int hot_score = 0;
    public int update_time = 0;
    /**
     * Tag 10. Every constructor with ten or fewer arguments sets it to an empty string.
     */
    public String vid;
    /**
     * Tag 11, the only long field besides uid.
     */
    public long ugc_mask = 0L;
    /**
     * Tags 12 to 15 are this field and the three int fields after it, all starting at zero.
     */
    public int iHcNum = 0;
    public int iHcSingleScore = 0;
    public int sentence_count = 0;
    public int activity_id = 0;
    /**
     * Tag 16 and the last string field. Only the seventeen-argument and longer constructors take
     * it from the caller; every shorter one sets it to an empty string.
     */
    public String chorus_sponsor_ugcid;
    /**
     * Tags 17 to 21 are this field and the four int fields after it; xingzuan_num at tag 21 is the
     * highest tag in the struct.
     */
    public int iHcSponsorScore = 0;
    public int iProvince = 0;
    public int iHcRecScore = 0;
    public int gift_hot_score = 0;
    public int xingzuan_num = 0;

    /**
     * Sets all four string fields to empty strings and leaves the numeric fields at their zero
     * initializers, so a fresh instance writes every tag from 0 to 21.
     */
    public RankInfo() {
        this.ugcid = "";
        this.mid = "";
        this.vid = "";
        this.chorus_sponsor_ugcid = "";
    }

    /**
     * The telescoping constructors start here. Each copies its arguments into the fields in tag
     * order up to some point, sets any string field past that point to an empty string, and leaves
     * the numeric fields past it at zero. A null string argument is stored as given, and writeTo
     * then leaves that tag out.
     */
    public RankInfo(String ugcid) {
        this.mid = "";
        this.vid = "";
        this.chorus_sponsor_ugcid = "";
        this.ugcid = ugcid;
    }

    /**
     * Example: new RankInfo("a", 7L) has ugcid "a" and uid 7, while mid, vid and
     * chorus_sponsor_ugcid are empty strings and every int field is zero.
     */
    public RankInfo(String ugcid, long uid) {
        this.mid = "";
        this.vid = "";
        this.chorus_sponsor_ugcid = "";
        this.ugcid = ugcid;
        this.uid = uid;
    }

    /**
     * From this overload on, mid comes from the caller; vid and chorus_sponsor_ugcid are still
     * defaulted to empty strings.
     */
    public RankInfo(String ugcid, long uid, String mid) {
        this.vid = "";
        this.chorus_sponsor_ugcid = "";
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
    }

    /**
     * Adds create_time at tag 3. The following overloads each add one more int field in tag order,
     * up to update_time at tag 9, and keep the same two string defaults.
     */
    public RankInfo(String ugcid, long uid, String mid, int create_time) {
        this.vid = "";
        this.chorus_sponsor_ugcid = "";
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
    }

    public RankInfo(String ugcid, long uid, String mid, int create_time, int watch_num) {
        this.vid = "";
        this.chorus_sponsor_ugcid = "";
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.watch_num = watch_num;
    }

    public RankInfo(String ugcid, long uid, String mid, int create_time, int watch_num, int comment_num) {
        this.vid = "";
        this.chorus_sponsor_ugcid = "";
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
    }

    public RankInfo(String ugcid, long uid, String mid, int create_time, int watch_num, int comment_num, int flower_num) {
        this.vid = "";
        this.chorus_sponsor_ugcid = "";
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
    }

    public RankInfo(String ugcid, long uid, String mid, int create_time, int watch_num, int comment_num, int flower_num, int score) {
        this.vid = "";
        this.chorus_sponsor_ugcid = "";
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
    }

    public RankInfo(String ugcid, long uid, String mid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score) {
        this.vid = "";
        this.chorus_sponsor_ugcid = "";
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
    }

    /**
     * Longest form that still defaults vid; its ten arguments fill tags 0 through 9.
     */
    public RankInfo(String ugcid, long uid, String mid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score, int update_time) {
        this.vid = "";
        this.chorus_sponsor_ugcid = "";
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.update_time = update_time;
    }

    /**
     * First overload to take vid, so from here until the seventeen-argument form only
     * chorus_sponsor_ugcid is defaulted.
     */
    public RankInfo(String ugcid, long uid, String mid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score, int update_time, String vid) {
        this.chorus_sponsor_ugcid = "";
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
        this.create_time = create_time;
        this.watch_num = watch_num;
        this.comment_num = comment_num;
        this.flower_num = flower_num;
        this.score = score;
        this.hot_score = hot_score;
        this.update_time = update_time;
        this.vid = vid;
    }

    /**
     * Adds the long ugc_mask at tag 11.
     */
    public RankInfo(String ugcid, long uid, String mid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score, int update_time, String vid, long ugc_mask) {
        this.chorus_sponsor_ugcid = "";
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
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

    /**
     * Adds iHcNum at tag 12. The next three overloads each add one more int, covering tags 13 to
     * 15.
     */
    public RankInfo(String ugcid, long uid, String mid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score, int update_time, String vid, long ugc_mask, int iHcNum) {
        this.chorus_sponsor_ugcid = "";
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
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

    public RankInfo(String ugcid, long uid, String mid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score, int update_time, String vid, long ugc_mask, int iHcNum, int iHcSingleScore) {
        this.chorus_sponsor_ugcid = "";
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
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
        this.iHcSingleScore = iHcSingleScore;
    }

    public RankInfo(String ugcid, long uid, String mid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score, int update_time, String vid, long ugc_mask, int iHcNum, int iHcSingleScore, int sentence_count) {
        this.chorus_sponsor_ugcid = "";
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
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
        this.iHcSingleScore = iHcSingleScore;
        this.sentence_count = sentence_count;
    }

    public RankInfo(String ugcid, long uid, String mid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score, int update_time, String vid, long ugc_mask, int iHcNum, int iHcSingleScore, int sentence_count, int activity_id) {
        this.chorus_sponsor_ugcid = "";
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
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
        this.iHcSingleScore = iHcSingleScore;
        this.sentence_count = sentence_count;
        this.activity_id = activity_id;
    }

    /**
     * First overload with no string default: all four strings come from the caller, so a null
     * passed here reaches writeTo unchanged and its tag is skipped.
     */
    public RankInfo(String ugcid, long uid, String mid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score, int update_time, String vid, long ugc_mask, int iHcNum, int iHcSingleScore, int sentence_count, int activity_id, String chorus_sponsor_ugcid) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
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
        this.iHcSingleScore = iHcSingleScore;
        this.sentence_count = sentence_count;
        this.activity_id = activity_id;
        this.chorus_sponsor_ugcid = chorus_sponsor_ugcid;
    }

    /**
     * Adds iHcSponsorScore at tag 17. Each later overload adds one more int field, through
     * gift_hot_score at tag 20.
     */
    public RankInfo(String ugcid, long uid, String mid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score, int update_time, String vid, long ugc_mask, int iHcNum, int iHcSingleScore, int sentence_count, int activity_id, String chorus_sponsor_ugcid, int iHcSponsorScore) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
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
        this.iHcSingleScore = iHcSingleScore;
        this.sentence_count = sentence_count;
        this.activity_id = activity_id;
        this.chorus_sponsor_ugcid = chorus_sponsor_ugcid;
        this.iHcSponsorScore = iHcSponsorScore;
    }

    public RankInfo(String ugcid, long uid, String mid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score, int update_time, String vid, long ugc_mask, int iHcNum, int iHcSingleScore, int sentence_count, int activity_id, String chorus_sponsor_ugcid, int iHcSponsorScore, int iProvince) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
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
        this.iHcSingleScore = iHcSingleScore;
        this.sentence_count = sentence_count;
        this.activity_id = activity_id;
        this.chorus_sponsor_ugcid = chorus_sponsor_ugcid;
        this.iHcSponsorScore = iHcSponsorScore;
        this.iProvince = iProvince;
    }

    public RankInfo(String ugcid, long uid, String mid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score, int update_time, String vid, long ugc_mask, int iHcNum, int iHcSingleScore, int sentence_count, int activity_id, String chorus_sponsor_ugcid, int iHcSponsorScore, int iProvince, int iHcRecScore) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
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
        this.iHcSingleScore = iHcSingleScore;
        this.sentence_count = sentence_count;
        this.activity_id = activity_id;
        this.chorus_sponsor_ugcid = chorus_sponsor_ugcid;
        this.iHcSponsorScore = iHcSponsorScore;
        this.iProvince = iProvince;
        this.iHcRecScore = iHcRecScore;
    }

    public RankInfo(String ugcid, long uid, String mid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score, int update_time, String vid, long ugc_mask, int iHcNum, int iHcSingleScore, int sentence_count, int activity_id, String chorus_sponsor_ugcid, int iHcSponsorScore, int iProvince, int iHcRecScore, int gift_hot_score) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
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
        this.iHcSingleScore = iHcSingleScore;
        this.sentence_count = sentence_count;
        this.activity_id = activity_id;
        this.chorus_sponsor_ugcid = chorus_sponsor_ugcid;
        this.iHcSponsorScore = iHcSponsorScore;
        this.iProvince = iProvince;
        this.iHcRecScore = iHcRecScore;
        this.gift_hot_score = gift_hot_score;
    }

    /**
     * Full form that sets all twenty-two fields, tags 0 to 21, and assigns no defaults of its own.
     */
    public RankInfo(String ugcid, long uid, String mid, int create_time, int watch_num, int comment_num, int flower_num, int score, int hot_score, int update_time, String vid, long ugc_mask, int iHcNum, int iHcSingleScore, int sentence_count, int activity_id, String chorus_sponsor_ugcid, int iHcSponsorScore, int iProvince, int iHcRecScore, int gift_hot_score, int xingzuan_num) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.mid = mid;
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
        this.iHcSingleScore = iHcSingleScore;
        this.sentence_count = sentence_count;
        this.activity_id = activity_id;
        this.chorus_sponsor_ugcid = chorus_sponsor_ugcid;
        this.iHcSponsorScore = iHcSponsorScore;
        this.iProvince = iProvince;
        this.iHcRecScore = iHcRecScore;
        this.gift_hot_score = gift_hot_score;
        this.xingzuan_num = xingzuan_num;
    }

    /**
     * Reads each field by its tag in ascending order, matching writeTo. Every read passes false,
     * so a missing tag is not an error. Numeric reads pass the field's current value as the
     * default, so an absent tag leaves that field unchanged. String reads take no default and
     * replace the field with whatever readString returns.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // Unlike the numeric fields, a string field is overwritten even when its tag is absent, so
        // reading a stream without tag 0 does not keep the ugcid the instance held before.
        this.ugcid = _is.readString(0, false);
        // Example: on a fresh instance, a stream without tag 1 leaves uid at 0L, because that
        // current value is passed in as the default.
        this.uid = _is.read(this.uid, 1, false);
        this.mid = _is.readString(2, false);
        this.create_time = _is.read(this.create_time, 3, false);
        this.watch_num = _is.read(this.watch_num, 4, false);
        this.comment_num = _is.read(this.comment_num, 5, false);
        this.flower_num = _is.read(this.flower_num, 6, false);
        this.score = _is.read(this.score, 7, false);
        this.hot_score = _is.read(this.hot_score, 8, false);
        this.update_time = _is.read(this.update_time, 9, false);
        this.vid = _is.readString(10, false);
        // Because the field is a long, this call uses the long overload of read, as uid does at
        // tag 1.
        this.ugc_mask = _is.read(this.ugc_mask, 11, false);
        this.iHcNum = _is.read(this.iHcNum, 12, false);
        this.iHcSingleScore = _is.read(this.iHcSingleScore, 13, false);
        this.sentence_count = _is.read(this.sentence_count, 14, false);
        this.activity_id = _is.read(this.activity_id, 15, false);
        // Tag 16 follows the same rule as the other string reads: no default is passed, so the
        // field is always replaced.
        this.chorus_sponsor_ugcid = _is.readString(16, false);
        this.iHcSponsorScore = _is.read(this.iHcSponsorScore, 17, false);
        this.iProvince = _is.read(this.iProvince, 18, false);
        this.iHcRecScore = _is.read(this.iHcRecScore, 19, false);
        this.gift_hot_score = _is.read(this.gift_hot_score, 20, false);
        // Tag 21 is the final read; a new field would take tag 22, both here and in writeTo.
        this.xingzuan_num = _is.read(this.xingzuan_num, 21, false);
    }

    /**
     * Writes tags 0 to 21 in the same ascending order that readFrom reads them. Numeric fields are
     * always written, zeros included. Each string field is checked first and left out when null,
     * so a reader sees that tag as absent.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // Example: an instance built with new RankInfo(null) writes no tag 0, but still writes
        // tags 2, 10 and 16 as empty strings, since that constructor set them to "".
        if (this.ugcid != null) {
            _os.write(this.ugcid, 0);
        }
        // No null check here because a primitive long cannot be null; the same holds for every
        // numeric write below.
        _os.write(this.uid, 1);
        if (this.mid != null) {
            _os.write(this.mid, 2);
        }
        _os.write(this.create_time, 3);
        _os.write(this.watch_num, 4);
        _os.write(this.comment_num, 5);
        _os.write(this.flower_num, 6);
        _os.write(this.score, 7);
        _os.write(this.hot_score, 8);
        _os.write(this.update_time, 9);
        // The constructors that default vid never leave it null, so this check matters only when a
        // caller passes null or assigns null to the public field.
        if (this.vid != null) {
            _os.write(this.vid, 10);
        }
        _os.write(this.ugc_mask, 11);
        _os.write(this.iHcNum, 12);
        _os.write(this.iHcSingleScore, 13);
        _os.write(this.sentence_count, 14);
        _os.write(this.activity_id, 15);
        // The shorter constructors never leave this field null; it can be null after one of the
        // longer overloads receives null, or after direct assignment to the public field.
        if (this.chorus_sponsor_ugcid != null) {
            _os.write(this.chorus_sponsor_ugcid, 16);
        }
        _os.write(this.iHcSponsorScore, 17);
        _os.write(this.iProvince, 18);
        _os.write(this.iHcRecScore, 19);
        _os.write(this.gift_hot_score, 20);
        // Last write; tag 21 closes the struct and matches the final read in readFrom.
        _os.write(this.xingzuan_num, 21);
    }
}
