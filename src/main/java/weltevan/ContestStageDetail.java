/*
 * A JceStruct describing one contest stage: an id string, six long values, an int count and two
 * nested StageAdvanceInfo objects. readFrom and writeTo use numbers 0 to 6, then 10, 11 and 12, in
 * the same order, and the two must keep matching. The nested objects are read by handing the
 * reader one of two static prototype instances that are created once when the class loads and
 * shared by every ContestStageDetail. Nine constructors each set a leading run of fields, and
 * anything past the last argument keeps its initializer.
 */
package weltevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ContestStageDetail extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Prototype passed to the reader for number 11 only; readFrom stores whatever the reader
     * returns, not this object itself.
     */
    public static StageAdvanceInfo cache_stNextStageAdvanceInfo;
    /**
     * A separate prototype for number 12, kept distinct from the one above although both start as
     * default StageAdvanceInfo objects.
     */
    public static StageAdvanceInfo cache_stRebirthAdvanceInfo;
    public String strStageId = "";
    public long uStageType = 0;
    public long uStageRound = 0;
    public long uStartTime = 0;
    public long uEndTime = 0;
    public long uContestRegimen = 0;
    public long uStatus = 0;
    /**
     * The only int field, so it goes through different reader and writer calls than the long
     * fields around it.
     */
    public int iParticipantNum = 0;
    /**
     * Null by default, so writeTo skips number 11 until a constructor or readFrom sets it.
     */
    public StageAdvanceInfo stNextStageAdvanceInfo = null;
    public StageAdvanceInfo stRebirthAdvanceInfo = null;

    static {
        cache_stNextStageAdvanceInfo = new StageAdvanceInfo();
        cache_stRebirthAdvanceInfo = new StageAdvanceInfo();
    }

    /**
     * Sets all ten fields; the nine-argument constructor is the only other one that touches
     * stNextStageAdvanceInfo, and only this one sets stRebirthAdvanceInfo.
     */
    public ContestStageDetail(String strStageId, long uStageType, long uStageRound, long uStartTime, long uEndTime, long uContestRegimen, long uStatus, int iParticipantNum, StageAdvanceInfo stNextStageAdvanceInfo, StageAdvanceInfo stRebirthAdvanceInfo) {
        this.strStageId = strStageId;
        this.uStageType = uStageType;
        this.uStageRound = uStageRound;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uContestRegimen = uContestRegimen;
        this.uStatus = uStatus;
        this.iParticipantNum = iParticipantNum;
        this.stNextStageAdvanceInfo = stNextStageAdvanceInfo;
        this.stRebirthAdvanceInfo = stRebirthAdvanceInfo;
    }

    /**
     * Leaves every field at its initializer: an empty id, zeros, and both nested objects null.
     */
    public ContestStageDetail() {

    }

    public ContestStageDetail(String strStageId) {
        this.strStageId = strStageId;
    }

    public ContestStageDetail(String strStageId, long uStageType) {
        this.strStageId = strStageId;
        this.uStageType = uStageType;
    }

    public ContestStageDetail(String strStageId, long uStageType, long uStageRound) {
        this.strStageId = strStageId;
        this.uStageType = uStageType;
        this.uStageRound = uStageRound;
    }

    public ContestStageDetail(String strStageId, long uStageType, long uStageRound, long uStartTime) {
        this.strStageId = strStageId;
        this.uStageType = uStageType;
        this.uStageRound = uStageRound;
        this.uStartTime = uStartTime;
    }

    public ContestStageDetail(String strStageId, long uStageType, long uStageRound, long uStartTime, long uEndTime) {
        this.strStageId = strStageId;
        this.uStageType = uStageType;
        this.uStageRound = uStageRound;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
    }

    public ContestStageDetail(String strStageId, long uStageType, long uStageRound, long uStartTime, long uEndTime,
                              long uContestRegimen) {
        this.strStageId = strStageId;
        this.uStageType = uStageType;
        this.uStageRound = uStageRound;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uContestRegimen = uContestRegimen;
    }

    public ContestStageDetail(String strStageId, long uStageType, long uStageRound, long uStartTime, long uEndTime,
                              long uContestRegimen, long uStatus) {
        this.strStageId = strStageId;
        this.uStageType = uStageType;
        this.uStageRound = uStageRound;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uContestRegimen = uContestRegimen;
        this.uStatus = uStatus;
    }

    public ContestStageDetail(String strStageId, long uStageType, long uStageRound, long uStartTime, long uEndTime,
                              long uContestRegimen, long uStatus, int iParticipantNum) {
        this.strStageId = strStageId;
        this.uStageType = uStageType;
        this.uStageRound = uStageRound;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uContestRegimen = uContestRegimen;
        this.uStatus = uStatus;
        this.iParticipantNum = iParticipantNum;
    }

    /**
     * Stops one short of the full constructor, so stRebirthAdvanceInfo stays null and writeTo will
     * skip number 12.
     */
    public ContestStageDetail(String strStageId, long uStageType, long uStageRound, long uStartTime, long uEndTime,
                              long uContestRegimen, long uStatus, int iParticipantNum, StageAdvanceInfo stNextStageAdvanceInfo) {
        this.strStageId = strStageId;
        this.uStageType = uStageType;
        this.uStageRound = uStageRound;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uContestRegimen = uContestRegimen;
        this.uStatus = uStatus;
        this.iParticipantNum = iParticipantNum;
        this.stNextStageAdvanceInfo = stNextStageAdvanceInfo;
    }

    @Override
    public void readFrom(c_2 _ois_) {
        // The id is read without its current value being passed, while each numeric read below
        // hands over the field's present value.
        strStageId = _ois_.y(0, false);
        uStageType = _ois_.f(uStageType, 1, false);
        uStageRound = _ois_.f(uStageRound, 2, false);
        uStartTime = _ois_.f(uStartTime, 3, false);
        uEndTime = _ois_.f(uEndTime, 4, false);
        uContestRegimen = _ois_.f(uContestRegimen, 5, false);
        uStatus = _ois_.f(uStatus, 6, false);
        // The numbering jumps from 6 to 10 here, matching the writer; changing a number on one
        // side requires the same change on the other.
        iParticipantNum = _ois_.e(iParticipantNum, 10, false);
        // The cast throws ClassCastException if the reader returns an object that is not a
        // StageAdvanceInfo.
        stNextStageAdvanceInfo = (StageAdvanceInfo) _ois_.g(cache_stNextStageAdvanceInfo, 11, false);
        stRebirthAdvanceInfo = (StageAdvanceInfo) _ois_.g(cache_stRebirthAdvanceInfo, 12, false);
    }

    @Override
    public void writeTo(d_2 _oos_) {
        // Null checks guard only the id and the two nested objects; the numeric fields are written
        // every time, zero included.
        if (null != strStageId) {
            _oos_.m(strStageId, 0);
        }
        _oos_.j(uStageType, 1);
        _oos_.j(uStageRound, 2);
        _oos_.j(uStartTime, 3);
        _oos_.j(uEndTime, 4);
        _oos_.j(uContestRegimen, 5);
        _oos_.j(uStatus, 6);
        _oos_.i(iParticipantNum, 10);
        // Each nested object keeps its own number, 11 and 12, so a null next-stage object does not
        // shift the rebirth one.
        if (null != stNextStageAdvanceInfo) {
            _oos_.k(stNextStageAdvanceInfo, 11);
        }
        if (null != stRebirthAdvanceInfo) {
            _oos_.k(stRebirthAdvanceInfo, 12);
        }
    }
}
