/*
 * Response struct of three int status fields at tags 0, 1 and 2. They default to 0, are assigned
 * by readFrom from those tags and are written back under the same tags.
 */
package ralrifen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CheckWxDIBRealNameRsp extends JceStruct {
    public static int cache_emBindStatus;
    public static int cache_emNameStatus;
    public static int cache_emOpenidStatus;
    public int emOpenidStatus = 0;
    public int emNameStatus = 0;
    public int emBindStatus = 0;


    public CheckWxDIBRealNameRsp() {
    }

    public CheckWxDIBRealNameRsp(int emOpenidStatus, int emNameStatus, int emBindStatus) {
        this.emOpenidStatus = emOpenidStatus;
        this.emNameStatus = emNameStatus;
        this.emBindStatus = emBindStatus;
    }

    @Override
    public void readFrom(c_2 bs) {
        this.emOpenidStatus = bs.e(this.emOpenidStatus, 0, false);
        this.emNameStatus = bs.e(this.emNameStatus, 1, false);
        this.emBindStatus = bs.e(this.emBindStatus, 2, false);
    }

    /**
     * All three fields are ints, so writeTo emits tags 0, 1 and 2 on every call, in the same order
     * readFrom assigns them.
     */
    @Override
    public void writeTo(d_2 os) {
        os.i(this.emOpenidStatus, 0);
        os.i(this.emNameStatus, 1);
        os.i(this.emBindStatus, 2);
    }
}
