/*
 * Carries one int, iSuccess, defaulting to 0 and read with e and written with i under number 0.
 * With no reference fields, writeTo has no null checks.
 */
package pellero;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdateRealtimeBWListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iSuccess = 0;

    public UpdateRealtimeBWListRsp() {
    }

    public UpdateRealtimeBWListRsp(int iSuccess) {
        this.iSuccess = iSuccess;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iSuccess = jceInputStream.e(this.iSuccess, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iSuccess, 0);
    }
}
