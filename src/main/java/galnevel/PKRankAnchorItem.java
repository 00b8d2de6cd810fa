/*
 * One anchor entry in a PK ranking, as a JCE struct with tags 0 to 9. It combines the anchor's id
 * and display strings, a nested season-info struct and details of the top-scoring fan. readFrom
 * decodes tag 1 through a shared static AnchorSeasonInfo prototype, which in turn uses its own
 * score and division prototypes. writeTo always emits the four primitive tags 0, 2, 6 and 8, and
 * emits the six reference tags only when their fields are non-null.
 */
package galnevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * @brief PK榜单返回单项
 */
public final class PKRankAnchorItem extends JceStruct {
    /**
     * Static and shared by all instances; readFrom passes this, so the instance's own
     * stAnchorSeasonInfo never serves as the prototype.
     */
    public static AnchorSeasonInfo cache_stAnchorSeasonInfo = new AnchorSeasonInfo();
    /**
     * 主播ID
     */
    public long lAnchorId = 0;
    /**
     * 主播赛季信息
     */
    public AnchorSeasonInfo stAnchorSeasonInfo = null;
    /**
     * 是否展示
     */
    public int iIsShow = 0;
    /**
     * room id
     */
    public String strRoomId = "";
    /**
     * 主播昵称
     */
    public String strNick = "";
    /**
     * 主播头像url
     */
    public String strIcon = "";
    /**
     * 最大分数粉丝ID
     */
    public long lTopFanID = 0;
    /**
     * 最大分数粉丝昵称
     */
    public String strTopFanNick = "";
    /**
     * 最大分数粉丝分数
     */
    public long uTopFanScore = 0;
    /**
     * 最大分数粉丝头像url
     */
    public String strTopFanIcon = "";

    public PKRankAnchorItem() {
    }

    /**
     * Stores each argument as given; a null season info or string simply drops that tag from later
     * output.
     */
    public PKRankAnchorItem(long lAnchorId, AnchorSeasonInfo stAnchorSeasonInfo, int iIsShow, String strRoomId, String strNick, String strIcon, long lTopFanID, String strTopFanNick, long uTopFanScore, String strTopFanIcon) {
        this.lAnchorId = lAnchorId;
        this.stAnchorSeasonInfo = stAnchorSeasonInfo;
        this.iIsShow = iIsShow;
        this.strRoomId = strRoomId;
        this.strNick = strNick;
        this.strIcon = strIcon;
        this.lTopFanID = lTopFanID;
        this.strTopFanNick = strTopFanNick;
        this.uTopFanScore = uTopFanScore;
        this.strTopFanIcon = strTopFanIcon;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The numeric reads on tags 0, 2, 6 and 8 fall back to the fields' current values when a
        // tag is absent.
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
        this.stAnchorSeasonInfo = (AnchorSeasonInfo) jceInputStream.read(cache_stAnchorSeasonInfo, 1, false);
        this.iIsShow = jceInputStream.read(this.iIsShow, 2, false);
        this.strRoomId = jceInputStream.readString(3, false);
        this.strNick = jceInputStream.readString(4, false);
        this.strIcon = jceInputStream.readString(5, false);
        this.lTopFanID = jceInputStream.read(this.lTopFanID, 6, false);
        this.strTopFanNick = jceInputStream.readString(7, false);
        this.uTopFanScore = jceInputStream.read(this.uTopFanScore, 8, false);
        this.strTopFanIcon = jceInputStream.readString(9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Example: an item with lAnchorId = 7, and with stAnchorSeasonInfo and all strings null,
        // writes only tags 0, 2, 6 and 8, holding 7 and three zeros.
        jceOutputStream.write(this.lAnchorId, 0);
        if (null != this.stAnchorSeasonInfo) {
            jceOutputStream.write(this.stAnchorSeasonInfo, 1);
        }
        jceOutputStream.write(this.iIsShow, 2);
        if (null != this.strRoomId) {
            jceOutputStream.write(this.strRoomId, 3);
        }
        if (null != this.strNick) {
            jceOutputStream.write(this.strNick, 4);
        }
        if (null != this.strIcon) {
            jceOutputStream.write(this.strIcon, 5);
        }
        jceOutputStream.write(this.lTopFanID, 6);
        if (null != this.strTopFanNick) {
            jceOutputStream.write(this.strTopFanNick, 7);
        }
        jceOutputStream.write(this.uTopFanScore, 8);
        if (null != this.strTopFanIcon) {
            jceOutputStream.write(this.strTopFanIcon, 9);
        }
    }
}
