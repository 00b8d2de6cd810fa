/*
 * Holds the reply to an admin request as a JCE struct, with an error string under tag 0 and a JSON
 * result under tag 1.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AdminCommonRsp extends JceStruct
{
    public String strErr = "";// 错误码
    public String strRspJson = "";// 返回结果json

    public AdminCommonRsp() {
    }

    public AdminCommonRsp(String strErr, String strRspJson) {
        this.strErr = strErr;
        this.strRspJson = strRspJson;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strErr = inputStream.readString(0, false);
        this.strRspJson = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null string is skipped rather than written, so its tag is absent from the output.
        if (this.strErr != null) {
            outputStream.write(this.strErr, 0);
        }

        if (this.strRspJson != null) {
            outputStream.write(this.strRspJson, 1);
        }

    }
}
