/*
 * Holds one record of nine int fields plus a list of PushBizTag entries, and maps them to JCE tags
 * 0 to 9. The ints take tags 0 to 8 in the constructor parameter order (id, pushtype, begintime,
 * expiredtime, status, beginperiod, endperiod, timespan, pushcnt), and vecbiztag takes tag 9.
 * PushAllFreqCtrl keeps a list of these, and its static cache holds one default instance built
 * here. writeTo always passes all nine ints, while the list is passed only when it is not null.
 */
package PUSHAPI;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class PushFreCtrl extends JceStruct
{
    /**
     * Static list with one PushBizTag made by its no-argument constructor. It is shared by every
     * instance and passed with tag 9 when reading vecbiztag.
     */
    public static ArrayList<PushBizTag> cache_vecbiztag;
    private static final long serialVersionUID = 0L;
    public int begintime;
    public int beginperiod;
    public int endperiod;
    public int expiredtime;
    public int id;
    public int pushcnt;
    public int pushtype;
    public int status;
    public int timespan;
    public ArrayList<PushBizTag> vecbiztag;

    static {
        cache_vecbiztag = new ArrayList<>();
        cache_vecbiztag.add(new PushBizTag());
    }

    /**
     * All ints start at 0 and the list at null, so writeTo on a new object passes nine zeros and
     * makes no call for tag 9.
     */
    public PushFreCtrl() {
        id = 0;
        pushtype = 0;
        begintime = 0;
        expiredtime = 0;
        status = 0;
        beginperiod = 0;
        endperiod = 0;
        timespan = 0;
        pushcnt = 0;
        vecbiztag = null;
    }

    /**
     * Each overload takes a longer prefix of the same parameter order and sets every field it does
     * not receive to 0 or null. For example, PushFreCtrl(5, 2) gives id 5 and pushtype 2, with
     * begintime through pushcnt at 0.
     */
    public PushFreCtrl(int id) {
        pushtype = 0;
        begintime = 0;
        expiredtime = 0;
        status = 0;
        beginperiod = 0;
        endperiod = 0;
        timespan = 0;
        pushcnt = 0;
        vecbiztag = null;
        this.id = id;
    }

    public PushFreCtrl(int id, int pushtype) {
        begintime = 0;
        expiredtime = 0;
        status = 0;
        beginperiod = 0;
        endperiod = 0;
        timespan = 0;
        pushcnt = 0;
        vecbiztag = null;
        this.id = id;
        this.pushtype = pushtype;
    }

    public PushFreCtrl(int id, int pushtype, int begintime) {
        expiredtime = 0;
        status = 0;
        beginperiod = 0;
        endperiod = 0;
        timespan = 0;
        pushcnt = 0;
        vecbiztag = null;
        this.id = id;
        this.pushtype = pushtype;
        this.begintime = begintime;
    }

    public PushFreCtrl(int id, int pushtype, int begintime, int expiredtime) {
        status = 0;
        beginperiod = 0;
        endperiod = 0;
        timespan = 0;
        pushcnt = 0;
        vecbiztag = null;
        this.id = id;
        this.pushtype = pushtype;
        this.begintime = begintime;
        this.expiredtime = expiredtime;
    }

    public PushFreCtrl(int id, int pushtype, int begintime, int expiredtime, int status) {
        beginperiod = 0;
        endperiod = 0;
        timespan = 0;
        pushcnt = 0;
        vecbiztag = null;
        this.id = id;
        this.pushtype = pushtype;
        this.begintime = begintime;
        this.expiredtime = expiredtime;
        this.status = status;
    }

    public PushFreCtrl(int id, int pushtype, int begintime, int expiredtime, int status, int beginperiod) {
        endperiod = 0;
        timespan = 0;
        pushcnt = 0;
        vecbiztag = null;
        this.id = id;
        this.pushtype = pushtype;
        this.begintime = begintime;
        this.expiredtime = expiredtime;
        this.status = status;
        this.beginperiod = beginperiod;
    }

    public PushFreCtrl(int id, int pushtype, int begintime, int expiredtime, int status, int beginperiod, int endperiod) {
        timespan = 0;
        pushcnt = 0;
        vecbiztag = null;
        this.id = id;
        this.pushtype = pushtype;
        this.begintime = begintime;
        this.expiredtime = expiredtime;
        this.status = status;
        this.beginperiod = beginperiod;
        this.endperiod = endperiod;
    }

    public PushFreCtrl(int id, int pushtype, int begintime, int expiredtime, int status, int beginperiod, int endperiod, 
                       int timespan) {
        pushcnt = 0;
        vecbiztag = null;
        this.id = id;
        this.pushtype = pushtype;
        this.begintime = begintime;
        this.expiredtime = expiredtime;
        this.status = status;
        this.beginperiod = beginperiod;
        this.endperiod = endperiod;
        this.timespan = timespan;
    }

    public PushFreCtrl(int id, int pushtype, int begintime, int expiredtime, int status, int beginperiod, int endperiod, 
                       int timespan, int pushcnt) {
        vecbiztag = null;
        this.id = id;
        this.pushtype = pushtype;
        this.begintime = begintime;
        this.expiredtime = expiredtime;
        this.status = status;
        this.beginperiod = beginperiod;
        this.endperiod = endperiod;
        this.timespan = timespan;
        this.pushcnt = pushcnt;
    }

    /**
     * This is the only overload that sets vecbiztag. The list reference is stored as passed, so
     * later changes by the caller show up in this object.
     */
    public PushFreCtrl(int id, int pushtype, int begintime, int expiredtime, int status, int beginperiod, int endperiod, 
                       int timespan, int pushcnt, ArrayList<PushBizTag> vecbiztag) {
        this.id = id;
        this.pushtype = pushtype;
        this.begintime = begintime;
        this.expiredtime = expiredtime;
        this.status = status;
        this.beginperiod = beginperiod;
        this.endperiod = endperiod;
        this.timespan = timespan;
        this.pushcnt = pushcnt;
        this.vecbiztag = vecbiztag;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        // Each int read passes the field's current value with its tag and stores the result back
        // into that field. The tag used for a field here must match the one used in writeTo, or
        // values land in the wrong field.
        id = jceinputstream.e(id, 0, false);
        pushtype = jceinputstream.e(pushtype, 1, false);
        begintime = jceinputstream.e(begintime, 2, false);
        expiredtime = jceinputstream.e(expiredtime, 3, false);
        status = jceinputstream.e(status, 4, false);
        beginperiod = jceinputstream.e(beginperiod, 5, false);
        endperiod = jceinputstream.e(endperiod, 6, false);
        timespan = jceinputstream.e(timespan, 7, false);
        pushcnt = jceinputstream.e(pushcnt, 8, false);
        // The result is cast to the raw ArrayList type and assigned to vecbiztag. Tag 9 is read
        // last, after the nine ints.
        vecbiztag = (ArrayList)jceinputstream.h(cache_vecbiztag, 9, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        // Ints have no null case, so these nine calls are made every time, even for fields that
        // are zero.
        jceoutputstream.i(id, 0);
        jceoutputstream.i(pushtype, 1);
        jceoutputstream.i(begintime, 2);
        jceoutputstream.i(expiredtime, 3);
        jceoutputstream.i(status, 4);
        jceoutputstream.i(beginperiod, 5);
        jceoutputstream.i(endperiod, 6);
        jceoutputstream.i(timespan, 7);
        jceoutputstream.i(pushcnt, 8);
        // The list is the only field here that can be null; when it is, no call is made for tag 9.
        if (vecbiztag != null) {
            jceoutputstream.n(vecbiztag, 9);
        }
    }
}
