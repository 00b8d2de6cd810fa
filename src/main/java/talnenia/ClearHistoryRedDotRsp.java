/*
 * Has the same layout as the matching request type: a single int, iPlaceholder, under field number
 * 255, with its current value handed to the read call as the first argument.
 */
package talnenia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ClearHistoryRedDotRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iPlaceholder = 0;

    public ClearHistoryRedDotRsp() {
    }

    public ClearHistoryRedDotRsp(int iPlaceholder) {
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
