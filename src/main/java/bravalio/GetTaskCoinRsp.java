/*
 * Response with two longs, uCoinNum under tag 0 and uUserCoinNum under tag 1, both defaulting to 0
 * and always written.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetTaskCoinRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uCoinNum;
    public long uUserCoinNum;

    public GetTaskCoinRsp() {
        this.uCoinNum = 0L;
        this.uUserCoinNum = 0L;
    }

    public GetTaskCoinRsp(long uCoinNum) {
        this.uUserCoinNum = 0L;
        this.uCoinNum = uCoinNum;
    }

    public GetTaskCoinRsp(long uCoinNum, long uUserCoinNum) {
        this.uCoinNum = uCoinNum;
        this.uUserCoinNum = uUserCoinNum;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Each read passes the field's present value along with its tag and false, and the two
        // assignments happen in tag order.
        this.uCoinNum = inputStream.f(this.uCoinNum, 0, false);
        this.uUserCoinNum = inputStream.f(this.uUserCoinNum, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uCoinNum, 0);
        outputStream.j(this.uUserCoinNum, 1);
    }
}
