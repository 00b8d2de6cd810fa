/*
 * Holds a combo record and converts it to and from the JCE tagged format: strComboId is on tag 0
 * and the three counters are on tags 1 to 3. Each constructor sets a leading run of these fields
 * in tag order, and the rest stay "" or 0.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftComboInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strComboId = "";
    public long uGiftTotalNum = 0L;
    public long uGiftTotalKCoin = 0L;
    public long uComboTimes = 0L;

    public GiftComboInfo() { }

    public GiftComboInfo(String strComboId) {
        this.strComboId = strComboId;
    }

    public GiftComboInfo(String strComboId, long uGiftTotalNum) {
        this.strComboId = strComboId;
        this.uGiftTotalNum = uGiftTotalNum;
    }

    public GiftComboInfo(String strComboId, long uGiftTotalNum, long uGiftTotalKCoin) {
        this.strComboId = strComboId;
        this.uGiftTotalNum = uGiftTotalNum;
        this.uGiftTotalKCoin = uGiftTotalKCoin;
    }

    public GiftComboInfo(String strComboId, long uGiftTotalNum, long uGiftTotalKCoin, long uComboTimes) {
        this.strComboId = strComboId;
        this.uGiftTotalNum = uGiftTotalNum;
        this.uGiftTotalKCoin = uGiftTotalKCoin;
        this.uComboTimes = uComboTimes;
    }

    /**
     * Every tag is optional. An absent counter tag keeps the field's current value, because that
     * value is passed as the default.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strComboId = jceInputStream.readString(0, false);
        this.uGiftTotalNum = jceInputStream.read(this.uGiftTotalNum, 1, false);
        this.uGiftTotalKCoin = jceInputStream.read(this.uGiftTotalKCoin, 2, false);
        this.uComboTimes = jceInputStream.read(this.uComboTimes, 3, false);
    }

    /**
     * The counters are written even when 0; only a null strComboId drops its tag, which leaves
     * tags 1 to 3 in the stream.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strComboId != null) {
            jceOutputStream.write(this.strComboId, 0);
        }
        jceOutputStream.write(this.uGiftTotalNum, 1);
        jceOutputStream.write(this.uGiftTotalKCoin, 2);
        jceOutputStream.write(this.uComboTimes, 3);
    }
}
