/*
 * Names a mike by id at tag 0 and an app id as a long at tag 1; readFrom and writeTo must keep
 * these tags in step.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class HandleMikeCallbackReq extends JceStruct {
    public String strMikeId;
    public long uAppId;

    public HandleMikeCallbackReq() {
        this.strMikeId = "";
        this.uAppId = 0L;
    }

    public HandleMikeCallbackReq(String strMikeId, long uAppId) {
        this.strMikeId = strMikeId;
        this.uAppId = uAppId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strMikeId = jceInputStream.y(0, false);
        this.uAppId = jceInputStream.f(this.uAppId, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strMikeId;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        // uAppId is always written, even as 0; only a null strMikeId is left out.
        jceOutputStream.j(this.uAppId, 1);
    }

}
