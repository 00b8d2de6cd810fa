/*
 * Holds one int, iPlaceholder, under number 255 in both writeTo and readFrom, matching
 * BinaryMapAdapterUpdateRsp field for field.
 */
package brivilia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BinaryMapUpdateRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iPlaceholder;

    public BinaryMapUpdateRsp() {
        this.iPlaceholder = 0;
    }

    public BinaryMapUpdateRsp(int placeholder) {
        this.iPlaceholder = placeholder;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iPlaceholder = jceInputStream.e(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Being a primitive, iPlaceholder has no null check and is written on every call.
        jceOutputStream.i(this.iPlaceholder, 255);
    }
}
