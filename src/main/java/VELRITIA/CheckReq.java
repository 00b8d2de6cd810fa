/*
 * Request struct of eight fields that JCE encodes with tags 0 to 7 in the order iMode, iAppID,
 * sNamespace, lUid, iBizID, iLogicBizID, sRule, sArea. Each constructor sets a longer prefix of
 * that order, so a caller can fill only the leading fields and leave the rest at 0 or the empty
 * string. readFrom and writeTo walk the same tag sequence, and no read is marked required, so a
 * message with some tags missing still decodes.
 */
package VELRITIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CheckReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iAppID = 0;
    public int iBizID = 0;
    public int iLogicBizID = 0;
    /**
     * iMode is declared after the other ints but goes first on the wire, as tag 0.
     */
    public int iMode = 0;
    public String sArea = "";
    public String sNamespace = "";
    public String sRule = "";
    /**
     * lUid is the only 64-bit field. It is read and written with readLong and writeLong at tag 3.
     */
    public long lUid = 0;

    public CheckReq() {
    }

    /**
     * Each constructor below adds one argument in tag order. For example, CheckReq(1, 5) sets
     * iMode=1 and iAppID=5, leaving sNamespace empty and lUid at 0.
     */
    public CheckReq(int iMode) {
        this.iMode = iMode;
    }

    public CheckReq(int iMode, int iAppID) {
        this.iMode = iMode;
        this.iAppID = iAppID;
    }

    public CheckReq(int iMode, int iAppID, String sNamespace) {
        this.iMode = iMode;
        this.iAppID = iAppID;
        this.sNamespace = sNamespace;
    }

    public CheckReq(int iMode, int iAppID, String sNamespace, long lUid) {
        this.iMode = iMode;
        this.iAppID = iAppID;
        this.sNamespace = sNamespace;
        this.lUid = lUid;
    }

    public CheckReq(int iMode, int iAppID, String sNamespace, long lUid, int iBizID) {
        this.iMode = iMode;
        this.iAppID = iAppID;
        this.sNamespace = sNamespace;
        this.lUid = lUid;
        this.iBizID = iBizID;
    }

    public CheckReq(int iMode, int iAppID, String sNamespace, long lUid, int iBizID, int iLogicBizID) {
        this.iMode = iMode;
        this.iAppID = iAppID;
        this.sNamespace = sNamespace;
        this.lUid = lUid;
        this.iBizID = iBizID;
        this.iLogicBizID = iLogicBizID;
    }

    public CheckReq(int iMode, int iAppID, String sNamespace, long lUid, int iBizID, int iLogicBizID, String sRule) {
        this.iMode = iMode;
        this.iAppID = iAppID;
        this.sNamespace = sNamespace;
        this.lUid = lUid;
        this.iBizID = iBizID;
        this.iLogicBizID = iLogicBizID;
        this.sRule = sRule;
    }

    public CheckReq(int iMode, int iAppID, String sNamespace, long lUid, int iBizID, int iLogicBizID, String sRule, String sArea) {
        this.iMode = iMode;
        this.iAppID = iAppID;
        this.sNamespace = sNamespace;
        this.lUid = lUid;
        this.iBizID = iBizID;
        this.iLogicBizID = iLogicBizID;
        this.sRule = sRule;
        this.sArea = sArea;
    }

    @Override
    public void readFrom(JceInputStream reader) {
        // The ints and the long pass their current value as the fallback for an absent tag.
        // Decoding into an already populated object therefore keeps the old values wherever the
        // stream has gaps.
        this.iMode = reader.readInt(this.iMode, 0, false);
        this.iAppID = reader.readInt(this.iAppID, 1, false);
        // Strings get no fallback argument, so their empty-string defaults are not passed to the
        // reader.
        this.sNamespace = reader.readString(2, false);
        this.lUid = reader.readLong(this.lUid, 3, false);
        this.iBizID = reader.readInt(this.iBizID, 4, false);
        this.iLogicBizID = reader.readInt(this.iLogicBizID, 5, false);
        this.sRule = reader.readString(6, false);
        this.sArea = reader.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        writer.writeInt(this.iMode, 0);
        writer.writeInt(this.iAppID, 1);
        // Null strings are skipped, so tags 2, 6 and 7 may be absent on the wire, while tags 0, 1,
        // 3, 4 and 5 are always written.
        String sNamespace = this.sNamespace;
        if (sNamespace != null) {
            writer.writeString(sNamespace, 2);
        }
        writer.writeLong(this.lUid, 3);
        writer.writeInt(this.iBizID, 4);
        writer.writeInt(this.iLogicBizID, 5);
        String sRule = this.sRule;
        if (sRule != null) {
            writer.writeString(sRule, 6);
        }
        String sArea = this.sArea;
        if (sArea != null) {
            writer.writeString(sArea, 7);
        }
    }
}
