/*
 * Carries one notice record of five long values and a string, which can be moved to and from a
 * tagged stream through the readFrom and writeTo pair it overrides. Each constructor fills a
 * longer prefix of the fields in declaration order. Whatever a constructor leaves out keeps 0 or
 * the empty string. readFrom and writeTo must stay in step: both walk the same fields against the
 * same tag numbers, so a tag moved in one must be moved in the other.
 */
package evrolin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Tags 0 to 4 carry the five longs in field order and tag 5 carries info. RalrozaHisNoticeInfo
 * reuses this class for each list entry, so changing a tag here also changes that list's encoding.
 */
public class RalrozaGeneralNoticeReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long noticeID;
    public long uid;
    public long timeStamp;
    public long actionType;
    public long infoType;
    public String info;

    /**
     * RalrozaHisNoticeInfo's static block builds its template element with this constructor, so
     * these defaults are what that template holds.
     */
    public RalrozaGeneralNoticeReq() {
        this.noticeID = 0L;
        this.uid = 0L;
        this.timeStamp = 0L;
        this.actionType = 0L;
        this.infoType = 0L;
        this.info = "";
    }

    public RalrozaGeneralNoticeReq(long noticeID) {
        this.noticeID = 0L;
        this.uid = 0L;
        this.timeStamp = 0L;
        this.actionType = 0L;
        this.infoType = 0L;
        this.info = "";
        // Every constructor first resets all fields and only then assigns its parameters, so no
        // field is left unset whichever overload is used.
        this.noticeID = noticeID;
    }

    /**
     * Fields not taken stay at their defaults. For example, RalrozaGeneralNoticeReq(1, 42) leaves
     * timeStamp, actionType and infoType at 0 and info as "".
     */
    public RalrozaGeneralNoticeReq(long noticeID, long uid) {
        this.noticeID = 0L;
        this.uid = 0L;
        this.timeStamp = 0L;
        this.actionType = 0L;
        this.infoType = 0L;
        this.info = "";
        this.noticeID = noticeID;
        this.uid = uid;
    }

    public RalrozaGeneralNoticeReq(long noticeID, long uid, long timeStamp) {
        this.noticeID = 0L;
        this.uid = 0L;
        this.timeStamp = 0L;
        this.actionType = 0L;
        this.infoType = 0L;
        this.info = "";
        this.noticeID = noticeID;
        this.uid = uid;
        this.timeStamp = timeStamp;
    }

    public RalrozaGeneralNoticeReq(long noticeID, long uid, long timeStamp, long actionType) {
        this.noticeID = 0L;
        this.uid = 0L;
        this.timeStamp = 0L;
        this.actionType = 0L;
        this.infoType = 0L;
        this.info = "";
        this.noticeID = noticeID;
        this.uid = uid;
        this.timeStamp = timeStamp;
        this.actionType = actionType;
    }

    public RalrozaGeneralNoticeReq(long noticeID, long uid, long timeStamp, long actionType, long infoType) {
        this.noticeID = 0L;
        this.uid = 0L;
        this.timeStamp = 0L;
        this.actionType = 0L;
        this.infoType = 0L;
        this.info = "";
        this.noticeID = noticeID;
        this.uid = uid;
        this.timeStamp = timeStamp;
        this.actionType = actionType;
        this.infoType = infoType;
    }

    /**
     * info is stored as given. A null here makes writeTo leave tag 5 out instead of writing an
     * empty string.
     */
    public RalrozaGeneralNoticeReq(long noticeID, long uid, long timeStamp, long actionType, long infoType, String info) {
        this.noticeID = 0L;
        this.uid = 0L;
        this.timeStamp = 0L;
        this.actionType = 0L;
        this.infoType = 0L;
        this.info = "";
        this.noticeID = noticeID;
        this.uid = uid;
        this.timeStamp = timeStamp;
        this.actionType = actionType;
        this.infoType = infoType;
        this.info = info;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each long call passes in the field's current value along with its tag, and the result
        // replaces the field.
        this.noticeID = jceInputStream.f(this.noticeID, 0, false);
        this.uid = jceInputStream.f(this.uid, 1, false);
        this.timeStamp = jceInputStream.f(this.timeStamp, 2, false);
        this.actionType = jceInputStream.f(this.actionType, 3, false);
        this.infoType = jceInputStream.f(this.infoType, 4, false);
        // Unlike the longs, info is read with only its tag and no current value.
        this.info = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The five longs are written on every call, even when they are 0; only info is
        // conditional.
        jceOutputStream.j(this.noticeID, 0);
        jceOutputStream.j(this.uid, 1);
        jceOutputStream.j(this.timeStamp, 2);
        jceOutputStream.j(this.actionType, 3);
        jceOutputStream.j(this.infoType, 4);
        String info = this.info;
        // A null info is skipped, so tag 5 is absent from the output, while an empty string is
        // still written.
        if (info != null) {
            jceOutputStream.m(info, 5);
        }
    }
}
