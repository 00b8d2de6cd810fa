/*
 * A response with an int eMsgOption and two longs, uExtraMsgOption and uUserFlag, serialized as
 * tags 0, 1 and 2 of a JceStruct. Trailing constructor arguments that are left out default to 0.
 */
package selmevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetMsgOptionRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int eMsgOption;
    public long uExtraMsgOption;
    public long uUserFlag;
    public static int cache_eMsgOption;

    public GetMsgOptionRsp() {
        this.eMsgOption = 0;
        this.uExtraMsgOption = 0L;
        this.uUserFlag = 0L;
    }

    public GetMsgOptionRsp(int eMsgOption) {
        this.uExtraMsgOption = 0L;
        this.uUserFlag = 0L;
        this.eMsgOption = eMsgOption;
    }

    public GetMsgOptionRsp(int eMsgOption, long uExtraMsgOption) {
        this.uUserFlag = 0L;
        this.eMsgOption = eMsgOption;
        this.uExtraMsgOption = uExtraMsgOption;
    }

    public GetMsgOptionRsp(int eMsgOption, long uExtraMsgOption, long uUserFlag) {
        this.eMsgOption = eMsgOption;
        this.uExtraMsgOption = uExtraMsgOption;
        this.uUserFlag = uUserFlag;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // All three reads pass false, yet writeTo writes every tag without any condition.
        // GetOptionsRsp, by contrast, passes true for its first two tags.
        this.eMsgOption = inputStream.e(this.eMsgOption, 0, false);
        this.uExtraMsgOption = inputStream.f(this.uExtraMsgOption, 1, false);
        this.uUserFlag = inputStream.f(this.uUserFlag, 2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.eMsgOption, 0);
        outputStream.j(this.uExtraMsgOption, 1);
        outputStream.j(this.uUserFlag, 2);
    }
}
