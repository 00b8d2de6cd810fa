/*
 * Wraps a single long, uPlaceHold, as the whole live switch list request. It is read and written
 * under tag 255 rather than tag 0, and the value is always written, 0 by default.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 直播切换列表请求
 *
 */
public class GetLiveSwitchListReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uPlaceHold; /* !<占位 */


    public GetLiveSwitchListReq() {
        this.uPlaceHold = 0;
    }
    public GetLiveSwitchListReq(long uPlaceHold) {
        this.uPlaceHold = uPlaceHold;
    }
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uPlaceHold = jceInputStream.f(uPlaceHold, 255, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uPlaceHold, 255);
    }
}
