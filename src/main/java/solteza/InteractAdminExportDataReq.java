/*
 * Asks for a data export as a JCE struct: an export type code under tag 0, a prepared JSON request
 * under tag 1, the exporting user under tag 2 and a language code under tag 3.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class InteractAdminExportDataReq extends JceStruct
{
    public static int cache_emExportType = 0;
    public static int cache_emLanguageType = 0;

    public int emExportType = 0;// 导出文件类型
    public String strReqJson = "";// 拼接完成的json
    public String strExportUser = "";// 导出人
    public int emLanguageType = 0;// 语言类型

    public InteractAdminExportDataReq() {
    }

    public InteractAdminExportDataReq(int emExportType, String strReqJson, String strExportUser, int emLanguageType) {
        this.emExportType = emExportType;
        this.strReqJson = strReqJson;
        this.strExportUser = strExportUser;
        this.emLanguageType = emLanguageType;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // An absent tag keeps the field's current value, so an empty stream read into a fresh
        // object gives export type 0 and language 0.
        this.emExportType = inputStream.read(this.emExportType, 0, false);
        this.strReqJson = inputStream.readString(1, false);
        this.strExportUser = inputStream.readString(2, false);
        this.emLanguageType = inputStream.read(this.emLanguageType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // The two int codes are always written; the two strings are written only when non-null.
        outputStream.write(this.emExportType, 0);
        if (this.strReqJson != null) {
            outputStream.write(this.strReqJson, 1);
        }

        if (this.strExportUser != null) {
            outputStream.write(this.strExportUser, 2);
        }

        outputStream.write(this.emLanguageType, 3);
    }
}
