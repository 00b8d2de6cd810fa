/*
 * Request carrying one int, iPlaceholder, stored under tag 255 rather than the tag 0 used by
 * GetDeactiveConfigRsp.
 */
package RENLARO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetDeactiveConfigReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iPlaceholder = 0;

    public GetDeactiveConfigReq() {
    }

    public GetDeactiveConfigReq(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.iPlaceholder = jceInputStream.e(this.iPlaceholder, 255, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // readFrom uses the same tag 255, so a change here has to be made there too.
        jceOutputStream.i(this.iPlaceholder, 255);
    }
}
