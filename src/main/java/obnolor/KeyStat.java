/*
 * Holds a result code, a long flag word and two bid strings at JCE tags 0 to 3, all optional on
 * read. The two numbers are always written and the strings only when non-null. Constructors fill
 * omitted strings with empty strings and omitted numbers with 0.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KeyStat extends JceStruct {

    public int iCode;
    /**
     * This flag word is a long, while KeyItem keeps its iStatFlags in an int.
     */
    public long lStatFlags;
    public String strBid;
    public String strImportingBid;

    // Constructors
    public KeyStat() {
        this.iCode = 0;
        this.lStatFlags = 0L;
        this.strBid = "";
        this.strImportingBid = "";
    }

    public KeyStat(int iCode) {
        this.lStatFlags = 0L;
        this.strBid = "";
        this.strImportingBid = "";
        this.iCode = iCode;
    }

    public KeyStat(int iCode, long lStatFlags) {
        this.strBid = "";
        this.strImportingBid = "";
        this.iCode = iCode;
        this.lStatFlags = lStatFlags;
    }

    public KeyStat(int iCode, long lStatFlags, String strBid) {
        this.strImportingBid = "";
        this.iCode = iCode;
        this.lStatFlags = lStatFlags;
        this.strBid = strBid;
    }

    /**
     * Arguments follow tag order: iCode, lStatFlags, strBid, strImportingBid.
     */
    public KeyStat(int iCode, long lStatFlags, String strBid, String strImportingBid) {
        this.iCode = iCode;
        this.lStatFlags = lStatFlags;
        this.strBid = strBid;
        this.strImportingBid = strImportingBid;
    }

    // Serialization / Java serialization
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Current values act as fallbacks, so a missing tag 0 or 1 keeps what the constructor set.
        this.iCode = jceInputStream.read(this.iCode, 0, false);
        this.lStatFlags = jceInputStream.read(this.lStatFlags, 1, false);
        // A missing tag 2 or 3 gives null, which replaces the empty-string default.
        this.strBid = jceInputStream.readString(2, false);
        this.strImportingBid = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        jceOutputStream.write(this.lStatFlags, 1);
        // A null bid left by readFrom is skipped here rather than written.
        if (this.strBid != null) {
            jceOutputStream.write(this.strBid, 2);
        }
        if (this.strImportingBid != null) {
            jceOutputStream.write(this.strImportingBid, 3);
        }
    }
}
