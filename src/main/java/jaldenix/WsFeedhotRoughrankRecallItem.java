/*
 * Holds one entry of two strings, three longs, four ints and two floats, and converts it to and
 * from the JCE tagged format under tags 0 to 10. Strings are read through y and written through m,
 * ints through e and i, longs through f and j, and floats through d and h. A field's tag and its
 * read and write calls must therefore change together. The constructors set a leading run of
 * fields in declaration order and leave the rest at their defaults, which are an empty string or
 * zero.
 */
package jaldenix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WsFeedhotRoughrankRecallItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String ugcid = "";
    public long uid = 0L;
    /**
     * This songid is a String, unlike the long songid of WsFeedhotRecallSongBySingerItem, so one
     * can't be assigned to the other without conversion.
     */
    public String songid = "";
    public long singerid = 0L;
    public int prd_type = 0;
    public int prd_time = 0;
    public long pub_day = 0L;
    public int area = 0;
    public int langid = 0;
    public float rrk_cescore = 0;
    public float rrk_fh_playscore = 0;

    public WsFeedhotRoughrankRecallItem () {
    }

    /**
     * Each constructor takes a prefix of the fields. For example, new
     * WsFeedhotRoughrankRecallItem("u1", 7L, "s2") sets tags 0 to 2 and leaves singerid through
     * rrk_fh_playscore at zero. A null string argument makes writeTo skip that tag.
     */
    public WsFeedhotRoughrankRecallItem(
            String ugcid) {
        this.ugcid = ugcid;
    }

    public WsFeedhotRoughrankRecallItem(
            String ugcid,
            long uid) {
        this.ugcid = ugcid;
        this.uid = uid;
    }

    public WsFeedhotRoughrankRecallItem(
            String ugcid,
            long uid,
            String songid) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.songid = songid;
    }

    public WsFeedhotRoughrankRecallItem(
            String ugcid,
            long uid,
            String songid,
            long singerid) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.songid = songid;
        this.singerid = singerid;
    }

    public WsFeedhotRoughrankRecallItem(
            String ugcid,
            long uid,
            String songid,
            long singerid,
            int prd_type) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.songid = songid;
        this.singerid = singerid;
        this.prd_type = prd_type;
    }

    public WsFeedhotRoughrankRecallItem(
            String ugcid,
            long uid,
            String songid,
            long singerid,
            int prd_type,
            int prd_time) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.songid = songid;
        this.singerid = singerid;
        this.prd_type = prd_type;
        this.prd_time = prd_time;
    }

    public WsFeedhotRoughrankRecallItem(
            String ugcid,
            long uid,
            String songid,
            long singerid,
            int prd_type,
            int prd_time,
            long pub_day) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.songid = songid;
        this.singerid = singerid;
        this.prd_type = prd_type;
        this.prd_time = prd_time;
        this.pub_day = pub_day;
    }

    public WsFeedhotRoughrankRecallItem(
            String ugcid,
            long uid,
            String songid,
            long singerid,
            int prd_type,
            int prd_time,
            long pub_day,
            int area) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.songid = songid;
        this.singerid = singerid;
        this.prd_type = prd_type;
        this.prd_time = prd_time;
        this.pub_day = pub_day;
        this.area = area;
    }

    public WsFeedhotRoughrankRecallItem(
            String ugcid,
            long uid,
            String songid,
            long singerid,
            int prd_type,
            int prd_time,
            long pub_day,
            int area,
            int langid) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.songid = songid;
        this.singerid = singerid;
        this.prd_type = prd_type;
        this.prd_time = prd_time;
        this.pub_day = pub_day;
        this.area = area;
        this.langid = langid;
    }

    public WsFeedhotRoughrankRecallItem(
            String ugcid,
            long uid,
            String songid,
            long singerid,
            int prd_type,
            int prd_time,
            long pub_day,
            int area,
            int langid,
            float rrk_cescore) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.songid = songid;
        this.singerid = singerid;
        this.prd_type = prd_type;
        this.prd_time = prd_time;
        this.pub_day = pub_day;
        this.area = area;
        this.langid = langid;
        this.rrk_cescore = rrk_cescore;
    }

    public WsFeedhotRoughrankRecallItem(
            String ugcid,
            long uid,
            String songid,
            long singerid,
            int prd_type,
            int prd_time,
            long pub_day,
            int area,
            int langid,
            float rrk_cescore,
            float rrk_fh_playscore) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.songid = songid;
        this.singerid = singerid;
        this.prd_type = prd_type;
        this.prd_time = prd_time;
        this.pub_day = pub_day;
        this.area = area;
        this.langid = langid;
        this.rrk_cescore = rrk_cescore;
        this.rrk_fh_playscore = rrk_fh_playscore;
    }

    /**
     * The two string reads pass only the tag and false, so ugcid and songid take whatever y
     * returns. Every other read also hands over the field's present value.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.ugcid = jceInputStream.y(0, false);
        this.uid = jceInputStream.f(this.uid, 1, false);
        this.songid = jceInputStream.y(2, false);
        this.singerid = jceInputStream.f(this.singerid, 3, false);
        this.prd_type = jceInputStream.e(this.prd_type, 4, false);
        this.prd_time = jceInputStream.e(this.prd_time, 5, false);
        this.pub_day = jceInputStream.f(this.pub_day, 6, false);
        this.area = jceInputStream.e(this.area, 7, false);
        this.langid = jceInputStream.e(this.langid, 8, false);
        this.rrk_cescore = jceInputStream.d(this.rrk_cescore, 9, false);
        this.rrk_fh_playscore = jceInputStream.d(this.rrk_fh_playscore, 10, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Only the two strings are checked for null. A null ugcid or songid leaves its tag out of
        // the output, while the primitive fields are always written.
        if (this.ugcid != null) {
            jceOutputStream.m(this.ugcid, 0);
        }
        jceOutputStream.j(this.uid, 1);
        if (this.songid != null) {
            jceOutputStream.m(this.songid, 2);
        }
        jceOutputStream.j(this.singerid, 3);
        // The int fields at tags 4, 5, 7 and 8 use i here and e in readFrom, so changing the type
        // of one of them means updating both calls.
        jceOutputStream.i(this.prd_type, 4);
        jceOutputStream.i(this.prd_time, 5);
        jceOutputStream.j(this.pub_day, 6);
        jceOutputStream.i(this.area, 7);
        jceOutputStream.i(this.langid, 8);
        jceOutputStream.h(this.rrk_cescore, 9);
        jceOutputStream.h(this.rrk_fh_playscore, 10);
    }
}
