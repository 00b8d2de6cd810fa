/*
 * Carries one int, wx_is_install, under number 0 in both readFrom and writeTo. readFrom passes the
 * field's current value along with 0 and false, then stores whatever comes back.
 */
package allatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetExtraConfigReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int wx_is_install = 0;

    public GetExtraConfigReq() {

    }

    public GetExtraConfigReq(int wx_is_install) {
        this.wx_is_install = wx_is_install;
    }

    @Override
    public void readFrom(c_2 _ois_) {
        wx_is_install = _ois_.e(wx_is_install, 0, false);
    }

    @Override
    public void writeTo(d_2 _oos_) {
        _oos_.i(wx_is_install, 0);
    }
}
