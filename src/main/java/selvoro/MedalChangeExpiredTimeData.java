/*
 * Carries a change to a user's medal validity (UID, type, subtype and the duration of the change)
 * as four longs under JCE tags 0 to 3. Every field is numeric, so writeTo writes all four tags
 * each time, and readFrom falls back to each field's current value when a tag is absent.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 增减勋章的有效期
 *
 */
public class MedalChangeExpiredTimeData extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uUid = 0;	// uid
    public long uType = 0;	// 类型
    public long uSubType = 0;	// 子类型
    public long uDuration = 0;	// 改变有效期的时长

    public MedalChangeExpiredTimeData() {
    }

    public MedalChangeExpiredTimeData(long uUid) {
        this.uUid = uUid;
    }

    public MedalChangeExpiredTimeData(long uUid, long uType) {
        this.uUid = uUid;
        this.uType = uType;
    }

    public MedalChangeExpiredTimeData(long uUid, long uType, long uSubType) {
        this.uUid = uUid;
        this.uType = uType;
        this.uSubType = uSubType;
    }

    /**
     * Shorter constructors fill a leading prefix in this order and leave the rest at 0.
     */
    public MedalChangeExpiredTimeData(long uUid, long uType, long uSubType, long uDuration) {
        this.uUid = uUid;
        this.uType = uType;
        this.uSubType = uSubType;
        this.uDuration = uDuration;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uUid = _is.read(this.uUid, 0, false);
        this.uType = _is.read(this.uType, 1, false);
        this.uSubType = _is.read(this.uSubType, 2, false);
        this.uDuration = _is.read(this.uDuration, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        _os.write(this.uType, 1);
        _os.write(this.uSubType, 2);
        _os.write(this.uDuration, 3);
    }

}
