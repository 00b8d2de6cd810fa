/*
 * Request carrying only an int placeholder, 0 by default, which readFrom and writeTo both place
 * under tag 255; nothing else is sent.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetValueLevelAwardReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iPlaceholder;

    public GetValueLevelAwardReq() {
        this.iPlaceholder = 0;
    }

    public GetValueLevelAwardReq(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.iPlaceholder = inputStream.e(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.iPlaceholder, 255);
    }
}
