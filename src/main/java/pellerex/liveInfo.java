/*
 * Holds a live room's identifiers, URL, title, integer status, status text and play time, and
 * moves them through a tagged stream with readFrom and writeTo. Tags 0 to 6 follow the order
 * roomId, showId, liveUrl, liveTitle, liveStatus, statusDesc, playTime, which is also the order in
 * which the constructors take their arguments. Each constructor fills that order from the left and
 * sets the rest to empty strings or zero.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class liveInfo extends JceStruct {
    public static int cache_liveStatus;
    private static final long serialVersionUID = 0;
    /**
     * Declaration order differs from tag order; for example, liveTitle is declared first but
     * carries tag 3.
     */
    public String liveTitle;
    public int liveStatus;
    public String liveUrl;
    public String roomId;
    public String showId;
    public String statusDesc;
    public int playTime;

    public liveInfo() {
        this.roomId = "";
        this.showId = "";
        this.liveUrl = "";
        this.liveTitle = "";
        this.liveStatus = 0;
        this.statusDesc = "";
        this.playTime = 0;
    }

    /**
     * Only roomId comes from the caller. For example, new liveInfo("r") leaves showId as "",
     * liveStatus as 0 and playTime as 0.
     */
    public liveInfo(String roomId) {
        this.showId = "";
        this.liveUrl = "";
        this.liveTitle = "";
        this.liveStatus = 0;
        this.statusDesc = "";
        this.playTime = 0;
        this.roomId = roomId;
    }

    public liveInfo(String roomId, String showId) {
        this.liveUrl = "";
        this.liveTitle = "";
        this.liveStatus = 0;
        this.statusDesc = "";
        this.playTime = 0;
        this.roomId = roomId;
        this.showId = showId;
    }

    public liveInfo(String roomId, String showId, String liveUrl) {
        this.liveTitle = "";
        this.liveStatus = 0;
        this.statusDesc = "";
        this.playTime = 0;
        this.roomId = roomId;
        this.showId = showId;
        this.liveUrl = liveUrl;
    }

    public liveInfo(String roomId, String showId, String liveUrl, String liveTitle) {
        this.liveStatus = 0;
        this.statusDesc = "";
        this.playTime = 0;
        this.roomId = roomId;
        this.showId = showId;
        this.liveUrl = liveUrl;
        this.liveTitle = liveTitle;
    }

    public liveInfo(String roomId, String showId, String liveUrl, String liveTitle, int liveStatus) {
        this.statusDesc = "";
        this.playTime = 0;
        this.roomId = roomId;
        this.showId = showId;
        this.liveUrl = liveUrl;
        this.liveTitle = liveTitle;
        this.liveStatus = liveStatus;
    }

    public liveInfo(String roomId, String showId, String liveUrl, String liveTitle, int liveStatus, String statusDesc) {
        this.playTime = 0;
        this.roomId = roomId;
        this.showId = showId;
        this.liveUrl = liveUrl;
        this.liveTitle = liveTitle;
        this.liveStatus = liveStatus;
        this.statusDesc = statusDesc;
    }

    /**
     * Every field comes from an argument here, so a null string passed in stays null and writeTo
     * later skips that tag.
     */
    public liveInfo(String roomId, String showId, String liveUrl, String liveTitle, int liveStatus, String statusDesc, int playTime) {
        this.roomId = roomId;
        this.showId = showId;
        this.liveUrl = liveUrl;
        this.liveTitle = liveTitle;
        this.liveStatus = liveStatus;
        this.statusDesc = statusDesc;
        this.playTime = playTime;
    }

    /**
     * All seven reads pass false as the last argument. The two int fields, liveStatus and
     * playTime, go through e with their current value passed first, the same pattern playListReq
     * uses for num.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.roomId = jceInputStream.y(0, false);
        this.showId = jceInputStream.y(1, false);
        this.liveUrl = jceInputStream.y(2, false);
        this.liveTitle = jceInputStream.y(3, false);
        this.liveStatus = jceInputStream.e(this.liveStatus, 4, false);
        this.statusDesc = jceInputStream.y(5, false);
        this.playTime = jceInputStream.e(this.playTime, 6, false);
    }

    /**
     * Strings are written only when non-null, while the two ints have no check, so tags 4 and 6
     * appear in every output even when some strings are missing.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String value = this.roomId;
        if (value != null) {
            jceOutputStream.m(value, 0);
        }
        value = this.showId;
        if (value != null) {
            jceOutputStream.m(value, 1);
        }
        value = this.liveUrl;
        if (value != null) {
            jceOutputStream.m(value, 2);
        }
        value = this.liveTitle;
        if (value != null) {
            jceOutputStream.m(value, 3);
        }
        jceOutputStream.i(this.liveStatus, 4);
        value = this.statusDesc;
        if (value != null) {
            jceOutputStream.m(value, 5);
        }
        jceOutputStream.i(this.playTime, 6);
    }
}
