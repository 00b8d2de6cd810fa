/*
 * Carries an admin request as a JCE struct: a source platform id, a command string, a JSON request
 * body and a language code, written under tags 0 to 3 and read back under the same tags.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AdminCommonReq extends JceStruct
{
    public static int cache_emLanguageType = 0;

    public long uSourcePlat = 0L;// 来源平台，来源渠道
    public String strCmd = "";// 操作类型
    public String strReqJson = "";// 请求json
    public int emLanguageType = 0;// 中简体、英语

    public AdminCommonReq() {
    }

    public AdminCommonReq(long uSourcePlat, String strCmd, String strReqJson, int emLanguageType) {
        this.uSourcePlat = uSourcePlat;
        this.strCmd = strCmd;
        this.strReqJson = strReqJson;
        this.emLanguageType = emLanguageType;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each read passes the current field value, so a tag missing from the stream leaves that
        // field as it was; the tags here must stay in step with writeTo.
        this.uSourcePlat = inputStream.read(this.uSourcePlat, 0, false);
        this.strCmd = inputStream.readString(1, false);
        this.strReqJson = inputStream.readString(2, false);
        this.emLanguageType = inputStream.read(this.emLanguageType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uSourcePlat, 0);
        if (this.strCmd != null) {
            outputStream.write(this.strCmd, 1);
        }

        if (this.strReqJson != null) {
            outputStream.write(this.strReqJson, 2);
        }

        outputStream.write(this.emLanguageType, 3);
    }
}
