/*
 * Holds one award record as seven numbered JCE fields and converts it to and from the JCE tagged
 * binary format. writeTo emits tags 0 through 6 in ascending order, and readFrom consumes them in
 * that same order. The tag numbers in the two methods must stay paired whenever a field is added
 * or moved. The constructors form a ladder: each takes a leading run of the fields in tag order
 * and sets every remaining field to zero or an empty string.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AwardInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public static int cache_eGiftPoolType = 0;
    public long uGiftId;
    public String strGiftName;
    public String strGiftLogo;
    public long uGiftNum;
    public int eGiftPoolType;
    public long uValidSeconds;
    public long uPrice;

    /**
     * The no-argument form gives every field a non-null default, so an instance written straight
     * away produces all seven tags, with empty strings rather than skipped ones.
     */
    public AwardInfo() {
        this.uGiftId = 0L;
        this.strGiftName = "";
        this.strGiftLogo = "";
        this.uGiftNum = 0L;
        this.eGiftPoolType = 0;
        this.uValidSeconds = 0L;
        this.uPrice = 0L;
    }

    public AwardInfo(long uGiftId) {
        this.strGiftName = "";
        this.strGiftLogo = "";
        this.uGiftNum = 0L;
        this.eGiftPoolType = 0;
        this.uValidSeconds = 0L;
        this.uPrice = 0L;
        this.uGiftId = uGiftId;
    }

    public AwardInfo(long uGiftId, String strGiftName) {
        this.strGiftLogo = "";
        this.uGiftNum = 0L;
        this.eGiftPoolType = 0;
        this.uValidSeconds = 0L;
        this.uPrice = 0L;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
    }

    public AwardInfo(long uGiftId, String strGiftName, String strGiftLogo) {
        this.uGiftNum = 0L;
        this.eGiftPoolType = 0;
        this.uValidSeconds = 0L;
        this.uPrice = 0L;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.strGiftLogo = strGiftLogo;
    }

    public AwardInfo(long uGiftId, String strGiftName, String strGiftLogo, long uGiftNum) {
        this.eGiftPoolType = 0;
        this.uValidSeconds = 0L;
        this.uPrice = 0L;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.strGiftLogo = strGiftLogo;
        this.uGiftNum = uGiftNum;
    }

    public AwardInfo(long uGiftId, String strGiftName, String strGiftLogo, long uGiftNum, int eGiftPoolType) {
        this.uValidSeconds = 0L;
        this.uPrice = 0L;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.strGiftLogo = strGiftLogo;
        this.uGiftNum = uGiftNum;
        this.eGiftPoolType = eGiftPoolType;
    }

    public AwardInfo(long uGiftId, String strGiftName, String strGiftLogo, long uGiftNum, int eGiftPoolType, long uValidSeconds) {
        this.uPrice = 0L;
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
        this.strGiftLogo = strGiftLogo;
        this.uGiftNum = uGiftNum;
        this.eGiftPoolType = eGiftPoolType;
        this.uValidSeconds = uValidSeconds;
    }

    /**
     * Stores the given strings as passed. A null name or logo here makes writeTo leave tag 1 or
     * tag 2 out of the stream.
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

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uGiftId = inputStream.read(this.uGiftId, 0, false);
        this.strGiftName = inputStream.readString(1, false);
        this.strGiftLogo = inputStream.readString(2, false);
        this.uGiftNum = inputStream.read(this.uGiftNum, 3, false);
        this.eGiftPoolType = inputStream.read(this.eGiftPoolType, 4, false);
        this.uValidSeconds = inputStream.read(this.uValidSeconds, 5, false);
        this.uPrice = inputStream.read(this.uPrice, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uGiftId, 0);
        // Null strings are skipped rather than written, so the stream simply lacks that tag. The
        // numeric fields have no null state and are written on every call.
        if (null != this.strGiftName) {
            outputStream.write(this.strGiftName, 1);
        }

        if (null != this.strGiftLogo) {
            outputStream.write(this.strGiftLogo, 2);
        }

        // Tags 3 to 6 must stay in ascending order after the string tags so the reader, which
        // walks forward through tags, finds them in sequence.
        outputStream.write(this.uGiftNum, 3);
        outputStream.write(this.eGiftPoolType, 4);
        outputStream.write(this.uValidSeconds, 5);
        outputStream.write(this.uPrice, 6);
    }
}
