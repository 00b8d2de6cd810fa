/*
 * Carries three long values, a first pay time, a last pay time and a total pay, and moves them
 * through JCE streams under tags 0, 1 and 2 in that order. All three default to zero, and writeTo
 * does no null check on any of them, so it passes all three every time.
 */
package braranor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CachePayInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uFirstPayTime = 0;
    public long uLastPayTime = 0;
    public long uTotalPay = 0;

    public CachePayInfo() {
    }

    /**
     * Constructors fill fields left to right, and any field not given keeps its zero default; for
     * example, new CachePayInfo(5) leaves uLastPayTime and uTotalPay at 0.
     */
    public CachePayInfo(long uFirstPayTime) {
        this.uFirstPayTime = uFirstPayTime;
    }

    public CachePayInfo(long uFirstPayTime, long uLastPayTime) {
        this.uFirstPayTime = uFirstPayTime;
        this.uLastPayTime = uLastPayTime;
    }

    public CachePayInfo(long uFirstPayTime, long uLastPayTime, long uTotalPay) {
        this.uFirstPayTime = uFirstPayTime;
        this.uLastPayTime = uLastPayTime;
        this.uTotalPay = uTotalPay;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        // Each read is given the field's current value along with its tag and false.
        this.uFirstPayTime =
                paramJceInputStream.f(this.uFirstPayTime, 0, false);
        this.uLastPayTime =
                paramJceInputStream.f(this.uLastPayTime, 1, false);
        this.uTotalPay =
                paramJceInputStream.f(this.uTotalPay, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.j(this.uFirstPayTime, 0);
        paramJceOutputStream.j(this.uLastPayTime, 1);
        paramJceOutputStream.j(this.uTotalPay, 2);
    }
}
