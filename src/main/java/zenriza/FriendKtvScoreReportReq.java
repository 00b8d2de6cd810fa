/*
 * Packages thirteen score report values as a JceStruct, at tags 0 to 12 in declaration order, in
 * both readFrom and writeTo. writeTo adds the strings and the nested FriendKtvRoomScoreDetail only
 * when they are not null, but writes the long and int fields on every call. The nested detail is
 * read with a static FriendKtvRoomScoreDetail made in the static block at the end of the class.
 * That block runs when the class is initialized, before any instance exists to call readFrom. Each
 * constructor with arguments sets the first n fields in declaration order, for n from 1 to 13.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendKtvScoreReportReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Within this class it is assigned only in the static block, so one object serves the tag 6
     * read of every instance.
     */
    public static FriendKtvRoomScoreDetail cache_stKtvRoomScoreDetail;

    public String strRoomId = "";
    public String strShowId = "";
    public String strMikeId = "";
    /**
     * uTotalScore, uSentenceCount, uReportType and uBanzouTimeStamp are longs that start at 0 and
     * are written without a null or zero check.
     */
    public long uTotalScore = 0;
    public long uSentenceCount = 0;
    public int iScoreResult = 0;
    /**
     * Null by default, so unless a caller supplies a detail, writeTo leaves out tag 6.
     */
    public FriendKtvRoomScoreDetail stKtvRoomScoreDetail = null;
    public String strDeviceInfo = "";
    public String strSongMid = "";
    public String strMikeSongId = "";
    public String strGameId = "";
    public long uReportType = 0;
    public long uBanzouTimeStamp = 0;

    public FriendKtvScoreReportReq() {
    }

    /**
     * This and each longer constructor set one more field than the previous one. Any field not
     * passed keeps its initial value, for example the empty string for strDeviceInfo when only the
     * first seven are given.
     */
    public FriendKtvScoreReportReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public FriendKtvScoreReportReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public FriendKtvScoreReportReq(String strRoomId, String strShowId, String strMikeId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
    }

    public FriendKtvScoreReportReq(String strRoomId, String strShowId, String strMikeId, long uTotalScore) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uTotalScore = uTotalScore;
    }

    public FriendKtvScoreReportReq(String strRoomId, String strShowId, String strMikeId, long uTotalScore, long uSentenceCount) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uTotalScore = uTotalScore;
        this.uSentenceCount = uSentenceCount;
    }

    public FriendKtvScoreReportReq(String strRoomId, String strShowId, String strMikeId, long uTotalScore, long uSentenceCount, int iScoreResult) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uTotalScore = uTotalScore;
        this.uSentenceCount = uSentenceCount;
        this.iScoreResult = iScoreResult;
    }

    /**
     * The detail passed here is stored as the same object reference, so later changes the caller
     * makes to that object appear in this request.
     */
    public FriendKtvScoreReportReq(String strRoomId, String strShowId, String strMikeId, long uTotalScore, long uSentenceCount, int iScoreResult, FriendKtvRoomScoreDetail stKtvRoomScoreDetail) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uTotalScore = uTotalScore;
        this.uSentenceCount = uSentenceCount;
        this.iScoreResult = iScoreResult;
        this.stKtvRoomScoreDetail = stKtvRoomScoreDetail;
    }

    public FriendKtvScoreReportReq(String strRoomId, String strShowId, String strMikeId, long uTotalScore, long uSentenceCount, int iScoreResult, FriendKtvRoomScoreDetail stKtvRoomScoreDetail, String strDeviceInfo) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uTotalScore = uTotalScore;
        this.uSentenceCount = uSentenceCount;
        this.iScoreResult = iScoreResult;
        this.stKtvRoomScoreDetail = stKtvRoomScoreDetail;
        this.strDeviceInfo = strDeviceInfo;
    }

    public FriendKtvScoreReportReq(String strRoomId, String strShowId, String strMikeId, long uTotalScore, long uSentenceCount, int iScoreResult, FriendKtvRoomScoreDetail stKtvRoomScoreDetail, String strDeviceInfo, String strSongMid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uTotalScore = uTotalScore;
        this.uSentenceCount = uSentenceCount;
        this.iScoreResult = iScoreResult;
        this.stKtvRoomScoreDetail = stKtvRoomScoreDetail;
        this.strDeviceInfo = strDeviceInfo;
        this.strSongMid = strSongMid;
    }

    public FriendKtvScoreReportReq(String strRoomId, String strShowId, String strMikeId, long uTotalScore, long uSentenceCount, int iScoreResult, FriendKtvRoomScoreDetail stKtvRoomScoreDetail, String strDeviceInfo, String strSongMid, String strMikeSongId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uTotalScore = uTotalScore;
        this.uSentenceCount = uSentenceCount;
        this.iScoreResult = iScoreResult;
        this.stKtvRoomScoreDetail = stKtvRoomScoreDetail;
        this.strDeviceInfo = strDeviceInfo;
        this.strSongMid = strSongMid;
        this.strMikeSongId = strMikeSongId;
    }

    public FriendKtvScoreReportReq(String strRoomId, String strShowId, String strMikeId, long uTotalScore, long uSentenceCount, int iScoreResult, FriendKtvRoomScoreDetail stKtvRoomScoreDetail, String strDeviceInfo, String strSongMid, String strMikeSongId, String strGameId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uTotalScore = uTotalScore;
        this.uSentenceCount = uSentenceCount;
        this.iScoreResult = iScoreResult;
        this.stKtvRoomScoreDetail = stKtvRoomScoreDetail;
        this.strDeviceInfo = strDeviceInfo;
        this.strSongMid = strSongMid;
        this.strMikeSongId = strMikeSongId;
        this.strGameId = strGameId;
    }

    public FriendKtvScoreReportReq(String strRoomId, String strShowId, String strMikeId, long uTotalScore, long uSentenceCount, int iScoreResult, FriendKtvRoomScoreDetail stKtvRoomScoreDetail, String strDeviceInfo, String strSongMid, String strMikeSongId, String strGameId, long uReportType) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uTotalScore = uTotalScore;
        this.uSentenceCount = uSentenceCount;
        this.iScoreResult = iScoreResult;
        this.stKtvRoomScoreDetail = stKtvRoomScoreDetail;
        this.strDeviceInfo = strDeviceInfo;
        this.strSongMid = strSongMid;
        this.strMikeSongId = strMikeSongId;
        this.strGameId = strGameId;
        this.uReportType = uReportType;
    }

    /**
     * Sets all thirteen fields. Passing null for any String or for the detail makes writeTo omit
     * that tag.
     */
    public FriendKtvScoreReportReq(String strRoomId, String strShowId, String strMikeId, long uTotalScore, long uSentenceCount, int iScoreResult, FriendKtvRoomScoreDetail stKtvRoomScoreDetail, String strDeviceInfo, String strSongMid, String strMikeSongId, String strGameId, long uReportType, long uBanzouTimeStamp) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.uTotalScore = uTotalScore;
        this.uSentenceCount = uSentenceCount;
        this.iScoreResult = iScoreResult;
        this.stKtvRoomScoreDetail = stKtvRoomScoreDetail;
        this.strDeviceInfo = strDeviceInfo;
        this.strSongMid = strSongMid;
        this.strMikeSongId = strMikeSongId;
        this.strGameId = strGameId;
        this.uReportType = uReportType;
        this.uBanzouTimeStamp = uBanzouTimeStamp;
    }

    @Override
    public void readFrom(c_2 _is) {
        // String reads pass only a tag and a flag, so each field takes whatever the call returns
        // and loses its empty-string initial value.
        this.strRoomId = _is.y(0, false);
        this.strShowId = _is.y(1, false);
        this.strMikeId = _is.y(2, false);
        // Numeric reads pass the field's current value along with the tag and the false flag.
        this.uTotalScore = _is.f(this.uTotalScore, 3, false);
        this.uSentenceCount = _is.f(this.uSentenceCount, 4, false);
        this.iScoreResult = _is.e(this.iScoreResult, 5, false);
        // The shared cache object goes in with tag 6, and the result is cast to
        // FriendKtvRoomScoreDetail before it replaces the field.
        this.stKtvRoomScoreDetail = (FriendKtvRoomScoreDetail) _is.g(cache_stKtvRoomScoreDetail, 6, false);
        this.strDeviceInfo = _is.y(7, false);
        this.strSongMid = _is.y(8, false);
        this.strMikeSongId = _is.y(9, false);
        this.strGameId = _is.y(10, false);
        // Tags 11 and 12 end the sequence. The order and numbers here mirror the writeTo calls, so
        // editing one side without the other shifts fields.
        this.uReportType = _is.f(this.uReportType, 11, false);
        this.uBanzouTimeStamp = _is.f(this.uBanzouTimeStamp, 12, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Each String is checked on its own: null leaves out its tag, but the empty string is
        // still passed to the output.
        if (null != this.strRoomId) {
            _os.m(this.strRoomId, 0);
        }
        if (null != this.strShowId) {
            _os.m(this.strShowId, 1);
        }
        if (null != this.strMikeId) {
            _os.m(this.strMikeId, 2);
        }
        // The three numeric fields between the string groups are written with no check, so they
        // are present even when zero.
        _os.j(this.uTotalScore, 3);
        _os.j(this.uSentenceCount, 4);
        _os.i(this.iScoreResult, 5);
        // Skipped when null, so a request built without a detail carries no tag 6.
        if (null != this.stKtvRoomScoreDetail) {
            _os.k(this.stKtvRoomScoreDetail, 6);
        }
        if (null != this.strDeviceInfo) {
            _os.m(this.strDeviceInfo, 7);
        }
        if (null != this.strSongMid) {
            _os.m(this.strSongMid, 8);
        }
        if (null != this.strMikeSongId) {
            _os.m(this.strMikeSongId, 9);
        }
        if (null != this.strGameId) {
            _os.m(this.strGameId, 10);
        }
        // These two close the output on every call, so a written request always carries tags 11
        // and 12.
        _os.j(this.uReportType, 11);
        _os.j(this.uBanzouTimeStamp, 12);
    }

    static {
        // Runs once when the class is initialized. The cache is null before this point, but no
        // instance can exist until initialization finishes.
        cache_stKtvRoomScoreDetail = new FriendKtvRoomScoreDetail();
    }
}
