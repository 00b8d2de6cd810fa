/*
 * Names which home-page red dot to clear with three long values on JCE tags 0 to 2. Only uMask is
 * required when decoding; the two extension levels are optional and keep their current values,
 * zero by default, when absent.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 清楚首页的红点
 */
public class ClearIndexRedDotsReq extends JceStruct {
    private static final long serialVersionUID = 0;

    public ClearIndexRedDotsReq() {

    }

    public ClearIndexRedDotsReq(long uMask) {
        this.uMask = uMask;
    }

    public ClearIndexRedDotsReq(long uMask, long uExtraMask) {
        this.uMask = uMask;
        this.uExtraMask = uExtraMask;
    }

    public ClearIndexRedDotsReq(long uMask, long uExtraMask, long iSubType) {
        this.uMask = uMask;
        this.uExtraMask = uExtraMask;
        this.iSubType = iSubType;
    }

    //红点类型
    public long uMask = 0;
    //红点扩展一代类型,必须和uMask配合使用，共同指定和描述清楚消除的是哪个红点
    public long uExtraMask = 0;
    //扩展二代类型
    public long iSubType = 0;

    @Override
    public void readFrom(JceInputStream _os) {
        // Read as required, so a stream without tag 0 fails to decode instead of quietly yielding
        // zero.
        uMask = _os.read(uMask, 0, true);
        // 扩展字段为可选字段
        uExtraMask = _os.read(uExtraMask , 1, false);
        iSubType = _os.read(iSubType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // All three tags are always written, even when an extension value is zero.
        _os.write(uMask, 0);
        _os.write(uExtraMask, 1);
        _os.write(iSubType, 2);
    }
}
