/*
 * Carries a single int error code under tag 0; being primitive it is always written, so a default
 * instance writes 0.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

//IM定时任务回调响应
public final class PkIMTimerTaskCallbackRsp extends JceStruct {

    public int iErrCode;

    public PkIMTimerTaskCallbackRsp() {
        iErrCode = 0;
    }

    public PkIMTimerTaskCallbackRsp(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    @Override
    public void readFrom(c_2 _os) {
        iErrCode = _os.e(iErrCode, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(iErrCode, 0);
    }
}
