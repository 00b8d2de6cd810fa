/*
 * Wraps a single int result code, iRes, and moves it to and from a stream under tag 0. readFrom
 * and writeTo both use that tag, and the int has no null case to guard.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FlowerUgcRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRes = 0;

    public FlowerUgcRsp() {
    }

    public FlowerUgcRsp(int iRes) {
        this.iRes = iRes;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.iRes = jceInputStream.e(this.iRes, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRes, 0);
    }
}
