/*
 * Carries one release-code string through JceStruct's readFrom and writeTo, both under tag 0, so
 * the two methods must keep the same tag number.
 */
package pririvia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReleaseUgReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strReleaseCode;

    public ReleaseUgReq() {
        this.strReleaseCode = "";
    }

    public ReleaseUgReq(String strReleaseCode) {
        this.strReleaseCode = strReleaseCode;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strReleaseCode = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strReleaseCode = this.strReleaseCode;
        // A null code writes nothing for tag 0; the no-argument constructor starts it as an empty
        // string rather than null.
        if (strReleaseCode != null) {
            jceOutputStream.m(strReleaseCode, 0);
        }
    }
}
