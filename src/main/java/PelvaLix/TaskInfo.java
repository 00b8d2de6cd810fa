/*
 * Describes one task record of twelve long fields and two strings, and converts it to and from the
 * JCE tagged binary form. Tags 0 to 11 hold the longs in field order and tags 12 and 13 hold the
 * strings; writeTo and readFrom use the same numbering. Unlike the request structs, every tag is
 * optional on read, so a partial stream leaves each missing long at its value from before the
 * read. Constructors form a telescoping set: each fills a leading run of fields from its arguments
 * and defaults the rest, so callers can supply just a prefix of the field list.
 */
package PelvaLix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TaskInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0. Field order, constructor parameter order and tag order are all the same.
     */
    public long uiUploadTime;
    public long uiAddTime;
    public long uiRecType;
    public long uiHotRank;
    public long uiUgcType;
    public long uiRecSet;
    public long uiPlaySet;
    public long uiRecNum;
    public long uiPlayNum;
    public long uiBeginTime;
    public long uiEndTime;
    public long uiUid;
    /**
     * Can be null if a constructor receives null, as can strShareID. writeTo then skips that
     * string's tag.
     */
    public String strUgcID;
    public String strShareID;

    /**
     * Starts every long at zero and both strings empty, so a fresh object writes all fourteen
     * tags.
     */
    public TaskInfo() {
        uiUploadTime = 0L;
        uiAddTime = 0L;
        uiRecType = 0L;
        uiHotRank = 0L;
        uiUgcType = 0L;
        uiRecSet = 0L;
        uiPlaySet = 0L;
        uiRecNum = 0L;
        uiPlayNum = 0L;
        uiBeginTime = 0L;
        uiEndTime = 0L;
        uiUid = 0L;
        strUgcID = "";
        strShareID = "";
    }

    /**
     * Each constructor below takes one more leading parameter. Fields it does not take are set to
     * 0 or the empty string before the passed ones are stored. For example, TaskInfo(10L, 20L)
     * gives uiUploadTime 10, uiAddTime 20, and zero for uiRecType through uiUid.
     */
    public TaskInfo(long uiUploadTime) {
        uiAddTime = 0L;
        uiRecType = 0L;
        uiHotRank = 0L;
        uiUgcType = 0L;
        uiRecSet = 0L;
        uiPlaySet = 0L;
        uiRecNum = 0L;
        uiPlayNum = 0L;
        uiBeginTime = 0L;
        uiEndTime = 0L;
        uiUid = 0L;
        strUgcID = "";
        strShareID = "";
        this.uiUploadTime = uiUploadTime;
    }

    public TaskInfo(long uiUploadTime, long uiAddTime) {
        uiRecType = 0L;
        uiHotRank = 0L;
        uiUgcType = 0L;
        uiRecSet = 0L;
        uiPlaySet = 0L;
        uiRecNum = 0L;
        uiPlayNum = 0L;
        uiBeginTime = 0L;
        uiEndTime = 0L;
        uiUid = 0L;
        strUgcID = "";
        strShareID = "";
        this.uiUploadTime = uiUploadTime;
        this.uiAddTime = uiAddTime;
    }

    public TaskInfo(long uiUploadTime, long uiAddTime, long uiRecType) {
        uiHotRank = 0L;
        uiUgcType = 0L;
        uiRecSet = 0L;
        uiPlaySet = 0L;
        uiRecNum = 0L;
        uiPlayNum = 0L;
        uiBeginTime = 0L;
        uiEndTime = 0L;
        uiUid = 0L;
        strUgcID = "";
        strShareID = "";
        this.uiUploadTime = uiUploadTime;
        this.uiAddTime = uiAddTime;
        this.uiRecType = uiRecType;
    }

    /**
     * With four values, uiHotRank is the last field set here; uiUgcType through uiUid stay zero.
     */
    public TaskInfo(long uiUploadTime, long uiAddTime, long uiRecType, long uiHotRank) {
        uiUgcType = 0L;
        uiRecSet = 0L;
        uiPlaySet = 0L;
        uiRecNum = 0L;
        uiPlayNum = 0L;
        uiBeginTime = 0L;
        uiEndTime = 0L;
        uiUid = 0L;
        strUgcID = "";
        strShareID = "";
        this.uiUploadTime = uiUploadTime;
        this.uiAddTime = uiAddTime;
        this.uiRecType = uiRecType;
        this.uiHotRank = uiHotRank;
    }

    public TaskInfo(long uiUploadTime, long uiAddTime, long uiRecType, long uiHotRank, long uiUgcType) {
        uiRecSet = 0L;
        uiPlaySet = 0L;
        uiRecNum = 0L;
        uiPlayNum = 0L;
        uiBeginTime = 0L;
        uiEndTime = 0L;
        uiUid = 0L;
        strUgcID = "";
        strShareID = "";
        this.uiUploadTime = uiUploadTime;
        this.uiAddTime = uiAddTime;
        this.uiRecType = uiRecType;
        this.uiHotRank = uiHotRank;
        this.uiUgcType = uiUgcType;
    }

    /**
     * With six leading values, uiRecSet is the last one taken. uiPlaySet onward default to zero
     * and both strings stay empty.
     */
    public TaskInfo(long uiUploadTime, long uiAddTime, long uiRecType, long uiHotRank, long uiUgcType, long uiRecSet) {
        uiPlaySet = 0L;
        uiRecNum = 0L;
        uiPlayNum = 0L;
        uiBeginTime = 0L;
        uiEndTime = 0L;
        uiUid = 0L;
        strUgcID = "";
        strShareID = "";
        this.uiUploadTime = uiUploadTime;
        this.uiAddTime = uiAddTime;
        this.uiRecType = uiRecType;
        this.uiHotRank = uiHotRank;
        this.uiUgcType = uiUgcType;
        this.uiRecSet = uiRecSet;
    }

    public TaskInfo(long uiUploadTime, long uiAddTime, long uiRecType, long uiHotRank, long uiUgcType, long uiRecSet, long uiPlaySet) {
        uiRecNum = 0L;
        uiPlayNum = 0L;
        uiBeginTime = 0L;
        uiEndTime = 0L;
        uiUid = 0L;
        strUgcID = "";
        strShareID = "";
        this.uiUploadTime = uiUploadTime;
        this.uiAddTime = uiAddTime;
        this.uiRecType = uiRecType;
        this.uiHotRank = uiHotRank;
        this.uiUgcType = uiUgcType;
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
    }

    public TaskInfo(long uiUploadTime, long uiAddTime, long uiRecType, long uiHotRank, long uiUgcType, long uiRecSet, long uiPlaySet, long uiRecNum) {
        uiPlayNum = 0L;
        uiBeginTime = 0L;
        uiEndTime = 0L;
        uiUid = 0L;
        strUgcID = "";
        strShareID = "";
        this.uiUploadTime = uiUploadTime;
        this.uiAddTime = uiAddTime;
        this.uiRecType = uiRecType;
        this.uiHotRank = uiHotRank;
        this.uiUgcType = uiUgcType;
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
        this.uiRecNum = uiRecNum;
    }

    /**
     * With nine values, uiPlayNum is the last set. uiBeginTime, uiEndTime and uiUid default to 0,
     * so a reader sees tags 9 to 11 as zeros, not as absent.
     */
    public TaskInfo(long uiUploadTime, long uiAddTime, long uiRecType, long uiHotRank, long uiUgcType, long uiRecSet, long uiPlaySet, long uiRecNum, long uiPlayNum) {
        uiBeginTime = 0L;
        uiEndTime = 0L;
        uiUid = 0L;
        strUgcID = "";
        strShareID = "";
        this.uiUploadTime = uiUploadTime;
        this.uiAddTime = uiAddTime;
        this.uiRecType = uiRecType;
        this.uiHotRank = uiHotRank;
        this.uiUgcType = uiUgcType;
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
        this.uiRecNum = uiRecNum;
        this.uiPlayNum = uiPlayNum;
    }

    public TaskInfo(long uiUploadTime, long uiAddTime, long uiRecType, long uiHotRank, long uiUgcType, long uiRecSet, long uiPlaySet, long uiRecNum, long uiPlayNum, long uiBeginTime) {
        uiEndTime = 0L;
        uiUid = 0L;
        strUgcID = "";
        strShareID = "";
        this.uiUploadTime = uiUploadTime;
        this.uiAddTime = uiAddTime;
        this.uiRecType = uiRecType;
        this.uiHotRank = uiHotRank;
        this.uiUgcType = uiUgcType;
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
        this.uiRecNum = uiRecNum;
        this.uiPlayNum = uiPlayNum;
        this.uiBeginTime = uiBeginTime;
    }

    /**
     * With eleven values, the arguments reach uiEndTime. uiUid stays 0 and both strings stay
     * empty, so writeTo still emits tags 11 to 13.
     */
    public TaskInfo(long uiUploadTime, long uiAddTime, long uiRecType, long uiHotRank, long uiUgcType, long uiRecSet, long uiPlaySet, long uiRecNum, long uiPlayNum, long uiBeginTime, long uiEndTime) {
        uiUid = 0L;
        strUgcID = "";
        strShareID = "";
        this.uiUploadTime = uiUploadTime;
        this.uiAddTime = uiAddTime;
        this.uiRecType = uiRecType;
        this.uiHotRank = uiHotRank;
        this.uiUgcType = uiUgcType;
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
        this.uiRecNum = uiRecNum;
        this.uiPlayNum = uiPlayNum;
        this.uiBeginTime = uiBeginTime;
        this.uiEndTime = uiEndTime;
    }

    /**
     * All twelve longs come from arguments; only the two strings get their empty defaults.
     */
    public TaskInfo(long uiUploadTime, long uiAddTime, long uiRecType, long uiHotRank, long uiUgcType, long uiRecSet, long uiPlaySet, long uiRecNum, long uiPlayNum, long uiBeginTime, long uiEndTime, long uiUid) {
        strUgcID = "";
        strShareID = "";
        this.uiUploadTime = uiUploadTime;
        this.uiAddTime = uiAddTime;
        this.uiRecType = uiRecType;
        this.uiHotRank = uiHotRank;
        this.uiUgcType = uiUgcType;
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
        this.uiRecNum = uiRecNum;
        this.uiPlayNum = uiPlayNum;
        this.uiBeginTime = uiBeginTime;
        this.uiEndTime = uiEndTime;
        this.uiUid = uiUid;
    }

    /**
     * strUgcID is stored as passed. A null here makes writeTo skip tag 12, while tag 13 is still
     * written with the empty strShareID.
     */
    public TaskInfo(long uiUploadTime, long uiAddTime, long uiRecType, long uiHotRank, long uiUgcType, long uiRecSet, long uiPlaySet, long uiRecNum, long uiPlayNum, long uiBeginTime, long uiEndTime, long uiUid, String strUgcID) {
        strShareID = "";
        this.uiUploadTime = uiUploadTime;
        this.uiAddTime = uiAddTime;
        this.uiRecType = uiRecType;
        this.uiHotRank = uiHotRank;
        this.uiUgcType = uiUgcType;
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
        this.uiRecNum = uiRecNum;
        this.uiPlayNum = uiPlayNum;
        this.uiBeginTime = uiBeginTime;
        this.uiEndTime = uiEndTime;
        this.uiUid = uiUid;
        this.strUgcID = strUgcID;
    }

    /**
     * Every field is set from an argument, in tag order 0 to 13.
     */
    public TaskInfo(long uiUploadTime, long uiAddTime, long uiRecType, long uiHotRank, long uiUgcType, long uiRecSet, long uiPlaySet, long uiRecNum, long uiPlayNum, long uiBeginTime, long uiEndTime, long uiUid, String strUgcID, String strShareID) {
        this.uiUploadTime = uiUploadTime;
        this.uiAddTime = uiAddTime;
        this.uiRecType = uiRecType;
        this.uiHotRank = uiHotRank;
        this.uiUgcType = uiUgcType;
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
        this.uiRecNum = uiRecNum;
        this.uiPlayNum = uiPlayNum;
        this.uiBeginTime = uiBeginTime;
        this.uiEndTime = uiEndTime;
        this.uiUid = uiUid;
        this.strUgcID = strUgcID;
        this.strShareID = strShareID;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every tag is read as optional, with the current field value passed as the fallback. A
        // stream lacking tag 0 therefore leaves uiUploadTime as it was, for example 0 after the
        // no-argument constructor.
        this.uiUploadTime = _is.readLong(this.uiUploadTime, 0, false);
        this.uiAddTime = _is.readLong(this.uiAddTime, 1, false);
        this.uiRecType = _is.readLong(this.uiRecType, 2, false);
        this.uiHotRank = _is.readLong(this.uiHotRank, 3, false);
        this.uiUgcType = _is.readLong(this.uiUgcType, 4, false);
        this.uiRecSet = _is.readLong(this.uiRecSet, 5, false);
        this.uiPlaySet = _is.readLong(this.uiPlaySet, 6, false);
        this.uiRecNum = _is.readLong(this.uiRecNum, 7, false);
        this.uiPlayNum = _is.readLong(this.uiPlayNum, 8, false);
        this.uiBeginTime = _is.readLong(this.uiBeginTime, 9, false);
        this.uiEndTime = _is.readLong(this.uiEndTime, 10, false);
        this.uiUid = _is.readLong(this.uiUid, 11, false);
        // No fallback is passed for the strings, so strUgcID and strShareID take whatever the
        // stream read returns for tags 12 and 13, not their prior values.
        this.strUgcID = _is.readString(12, false);
        this.strShareID = _is.readString(13, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The twelve longs are written unconditionally in tag order 0 to 11, matching readFrom.
        _os.writeLong(this.uiUploadTime, 0);
        _os.writeLong(this.uiAddTime, 1);
        _os.writeLong(this.uiRecType, 2);
        _os.writeLong(this.uiHotRank, 3);
        _os.writeLong(this.uiUgcType, 4);
        _os.writeLong(this.uiRecSet, 5);
        _os.writeLong(this.uiPlaySet, 6);
        _os.writeLong(this.uiRecNum, 7);
        _os.writeLong(this.uiPlayNum, 8);
        _os.writeLong(this.uiBeginTime, 9);
        _os.writeLong(this.uiEndTime, 10);
        _os.writeLong(this.uiUid, 11);
        // A null string is skipped instead of written, leaving its tag absent. readFrom accepts
        // that because tags 12 and 13 are optional.
        if (null != this.strUgcID) {
            _os.writeString(this.strUgcID, 12);
        }

        // This check is separate from the strUgcID check, so either string can be missing without
        // affecting the other's tag.
        if (null != this.strShareID) {
            _os.writeString(this.strShareID, 13);
        }

    }

}
