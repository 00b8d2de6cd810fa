/*
 * Response for the streamer ranking red-dot check: whether to show the dot, a timestamp and the
 * uid of the top-ranked streamer. These are read and written under numbers 0, 1 and 2, and each
 * constructor sets a leading prefix of them in declaration order.
 */
package dranotro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 判断主播榜单红点展示
 */
public class GetStreamerRankingReddotRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    // 是否需要展示红点
    public boolean bNeedDisplayReddot = false;
    // 时间戳
    public long uTime = 0;
    // 冠军的uid
    public long uTop1Uid = 0;

    public GetStreamerRankingReddotRsp() {
	
    }

    public GetStreamerRankingReddotRsp(boolean bNeedDisplayReddot) {
        this.bNeedDisplayReddot = bNeedDisplayReddot;
    }

    public GetStreamerRankingReddotRsp(boolean bNeedDisplayReddot, long uTime) {
        this.bNeedDisplayReddot = bNeedDisplayReddot;
        this.uTime = uTime;
    }

    public GetStreamerRankingReddotRsp(boolean bNeedDisplayReddot, long uTime, long uTop1Uid) {
        this.bNeedDisplayReddot = bNeedDisplayReddot;
        this.uTime = uTime;
        this.uTop1Uid = uTop1Uid;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.bNeedDisplayReddot = inputStream.j(this.bNeedDisplayReddot, 0, false);
        this.uTime = inputStream.f(this.uTime, 1, false);
        this.uTop1Uid = inputStream.f(this.uTop1Uid, 2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // All three fields are primitives and are always written, so default values of false and
        // zero are sent rather than left out.
        outputStream.q(this.bNeedDisplayReddot, 0);
        outputStream.j(this.uTime, 1);
        outputStream.j(this.uTop1Uid, 2);
    }
}
