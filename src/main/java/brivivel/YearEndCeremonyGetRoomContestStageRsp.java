/*
 * Message object with nine fields: readFrom assigns each field from a call on the input stream
 * keyed by a fixed numeric tag, and writeTo passes the same fields with the same tags to the
 * output stream. The three nested objects (stContestStageDetail, stQualifyingResult,
 * stRoundRobinResult) are read using static cache instances built in the static block, and they
 * are written only when non-null. The constructors take leading field values in declaration order
 * and leave the rest at 0, false or null. The read and write tags must stay paired for the two
 * methods to agree.
 */
package brivivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import weltevan.ContestStageDetail;
import weltevan.QualifyingResult;
import weltevan.RoundRobinResult;

public class YearEndCeremonyGetRoomContestStageRsp extends JceStruct {
    /**
     * Shared by every instance. In the call for tag 0, readFrom passes this object instead of the
     * instance field, so this object must already exist when the first message is read.
     */
    public static ContestStageDetail cache_stContestStageDetail;
    public static QualifyingResult cache_stQualifyingResult;

    public static RoundRobinResult cache_stRoundRobinResult;
    private static final long serialVersionUID = 0;
    public ContestStageDetail stContestStageDetail;
    /**
     * The long and boolean fields cannot be null, so writeTo always passes them. A value left at
     * its default of 0 or false is written like any other value.
     */
    public long uAdvanceType;
    public long uCurSvrTimestamp;
    public long uNextOffset;
    public boolean bHasMore;
    public long uGapWithLastOne;
    public long uRankNeed;
    public QualifyingResult stQualifyingResult;
    public RoundRobinResult stRoundRobinResult;

    /**
     * Starts with all object fields null, all longs 0 and bHasMore false. readFrom passes each
     * primitive field's current value into its stream call, so these defaults are its starting
     * values.
     */
    public YearEndCeremonyGetRoomContestStageRsp() {
        this.stContestStageDetail = null;
        this.uAdvanceType = 0L;
        this.uCurSvrTimestamp = 0L;
        this.uNextOffset = 0L;
        this.bHasMore = false;
        this.uGapWithLastOne = 0L;
        this.uRankNeed = 0L;
        this.stQualifyingResult = null;
        this.stRoundRobinResult = null;
    }

    /**
     * Each shorter constructor first resets all nine fields and then assigns only its leading
     * parameters. For example, new YearEndCeremonyGetRoomContestStageRsp(detail, 3L) ends with
     * uAdvanceType 3, uCurSvrTimestamp 0, uNextOffset 0, bHasMore false and both result objects
     * null.
     */
    public YearEndCeremonyGetRoomContestStageRsp(ContestStageDetail stContestStageDetail) {
        this.stContestStageDetail = null;
        this.uAdvanceType = 0L;
        this.uCurSvrTimestamp = 0L;
        this.uNextOffset = 0L;
        this.bHasMore = false;
        this.uGapWithLastOne = 0L;
        this.uRankNeed = 0L;
        this.stQualifyingResult = null;
        this.stRoundRobinResult = null;
        this.stContestStageDetail = stContestStageDetail;
    }

    public YearEndCeremonyGetRoomContestStageRsp(ContestStageDetail stContestStageDetail, long uAdvanceType) {
        this.stContestStageDetail = null;
        this.uAdvanceType = 0L;
        this.uCurSvrTimestamp = 0L;
        this.uNextOffset = 0L;
        this.bHasMore = false;
        this.uGapWithLastOne = 0L;
        this.uRankNeed = 0L;
        this.stQualifyingResult = null;
        this.stRoundRobinResult = null;
        this.stContestStageDetail = stContestStageDetail;
        this.uAdvanceType = uAdvanceType;
    }

    public YearEndCeremonyGetRoomContestStageRsp(ContestStageDetail stContestStageDetail, long uAdvanceType, long uCurSvrTimestamp) {
        this.stContestStageDetail = null;
        this.uAdvanceType = 0L;
        this.uCurSvrTimestamp = 0L;
        this.uNextOffset = 0L;
        this.bHasMore = false;
        this.uGapWithLastOne = 0L;
        this.uRankNeed = 0L;
        this.stQualifyingResult = null;
        this.stRoundRobinResult = null;
        this.stContestStageDetail = stContestStageDetail;
        this.uAdvanceType = uAdvanceType;
        this.uCurSvrTimestamp = uCurSvrTimestamp;
    }

    public YearEndCeremonyGetRoomContestStageRsp(ContestStageDetail stContestStageDetail, long uAdvanceType, long uCurSvrTimestamp, long uNextOffset) {
        this.stContestStageDetail = null;
        this.uAdvanceType = 0L;
        this.uCurSvrTimestamp = 0L;
        this.uNextOffset = 0L;
        this.bHasMore = false;
        this.uGapWithLastOne = 0L;
        this.uRankNeed = 0L;
        this.stQualifyingResult = null;
        this.stRoundRobinResult = null;
        this.stContestStageDetail = stContestStageDetail;
        this.uAdvanceType = uAdvanceType;
        this.uCurSvrTimestamp = uCurSvrTimestamp;
        this.uNextOffset = uNextOffset;
    }

    /**
     * bHasMore comes fifth, between the uNextOffset and uGapWithLastOne longs, so arguments follow
     * field declaration order rather than being grouped by type. Two swapped long arguments would
     * still compile.
     */
    public YearEndCeremonyGetRoomContestStageRsp(ContestStageDetail stContestStageDetail, long uAdvanceType, long uCurSvrTimestamp, long uNextOffset, boolean bHasMore) {
        this.stContestStageDetail = null;
        this.uAdvanceType = 0L;
        this.uCurSvrTimestamp = 0L;
        this.uNextOffset = 0L;
        this.bHasMore = false;
        this.uGapWithLastOne = 0L;
        this.uRankNeed = 0L;
        this.stQualifyingResult = null;
        this.stRoundRobinResult = null;
        this.stContestStageDetail = stContestStageDetail;
        this.uAdvanceType = uAdvanceType;
        this.uCurSvrTimestamp = uCurSvrTimestamp;
        this.uNextOffset = uNextOffset;
        this.bHasMore = bHasMore;
    }

    public YearEndCeremonyGetRoomContestStageRsp(ContestStageDetail stContestStageDetail, long uAdvanceType, long uCurSvrTimestamp, long uNextOffset, boolean bHasMore, long uGapWithLastOne) {
        this.stContestStageDetail = null;
        this.uAdvanceType = 0L;
        this.uCurSvrTimestamp = 0L;
        this.uNextOffset = 0L;
        this.bHasMore = false;
        this.uGapWithLastOne = 0L;
        this.uRankNeed = 0L;
        this.stQualifyingResult = null;
        this.stRoundRobinResult = null;
        this.stContestStageDetail = stContestStageDetail;
        this.uAdvanceType = uAdvanceType;
        this.uCurSvrTimestamp = uCurSvrTimestamp;
        this.uNextOffset = uNextOffset;
        this.bHasMore = bHasMore;
        this.uGapWithLastOne = uGapWithLastOne;
    }

    public YearEndCeremonyGetRoomContestStageRsp(ContestStageDetail stContestStageDetail, long uAdvanceType, long uCurSvrTimestamp, long uNextOffset, boolean bHasMore, long uGapWithLastOne, long uRankNeed) {
        this.stContestStageDetail = null;
        this.uAdvanceType = 0L;
        this.uCurSvrTimestamp = 0L;
        this.uNextOffset = 0L;
        this.bHasMore = false;
        this.uGapWithLastOne = 0L;
        this.uRankNeed = 0L;
        this.stQualifyingResult = null;
        this.stRoundRobinResult = null;
        this.stContestStageDetail = stContestStageDetail;
        this.uAdvanceType = uAdvanceType;
        this.uCurSvrTimestamp = uCurSvrTimestamp;
        this.uNextOffset = uNextOffset;
        this.bHasMore = bHasMore;
        this.uGapWithLastOne = uGapWithLastOne;
        this.uRankNeed = uRankNeed;
    }

    /**
     * Leaves stRoundRobinResult null, so when a message built here goes through writeTo, nothing
     * is sent at tag 21.
     */
    public YearEndCeremonyGetRoomContestStageRsp(ContestStageDetail stContestStageDetail, long uAdvanceType, long uCurSvrTimestamp, long uNextOffset, boolean bHasMore, long uGapWithLastOne, long uRankNeed, QualifyingResult stQualifyingResult) {
        this.stContestStageDetail = null;
        this.uAdvanceType = 0L;
        this.uCurSvrTimestamp = 0L;
        this.uNextOffset = 0L;
        this.bHasMore = false;
        this.uGapWithLastOne = 0L;
        this.uRankNeed = 0L;
        this.stQualifyingResult = null;
        this.stRoundRobinResult = null;
        this.stContestStageDetail = stContestStageDetail;
        this.uAdvanceType = uAdvanceType;
        this.uCurSvrTimestamp = uCurSvrTimestamp;
        this.uNextOffset = uNextOffset;
        this.bHasMore = bHasMore;
        this.uGapWithLastOne = uGapWithLastOne;
        this.uRankNeed = uRankNeed;
        this.stQualifyingResult = stQualifyingResult;
    }
    /**
     * Assigns all nine fields directly with no reset. null may be given for any of the three
     * object fields, and writeTo then skips that field.
     */
    public YearEndCeremonyGetRoomContestStageRsp(ContestStageDetail stContestStageDetail, long uAdvanceType, long uCurSvrTimestamp, long uNextOffset, boolean bHasMore, long uGapWithLastOne, long uRankNeed, QualifyingResult stQualifyingResult, RoundRobinResult stRoundRobinResult) {
        this.stContestStageDetail = stContestStageDetail;
        this.uAdvanceType = uAdvanceType;
        this.uCurSvrTimestamp = uCurSvrTimestamp;
        this.uNextOffset = uNextOffset;
        this.bHasMore = bHasMore;
        this.uGapWithLastOne = uGapWithLastOne;
        this.uRankNeed = uRankNeed;
        this.stQualifyingResult = stQualifyingResult;
        this.stRoundRobinResult = stRoundRobinResult;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Fields are read in ascending tag order: 0, 1, 2, 10 to 13, 20, 21. Each primitive call
        // gets the field's current value, its tag and false. Each of the three object calls gets
        // the static cache instance instead of the field, and its result is cast to the field's
        // type.
        this.stContestStageDetail = (ContestStageDetail)jceInputStream.g(cache_stContestStageDetail, 0, false);
        this.uAdvanceType = jceInputStream.f(this.uAdvanceType, 1, false);
        this.uCurSvrTimestamp = jceInputStream.f(this.uCurSvrTimestamp, 2, false);
        // Tags jump from 2 to 10 and from 13 to 20, so 3 to 9 and 14 to 19 are unused here. A new
        // field needs a tag that is not yet taken, used identically in writeTo.
        this.uNextOffset = jceInputStream.f(this.uNextOffset, 10, false);
        // bHasMore at tag 11 goes through a different stream method from the long fields around
        // it, both here and in writeTo.
        this.bHasMore = jceInputStream.j(this.bHasMore, 11, false);
        this.uGapWithLastOne = jceInputStream.f(this.uGapWithLastOne, 12, false);
        this.uRankNeed = jceInputStream.f(this.uRankNeed, 13, false);
        this.stQualifyingResult = (QualifyingResult)jceInputStream.g(cache_stQualifyingResult, 20, false);
        this.stRoundRobinResult = (RoundRobinResult)jceInputStream.g(cache_stRoundRobinResult, 21, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // When stContestStageDetail is null, nothing is passed for tag 0 at all, whereas every
        // primitive field below is passed unconditionally.
        if (this.stContestStageDetail != null) {
            jceOutputStream.k(this.stContestStageDetail, 0);
        }
        jceOutputStream.j(this.uAdvanceType, 1);
        jceOutputStream.j(this.uCurSvrTimestamp, 2);
        jceOutputStream.j(this.uNextOffset, 10);
        jceOutputStream.q(this.bHasMore, 11);
        jceOutputStream.j(this.uGapWithLastOne, 12);
        jceOutputStream.j(this.uRankNeed, 13);
        // Both result objects follow the same rule as the detail at tag 0, using tags 20 and 21 to
        // match readFrom.
        if (this.stQualifyingResult != null) {
            jceOutputStream.k(this.stQualifyingResult, 20);
        }
        if (this.stRoundRobinResult != null) {
            jceOutputStream.k(this.stRoundRobinResult, 21);
        }
    }

     static {
        // Runs once when the class is initialized, which happens before any instance exists, so
        // the cache fields are set before readFrom can be called. Each cache is made with its
        // no-argument constructor.
        YearEndCeremonyGetRoomContestStageRsp.cache_stContestStageDetail = new ContestStageDetail();
        YearEndCeremonyGetRoomContestStageRsp.cache_stQualifyingResult = new QualifyingResult();
        YearEndCeremonyGetRoomContestStageRsp.cache_stRoundRobinResult = new RoundRobinResult();
    }
}
