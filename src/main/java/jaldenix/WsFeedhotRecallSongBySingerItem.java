/*
 * Holds five long values and three float values and converts them to and from the JCE tagged
 * binary format. writeTo emits all eight fields under tags 0 to 7, the longs through j and the
 * floats through h. readFrom reads them back under the same tags through f and d. The constructors
 * fill only a leading run of the fields in declaration order, so any field after the last argument
 * stays zero.
 */
package jaldenix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WsFeedhotRecallSongBySingerItem extends JceStruct {
    /**
     * This only matters if instances go through Java serialization; it plays no part in the tagged
     * format that readFrom and writeTo use.
     */
    private static final long serialVersionUID = 0L;

    public long ftime = 0L;
    public long songid = 0L;
    public long play_cnt = 0L;
    public long play_user = 0L;
    public long act_times = 0L;
    public float play_times_pcnt = 0;
    public float play_times_puser = 0;
    public float play_prop = 0;

    public WsFeedhotRecallSongBySingerItem () {
    }

    /**
     * Each larger constructor adds the next field in declaration order; for example, new
     * WsFeedhotRecallSongBySingerItem(5L, 9L) sets ftime to 5 and songid to 9, and leaves play_cnt
     * through play_prop at 0.
     */
    public WsFeedhotRecallSongBySingerItem(
            long ftime) {
        this.ftime = ftime;
    }

    public WsFeedhotRecallSongBySingerItem(
            long ftime,
            long songid) {
        this.ftime = ftime;
        this.songid = songid;
    }

    public WsFeedhotRecallSongBySingerItem(
            long ftime,
            long songid,
            long play_cnt) {
        this.ftime = ftime;
        this.songid = songid;
        this.play_cnt = play_cnt;
    }

    public WsFeedhotRecallSongBySingerItem(
            long ftime,
            long songid,
            long play_cnt,
            long play_user) {
        this.ftime = ftime;
        this.songid = songid;
        this.play_cnt = play_cnt;
        this.play_user = play_user;
    }

    public WsFeedhotRecallSongBySingerItem(
            long ftime,
            long songid,
            long play_cnt,
            long play_user,
            long act_times) {
        this.ftime = ftime;
        this.songid = songid;
        this.play_cnt = play_cnt;
        this.play_user = play_user;
        this.act_times = act_times;
    }

    public WsFeedhotRecallSongBySingerItem(
            long ftime,
            long songid,
            long play_cnt,
            long play_user,
            long act_times,
            float play_times_pcnt) {
        this.ftime = ftime;
        this.songid = songid;
        this.play_cnt = play_cnt;
        this.play_user = play_user;
        this.act_times = act_times;
        this.play_times_pcnt = play_times_pcnt;
    }

    public WsFeedhotRecallSongBySingerItem(
            long ftime,
            long songid,
            long play_cnt,
            long play_user,
            long act_times,
            float play_times_pcnt,
            float play_times_puser) {
        this.ftime = ftime;
        this.songid = songid;
        this.play_cnt = play_cnt;
        this.play_user = play_user;
        this.act_times = act_times;
        this.play_times_pcnt = play_times_pcnt;
        this.play_times_puser = play_times_puser;
    }

    public WsFeedhotRecallSongBySingerItem(
            long ftime,
            long songid,
            long play_cnt,
            long play_user,
            long act_times,
            float play_times_pcnt,
            float play_times_puser,
            float play_prop) {
        this.ftime = ftime;
        this.songid = songid;
        this.play_cnt = play_cnt;
        this.play_user = play_user;
        this.act_times = act_times;
        this.play_times_pcnt = play_times_pcnt;
        this.play_times_puser = play_times_puser;
        this.play_prop = play_prop;
    }

    /**
     * Each read passes the field's present value, its tag and false. The tags here must stay equal
     * to those in writeTo, because the tag, not the order of the fields, pairs a stored value with
     * its field.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.ftime = jceInputStream.f(this.ftime, 0, false);
        this.songid = jceInputStream.f(this.songid, 1, false);
        this.play_cnt = jceInputStream.f(this.play_cnt, 2, false);
        this.play_user = jceInputStream.f(this.play_user, 3, false);
        this.act_times = jceInputStream.f(this.act_times, 4, false);
        this.play_times_pcnt = jceInputStream.d(this.play_times_pcnt, 5, false);
        this.play_times_puser = jceInputStream.d(this.play_times_puser, 6, false);
        this.play_prop = jceInputStream.d(this.play_prop, 7, false);
    }

    /**
     * Every field is written, since primitives can't be null. The long fields at tags 0 to 4 go
     * through j and the float fields at tags 5 to 7 go through h, to match the f and d reads in
     * readFrom.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.ftime, 0);
        jceOutputStream.j(this.songid, 1);
        jceOutputStream.j(this.play_cnt, 2);
        jceOutputStream.j(this.play_user, 3);
        jceOutputStream.j(this.act_times, 4);
        jceOutputStream.h(this.play_times_pcnt, 5);
        jceOutputStream.h(this.play_times_puser, 6);
        jceOutputStream.h(this.play_prop, 7);
    }
}
