/*
 * Holds one song entry (a user id, id, URL, nickname and name strings, three long counters and a
 * song mid string) and encodes it as a JceStruct with tags 0 to 9. readFrom and writeTo walk the
 * fields in the same tag order, so adding or renumbering a field means editing both, and tags
 * already present in stored or sent data should keep their meaning. The constructors form a
 * telescoping set: each takes one more leading field than the one before it and fills the
 * remaining fields with the defaults of the no-argument form.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SongInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid;
    public String strUgcId;
    public String strShareId;
    public String strCoverUrl;
    public String strUserNick;
    public String strSongName;
    public long uListenNum;
    public long uCommentNum;
    public long uLongTime;
    public String strSongMid;
    public String searchId;

    /**
     * Defaults are empty strings and zero counters, so a new object writes all ten tags, with uid
     * 0.
     */
    public SongInfo() {
        this.uid = 0L;
        this.strUgcId = "";
        this.strShareId = "";
        this.strCoverUrl = "";
        this.strUserNick = "";
        this.strSongName = "";
        this.uListenNum = 0L;
        this.uCommentNum = 0L;
        this.uLongTime = 0L;
        this.strSongMid = "";
    }

    public SongInfo(long uid) {
        this.strUgcId = "";
        this.strShareId = "";
        this.strCoverUrl = "";
        this.strUserNick = "";
        this.strSongName = "";
        this.uListenNum = 0L;
        this.uCommentNum = 0L;
        this.uLongTime = 0L;
        this.strSongMid = "";
        this.uid = uid;
    }

    public SongInfo(long uid, String strUgcId) {
        this.strShareId = "";
        this.strCoverUrl = "";
        this.strUserNick = "";
        this.strSongName = "";
        this.uListenNum = 0L;
        this.uCommentNum = 0L;
        this.uLongTime = 0L;
        this.strSongMid = "";
        this.uid = uid;
        this.strUgcId = strUgcId;
    }

    public SongInfo(long uid, String strUgcId, String strShareId) {
        this.strCoverUrl = "";
        this.strUserNick = "";
        this.strSongName = "";
        this.uListenNum = 0L;
        this.uCommentNum = 0L;
        this.uLongTime = 0L;
        this.strSongMid = "";
        this.uid = uid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
    }

    public SongInfo(long uid, String strUgcId, String strShareId, String strCoverUrl) {
        this.strUserNick = "";
        this.strSongName = "";
        this.uListenNum = 0L;
        this.uCommentNum = 0L;
        this.uLongTime = 0L;
        this.strSongMid = "";
        this.uid = uid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strCoverUrl = strCoverUrl;
    }

    public SongInfo(long uid, String strUgcId, String strShareId, String strCoverUrl, String strUserNick) {
        this.strSongName = "";
        this.uListenNum = 0L;
        this.uCommentNum = 0L;
        this.uLongTime = 0L;
        this.strSongMid = "";
        this.uid = uid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strCoverUrl = strCoverUrl;
        this.strUserNick = strUserNick;
    }

    public SongInfo(long uid, String strUgcId, String strShareId, String strCoverUrl, String strUserNick, String strSongName) {
        this.uListenNum = 0L;
        this.uCommentNum = 0L;
        this.uLongTime = 0L;
        this.strSongMid = "";
        this.uid = uid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strCoverUrl = strCoverUrl;
        this.strUserNick = strUserNick;
        this.strSongName = strSongName;
    }

    public SongInfo(long uid, String strUgcId, String strShareId, String strCoverUrl, String strUserNick, String strSongName, long uListenNum) {
        this.uCommentNum = 0L;
        this.uLongTime = 0L;
        this.strSongMid = "";
        this.uid = uid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strCoverUrl = strCoverUrl;
        this.strUserNick = strUserNick;
        this.strSongName = strSongName;
        this.uListenNum = uListenNum;
    }

    public SongInfo(long uid, String strUgcId, String strShareId, String strCoverUrl, String strUserNick, String strSongName, long uListenNum, long uCommentNum) {
        this.uLongTime = 0L;
        this.strSongMid = "";
        this.uid = uid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strCoverUrl = strCoverUrl;
        this.strUserNick = strUserNick;
        this.strSongName = strSongName;
        this.uListenNum = uListenNum;
        this.uCommentNum = uCommentNum;
    }

    public SongInfo(long uid, String strUgcId, String strShareId, String strCoverUrl, String strUserNick, String strSongName, long uListenNum, long uCommentNum, long uLongTime) {
        this.strSongMid = "";
        this.uid = uid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strCoverUrl = strCoverUrl;
        this.strUserNick = strUserNick;
        this.strSongName = strSongName;
        this.uListenNum = uListenNum;
        this.uCommentNum = uCommentNum;
        this.uLongTime = uLongTime;
    }

    /**
     * Assigns every serialized field from its arguments with no null checks; a null string passed
     * here is not rejected, it is simply left out by writeTo.
     */
    public SongInfo(long uid, String strUgcId, String strShareId, String strCoverUrl, String strUserNick, String strSongName, long uListenNum, long uCommentNum, long uLongTime, String strSongMid) {
        this.uid = uid;
        this.strUgcId = strUgcId;
        this.strShareId = strShareId;
        this.strCoverUrl = strCoverUrl;
        this.strUserNick = strUserNick;
        this.strSongName = strSongName;
        this.uListenNum = uListenNum;
        this.uCommentNum = uCommentNum;
        this.uLongTime = uLongTime;
        this.strSongMid = strSongMid;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Tag map: 0 uid, 1 strUgcId, 2 strShareId, 3 strCoverUrl, 4 strUserNick, 5 strSongName, 6
        // uListenNum, 7 uCommentNum, 8 uLongTime, 9 strSongMid. Long reads pass the field's
        // current value in; string reads pass only the tag and the flag false.
        this.uid = inputStream.f(this.uid, 0, false);
        // Each string field is overwritten with whatever the read call returns for its tag, so
        // values set by a constructor are replaced by readFrom.
        this.strUgcId = inputStream.y(1, false);
        this.strShareId = inputStream.y(2, false);
        this.strCoverUrl = inputStream.y(3, false);
        this.strUserNick = inputStream.y(4, false);
        this.strSongName = inputStream.y(5, false);
        this.uListenNum = inputStream.f(this.uListenNum, 6, false);
        this.uCommentNum = inputStream.f(this.uCommentNum, 7, false);
        this.uLongTime = inputStream.f(this.uLongTime, 8, false);
        this.strSongMid = inputStream.y(9, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // The four long fields are written unconditionally; each string only when non-null, so a
        // null field leaves a gap in the tag sequence. For example, with only strShareId null the
        // stream carries tags 0, 1, 3, 4, 5, 6, 7, 8, 9.
        outputStream.j(this.uid, 0);
        if (null != this.strUgcId) {
            outputStream.m(this.strUgcId, 1);
        }

        if (null != this.strShareId) {
            outputStream.m(this.strShareId, 2);
        }

        if (null != this.strCoverUrl) {
            outputStream.m(this.strCoverUrl, 3);
        }

        if (null != this.strUserNick) {
            outputStream.m(this.strUserNick, 4);
        }

        if (null != this.strSongName) {
            outputStream.m(this.strSongName, 5);
        }

        // The counters sit between string tags 5 and 9, so the writes follow tag number rather
        // than grouping fields by type.
        outputStream.j(this.uListenNum, 6);
        outputStream.j(this.uCommentNum, 7);
        outputStream.j(this.uLongTime, 8);
        if (null != this.strSongMid) {
            outputStream.m(this.strSongMid, 9);
        }

    }
}
