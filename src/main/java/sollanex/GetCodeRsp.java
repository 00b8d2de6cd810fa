/*
 * Reply struct with two string fields at tags 0 and 1. readFrom and writeTo use the same tags, and
 * writeTo skips either field when it is null.
 */
package sollanex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 业务应答信息
 */
public class GetCodeRsp extends JceStruct {

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.validate_code = jceInputStream.y(0, false);
        this.content = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.validate_code;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        String str2 = this.content;
        if (str2 != null) {
            jceOutputStream.m(str2, 1);
        }
    }

    /**
     * Both fields start empty rather than null, so a default-built reply writes both tags.
     */
    public GetCodeRsp() {
        this.validate_code = "";
        this.content = "";
    }

    public GetCodeRsp(String str) {
        this.content = "";
        this.validate_code = str;
    }

    public GetCodeRsp(String str, String str2) {
        this.validate_code = str;
        this.content = str2;
    }

    private static final long serialVersionUID = 0L;

    // 验证码
    public String validate_code;
    public String content;
}
