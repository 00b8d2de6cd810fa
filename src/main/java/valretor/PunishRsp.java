/*
 * Carries one int reply value under tag 0. readFrom hands the reader the current value with that
 * tag, and writeTo always writes it, so both methods need the same tag.
 */
package valretor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 处罚、取消处罚的回复协议
 */
public class PunishRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int rsp_value = 0;

    public PunishRsp() {
    }

    public PunishRsp(int rsp_value) {
        this.rsp_value = rsp_value;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.rsp_value = jceInputStream.e(this.rsp_value, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.rsp_value, 0);
    }
}
