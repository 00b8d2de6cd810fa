/*
 * Holds five public fields that readFrom and writeTo pair with tags 0 to 4 in the same order, so a
 * tag changed on one side alone would mismatch the other. The constructors form a chain of
 * arities, each taking one more leading field.
 */
package sollanex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 获取验证码请求包
 */
public class GetCodeReq extends JceStruct {

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.need_send_msg = jceInputStream.j(this.need_send_msg, 0, false);
        this.uid = jceInputStream.f(this.uid, 1, false);
        // content and url are read without passing the current value, unlike the other three
        // fields.
        this.content = jceInputStream.y(2, false);
        this.url = jceInputStream.y(3, false);
        this.msgtype = jceInputStream.e(this.msgtype, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.need_send_msg, 0);

        // 用户的uid
        jceOutputStream.j(this.uid, 1);

        // content and url are written only when non-null, so a null string drops its tag from the
        // output, while need_send_msg, uid and msgtype are always written.
        String str = this.content;
        if (str != null) {
            jceOutputStream.m(str, 2);
        }

        String str2 = this.url;
        if (str2 != null) {
            jceOutputStream.m(str2, 3);
        }

        jceOutputStream.i(this.msgtype, 4);
    }

    /**
     * The only constructor that sets need_send_msg true without an argument; the other defaults
     * are uid 0, empty strings and msgtype 0.
     */
    public GetCodeReq() {
        this.need_send_msg = true;
        this.uid = 0L;
        this.content = "";
        this.url = "";
        this.msgtype = 0;
    }

    /**
     * Each longer constructor takes the leading fields from its arguments and gives the rest the
     * no-arg defaults.
     */
    public GetCodeReq(boolean z) {
        this.uid = 0L;
        this.content = "";
        this.url = "";
        this.msgtype = 0;
        this.need_send_msg = z;
    }

    public GetCodeReq(boolean z, long j2) {
        this.content = "";
        this.url = "";
        this.msgtype = 0;
        this.need_send_msg = z;
        this.uid = j2;
    }

    public GetCodeReq(boolean z, long j2, String str) {
        this.url = "";
        this.msgtype = 0;
        this.need_send_msg = z;
        this.uid = j2;
        this.content = str;
    }

    public GetCodeReq(boolean z, long j2, String str, String str2) {
        this.msgtype = 0;
        this.need_send_msg = z;
        this.uid = j2;
        this.content = str;
        this.url = str2;
    }

    public GetCodeReq(boolean z, long j2, String str, String str2, int i2) {
        this.need_send_msg = z;
        this.uid = j2;
        this.content = str;
        this.url = str2;
        this.msgtype = i2;
    }

    private static final long serialVersionUID = 0L;

    public boolean need_send_msg;
    // 用户的uid
    public long uid;
    public String content;
    public String url;
    public int msgtype;
}
