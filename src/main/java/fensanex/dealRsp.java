/*
 * A response holding one int ret, written and read as tag 0 of a JceStruct.
 */
package fensanex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class dealRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int ret;

    public dealRsp() {
        // ret starts at 0 until a caller or readFrom sets it.
        this.ret = 0;
    }

    public dealRsp(int ret) {
        this.ret = ret;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // The tag must stay equal to the one used in writeTo for ret to round-trip.
        this.ret = inputStream.e(this.ret, 0, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.ret, 0);
    }
}
