/*
 * Holds one int, iPlaceholder, that writeTo always emits and readFrom fetches under number 255
 * rather than 0.
 */
package brivilia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BinaryMapAdapterUpdateRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iPlaceholder;

    public BinaryMapAdapterUpdateRsp() {
        this.iPlaceholder = 0;
    }

    public BinaryMapAdapterUpdateRsp(int placeholder) {
        this.iPlaceholder = placeholder;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Number 255 here must match the one in writeTo, since it is the struct's only field
        // number.
        this.iPlaceholder = jceInputStream.e(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iPlaceholder, 255);
    }
}
