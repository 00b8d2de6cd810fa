/*
 * Pairs a text string with a logo string as a JceStruct under tags 0 and 1. writeTo leaves out
 * either string when it is null, and readFrom assigns both from the calls' results.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PrivilegeInfo extends JceStruct {

    public String strText = "";

    public String strLogo = "";

    public PrivilegeInfo() {
        strText = "";
        strLogo = "";
    }

    public PrivilegeInfo(String strText,String strLogo) {
        this.strText = strText;
        this.strLogo = strLogo;
    }

    @Override
    public void readFrom(c_2 _os) {
        strText = _os.y(0,false);
        strLogo = _os.y(1,false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (strText != null) {
            _os.m(strText,0);
        }
        if (strLogo != null) {
            _os.m(strLogo,1);
        }
    }

}
