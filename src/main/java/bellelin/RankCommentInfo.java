/*
 * Record holding a long iUin, three display strings, a long like, an int iTime and a comment id,
 * serialized under tags 0 to 6. Constructors take arguments in tag order and default the rest to
 * zero or empty strings. writeTo always emits the three numeric fields and emits each string only
 * when non-null, and readFrom reads the tags in the same ascending order. LiveCommentRank decodes
 * its list entries with this class, so each element of that list passes through this readFrom.
 */
package bellelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankCommentInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String commentid;
    /**
     * Unlike the string uin fields of the album records, this is a long and travels as a number
     * under tag 0.
     */
    public long iUin;
    public int iTime;
    /**
     * like is a long here, whereas AlbumCommentDetail keeps its like as an int.
     */
    public long like;
    public String strAvatar;
    public String strData;
    public String strNick;

    /**
     * This no-argument constructor also builds the template element held in LiveCommentRank's
     * static list for decoding.
     */
    public RankCommentInfo() {
        this.iUin = 0L;
        this.strNick = "";
        this.strAvatar = "";
        this.like = 0L;
        this.strData = "";
        this.iTime = 0;
        this.commentid = "";
    }

    public RankCommentInfo(long iUin) {
        this.strNick = "";
        this.strAvatar = "";
        this.like = 0L;
        this.strData = "";
        this.iTime = 0;
        this.commentid = "";
        this.iUin = iUin;
    }

    public RankCommentInfo(long iUin, String strNick) {
        this.strAvatar = "";
        this.like = 0L;
        this.strData = "";
        this.iTime = 0;
        this.commentid = "";
        this.iUin = iUin;
        this.strNick = strNick;
    }

    public RankCommentInfo(long iUin, String strNick, String strAvatar) {
        this.like = 0L;
        this.strData = "";
        this.iTime = 0;
        this.commentid = "";
        this.iUin = iUin;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
    }

    public RankCommentInfo(long iUin, String strNick, String strAvatar, long like) {
        this.strData = "";
        this.iTime = 0;
        this.commentid = "";
        this.iUin = iUin;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.like = like;
    }

    public RankCommentInfo(long iUin, String strNick, String strAvatar, long like, String strData) {
        this.iTime = 0;
        this.commentid = "";
        this.iUin = iUin;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.like = like;
        this.strData = strData;
    }

    public RankCommentInfo(long iUin, String strNick, String strAvatar, long like, String strData, int iTime) {
        this.commentid = "";
        this.iUin = iUin;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.like = like;
        this.strData = strData;
        this.iTime = iTime;
    }

    public RankCommentInfo(long iUin, String strNick, String strAvatar, long like, String strData, int iTime,
            String commentid) {
        this.iUin = iUin;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.like = like;
        this.strData = strData;
        this.iTime = iTime;
        this.commentid = commentid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads pass the current value as the fallback, so an absent tag leaves iUin, like
        // or iTime unchanged. An absent string tag sets that field to null.
        this.iUin = jceInputStream.read(this.iUin, 0, false);
        this.strNick = jceInputStream.readString(1, false);
        this.strAvatar = jceInputStream.readString(2, false);
        this.like = jceInputStream.read(this.like, 3, false);
        this.strData = jceInputStream.readString(4, false);
        this.iTime = jceInputStream.read(this.iTime, 5, false);
        this.commentid = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // For example, an entry with iUin 5, like 2 and a null strData writes tags 0, 1, 2, 3, 5
        // and 6, and reading it back leaves strData null.
        jceOutputStream.write(this.iUin, 0);
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.write(strNick, 1);
        }
        String strAvatar = this.strAvatar;
        if (strAvatar != null) {
            jceOutputStream.write(strAvatar, 2);
        }
        jceOutputStream.write(this.like, 3);
        String strData = this.strData;
        if (strData != null) {
            jceOutputStream.write(strData, 4);
        }
        jceOutputStream.write(this.iTime, 5);
        String commentid = this.commentid;
        if (commentid != null) {
            jceOutputStream.write(commentid, 6);
        }
    }
}
