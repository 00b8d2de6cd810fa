/*
 * Response carrying one int processing result under tag 0, which is always written and read with
 * that tag.
 */
package obnevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 调用者接收的返回消息
 */
public class EventConsumerRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Stays 0 when the no-argument constructor is used.
     */
    public int iResult = 0;//处理结果

    public EventConsumerRsp() {

    }

    public EventConsumerRsp(int iResult) {
        this.iResult = iResult;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        iResult = jceInputStream.e(iResult, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(iResult, 0);
    }


}
