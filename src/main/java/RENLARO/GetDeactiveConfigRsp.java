/*
 * Response carrying one int, iReservedSeconds, which is written on every call under tag 0 and read
 * back from the same tag.
 */
package RENLARO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetDeactiveConfigRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iReservedSeconds = 0;

    public GetDeactiveConfigRsp() {
    }

    public GetDeactiveConfigRsp(int iReservedSeconds) {
        this.iReservedSeconds = iReservedSeconds;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Unlike the string reads in this package, this int read receives the field's current
        // value as its first argument.
        this.iReservedSeconds = jceInputStream.e(this.iReservedSeconds, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iReservedSeconds, 0);
    }
}
