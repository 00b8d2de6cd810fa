/*
 * Holds the seventeen fields of an opus report, ten longs and seven strings, and encodes them as a
 * JCE struct under tags 0 to 16, from operTime first to prdTimes last. Instances come from the
 * telescoping constructors, which fill a leading run of fields and leave the rest at defaults, or
 * are filled from a stream by readFrom. writeTo always emits every long but emits a string only
 * when it is non-null. The constructors, readFrom and writeTo all walk the same ordered field
 * list, so a change to one must be mirrored in the other two.
 */
package prirelor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class OpusReportData extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared alphabetically, not in tag order. The wire order is the one used by the
     * constructors, readFrom and writeTo: operTime 0, ugcId 1, ugcMask1 2, ugcMask2 3, prdType 4,
     * scoreNum 5, the strings scoreLevel through mid at 6 to 11, then matchId, token,
     * relationType, actTimes and prdTimes at 12 to 16.
     */
    public long actTimes;
    public String album;
    public long matchId;
    public String mid;
    public long operTime;
    public String payAlbum;
    public long prdTimes;
    public long prdType;
    public long relationType;
    public String roomId;
    public long scoreNum;
    public String scoreLevel;
    public String showId;
    public long token;
    public String ugcId;
    /**
     * ugcMask1 is the only field whose default is neither zero nor empty. Every constructor that
     * does not take it as a parameter leaves it at -1, while ugcMask2 defaults to 0.
     */
    public long ugcMask1;
    public long ugcMask2;

    /**
     * Default state has longs at 0, strings empty and ugcMask1 at -1. Because the strings are
     * empty rather than null, writeTo on a fresh instance emits all seventeen tags.
     */
    public OpusReportData() {
        this.operTime = 0L;
        this.ugcId = "";
        this.ugcMask1 = -1L;
        this.ugcMask2 = 0L;
        this.prdType = 0L;
        this.scoreNum = 0L;
        this.scoreLevel = "";
        this.payAlbum = "";
        this.album = "";
        this.roomId = "";
        this.showId = "";
        this.mid = "";
        this.matchId = 0L;
        this.token = 0L;
        this.relationType = 0L;
        this.actTimes = 0L;
        this.prdTimes = 0L;
    }

    /**
     * Each partial constructor first resets every field to the same defaults as the no-argument
     * constructor, then overwrites the first n fields in tag order. For example, new
     * OpusReportData(7L, "u1") leaves operTime 7, ugcId "u1", ugcMask1 -1, and every other long 0
     * and every other string empty.
     */
    public OpusReportData(long operTime) {
        this.operTime = 0L;
        this.ugcId = "";
        this.ugcMask1 = -1L;
        this.ugcMask2 = 0L;
        this.prdType = 0L;
        this.scoreNum = 0L;
        this.scoreLevel = "";
        this.payAlbum = "";
        this.album = "";
        this.roomId = "";
        this.showId = "";
        this.mid = "";
        this.matchId = 0L;
        this.token = 0L;
        this.relationType = 0L;
        this.actTimes = 0L;
        this.prdTimes = 0L;
        this.operTime = operTime;
    }

    /**
     * A null ugcId passed here is stored as is, and writeTo will then leave tag 1 out of the
     * output.
     */
    public OpusReportData(long operTime, String ugcId) {
        this.operTime = 0L;
        this.ugcId = "";
        this.ugcMask1 = -1L;
        this.ugcMask2 = 0L;
        this.prdType = 0L;
        this.scoreNum = 0L;
        this.scoreLevel = "";
        this.payAlbum = "";
        this.album = "";
        this.roomId = "";
        this.showId = "";
        this.mid = "";
        this.matchId = 0L;
        this.token = 0L;
        this.relationType = 0L;
        this.actTimes = 0L;
        this.prdTimes = 0L;
        this.operTime = operTime;
        this.ugcId = ugcId;
    }

    /**
     * From this form onward ugcMask1 comes from the caller. Passing 0 here therefore gives a
     * different encoded value from the -1 that the shorter constructors leave.
     */
    public OpusReportData(long operTime, String ugcId, long ugcMask1) {
        this.operTime = 0L;
        this.ugcId = "";
        this.ugcMask1 = -1L;
        this.ugcMask2 = 0L;
        this.prdType = 0L;
        this.scoreNum = 0L;
        this.scoreLevel = "";
        this.payAlbum = "";
        this.album = "";
        this.roomId = "";
        this.showId = "";
        this.mid = "";
        this.matchId = 0L;
        this.token = 0L;
        this.relationType = 0L;
        this.actTimes = 0L;
        this.prdTimes = 0L;
        this.operTime = operTime;
        this.ugcId = ugcId;
        this.ugcMask1 = ugcMask1;
    }

    public OpusReportData(long operTime, String ugcId, long ugcMask1, long ugcMask2) {
        this.operTime = 0L;
        this.ugcId = "";
        this.ugcMask1 = -1L;
        this.ugcMask2 = 0L;
        this.prdType = 0L;
        this.scoreNum = 0L;
        this.scoreLevel = "";
        this.payAlbum = "";
        this.album = "";
        this.roomId = "";
        this.showId = "";
        this.mid = "";
        this.matchId = 0L;
        this.token = 0L;
        this.relationType = 0L;
        this.actTimes = 0L;
        this.prdTimes = 0L;
        this.operTime = operTime;
        this.ugcId = ugcId;
        this.ugcMask1 = ugcMask1;
        this.ugcMask2 = ugcMask2;
    }

    public OpusReportData(long operTime, String ugcId, long ugcMask1, long ugcMask2, long prdType) {
        this.operTime = 0L;
        this.ugcId = "";
        this.ugcMask1 = -1L;
        this.ugcMask2 = 0L;
        this.prdType = 0L;
        this.scoreNum = 0L;
        this.scoreLevel = "";
        this.payAlbum = "";
        this.album = "";
        this.roomId = "";
        this.showId = "";
        this.mid = "";
        this.matchId = 0L;
        this.token = 0L;
        this.relationType = 0L;
        this.actTimes = 0L;
        this.prdTimes = 0L;
        this.operTime = operTime;
        this.ugcId = ugcId;
        this.ugcMask1 = ugcMask1;
        this.ugcMask2 = ugcMask2;
        this.prdType = prdType;
    }

    /**
     * scoreNum at tag 5 ends the opening run of longs. The next parameter, scoreLevel, starts the
     * string block at tag 6.
     */
    public OpusReportData(long operTime, String ugcId, long ugcMask1, long ugcMask2, long prdType, long scoreNum) {
        this.operTime = 0L;
        this.ugcId = "";
        this.ugcMask1 = -1L;
        this.ugcMask2 = 0L;
        this.prdType = 0L;
        this.scoreNum = 0L;
        this.scoreLevel = "";
        this.payAlbum = "";
        this.album = "";
        this.roomId = "";
        this.showId = "";
        this.mid = "";
        this.matchId = 0L;
        this.token = 0L;
        this.relationType = 0L;
        this.actTimes = 0L;
        this.prdTimes = 0L;
        this.operTime = operTime;
        this.ugcId = ugcId;
        this.ugcMask1 = ugcMask1;
        this.ugcMask2 = ugcMask2;
        this.prdType = prdType;
        this.scoreNum = scoreNum;
    }

    /**
     * Each parameter added from here through the twelve-argument form is a string at tags 6 to 11.
     * A null given for any of them is stored and later skipped by writeTo instead of being
     * replaced by the empty default.
     */
    public OpusReportData(long operTime, String ugcId, long ugcMask1, long ugcMask2, long prdType, long scoreNum, String scoreLevel) {
        this.operTime = 0L;
        this.ugcId = "";
        this.ugcMask1 = -1L;
        this.ugcMask2 = 0L;
        this.prdType = 0L;
        this.scoreNum = 0L;
        this.scoreLevel = "";
        this.payAlbum = "";
        this.album = "";
        this.roomId = "";
        this.showId = "";
        this.mid = "";
        this.matchId = 0L;
        this.token = 0L;
        this.relationType = 0L;
        this.actTimes = 0L;
        this.prdTimes = 0L;
        this.operTime = operTime;
        this.ugcId = ugcId;
        this.ugcMask1 = ugcMask1;
        this.ugcMask2 = ugcMask2;
        this.prdType = prdType;
        this.scoreNum = scoreNum;
        this.scoreLevel = scoreLevel;
    }

    public OpusReportData(long operTime, String ugcId, long ugcMask1, long ugcMask2, long prdType, long scoreNum, String scoreLevel, String payAlbum) {
        this.operTime = 0L;
        this.ugcId = "";
        this.ugcMask1 = -1L;
        this.ugcMask2 = 0L;
        this.prdType = 0L;
        this.scoreNum = 0L;
        this.scoreLevel = "";
        this.payAlbum = "";
        this.album = "";
        this.roomId = "";
        this.showId = "";
        this.mid = "";
        this.matchId = 0L;
        this.token = 0L;
        this.relationType = 0L;
        this.actTimes = 0L;
        this.prdTimes = 0L;
        this.operTime = operTime;
        this.ugcId = ugcId;
        this.ugcMask1 = ugcMask1;
        this.ugcMask2 = ugcMask2;
        this.prdType = prdType;
        this.scoreNum = scoreNum;
        this.scoreLevel = scoreLevel;
        this.payAlbum = payAlbum;
    }

    public OpusReportData(long operTime, String ugcId, long ugcMask1, long ugcMask2, long prdType, long scoreNum, String scoreLevel, String payAlbum, String album) {
        this.operTime = 0L;
        this.ugcId = "";
        this.ugcMask1 = -1L;
        this.ugcMask2 = 0L;
        this.prdType = 0L;
        this.scoreNum = 0L;
        this.scoreLevel = "";
        this.payAlbum = "";
        this.album = "";
        this.roomId = "";
        this.showId = "";
        this.mid = "";
        this.matchId = 0L;
        this.token = 0L;
        this.relationType = 0L;
        this.actTimes = 0L;
        this.prdTimes = 0L;
        this.operTime = operTime;
        this.ugcId = ugcId;
        this.ugcMask1 = ugcMask1;
        this.ugcMask2 = ugcMask2;
        this.prdType = prdType;
        this.scoreNum = scoreNum;
        this.scoreLevel = scoreLevel;
        this.payAlbum = payAlbum;
        this.album = album;
    }

    public OpusReportData(long operTime, String ugcId, long ugcMask1, long ugcMask2, long prdType, long scoreNum, String scoreLevel, String payAlbum, String album, String roomId) {
        this.operTime = 0L;
        this.ugcId = "";
        this.ugcMask1 = -1L;
        this.ugcMask2 = 0L;
        this.prdType = 0L;
        this.scoreNum = 0L;
        this.scoreLevel = "";
        this.payAlbum = "";
        this.album = "";
        this.roomId = "";
        this.showId = "";
        this.mid = "";
        this.matchId = 0L;
        this.token = 0L;
        this.relationType = 0L;
        this.actTimes = 0L;
        this.prdTimes = 0L;
        this.operTime = operTime;
        this.ugcId = ugcId;
        this.ugcMask1 = ugcMask1;
        this.ugcMask2 = ugcMask2;
        this.prdType = prdType;
        this.scoreNum = scoreNum;
        this.scoreLevel = scoreLevel;
        this.payAlbum = payAlbum;
        this.album = album;
        this.roomId = roomId;
    }

    public OpusReportData(long operTime, String ugcId, long ugcMask1, long ugcMask2, long prdType, long scoreNum, String scoreLevel, String payAlbum, String album, String roomId, String showId) {
        this.operTime = 0L;
        this.ugcId = "";
        this.ugcMask1 = -1L;
        this.ugcMask2 = 0L;
        this.prdType = 0L;
        this.scoreNum = 0L;
        this.scoreLevel = "";
        this.payAlbum = "";
        this.album = "";
        this.roomId = "";
        this.showId = "";
        this.mid = "";
        this.matchId = 0L;
        this.token = 0L;
        this.relationType = 0L;
        this.actTimes = 0L;
        this.prdTimes = 0L;
        this.operTime = operTime;
        this.ugcId = ugcId;
        this.ugcMask1 = ugcMask1;
        this.ugcMask2 = ugcMask2;
        this.prdType = prdType;
        this.scoreNum = scoreNum;
        this.scoreLevel = scoreLevel;
        this.payAlbum = payAlbum;
        this.album = album;
        this.roomId = roomId;
        this.showId = showId;
    }

    public OpusReportData(long operTime, String ugcId, long ugcMask1, long ugcMask2, long prdType, long scoreNum, String scoreLevel, String payAlbum, String album, String roomId, String showId, String mid) {
        this.operTime = 0L;
        this.ugcId = "";
        this.ugcMask1 = -1L;
        this.ugcMask2 = 0L;
        this.prdType = 0L;
        this.scoreNum = 0L;
        this.scoreLevel = "";
        this.payAlbum = "";
        this.album = "";
        this.roomId = "";
        this.showId = "";
        this.mid = "";
        this.matchId = 0L;
        this.token = 0L;
        this.relationType = 0L;
        this.actTimes = 0L;
        this.prdTimes = 0L;
        this.operTime = operTime;
        this.ugcId = ugcId;
        this.ugcMask1 = ugcMask1;
        this.ugcMask2 = ugcMask2;
        this.prdType = prdType;
        this.scoreNum = scoreNum;
        this.scoreLevel = scoreLevel;
        this.payAlbum = payAlbum;
        this.album = album;
        this.roomId = roomId;
        this.showId = showId;
        this.mid = mid;
    }

    /**
     * matchId, at tag 12, is the first long after the string block. Every later parameter is also
     * a long, up to prdTimes at tag 16.
     */
    public OpusReportData(long operTime, String ugcId, long ugcMask1, long ugcMask2, long prdType, long scoreNum, String scoreLevel, String payAlbum, String album, String roomId, String showId, String mid, long matchId) {
        this.operTime = 0L;
        this.ugcId = "";
        this.ugcMask1 = -1L;
        this.ugcMask2 = 0L;
        this.prdType = 0L;
        this.scoreNum = 0L;
        this.scoreLevel = "";
        this.payAlbum = "";
        this.album = "";
        this.roomId = "";
        this.showId = "";
        this.mid = "";
        this.matchId = 0L;
        this.token = 0L;
        this.relationType = 0L;
        this.actTimes = 0L;
        this.prdTimes = 0L;
        this.operTime = operTime;
        this.ugcId = ugcId;
        this.ugcMask1 = ugcMask1;
        this.ugcMask2 = ugcMask2;
        this.prdType = prdType;
        this.scoreNum = scoreNum;
        this.scoreLevel = scoreLevel;
        this.payAlbum = payAlbum;
        this.album = album;
        this.roomId = roomId;
        this.showId = showId;
        this.mid = mid;
        this.matchId = matchId;
    }

    public OpusReportData(long operTime, String ugcId, long ugcMask1, long ugcMask2, long prdType, long scoreNum, String scoreLevel, String payAlbum, String album, String roomId, String showId, String mid, long matchId, long token) {
        this.operTime = 0L;
        this.ugcId = "";
        this.ugcMask1 = -1L;
        this.ugcMask2 = 0L;
        this.prdType = 0L;
        this.scoreNum = 0L;
        this.scoreLevel = "";
        this.payAlbum = "";
        this.album = "";
        this.roomId = "";
        this.showId = "";
        this.mid = "";
        this.matchId = 0L;
        this.token = 0L;
        this.relationType = 0L;
        this.actTimes = 0L;
        this.prdTimes = 0L;
        this.operTime = operTime;
        this.ugcId = ugcId;
        this.ugcMask1 = ugcMask1;
        this.ugcMask2 = ugcMask2;
        this.prdType = prdType;
        this.scoreNum = scoreNum;
        this.scoreLevel = scoreLevel;
        this.payAlbum = payAlbum;
        this.album = album;
        this.roomId = roomId;
        this.showId = showId;
        this.mid = mid;
        this.matchId = matchId;
        this.token = token;
    }

    public OpusReportData(long operTime, String ugcId, long ugcMask1, long ugcMask2, long prdType, long scoreNum, String scoreLevel, String payAlbum, String album, String roomId, String showId, String mid, long matchId, long token, long relationType) {
        this.operTime = 0L;
        this.ugcId = "";
        this.ugcMask1 = -1L;
        this.ugcMask2 = 0L;
        this.prdType = 0L;
        this.scoreNum = 0L;
        this.scoreLevel = "";
        this.payAlbum = "";
        this.album = "";
        this.roomId = "";
        this.showId = "";
        this.mid = "";
        this.matchId = 0L;
        this.token = 0L;
        this.relationType = 0L;
        this.actTimes = 0L;
        this.prdTimes = 0L;
        this.operTime = operTime;
        this.ugcId = ugcId;
        this.ugcMask1 = ugcMask1;
        this.ugcMask2 = ugcMask2;
        this.prdType = prdType;
        this.scoreNum = scoreNum;
        this.scoreLevel = scoreLevel;
        this.payAlbum = payAlbum;
        this.album = album;
        this.roomId = roomId;
        this.showId = showId;
        this.mid = mid;
        this.matchId = matchId;
        this.token = token;
        this.relationType = relationType;
    }

    public OpusReportData(long operTime, String ugcId, long ugcMask1, long ugcMask2, long prdType, long scoreNum, String scoreLevel, String payAlbum, String album, String roomId, String showId, String mid, long matchId, long token, long relationType, long actTimes) {
        this.operTime = 0L;
        this.ugcId = "";
        this.ugcMask1 = -1L;
        this.ugcMask2 = 0L;
        this.prdType = 0L;
        this.scoreNum = 0L;
        this.scoreLevel = "";
        this.payAlbum = "";
        this.album = "";
        this.roomId = "";
        this.showId = "";
        this.mid = "";
        this.matchId = 0L;
        this.token = 0L;
        this.relationType = 0L;
        this.actTimes = 0L;
        this.prdTimes = 0L;
        this.operTime = operTime;
        this.ugcId = ugcId;
        this.ugcMask1 = ugcMask1;
        this.ugcMask2 = ugcMask2;
        this.prdType = prdType;
        this.scoreNum = scoreNum;
        this.scoreLevel = scoreLevel;
        this.payAlbum = payAlbum;
        this.album = album;
        this.roomId = roomId;
        this.showId = showId;
        this.mid = mid;
        this.matchId = matchId;
        this.token = token;
        this.relationType = relationType;
        this.actTimes = actTimes;
    }

    /**
     * The full form assigns all seventeen fields straight from its arguments, with no default pass
     * first, since nothing is left unset. ugcMask1 therefore takes exactly the caller's value, and
     * any null string argument stays null.
     */
    public OpusReportData(long operTime, String ugcId, long ugcMask1, long ugcMask2, long prdType, long scoreNum, String scoreLevel, String payAlbum, String album, String roomId, String showId, String mid, long matchId, long token, long relationType, long actTimes, long prdTimes) {
        this.operTime = operTime;
        this.ugcId = ugcId;
        this.ugcMask1 = ugcMask1;
        this.ugcMask2 = ugcMask2;
        this.prdType = prdType;
        this.scoreNum = scoreNum;
        this.scoreLevel = scoreLevel;
        this.payAlbum = payAlbum;
        this.album = album;
        this.roomId = roomId;
        this.showId = showId;
        this.mid = mid;
        this.matchId = matchId;
        this.token = token;
        this.relationType = relationType;
        this.actTimes = actTimes;
        this.prdTimes = prdTimes;
    }

    /**
     * Decodes tags 0 to 16 in the same ascending order that writeTo writes them, passing false
     * each time to mark the tag optional.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Long reads pass the field's current value as the default argument. On a fresh instance
        // that value is 0, or -1 for ugcMask1 at tag 2.
        this.operTime = jceInputStream.read(this.operTime, 0, false);
        // String reads take no current value, so each string field is replaced outright by
        // whatever the call returns for its tag.
        this.ugcId = jceInputStream.readString(1, false);
        this.ugcMask1 = jceInputStream.read(this.ugcMask1, 2, false);
        this.ugcMask2 = jceInputStream.read(this.ugcMask2, 3, false);
        this.prdType = jceInputStream.read(this.prdType, 4, false);
        this.scoreNum = jceInputStream.read(this.scoreNum, 5, false);
        this.scoreLevel = jceInputStream.readString(6, false);
        this.payAlbum = jceInputStream.readString(7, false);
        this.album = jceInputStream.readString(8, false);
        this.roomId = jceInputStream.readString(9, false);
        this.showId = jceInputStream.readString(10, false);
        this.mid = jceInputStream.readString(11, false);
        // The long reads resume after the string block. Tags 12 to 16 are all longs and use the
        // same current-value default as tags 0 and 2 to 5.
        this.matchId = jceInputStream.read(this.matchId, 12, false);
        this.token = jceInputStream.read(this.token, 13, false);
        this.relationType = jceInputStream.read(this.relationType, 14, false);
        this.actTimes = jceInputStream.read(this.actTimes, 15, false);
        // prdTimes at tag 16 is the last tag. A new field would need the next tag here and in
        // writeTo, plus a matching trailing constructor parameter, to keep the three lists
        // aligned.
        this.prdTimes = jceInputStream.read(this.prdTimes, 16, false);
    }

    /**
     * Writes every long unconditionally and each string only when it is non-null. The smallest
     * possible output therefore still carries the ten long tags 0, 2 to 5 and 12 to 16.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.operTime, 0);
        // Each string is copied to a local before the null check. A null string is skipped rather
        // than written, so its tag is absent from the output, while an empty string is still
        // written.
        String ugcId = this.ugcId;
        if (ugcId != null) {
            jceOutputStream.write(ugcId, 1);
        }
        // ugcMask1 is written even while it holds the -1 default, so tag 2 is present in every
        // output of this method.
        jceOutputStream.write(this.ugcMask1, 2);
        jceOutputStream.write(this.ugcMask2, 3);
        jceOutputStream.write(this.prdType, 4);
        jceOutputStream.write(this.scoreNum, 5);
        String scoreLevel = this.scoreLevel;
        if (scoreLevel != null) {
            jceOutputStream.write(scoreLevel, 6);
        }
        String payAlbum = this.payAlbum;
        if (payAlbum != null) {
            jceOutputStream.write(payAlbum, 7);
        }
        String album = this.album;
        if (album != null) {
            jceOutputStream.write(album, 8);
        }
        String roomId = this.roomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 9);
        }
        String showId = this.showId;
        if (showId != null) {
            jceOutputStream.write(showId, 10);
        }
        String mid = this.mid;
        if (mid != null) {
            jceOutputStream.write(mid, 11);
        }
        // Tags 12 to 16 follow the string block in ascending order, matching the order readFrom
        // reads them.
        jceOutputStream.write(this.matchId, 12);
        jceOutputStream.write(this.token, 13);
        jceOutputStream.write(this.relationType, 14);
        jceOutputStream.write(this.actTimes, 15);
        jceOutputStream.write(this.prdTimes, 16);
    }
}
