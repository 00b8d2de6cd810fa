/*
 * Describes one key with an int flag word, two bid strings, a modification time and modification
 * info, encoded as JCE tags 0 to 5. All tags are optional on read. Its six constructors each take
 * one more leading field than the previous one and fill the rest with empty strings or 0. writeTo
 * always writes the two numeric fields and skips any null string, so a default-built item writes
 * all six tags.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KeyItem extends JceStruct {

    public String strKey;
    public int iStatFlags;
    public String strBid;
    public String strImportingBid;
    public long uModifyTime;
    public String strModifyInfo;

    // Constructors
    public KeyItem() {
        this.strKey = "";
        this.iStatFlags = 0;
        this.strBid = "";
        this.strImportingBid = "";
        this.uModifyTime = 0L;
        this.strModifyInfo = "";
    }

    /**
     * Telescoping constructors set the first k fields in declaration order and default the rest.
     * For example, new KeyItem("k", 3) gives iStatFlags 3, empty bids and info, and uModifyTime 0.
     */
    public KeyItem(String strKey) {
        this.iStatFlags = 0;
        this.strBid = "";
        this.strImportingBid = "";
        this.uModifyTime = 0L;
        this.strModifyInfo = "";
        this.strKey = strKey;
    }

    public KeyItem(String strKey, int iStatFlags) {
        this.strBid = "";
        this.strImportingBid = "";
        this.uModifyTime = 0L;
        this.strModifyInfo = "";
        this.strKey = strKey;
        this.iStatFlags = iStatFlags;
    }

    public KeyItem(String strKey, int iStatFlags, String strBid) {
        this.strImportingBid = "";
        this.uModifyTime = 0L;
        this.strModifyInfo = "";
        this.strKey = strKey;
        this.iStatFlags = iStatFlags;
        this.strBid = strBid;
    }

    public KeyItem(String strKey, int iStatFlags, String strBid, String strImportingBid) {
        this.uModifyTime = 0L;
        this.strModifyInfo = "";
        this.strKey = strKey;
        this.iStatFlags = iStatFlags;
        this.strBid = strBid;
        this.strImportingBid = strImportingBid;
    }

    public KeyItem(String strKey, int iStatFlags, String strBid, String strImportingBid, long uModifyTime) {
        this.strModifyInfo = "";
        this.strKey = strKey;
        this.iStatFlags = iStatFlags;
        this.strBid = strBid;
        this.strImportingBid = strImportingBid;
        this.uModifyTime = uModifyTime;
    }

    /**
     * Only this constructor sets strModifyInfo. Each shorter one leaves it as an empty string.
     */
    public KeyItem(String strKey, int iStatFlags, String strBid, String strImportingBid, long uModifyTime, String strModifyInfo) {
        this.strKey = strKey;
        this.iStatFlags = iStatFlags;
        this.strBid = strBid;
        this.strImportingBid = strImportingBid;
        this.uModifyTime = uModifyTime;
        this.strModifyInfo = strModifyInfo;
    }

    // Serialization / Java serialization
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // When an optional string tag is missing, readString returns null. That replaces the
        // empty-string default set by the constructor.
        this.strKey = jceInputStream.readString(0, false);
        // The current iStatFlags is passed as the fallback, so a missing tag 1 keeps the
        // constructed value, 0 by default.
        this.iStatFlags = jceInputStream.read(this.iStatFlags, 1, false);
        this.strBid = jceInputStream.readString(2, false);
        this.strImportingBid = jceInputStream.readString(3, false);
        // uModifyTime is read as a long at tag 4, and its current value is kept if the tag is
        // absent.
        this.uModifyTime = jceInputStream.read(this.uModifyTime, 4, false);
        this.strModifyInfo = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The null checks matter after readFrom, which can leave any of the four strings null.
        if (this.strKey != null) {
            jceOutputStream.write(this.strKey, 0);
        }
        // Numeric fields have no null state, so tags 1 and 4 are written every time.
        jceOutputStream.write(this.iStatFlags, 1);
        if (this.strBid != null) {
            jceOutputStream.write(this.strBid, 2);
        }
        if (this.strImportingBid != null) {
            jceOutputStream.write(this.strImportingBid, 3);
        }
        jceOutputStream.write(this.uModifyTime, 4);
        if (this.strModifyInfo != null) {
            jceOutputStream.write(this.strModifyInfo, 5);
        }
    }
}
