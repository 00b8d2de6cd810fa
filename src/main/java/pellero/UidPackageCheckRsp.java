/*
 * Carries one int, iHit, which defaults to 0 and is read with e and written with i under number 0.
 */
package pellero;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UidPackageCheckRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iHit = 0;

    public UidPackageCheckRsp() {
    }

    public UidPackageCheckRsp(int iHit) {
        this.iHit = iHit;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The current iHit is passed in with number 0; writeTo must keep using that same number.
        this.iHit = jceInputStream.e(this.iHit, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iHit, 0);
    }
}
