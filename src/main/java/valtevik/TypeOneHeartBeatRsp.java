/*
 * Carries a result code and a message at indices 0 and 1, which default to 0 and an empty string.
 * writeTo always writes the int but omits a null message. readFrom passes the current code into
 * its read call and assigns the string read at index 1.
 */
package valtevik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;
import o7.e;

public class TypeOneHeartBeatRsp extends JceStruct {
    public int ret;
    public String msg;

    public TypeOneHeartBeatRsp() {
        this.ret = 0;
        this.msg = "";
    }

    public TypeOneHeartBeatRsp(int i, String str) {
        this.ret = i;
        this.msg = str;
    }

    @Override // com.qq.taf.jce.JceStruct
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TypeOneHeartBeatRsp)) {
            return false;
        }
        TypeOneHeartBeatRsp typeOneHeartBeatRsp = (TypeOneHeartBeatRsp) obj;
        // Both the code and the message must match through the helper calls, and the && stops at
        // the first mismatch, so msg is not compared when ret differs.
        return e.d(this.ret, typeOneHeartBeatRsp.ret) && e.f(this.msg, typeOneHeartBeatRsp.msg);
    }

    public String getMsg() {
        return this.msg;
    }

    public int getRet() {
        return this.ret;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.ret = jceInputStream.e(this.ret, 0, false);
        this.msg = jceInputStream.y(1, false);
    }

    public void setMsg(String str) {
        this.msg = str;
    }

    public void setRet(int i) {
        this.ret = i;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.ret, 0);
        String str = this.msg;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
    }
}
