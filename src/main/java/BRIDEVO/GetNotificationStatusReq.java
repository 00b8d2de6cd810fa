/*
 * A request with one int field, iPlaceholder, paired with number 255 rather than 0 in both
 * readFrom and writeTo; the two numbers have to match for a written value to be read back.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetNotificationStatusReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iPlaceholder;

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Passes false last and the current value first, which is 0 after the no-argument
        // constructor.
        iPlaceholder = jceInputStream.e(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iPlaceholder, 255);
    }

    public GetNotificationStatusReq() {
        this.iPlaceholder = 0;
    }

    public GetNotificationStatusReq(int placeholder) {
        this.iPlaceholder = placeholder;
    }
}
