/*
 * Holds three long time values and an int country id under tags 0 to 3. Every field is primitive,
 * so writeTo always emits all four tags, and readFrom leaves any absent tag's field at its current
 * value.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAnchorIncreaseIncomeConfigRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uBeginTime = 0;
    public long uEndTime = 0;
    public long uNowTime = 0;
    public int iCountryId = 0;

    public GetAnchorIncreaseIncomeConfigRsp() {
    }

    /**
     * The constructors set a leading run of fields; for example, the two-argument form sets
     * uBeginTime and uEndTime, while uNowTime and iCountryId stay 0.
     */
    public GetAnchorIncreaseIncomeConfigRsp(long uBeginTime) {
        this.uBeginTime = uBeginTime;
    }

    public GetAnchorIncreaseIncomeConfigRsp(long uBeginTime, long uEndTime) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public GetAnchorIncreaseIncomeConfigRsp(long uBeginTime, long uEndTime, long uNowTime) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
    }

    public GetAnchorIncreaseIncomeConfigRsp(long uBeginTime, long uEndTime, long uNowTime, int iCountryId) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.iCountryId = iCountryId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // No range or ordering check is made on the decoded times; readFrom accepts a uBeginTime
        // larger than uEndTime as it arrives.
        this.uBeginTime = jceInputStream.read(this.uBeginTime, 0, false);
        this.uEndTime = jceInputStream.read(this.uEndTime, 1, false);
        this.uNowTime = jceInputStream.read(this.uNowTime, 2, false);
        this.iCountryId = jceInputStream.read(this.iCountryId, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uBeginTime, 0);
        jceOutputStream.write(this.uEndTime, 1);
        jceOutputStream.write(this.uNowTime, 2);
        jceOutputStream.write(this.iCountryId, 3);
    }
}
