/*
 * Response to the label request, carrying an int code under tag 0 and a message string under tag
 * 1.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 设置用户连麦标签响应
public final class NameMikeLabelRsp extends JceStruct {
    // 返回码
    public int iErrCode = 0;

    // 返回信息
    public String strErrMsg = "";

    public NameMikeLabelRsp() {
    }

    public NameMikeLabelRsp(int iErrCode, String strErrMsg) {
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.iErrCode = _is.e(this.iErrCode, 0, false);
        this.strErrMsg = _is.y(1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // The code is always written, even at 0; the message is written only when non-null.
        _os.i(this.iErrCode, 0);
        if (null != this.strErrMsg) {
            _os.m(this.strErrMsg, 1);
        }
    }
}
