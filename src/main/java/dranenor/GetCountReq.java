/*
 * Request structure carrying a single string key, strKey, which readFrom fills and writeTo emits
 * under the same field number 0.
 */
package dranenor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetCountReq extends JceStruct {

    public String strKey = "";

    private static final long serialVersionUID = 0;

    public GetCountReq() {

    }

    public GetCountReq(String strKey) {
        this.strKey = strKey;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strKey = _is.y(0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // A null key is skipped, so the output then has no field 0; the default empty string is
        // still written.
        if (null != this.strKey) {
            _os.m(this.strKey, 0);
        }
    }
}
