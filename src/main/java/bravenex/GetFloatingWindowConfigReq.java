/*
 * Carries one int, iPlaceholder, at tag 255 rather than tag 0; readFrom and writeTo both use 255,
 * and a change to one must be made in the other.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetFloatingWindowConfigReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iPlaceholder = 0;

    public GetFloatingWindowConfigReq() {
    }

    public GetFloatingWindowConfigReq(int i) {
        this.iPlaceholder = i;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iPlaceholder = jceInputStream.e(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iPlaceholder, 255);
    }
}
