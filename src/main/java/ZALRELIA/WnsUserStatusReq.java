/*
 * Holds a request serialized through JceStruct, with a sequence number, a long user number, an app
 * id and a gdid string, under tags 0 to 3. The constructors fill any unspecified field with zero
 * or an empty string.
 */
package ZALRELIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 查询用户的在线信息请求
public class WnsUserStatusReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int Seq;
    public long Uin;
    public int Appid;
    public String gdid;

    public WnsUserStatusReq() {
        this.Seq = 0;
        this.Uin = 0L;
        this.Appid = 0;
        this.gdid = "";
    }

    public WnsUserStatusReq(int Seq) {
        this.Uin = 0L;
        this.Appid = 0;
        this.gdid = "";
        this.Seq = Seq;
    }

    public WnsUserStatusReq(int Seq, long Uin) {
        this.Appid = 0;
        this.gdid = "";
        this.Seq = Seq;
        this.Uin = Uin;
    }

    public WnsUserStatusReq(int Seq, long Uin, int Appid) {
        this.gdid = "";
        this.Seq = Seq;
        this.Uin = Uin;
        this.Appid = Appid;
    }

    public WnsUserStatusReq(int Seq, long Uin, int Appid, String gdid) {
        this.Seq = Seq;
        this.Uin = Uin;
        this.Appid = Appid;
        this.gdid = gdid;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Seq, Uin and Appid are read with the flag set to true and gdid with false. This matches
        // writeTo, which always writes the first three but writes gdid only when it is non-null.
        this.Seq = inputStream.e(this.Seq, 0, true);
        // Uin is a long, so it uses a different read call from the int fields.
        this.Uin = inputStream.f(this.Uin, 1, true);
        this.Appid = inputStream.e(this.Appid, 2, true);
        this.gdid = inputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.Seq, 0);
        outputStream.j(this.Uin, 1);
        outputStream.i(this.Appid, 2);
        if(null != this.gdid) {
            outputStream.m(this.gdid, 3);
        }
    }
}
