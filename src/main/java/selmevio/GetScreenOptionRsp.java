/*
 * A response carrying one int eScreenOption as tag 0 of a JceStruct.
 */
package selmevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetScreenOptionRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int eScreenOption;
    public static int cache_eScreenOption;

    public GetScreenOptionRsp() {
        this.eScreenOption = 0;
    }

    public GetScreenOptionRsp(int eScreenOption) {
        this.eScreenOption = eScreenOption;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Here eScreenOption is tag 0, while GetOptionsRsp stores a field of the same name under
        // tag 1. Changing either tag would break round-tripping with the matching writeTo.
        this.eScreenOption = inputStream.e(this.eScreenOption, 0, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.eScreenOption, 0);
    }
}
