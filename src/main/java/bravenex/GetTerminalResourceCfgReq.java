/*
 * Carries one string, strOpenUdid, at tag 0; readFrom assigns whatever the tag-0 string read
 * returns, and writeTo leaves the tag out entirely when the field is null.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetTerminalResourceCfgReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strOpenUdid = "";

    public GetTerminalResourceCfgReq() {
    }

    public GetTerminalResourceCfgReq(String str) {
        this.strOpenUdid = str;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strOpenUdid = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strOpenUdid;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
    }
}
