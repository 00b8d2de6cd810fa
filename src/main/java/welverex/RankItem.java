/*
 * Describes one ranked entry as a JCE struct with ten fields: numbers at tags 0, 6 and 8 and
 * strings at the other tags from 1 to 9. It is the element type for GetCompetitionRankListRsp and
 * GetPersonalSongListRsp, which each seed their static sample list with a default instance in
 * order to decode entries. readFrom and writeTo walk the tags in ascending order, and each field's
 * tag must match in both methods. Each constructor adds one more field in tag order, so setting a
 * later field means passing all the earlier ones.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;
    public String strNick = "";
    public String strMuid = "";
    public String strSongPic = "";
    public String strHeadImg = "";
    public String strShareId = "";
    public long uTicketNum = 0;
    public String strMusicName = "";
    /**
     * uRank is carried under tag 8 exactly as given; nothing here computes it from uTicketNum.
     */
    public long uRank = 0;
    public String strUgcId = "";

    /**
     * Leaves every string empty and every number zero; the response classes rely on this
     * constructor for their sample element.
     */
    public RankItem() {

    }

    public RankItem(long uUid) {
        this.uUid = uUid;
    }

    public RankItem(long uUid, String strNick) {
        this.uUid = uUid;
        this.strNick = strNick;
    }

    public RankItem(long uUid, String strNick, String strMuid) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strMuid = strMuid;
    }

    public RankItem(long uUid, String strNick, String strMuid, String strSongPic) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strMuid = strMuid;
        this.strSongPic = strSongPic;
    }

    public RankItem(long uUid, String strNick, String strMuid, String strSongPic, String strHeadImg) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strMuid = strMuid;
        this.strSongPic = strSongPic;
        this.strHeadImg = strHeadImg;
    }

    public RankItem(long uUid, String strNick, String strMuid, String strSongPic, String strHeadImg, String strShareId) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strMuid = strMuid;
        this.strSongPic = strSongPic;
        this.strHeadImg = strHeadImg;
        this.strShareId = strShareId;
    }

    public RankItem(long uUid, String strNick, String strMuid, String strSongPic, String strHeadImg, String strShareId, long uTicketNum) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strMuid = strMuid;
        this.strSongPic = strSongPic;
        this.strHeadImg = strHeadImg;
        this.strShareId = strShareId;
        this.uTicketNum = uTicketNum;
    }

    public RankItem(long uUid, String strNick, String strMuid, String strSongPic, String strHeadImg, String strShareId, long uTicketNum, String strMusicName) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strMuid = strMuid;
        this.strSongPic = strSongPic;
        this.strHeadImg = strHeadImg;
        this.strShareId = strShareId;
        this.uTicketNum = uTicketNum;
        this.strMusicName = strMusicName;
    }

    public RankItem(long uUid, String strNick, String strMuid, String strSongPic, String strHeadImg, String strShareId, long uTicketNum, String strMusicName, long uRank) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strMuid = strMuid;
        this.strSongPic = strSongPic;
        this.strHeadImg = strHeadImg;
        this.strShareId = strShareId;
        this.uTicketNum = uTicketNum;
        this.strMusicName = strMusicName;
        this.uRank = uRank;
    }

    /**
     * Sets all ten fields, one for each tag from 0 to 9 in order.
     */
    public RankItem(long uUid, String strNick, String strMuid, String strSongPic, String strHeadImg, String strShareId, long uTicketNum, String strMusicName, long uRank, String strUgcId) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strMuid = strMuid;
        this.strSongPic = strSongPic;
        this.strHeadImg = strHeadImg;
        this.strShareId = strShareId;
        this.uTicketNum = uTicketNum;
        this.strMusicName = strMusicName;
        this.uRank = uRank;
        this.strUgcId = strUgcId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads pass the current value as the fallback, so an absent tag keeps it;
        // readString takes no fallback, so an absent string tag does not keep the empty default.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.strNick = jceInputStream.readString(1, false);
        this.strMuid = jceInputStream.readString(2, false);
        this.strSongPic = jceInputStream.readString(3, false);
        this.strHeadImg = jceInputStream.readString(4, false);
        this.strShareId = jceInputStream.readString(5, false);
        this.uTicketNum = jceInputStream.read(this.uTicketNum, 6, false);
        this.strMusicName = jceInputStream.readString(7, false);
        this.uRank = jceInputStream.read(this.uRank, 8, false);
        this.strUgcId = jceInputStream.readString(9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numeric tags 0, 6 and 8 are always written; each string is copied to a local and its tag
        // is written only when it is non-null, so a null field reaches the reader as a missing
        // tag.
        jceOutputStream.write(this.uUid, 0);
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.write(strNick, 1);
        }
        String strMuid = this.strMuid;
        if (strMuid != null) {
            jceOutputStream.write(strMuid, 2);
        }
        String strSongPic = this.strSongPic;
        if (strSongPic != null) {
            jceOutputStream.write(strSongPic, 3);
        }
        String strHeadImg = this.strHeadImg;
        if (strHeadImg != null) {
            jceOutputStream.write(strHeadImg, 4);
        }
        String strShareId = this.strShareId;
        if (strShareId != null) {
            jceOutputStream.write(strShareId, 5);
        }
        // Writing this here keeps the tags ascending between 5 and 7, the order in which readFrom
        // reads them.
        jceOutputStream.write(this.uTicketNum, 6);
        String strMusicName = this.strMusicName;
        if (strMusicName != null) {
            jceOutputStream.write(strMusicName, 7);
        }
        jceOutputStream.write(this.uRank, 8);
        String strUgcId = this.strUgcId;
        if (strUgcId != null) {
            jceOutputStream.write(strUgcId, 9);
        }
    }
}
