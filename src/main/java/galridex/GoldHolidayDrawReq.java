/*
 * Request whose only payload is an int placeholder; readFrom and writeTo both address it with the
 * number 255, so the two must change together.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 黄金节假日活动 请求
 */
public class GoldHolidayDrawReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    // 占位
    public int iPlaceholder = 0;

    public GoldHolidayDrawReq() {
    }

    public GoldHolidayDrawReq(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        iPlaceholder = jceInputStream.e(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Written unconditionally, even when the value is 0.
        jceOutputStream.i(this.iPlaceholder, 255);
    }
}
