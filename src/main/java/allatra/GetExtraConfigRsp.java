/*
 * Mirrors the request with one int, wx_show_without_install, read and written under number 0.
 * readFrom hands the reader the field's present value, which is 0 unless the one-argument
 * constructor set it.
 */
package allatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetExtraConfigRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int wx_show_without_install = 0;

    public GetExtraConfigRsp() {

    }

    public GetExtraConfigRsp(int wx_show_without_install) {
        this.wx_show_without_install = wx_show_without_install;
    }

    @Override
    public void readFrom(c_2 _ois_) {
        wx_show_without_install = _ois_.e(wx_show_without_install, 0, false);
    }

    @Override
    public void writeTo(d_2 _oos_) {
        _oos_.i(wx_show_without_install, 0);
    }
}
