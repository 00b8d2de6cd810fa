/*
 * Holds a request of nine string fields and two long fields and converts it to and from the JCE
 * tagged binary format. writeTo puts each field under a fixed tag: 0 to 7 for the first eight
 * strings, 8 and 9 for the longs, and 19 for strVid2. readFrom reads the same tags back into the
 * same fields, so both ends of the wire must keep this tag map. The constructors only pre-fill
 * fields in tag order, and readFrom and writeTo share nothing beyond the instance fields.
 */
package weltatro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Subclass of JceStruct, so the JCE streams drive encoding and decoding through the readFrom and
 * writeTo overrides below.
 */
public class ManageAddNewUgcReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * The long fields start at 0 and are written on every writeTo, unlike the strings, which are
     * skipped when null.
     */
    public long uActId;
    public long uPeriod;
    /**
     * Strings default to the empty string, so a freshly built instance writes every string tag; a
     * field set to null is left out of the output.
     */
    public String strUgcId = "";
    public String strVid = "";
    public String strSongName = "";
    public String strMid = "";
    public String strHalfUgcId = "";
    public String strNick = "";
    public String strStarName = "";
    public String strCoverUrl = "";
    /**
     * Carried under tag 19 rather than 10, so any reader must look for it there; this class puts
     * nothing under tags 10 to 18.
     */
    public String strVid2 = "";

    /**
     * Leaves every string empty and both longs at 0; readFrom keeps these zeros for any long tag
     * the input lacks.
     */
    public ManageAddNewUgcReq() {
        this.uActId = 0L;
        this.uPeriod = 0L;
    }

    /**
     * Each larger constructor adds the next field in tag order, so new ManageAddNewUgcReq("a",
     * "b") sets tags 0 and 1, leaves tags 2 to 7 and 19 as empty strings, and leaves tags 8 and 9
     * as 0.
     */
    public ManageAddNewUgcReq(String strUgcId) {
        this.uActId = 0L;
        this.uPeriod = 0L;
        this.strUgcId = strUgcId;
    }

    public ManageAddNewUgcReq(String strUgcId, String strVid) {
        this.uActId = 0L;
        this.uPeriod = 0L;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
    }

    public ManageAddNewUgcReq(String strUgcId, String strVid, String strSongName) {
        this.uActId = 0L;
        this.uPeriod = 0L;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
        this.strSongName = strSongName;
    }

    public ManageAddNewUgcReq(String strUgcId, String strVid, String strSongName, String strMid) {
        this.uActId = 0L;
        this.uPeriod = 0L;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
        this.strSongName = strSongName;
        this.strMid = strMid;
    }

    public ManageAddNewUgcReq(String strUgcId, String strVid, String strSongName, String strMid, String strHalfUgcId) {
        this.uActId = 0L;
        this.uPeriod = 0L;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
        this.strSongName = strSongName;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
    }

    public ManageAddNewUgcReq(String strUgcId, String strVid, String strSongName, String strMid, String strHalfUgcId, String strNick) {
        this.uActId = 0L;
        this.uPeriod = 0L;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
        this.strSongName = strSongName;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.strNick = strNick;
    }

    public ManageAddNewUgcReq(String strUgcId, String strVid, String strSongName, String strMid, String strHalfUgcId, String strNick, String strStarName) {
        this.uActId = 0L;
        this.uPeriod = 0L;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
        this.strSongName = strSongName;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.strNick = strNick;
        this.strStarName = strStarName;
    }

    public ManageAddNewUgcReq(String strUgcId, String strVid, String strSongName, String strMid, String strHalfUgcId, String strNick, String strStarName, String strCoverUrl) {
        this.uActId = 0L;
        this.uPeriod = 0L;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
        this.strSongName = strSongName;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.strNick = strNick;
        this.strStarName = strStarName;
        this.strCoverUrl = strCoverUrl;
    }

    /**
     * The long parameters come after the eight strings, matching tags 8 and 9; the zeroing of
     * uActId two lines above is then overwritten by the argument.
     */
    public ManageAddNewUgcReq(String strUgcId, String strVid, String strSongName, String strMid, String strHalfUgcId, String strNick, String strStarName, String strCoverUrl, long uActId) {
        this.uActId = 0L;
        this.uPeriod = 0L;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
        this.strSongName = strSongName;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.strNick = strNick;
        this.strStarName = strStarName;
        this.strCoverUrl = strCoverUrl;
        this.uActId = uActId;
    }

    public ManageAddNewUgcReq(String strUgcId, String strVid, String strSongName, String strMid, String strHalfUgcId, String strNick, String strStarName, String strCoverUrl, long uActId, long uPeriod) {
        this.uActId = 0L;
        this.uPeriod = 0L;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
        this.strSongName = strSongName;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.strNick = strNick;
        this.strStarName = strStarName;
        this.strCoverUrl = strCoverUrl;
        this.uActId = uActId;
        this.uPeriod = uPeriod;
    }

    /**
     * Only this form sets strVid2; every shorter form leaves it as the empty string.
     */
    public ManageAddNewUgcReq(String strUgcId, String strVid, String strSongName, String strMid, String strHalfUgcId, String strNick, String strStarName, String strCoverUrl, long uActId, long uPeriod, String strVid2) {
        this.uActId = 0L;
        this.uPeriod = 0L;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
        this.strSongName = strSongName;
        this.strMid = strMid;
        this.strHalfUgcId = strHalfUgcId;
        this.strNick = strNick;
        this.strStarName = strStarName;
        this.strCoverUrl = strCoverUrl;
        this.uActId = uActId;
        this.uPeriod = uPeriod;
        this.strVid2 = strVid2;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing false marks each tag optional, so an input lacking a tag does not throw; the JCE
        // reader then returns null for that string, which replaces the empty default.
        this.strUgcId = jceInputStream.readString(0, false);
        this.strVid = jceInputStream.readString(1, false);
        this.strSongName = jceInputStream.readString(2, false);
        this.strMid = jceInputStream.readString(3, false);
        this.strHalfUgcId = jceInputStream.readString(4, false);
        this.strNick = jceInputStream.readString(5, false);
        this.strStarName = jceInputStream.readString(6, false);
        this.strCoverUrl = jceInputStream.readString(7, false);
        // The current field value is passed as the fallback, so an input without tag 8 or 9 leaves
        // the long unchanged instead of resetting it.
        this.uActId = jceInputStream.read(this.uActId, 8, false);
        this.uPeriod = jceInputStream.read(this.uPeriod, 9, false);
        // Reads follow ascending tag order, the same order in which writeTo emits the fields.
        this.strVid2 = jceInputStream.readString(19, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is copied to a local and written only when non-null, so a null field
        // produces no tag and a reader sees it as absent.
        String strUgcId = this.strUgcId;
        if (strUgcId != null) {
            jceOutputStream.write(strUgcId, 0);
        }
        String strVid = this.strVid;
        if (strVid != null) {
            jceOutputStream.write(strVid, 1);
        }
        String strSongName = this.strSongName;
        if (strSongName != null) {
            jceOutputStream.write(strSongName, 2);
        }
        String strMid = this.strMid;
        if (strMid != null) {
            jceOutputStream.write(strMid, 3);
        }
        String strHalfUgcId = this.strHalfUgcId;
        if (strHalfUgcId != null) {
            jceOutputStream.write(strHalfUgcId, 4);
        }
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.write(strNick, 5);
        }
        String strStarName = this.strStarName;
        if (strStarName != null) {
            jceOutputStream.write(strStarName, 6);
        }
        String strCoverUrl = this.strCoverUrl;
        if (strCoverUrl != null) {
            jceOutputStream.write(strCoverUrl, 7);
        }
        // Longs are written unconditionally, so tags 8 and 9 appear in every encoded request, even
        // when their value is 0.
        jceOutputStream.write(this.uActId, 8);
        jceOutputStream.write(this.uPeriod, 9);
        // strVid2 goes last under tag 19, after the longs, which keeps the output in ascending tag
        // order.
        String strVid2 = this.strVid2;
        if (strVid2 != null) {
            jceOutputStream.write(strVid2, 19);
        }
    }
}
