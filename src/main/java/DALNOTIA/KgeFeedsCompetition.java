/*
 * Holds one competition feed entry for JCE streaming: an id, start and end times, and four text
 * fields. writeTo passes the fields to the output under the numbers 0 to 6, and readFrom asks for
 * the same numbers in the same order. The two methods must stay paired, so a field added, removed
 * or renumbered in one needs the same change in the other.
 */
package DALNOTIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class KgeFeedsCompetition extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uEndTime = 0;
    public long uStartTime = 0;
    public long uid = 0;
    public String strFeedDesc = "";
    public String strFeedPicUrl = "";
    public String strJumpUrl = "";
    public String strTitle = "";

    /**
     * Each constructor fills a leading run of fields in parameter order, and the fields after that
     * run keep their declared defaults; new KgeFeedsCompetition(5, 100) leaves uEndTime at 0 and
     * all four strings empty.
     */
    public KgeFeedsCompetition() {
    }

    public KgeFeedsCompetition(long _uid) {
        this.uid = _uid;
    }

    public KgeFeedsCompetition(long _uid, long _uStartTime) {
        this.uid = _uid;
        this.uStartTime = _uStartTime;
    }

    public KgeFeedsCompetition(long _uid, long _uStartTime, long _uEndTime) {
        this.uid = _uid;
        this.uStartTime = _uStartTime;
        this.uEndTime = _uEndTime;
    }

    public KgeFeedsCompetition(long _uid, long _uStartTime, long _uEndTime, String _strFeedDesc) {
        this.uid = _uid;
        this.uStartTime = _uStartTime;
        this.uEndTime = _uEndTime;
        this.strFeedDesc = _strFeedDesc;
    }

    public KgeFeedsCompetition(long _uid, long _uStartTime, long _uEndTime, String _strFeedDesc, String _strFeedPicUrl) {
        this.uid = _uid;
        this.uStartTime = _uStartTime;
        this.uEndTime = _uEndTime;
        this.strFeedDesc = _strFeedDesc;
        this.strFeedPicUrl = _strFeedPicUrl;
    }

    public KgeFeedsCompetition(long _uid, long _uStartTime, long _uEndTime, String _strFeedDesc, String _strFeedPicUrl, String _strJumpUrl) {
        this.uid = _uid;
        this.uStartTime = _uStartTime;
        this.uEndTime = _uEndTime;
        this.strFeedDesc = _strFeedDesc;
        this.strFeedPicUrl = _strFeedPicUrl;
        this.strJumpUrl = _strJumpUrl;
    }

    public KgeFeedsCompetition(long _uid, long _uStartTime, long _uEndTime, String _strFeedDesc, String _strFeedPicUrl, String _strJumpUrl, String _strTitle) {
        this.uid = _uid;
        this.uStartTime = _uStartTime;
        this.uEndTime = _uEndTime;
        this.strFeedDesc = _strFeedDesc;
        this.strFeedPicUrl = _strFeedPicUrl;
        this.strJumpUrl = _strJumpUrl;
        this.strTitle = _strTitle;
    }

    @Override
    public void writeTo(d_2 _os) {
        // The three longs are sent every time, even when zero, while each string below is sent
        // only when it is not null, so a string set to null through a constructor leaves its
        // number out of the output.
        _os.j(this.uid, 0);
        _os.j(this.uStartTime, 1);
        _os.j(this.uEndTime, 2);
        String strFeedDesc = this.strFeedDesc;
        if (strFeedDesc != null) {
            _os.m(strFeedDesc, 3);
        }
        String strFeedPicUrl = this.strFeedPicUrl;
        if (strFeedPicUrl != null) {
            _os.m(strFeedPicUrl, 4);
        }
        String strJumpUrl = this.strJumpUrl;
        if (strJumpUrl != null) {
            _os.m(strJumpUrl, 5);
        }
        String strTitle = this.strTitle;
        if (strTitle != null) {
            _os.m(strTitle, 6);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uid = _is.f(this.uid, 0, false);
        this.uStartTime = _is.f(this.uStartTime, 1, false);
        this.uEndTime = _is.f(this.uEndTime, 2, false);
        // Unlike the long reads, these string reads are given no current value, so each of the
        // four fields is replaced outright by whatever the reader returns.
        this.strFeedDesc = _is.y(3, false);
        this.strFeedPicUrl = _is.y(4, false);
        this.strJumpUrl = _is.y(5, false);
        this.strTitle = _is.y(6, false);
    }
}
