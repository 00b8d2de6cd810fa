/*
 * Carries one item's data as a JCE struct with nine fields at tags 0 to 8, including a nested
 * userInfo at tag 3 and liveInfo at tag 8. The constructors fill the leading fields. readFrom
 * decodes the tags in order, using static template instances for the nested structs, and writeTo
 * encodes them in the same tag order. Both methods must agree on tag numbers, so a new field needs
 * a fresh tag added to each.
 */
package pellerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 作品信息
public class ugcInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String ugcid = "";

    // 歌曲名
    public String songname = "";

    public String songurl = "";

    /**
     * Nested struct at tag 3; readFrom requires it, and writeTo writes it without a null check.
     */
    public userInfo userinfo = null;

    public int playNum = 0;

    public int playTime = 0;

    public long ugc_mask = 0L;

    public int playType = 0;

    public liveInfo liveinfo = null;


    public ugcInfo() {
    }

    /**
     * Each longer constructor sets one more field, in declaration order; any field not passed
     * keeps its default.
     */
    public ugcInfo(String ugcid) {
        this.ugcid = ugcid;
    }

    public ugcInfo(String ugcid, String songname) {
        this.ugcid = ugcid;
        this.songname = songname;
    }

    public ugcInfo(String ugcid, String songname, String songurl) {
        this.ugcid = ugcid;
        this.songname = songname;
        this.songurl = songurl;
    }

    public ugcInfo(String ugcid, String songname, String songurl, userInfo userinfo) {
        this.ugcid = ugcid;
        this.songname = songname;
        this.songurl = songurl;
        this.userinfo = userinfo;
    }

    public ugcInfo(String ugcid, String songname, String songurl, userInfo userinfo, int playNum) {
        this.ugcid = ugcid;
        this.songname = songname;
        this.songurl = songurl;
        this.userinfo = userinfo;
        this.playNum = playNum;
    }

    public ugcInfo(String ugcid, String songname, String songurl, userInfo userinfo, int playNum, int playTime) {
        this.ugcid = ugcid;
        this.songname = songname;
        this.songurl = songurl;
        this.userinfo = userinfo;
        this.playNum = playNum;
        this.playTime = playTime;
    }

    public ugcInfo(String ugcid, String songname, String songurl, userInfo userinfo, int playNum, int playTime, long ugc_mask) {
        this.ugcid = ugcid;
        this.songname = songname;
        this.songurl = songurl;
        this.userinfo = userinfo;
        this.playNum = playNum;
        this.playTime = playTime;
        this.ugc_mask = ugc_mask;
    }

    public ugcInfo(String ugcid, String songname, String songurl, userInfo userinfo, int playNum, int playTime, long ugc_mask, int playType) {
        this.ugcid = ugcid;
        this.songname = songname;
        this.songurl = songurl;
        this.userinfo = userinfo;
        this.playNum = playNum;
        this.playTime = playTime;
        this.ugc_mask = ugc_mask;
        this.playType = playType;
    }

    public ugcInfo(String ugcid, String songname, String songurl, userInfo userinfo, int playNum, int playTime, long ugc_mask, int playType, liveInfo liveinfo) {
        this.ugcid = ugcid;
        this.songname = songname;
        this.songurl = songurl;
        this.userinfo = userinfo;
        this.playNum = playNum;
        this.playTime = playTime;
        this.ugc_mask = ugc_mask;
        this.playType = playType;
        this.liveinfo = liveinfo;
    }

    /**
     * Tags 0 to 5 are flagged required and tags 6 to 8 optional. For primitive reads, the current
     * field value is passed in as the value to keep when the tag is absent.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        this.ugcid = _os.readString(0, true);
        this.songname = _os.readString(1, true);
        this.songurl = _os.readString(2, true);
        this.userinfo = (userInfo) _os.read(cache_userinfo, 3, true);
        this.playNum = _os.read(this.playNum, 4, true);
        this.playTime = _os.read(this.playTime, 5, true);
        // From tag 6 onward, payloads that lack these fields still decode, and the fields keep
        // their defaults.
        this.ugc_mask = _os.read(this.ugc_mask, 6, false);
        this.playType = _os.read(this.playType, 7, false);
        this.liveinfo = (liveInfo) _os.read(cache_liveinfo, 8, false);
    }

    /**
     * Tags 0 to 7 are written without any check, in the same order readFrom reads them.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.ugcid, 0);
        _os.write(this.songname, 1);
        _os.write(this.songurl, 2);
        _os.write(this.userinfo, 3);
        _os.write(this.playNum, 4);
        _os.write(this.playTime, 5);
        _os.write(this.ugc_mask, 6);
        _os.write(this.playType, 7);
        // liveinfo is the only field guarded here, so a null liveinfo simply drops tag 8 from the
        // output.
        if (this.liveinfo != null) {
            _os.write(this.liveinfo, 8);
        }
    }

    // 解码时用作类型模板
    public static userInfo cache_userinfo = new userInfo();

    public static int cache_playType = 0;
    /**
     * Template instance that lets readFrom decode the optional nested struct at tag 8.
     */
    public static liveInfo cache_liveinfo = new liveInfo();
}
