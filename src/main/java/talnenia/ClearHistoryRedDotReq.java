/*
 * Holds one int, iPlaceholder, that is written and read under field number 255 rather than 0;
 * readFrom passes the field's current value as the first argument of its read call.
 */
package talnenia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ClearHistoryRedDotReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iPlaceholder = 0;

    public ClearHistoryRedDotReq() {
    }

    public ClearHistoryRedDotReq(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iPlaceholder, 255);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iPlaceholder = jceInputStream.e(this.iPlaceholder, 255, false);
    }
}
