/*
 * Holds only the int iRetCode at tag 0. writeTo always writes it, and readFrom passes the current
 * value into the read call and stores the result.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelUgcFromKgFmRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRetCode = 0;

    public DelUgcFromKgFmRsp() {

    }

    public DelUgcFromKgFmRsp(int iRetCode) {
        this.iRetCode = iRetCode;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        iRetCode = jceInputStream.e(iRetCode, 0, false);
    }

    @Override
    public void writeTo(d_2 jos) {
        jos.i(iRetCode, 0);
    }
}
