/*
 * Wraps one SmsInfo under tag 0, and passes a shared static SmsInfo to the read call.
 */
package torvavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SmsReportReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public SmsInfo info = null;

    public SmsReportReq() {
    }

    public SmsReportReq(SmsInfo info) {
        this.info = info;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.info = (SmsInfo) _is.g(cache_info, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // A null info writes nothing, leaving tag 0 out of the output.
        if (null != this.info) {
            _os.k(this.info, 0);
        }
    }

    /**
     * Created once in the static block and shared by every instance.
     */
    public static SmsInfo cache_info;

    static {
        cache_info = new SmsInfo();
    }

}
