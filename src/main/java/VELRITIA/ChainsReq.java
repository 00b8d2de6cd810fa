/*
 * Encodes iAppID, sNamespace, iBizID and sRule as JCE tags 0 to 3, in that order. The chained
 * constructors fill a leading run of that order and leave the rest at 0 or the empty string.
 */
package VELRITIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ChainsReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iAppID = 0;
    /**
     * Declared second, but iBizID travels as tag 2, after sNamespace.
     */
    public int iBizID = 0;
    public String sNamespace = "";
    public String sRule = "";

    public ChainsReq() {
    }

    public ChainsReq(int iAppID) {
        this.iAppID = iAppID;
    }

    public ChainsReq(int iAppID, String sNamespace) {
        this.iAppID = iAppID;
        this.sNamespace = sNamespace;
    }

    public ChainsReq(int iAppID, String sNamespace, int iBizID) {
        this.iAppID = iAppID;
        this.sNamespace = sNamespace;
        this.iBizID = iBizID;
    }

    public ChainsReq(int iAppID, String sNamespace, int iBizID, String sRule) {
        this.iAppID = iAppID;
        this.sNamespace = sNamespace;
        this.iBizID = iBizID;
        this.sRule = sRule;
    }

    @Override
    public void readFrom(JceInputStream reader) {
        // Tags follow the constructor argument order, not the field declaration order. The int
        // reads fall back to the current field value when a tag is absent.
        this.iAppID = reader.readInt(this.iAppID, 0, false);
        // No fallback is passed for strings, so the empty-string default is not what the reader is
        // given for a missing tag.
        this.sNamespace = reader.readString(1, false);
        this.iBizID = reader.readInt(this.iBizID, 2, false);
        this.sRule = reader.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        writer.writeInt(this.iAppID, 0);
        String sNamespace = this.sNamespace;
        // A null string is skipped rather than written, so the peer sees its tag as absent. The
        // ints are always written.
        if (sNamespace != null) {
            writer.writeString(sNamespace, 1);
        }
        writer.writeInt(this.iBizID, 2);
        String sRule = this.sRule;
        if (sRule != null) {
            writer.writeString(sRule, 3);
        }
    }
}
