/*
 * Holds an int error code at tag 0 and an error message at tag 1, read and written in the same tag
 * order.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class IncreaseMikeOrderRsp extends JceStruct {
    public int iErrCode;
    public String strErrMsg;

    public IncreaseMikeOrderRsp() {
        this.iErrCode = 0;
        this.strErrMsg = "";
    }

    public IncreaseMikeOrderRsp(int iErrCode, String strErrMsg) {
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
    }

    // 序列化读取方法
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iErrCode = jceInputStream.e(this.iErrCode, 0, false);
        this.strErrMsg = jceInputStream.y(1, false);
    }

    // 序列化写入方法
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The int code always goes out; a null message is dropped rather than written as empty.
        jceOutputStream.i(this.iErrCode, 0);
        String errMsg = this.strErrMsg;
        if (errMsg != null) {
            jceOutputStream.m(errMsg, 1);
        }
    }
}
