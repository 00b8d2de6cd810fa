/*
 * Describes one marketing activity by type, subtype, ID and country, plus a byte payload,
 * serialized as a JCE struct under tags 0 to 4. writeTo and readFrom share those tags, and the
 * payload bytes are passed through without being interpreted here.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MarketingActData extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uActType = 0;	// 运营活动类型
    public long uActSubType = 0;	// 运营活动子类型
    public long uActID = 0;	// 运营活动编号
    public long uCountryID = 0;	// 国家ID
    public byte[] vecActData = null;	// 活动业务数据

    public MarketingActData() {
    }

    public MarketingActData(long uActType) {
        this.uActType = uActType;
    }

    public MarketingActData(long uActType, long uActSubType) {
        this.uActType = uActType;
        this.uActSubType = uActSubType;
    }

    public MarketingActData(long uActType, long uActSubType, long uActID) {
        this.uActType = uActType;
        this.uActSubType = uActSubType;
        this.uActID = uActID;
    }

    public MarketingActData(long uActType, long uActSubType, long uActID, long uCountryID) {
        this.uActType = uActType;
        this.uActSubType = uActSubType;
        this.uActID = uActID;
        this.uCountryID = uCountryID;
    }

    /**
     * The array is stored as the reference given, so later writes into the caller's array change
     * what writeTo emits.
     */
    public MarketingActData(long uActType, long uActSubType, long uActID, long uCountryID, byte[] vecActData) {
        this.uActType = uActType;
        this.uActSubType = uActSubType;
        this.uActID = uActID;
        this.uCountryID = uCountryID;
        this.vecActData = vecActData;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uActType = _is.read(this.uActType, 0, false);
        this.uActSubType = _is.read(this.uActSubType, 1, false);
        this.uActID = _is.read(this.uActID, 2, false);
        this.uCountryID = _is.read(this.uCountryID, 3, false);
        this.vecActData = _is.read(cache_vecActData, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uActType, 0);
        _os.write(this.uActSubType, 1);
        _os.write(this.uActID, 2);
        _os.write(this.uCountryID, 3);
        // Only the payload can be skipped: a null vecActData leaves tag 4 out, while the four
        // longs are written even when 0.
        if (null != this.vecActData) {
            _os.write(this.vecActData, 4);
        }
    }

    /**
     * A shared one-byte template that matters only for its byte[] type; its content is not used as
     * data here.
     */
    public static byte[] cache_vecActData;
    static {
        cache_vecActData = new byte[1];
        cache_vecActData[0] = 0;
    }

}
