/*
 * Carries a single strComboId at tag 0 for ending a gift combo. readFrom overwrites it, and
 * writeTo emits it unless it has been set to null.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class EndGiftComboReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strComboId = "";

    public EndGiftComboReq() {
    }

    public EndGiftComboReq(String strComboId) {
        this.strComboId = strComboId;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.strComboId = _os.y(0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (this.strComboId != null) {
            _os.m(this.strComboId, 0);
        }
    }
}
