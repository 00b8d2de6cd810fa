/*
 * Holds one entry of a share-invite ranking and moves it through a tagged stream via readFrom and
 * writeTo, which map the nine fields to tags 0 through 8 in declaration order. Every constructor
 * first resets all nine fields to 0 or the empty string and then assigns only its own parameters.
 * String fields therefore start non-null unless a caller passes null for one of them.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ShareInviteRankItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The nine public fields can also be set directly, and the only checks made on them are the
     * null checks on strings in writeTo.
     */
    public long uUid;
    public String strUgcId;//作品唯一id；
    public long uTimestamp;
    public String strNickName;
    public long uTicketNum;
    public String strPrivinixName;//歌曲名称
    public String strCover;
    public String strPrivinixMid;
    public long uRankPlace;

    /**
     * Strings default to the empty string rather than null, so writeTo on a default-built item
     * emits all nine tags.
     */
    public ShareInviteRankItem() {
        this.uUid = 0L;
        this.strUgcId = "";
        this.uTimestamp = 0L;
        this.strNickName = "";
        this.uTicketNum = 0L;
        this.strPrivinixName = "";
        this.strCover = "";
        this.strPrivinixMid = "";
        this.uRankPlace = 0L;
    }

    /**
     * uUid is reset to 0 and then overwritten here. The reset only matters for fields a shorter
     * constructor does not take, e.g. new ShareInviteRankItem(7L, "a") leaves uTimestamp at 0 and
     * strPrivinixMid empty.
     */
    public ShareInviteRankItem(long uUid) {
        this.uUid = 0L;
        this.strUgcId = "";
        this.uTimestamp = 0L;
        this.strNickName = "";
        this.uTicketNum = 0L;
        this.strPrivinixName = "";
        this.strCover = "";
        this.strPrivinixMid = "";
        this.uRankPlace = 0L;
        this.uUid = uUid;
    }

    /**
     * This uses the same reset-then-assign pattern, and only uUid and strUgcId differ from the
     * defaults afterwards.
     */
    public ShareInviteRankItem(long uUid, String strUgcId) {
        this.uUid = 0L;
        this.strUgcId = "";
        this.uTimestamp = 0L;
        this.strNickName = "";
        this.uTicketNum = 0L;
        this.strPrivinixName = "";
        this.strCover = "";
        this.strPrivinixMid = "";
        this.uRankPlace = 0L;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
    }

    /**
     * Example: new ShareInviteRankItem(5L, "u1", 1000L) ends with uTicketNum and uRankPlace at 0
     * and with strNickName, strPrivinixName, strCover and strPrivinixMid empty.
     */
    public ShareInviteRankItem(long uUid, String strUgcId, long uTimestamp) {
        this.uUid = 0L;
        this.strUgcId = "";
        this.uTimestamp = 0L;
        this.strNickName = "";
        this.uTicketNum = 0L;
        this.strPrivinixName = "";
        this.strCover = "";
        this.strPrivinixMid = "";
        this.uRankPlace = 0L;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.uTimestamp = uTimestamp;
    }

    /**
     * Passing null for strNickName replaces the empty default with null, and writeTo then makes no
     * call for tag 3.
     */
    public ShareInviteRankItem(long uUid, String strUgcId, long uTimestamp, String strNickName) {
        this.uUid = 0L;
        this.strUgcId = "";
        this.uTimestamp = 0L;
        this.strNickName = "";
        this.uTicketNum = 0L;
        this.strPrivinixName = "";
        this.strCover = "";
        this.strPrivinixMid = "";
        this.uRankPlace = 0L;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.uTimestamp = uTimestamp;
        this.strNickName = strNickName;
    }

    /**
     * Example: new ShareInviteRankItem(1L, "w", 0L, "n", 50L) sets uTicketNum to 50 and leaves the
     * three later strings empty and uRankPlace at 0.
     */
    public ShareInviteRankItem(long uUid, String strUgcId, long uTimestamp, String strNickName, long uTicketNum) {
        this.uUid = 0L;
        this.strUgcId = "";
        this.uTimestamp = 0L;
        this.strNickName = "";
        this.uTicketNum = 0L;
        this.strPrivinixName = "";
        this.strCover = "";
        this.strPrivinixMid = "";
        this.uRankPlace = 0L;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.uTimestamp = uTimestamp;
        this.strNickName = strNickName;
        this.uTicketNum = uTicketNum;
    }

    /**
     * Sets the first six fields, while strCover, strPrivinixMid and uRankPlace keep the values
     * from the reset above.
     */
    public ShareInviteRankItem(long uUid, String strUgcId, long uTimestamp, String strNickName, long uTicketNum, String strPrivinixName) {
        this.uUid = 0L;
        this.strUgcId = "";
        this.uTimestamp = 0L;
        this.strNickName = "";
        this.uTicketNum = 0L;
        this.strPrivinixName = "";
        this.strCover = "";
        this.strPrivinixMid = "";
        this.uRankPlace = 0L;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.uTimestamp = uTimestamp;
        this.strNickName = strNickName;
        this.uTicketNum = uTicketNum;
        this.strPrivinixName = strPrivinixName;
    }

    public ShareInviteRankItem(long uUid, String strUgcId, long uTimestamp, String strNickName, long uTicketNum, String strPrivinixName, String strCover) {
        this.uUid = 0L;
        this.strUgcId = "";
        this.uTimestamp = 0L;
        this.strNickName = "";
        this.uTicketNum = 0L;
        this.strPrivinixName = "";
        this.strCover = "";
        this.strPrivinixMid = "";
        this.uRankPlace = 0L;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.uTimestamp = uTimestamp;
        this.strNickName = strNickName;
        this.uTicketNum = uTicketNum;
        this.strPrivinixName = strPrivinixName;
        this.strCover = strCover;
    }

    /**
     * Every field except uRankPlace is set here, and uRankPlace stays 0 after this constructor.
     */
    public ShareInviteRankItem(long uUid, String strUgcId, long uTimestamp, String strNickName, long uTicketNum, String strPrivinixName, String strCover, String strPrivinixMid) {
        this.uUid = 0L;
        this.strUgcId = "";
        this.uTimestamp = 0L;
        this.strNickName = "";
        this.uTicketNum = 0L;
        this.strPrivinixName = "";
        this.strCover = "";
        this.strPrivinixMid = "";
        this.uRankPlace = 0L;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.uTimestamp = uTimestamp;
        this.strNickName = strNickName;
        this.uTicketNum = uTicketNum;
        this.strPrivinixName = strPrivinixName;
        this.strCover = strCover;
        this.strPrivinixMid = strPrivinixMid;
    }

    /**
     * Of the constructors, this is the only one that sets uRankPlace, so any other leaves it at 0
     * until readFrom runs.
     */
    public ShareInviteRankItem(long uUid, String strUgcId, long uTimestamp, String strNickName, long uTicketNum, String strPrivinixName, String strCover, String strPrivinixMid, long uRankPlace) {
        this.uUid = 0L;
        this.strUgcId = "";
        this.uTimestamp = 0L;
        this.strNickName = "";
        this.uTicketNum = 0L;
        this.strPrivinixName = "";
        this.strCover = "";
        this.strPrivinixMid = "";
        this.uRankPlace = 0L;
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.uTimestamp = uTimestamp;
        this.strNickName = strNickName;
        this.uTicketNum = uTicketNum;
        this.strPrivinixName = strPrivinixName;
        this.strCover = strCover;
        this.strPrivinixMid = strPrivinixMid;
        this.uRankPlace = uRankPlace;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each field is replaced by the call's return value. Long reads pass the current field
        // value with the tag, while string reads pass only the tag and not the current string.
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strUgcId = jceInputStream.y(1, false);
        this.uTimestamp = jceInputStream.f(this.uTimestamp, 2, false);
        this.strNickName = jceInputStream.y(3, false);
        this.uTicketNum = jceInputStream.f(this.uTicketNum, 4, false);
        this.strPrivinixName = jceInputStream.y(5, false);
        this.strCover = jceInputStream.y(6, false);
        this.strPrivinixMid = jceInputStream.y(7, false);
        this.uRankPlace = jceInputStream.f(this.uRankPlace, 8, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The four longs are written on every call. Each string is written only when non-null, and
        // otherwise no call is made for its tag.
        jceOutputStream.j(this.uUid, 0);
        if (this.strUgcId != null) {
            jceOutputStream.m(this.strUgcId, 1);
        }
        jceOutputStream.j(this.uTimestamp, 2);
        if (this.strNickName != null) {
            jceOutputStream.m(this.strNickName, 3);
        }
        jceOutputStream.j(this.uTicketNum, 4);
        if (this.strPrivinixName != null) {
            jceOutputStream.m(this.strPrivinixName, 5);
        }
        if (this.strCover != null) {
            jceOutputStream.m(this.strCover, 6);
        }
        if (this.strPrivinixMid != null) {
            jceOutputStream.m(this.strPrivinixMid, 7);
        }
        // uRankPlace goes last under tag 8, matching the final read in readFrom, so the tag
        // numbers here and there must stay in step.
        jceOutputStream.j(this.uRankPlace, 8);
    }
}
