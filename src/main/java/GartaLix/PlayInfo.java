/*
 * Describes one playable entry as a JCE struct: ugc id, song name, cover picture, time, play type,
 * optional live details and cover type, on tags 0 to 6. It nests a LiveInfo at tag 5 and is itself
 * the element type of PlayList's list. Tags 0 to 3 are required when reading, and tags 4 to 6 are
 * optional.
 */
package GartaLix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PlayInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static template passed to the reader so tag 5 decodes as a LiveInfo; all PlayInfo reads
     * share this one object.
     */
    public static LiveInfo cache_stLiveInfo = new LiveInfo();
    /**
     * Ugcid
     */
    public String strUgcID;
    /**
     * 歌名
     */
    public String strSongName;
    /**
     * 歌曲封面地址
     */
    public String strSongPic;
    public long uiTime;
    public int iPlayType;
    /**
     * 直播的相关信息
     */
    public LiveInfo stLiveInfo;
    /**
     * 封面类型
     */
    public int coverType;

    /**
     * Strings default to empty, numbers to 0 and stLiveInfo to null, so a default entry writes no
     * tag 5.
     */
    public PlayInfo() {
        this.strUgcID = "";
        this.strSongName = "";
        this.strSongPic = "";
        this.uiTime = 0L;
        this.iPlayType = 0;
        this.stLiveInfo = null;
        this.coverType = 0;
    }

    /**
     * Each further constructor adds the next field in tag order; for example, PlayInfo("u", "s")
     * sets the ugc id and song name, leaves the picture empty and the time 0, and keeps the live
     * info null.
     */
    public PlayInfo(String strUgcID) {
        this.strSongName = "";
        this.strSongPic = "";
        this.uiTime = 0L;
        this.iPlayType = 0;
        this.stLiveInfo = null;
        this.coverType = 0;
        this.strUgcID = strUgcID;
    }

    public PlayInfo(String strUgcID, String strSongName) {
        this.strSongPic = "";
        this.uiTime = 0L;
        this.iPlayType = 0;
        this.stLiveInfo = null;
        this.coverType = 0;
        this.strUgcID = strUgcID;
        this.strSongName = strSongName;
    }

    public PlayInfo(String strUgcID, String strSongName, String strSongPic) {
        this.uiTime = 0L;
        this.iPlayType = 0;
        this.stLiveInfo = null;
        this.coverType = 0;
        this.strUgcID = strUgcID;
        this.strSongName = strSongName;
        this.strSongPic = strSongPic;
    }

    public PlayInfo(String strUgcID, String strSongName, String strSongPic, long uiTime) {
        this.iPlayType = 0;
        this.stLiveInfo = null;
        this.coverType = 0;
        this.strUgcID = strUgcID;
        this.strSongName = strSongName;
        this.strSongPic = strSongPic;
        this.uiTime = uiTime;
    }

    public PlayInfo(String strUgcID, String strSongName, String strSongPic, long uiTime, int iPlayType) {
        this.stLiveInfo = null;
        this.coverType = 0;
        this.strUgcID = strUgcID;
        this.strSongName = strSongName;
        this.strSongPic = strSongPic;
        this.uiTime = uiTime;
        this.iPlayType = iPlayType;
    }

    public PlayInfo(String strUgcID, String strSongName, String strSongPic, long uiTime, int iPlayType, LiveInfo stLiveInfo) {
        this.coverType = 0;
        this.strUgcID = strUgcID;
        this.strSongName = strSongName;
        this.strSongPic = strSongPic;
        this.uiTime = uiTime;
        this.iPlayType = iPlayType;
        this.stLiveInfo = stLiveInfo;
    }

    public PlayInfo(String strUgcID, String strSongName, String strSongPic, long uiTime, int iPlayType, LiveInfo stLiveInfo, int coverType) {
        this.strUgcID = strUgcID;
        this.strSongName = strSongName;
        this.strSongPic = strSongPic;
        this.uiTime = uiTime;
        this.iPlayType = iPlayType;
        this.stLiveInfo = stLiveInfo;
        this.coverType = coverType;
    }

    /**
     * Reads the same tags writeTo writes. The three strings and uiTime are required. iPlayType,
     * stLiveInfo and coverType are optional, and the two int reads pass their current values as
     * the fallback.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUgcID = jceInputStream.readString(0, true);
        this.strSongName = jceInputStream.readString(1, true);
        this.strSongPic = jceInputStream.readString(2, true);
        this.uiTime = jceInputStream.read(this.uiTime, 3, true);
        this.iPlayType = jceInputStream.read(this.iPlayType, 4, false);
        this.stLiveInfo = (LiveInfo) jceInputStream.read(cache_stLiveInfo, 5, false);
        this.coverType = jceInputStream.read(this.coverType, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.strUgcID, 0);
        jceOutputStream.write(this.strSongName, 1);
        jceOutputStream.write(this.strSongPic, 2);
        jceOutputStream.write(this.uiTime, 3);
        jceOutputStream.write(this.iPlayType, 4);
        // Live details are optional, so a null stLiveInfo simply omits tag 5.
        LiveInfo liveInfo = this.stLiveInfo;
        if (liveInfo != null) {
            jceOutputStream.write(liveInfo, 5);
        }
        // coverType is a primitive and is always written, even when it holds the default 0.
        jceOutputStream.write(this.coverType, 6);
    }
}
