/*
 * Holds a status Code at tag 0, required on read, and an optional Msg at tag 1 that writeTo leaves
 * out when it is null. GetShareDataRsp and GetUgcDataRsp carry it as their required tag 0 field.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Result extends JceStruct {
    private static final long serialVersionUID = 0;
    public int Code = 0;
    public String Msg = "";

    public Result() {
    }

    public Result(int Code) {
        this.Code = Code;
    }

    public Result(int Code, String Msg) {
        this.Code = Code;
        this.Msg = Msg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.Code = jceInputStream.read(this.Code, 0, true);
        this.Msg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.Code, 0);
        String str = this.Msg;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
    }
}
