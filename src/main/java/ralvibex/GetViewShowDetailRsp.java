/*
 * Response wrapping one ViewShow under number 0. writeTo omits it when it is null, and readFrom
 * passes the shared static cache_stViewShow alongside the number.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetViewShowDetailRsp extends JceStruct {

    public ViewShow stViewShow = null;

    public GetViewShowDetailRsp() {

    }

    public GetViewShowDetailRsp(ViewShow stViewShow) {
        this.stViewShow = stViewShow;
    }

    @Override
    public void readFrom(c_2 _os) {
        stViewShow = (ViewShow) _os.g(cache_stViewShow, 0, false);
    }


    @Override
    public void writeTo(d_2 _os) {
        if (null != stViewShow) {
            _os.k(stViewShow, 0);
        }
    }

    private static final long serialVersionUID = 0L;
    /**
     * Created once at class load and shared by every instance's readFrom.
     */
    public static ViewShow cache_stViewShow = new ViewShow();
}
