/*
 * Holds two long counters, uCoinNum and uUserCoinNum, as a JceStruct message. Both readFrom and
 * writeTo exchange them at numbers 0 and 1, and neither method checks them for null because both
 * are primitives.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrGetTaskCoinRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uCoinNum = 0;
    public long uUserCoinNum = 0;

    public SvrGetTaskCoinRsp() {
    }

    public SvrGetTaskCoinRsp(long uCoinNum) {
        this.uCoinNum = uCoinNum;
    }

    /**
     * The arguments follow number order: uCoinNum is at 0 and uUserCoinNum is at 1.
     */
    public SvrGetTaskCoinRsp(long uCoinNum, long uUserCoinNum) {
        this.uCoinNum = uCoinNum;
        this.uUserCoinNum = uUserCoinNum;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.uCoinNum = _os.f(this.uCoinNum, 0, false);
        this.uUserCoinNum = _os.f(this.uUserCoinNum, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uCoinNum, 0);
        _os.j(this.uUserCoinNum, 1);
    }
}
