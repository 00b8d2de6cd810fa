/*
 * Stores one gift entry as two longs and two strings, serialised to and from JCE tags 0 to 3.
 * Every constructor starts the strings as empty strings, and writeTo drops any string that has
 * been set to null.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftDetail extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uGiftId;
    public long uNum;
    public String strGiftName;
    public String strLogo;

    public GiftDetail()
    {
        this.uGiftId = 0L;
        this.uNum = 0L;
        this.strGiftName = "";
        this.strLogo = "";
    }
    public GiftDetail(long uGiftId) {
        this.uNum = 0L;
        this.strGiftName = "";
        this.strLogo = "";
        this.uGiftId = uGiftId;
    }
    /**
     * Example: new GiftDetail(7L, 2L) keeps both strings empty, so writeTo still emits tags 2 and
     * 3, each with an empty string.
     */
    public GiftDetail(long uGiftId, long uNum) {
        this.strGiftName = "";
        this.strLogo = "";
        this.uGiftId = uGiftId;
        this.uNum = uNum;
    }
    public GiftDetail(long uGiftId, long uNum, String strGiftName) {
        this.strLogo = "";
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.strGiftName = strGiftName;
    }
    public GiftDetail(long uGiftId, long uNum, String strGiftName, String strLogo) {
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.strGiftName = strGiftName;
        this.strLogo = strLogo;
    }
    @Override
    public void readFrom(JceInputStream __jce_is) {
        this.uGiftId = __jce_is.readLong(this.uGiftId, 0, false);
        this.uNum = __jce_is.readLong(this.uNum, 1, false);
        // Unlike the long reads, readString receives no current value. For a missing tag, the
        // result comes from the stream call alone, not from the field's earlier contents.
        this.strGiftName = __jce_is.readString(2, false);
        this.strLogo = __jce_is.readString(3, false);
    }
    @Override
    public void writeTo(JceOutputStream __jce_os) {
        __jce_os.writeLong(this.uGiftId, 0);
        __jce_os.writeLong(this.uNum, 1);
        if (this.strGiftName != null) {
            __jce_os.writeString(this.strGiftName, 2);
        }
        if (this.strLogo != null) {
            __jce_os.writeString(this.strLogo, 3);
        }
    }
}
