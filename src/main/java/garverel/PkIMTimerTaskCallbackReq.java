/*
 * Carries one PK ID string under tag 0. It starts empty and is written only when non-null, so an
 * instance built with null writes no tag at all.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

//IM定时任务回调请求
public final class PkIMTimerTaskCallbackReq extends JceStruct {

    public java.lang.String strPkId;

    public PkIMTimerTaskCallbackReq() {
        strPkId = "";
    }

    public PkIMTimerTaskCallbackReq(java.lang.String strPkId) {
        this.strPkId = strPkId;
    }

    @Override
    public void readFrom(c_2 _os) {
        strPkId = _os.y(0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != strPkId) {
            _os.m(strPkId, 0);
        }
    }
}
