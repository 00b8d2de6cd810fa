/*
 * A JceStruct carrying two long counters, uLeftAdAwardTime and uAwardNum, which readFrom and
 * writeTo bind to the same numbers, 0 and 1 in that order.
 */
package mimevo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 获取激励广告任务信息(返回)
 */
public class GetExcitationAdTaskinfoRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uLeftAdAwardTime;   // 剩余广告奖励次数
    public long uAwardNum;          // 奖励数量

    public GetExcitationAdTaskinfoRsp() {
        this.uLeftAdAwardTime = 0L;
        this.uAwardNum = 0L;
    }

    /**
     * The one-argument form leaves uAwardNum at 0, matching the no-argument constructor.
     */
    public GetExcitationAdTaskinfoRsp(long uLeftAdAwardTime) {
        this(uLeftAdAwardTime, 0L);
    }

    public GetExcitationAdTaskinfoRsp(long uLeftAdAwardTime, long uAwardNum) {
        this.uLeftAdAwardTime = uLeftAdAwardTime;
        this.uAwardNum = uAwardNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uLeftAdAwardTime = jceInputStream.f(this.uLeftAdAwardTime, 0, false);
        this.uAwardNum = jceInputStream.f(this.uAwardNum, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(uLeftAdAwardTime, 0);
        jceOutputStream.j(uAwardNum, 1);
    }
}
