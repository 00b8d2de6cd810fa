/*
 * Describes one award entry: an id, two strings, a count, a pool type int, a seconds value and a
 * price. It is serialized as a JCE struct with tags 0 through 6 in field order. Each constructor
 * takes a longer leading run of these fields than the last, and writeTo and readFrom walk the same
 * tag sequence. AwardPool holds lists of these entries.
 */
package solviza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AwardInfo extends JceStruct {
    public static int cache_eGiftPoolType;
    private static final long serialVersionUID = 0L;
    public long uGiftId = 0;
    public String strGiftName = "";
    public String strGiftLogo = "";
    public long uGiftNum = 0;
    public int eGiftPoolType = 0;
    public long uValidSeconds = 0;
    public long uPrice = 0;

    /**
     * Leaves every field at its default of zero or an empty string. Because no string is null,
     * writeTo emits all seven tags.
     */
    public AwardInfo() {
    }

    public AwardInfo(long uGiftId) {
        this.uGiftId = uGiftId;
    }

    public AwardInfo(long uGiftId, String strGiftName) {
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
    }

    public AwardInfo(long uGiftId, String strGiftName, String strGiftLogo) {
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.strGiftLogo = strGiftLogo;
    }

    public AwardInfo(long uGiftId, String strGiftName, String strGiftLogo, long uGiftNum) {
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.strGiftLogo = strGiftLogo;
        this.uGiftNum = uGiftNum;
    }

    public AwardInfo(long uGiftId, String strGiftName, String strGiftLogo, long uGiftNum, int eGiftPoolType) {
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.strGiftLogo = strGiftLogo;
        this.uGiftNum = uGiftNum;
        this.eGiftPoolType = eGiftPoolType;
    }

    public AwardInfo(long uGiftId, String strGiftName, String strGiftLogo, long uGiftNum, int eGiftPoolType, long uValidSeconds) {
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.strGiftLogo = strGiftLogo;
        this.uGiftNum = uGiftNum;
        this.eGiftPoolType = eGiftPoolType;
        this.uValidSeconds = uValidSeconds;
    }

    /**
     * Each shorter constructor is this one cut off after some leading run of parameters. The
     * omitted trailing fields keep their declared defaults.
     */
    public AwardInfo(long uGiftId, String strGiftName, String strGiftLogo, long uGiftNum, int eGiftPoolType, long uValidSeconds, long uPrice) {
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.strGiftLogo = strGiftLogo;
        this.uGiftNum = uGiftNum;
        this.eGiftPoolType = eGiftPoolType;
        this.uValidSeconds = uValidSeconds;
        this.uPrice = uPrice;
    }

    /**
     * Every tag is read as optional, so a stream that holds only some of tags 0 to 6 still
     * decodes.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uGiftId = jceInputStream.read(this.uGiftId, 0, false);
        // Strings are read without a fallback argument, unlike the numeric fields.
        this.strGiftName = jceInputStream.readString(1, false);
        this.strGiftLogo = jceInputStream.readString(2, false);
        this.uGiftNum = jceInputStream.read(this.uGiftNum, 3, false);
        this.eGiftPoolType = jceInputStream.read(this.eGiftPoolType, 4, false);
        this.uValidSeconds = jceInputStream.read(this.uValidSeconds, 5, false);
        this.uPrice = jceInputStream.read(this.uPrice, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uGiftId, 0);
        // A null string is skipped, so its tag is absent from the output. For example, a null
        // strGiftLogo alone yields tags 0, 1, 3, 4, 5 and 6.
        String str = this.strGiftName;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        String str2 = this.strGiftLogo;
        if (str2 != null) {
            jceOutputStream.write(str2, 2);
        }
        // Numeric fields are always written, even when they are zero.
        jceOutputStream.write(this.uGiftNum, 3);
        jceOutputStream.write(this.eGiftPoolType, 4);
        jceOutputStream.write(this.uValidSeconds, 5);
        jceOutputStream.write(this.uPrice, 6);
    }
}
