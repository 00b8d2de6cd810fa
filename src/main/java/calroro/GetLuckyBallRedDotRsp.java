/*
 * Response body wrapping one LuckyBallRedDot under JCE tag 0; readFrom and writeTo both use that
 * tag, and the nested struct serializes its own fields inside it.
 */
package calroro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取拼手气红点的下行
 */
public class GetLuckyBallRedDotRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public LuckyBallRedDot stReddot;

    public GetLuckyBallRedDotRsp() {
        this.stReddot = null;
    }

    public GetLuckyBallRedDotRsp(LuckyBallRedDot stReddot) {
        this.stReddot = stReddot;
    }

    /**
     * Static instance shared by the whole class and handed to the stream when tag 0 is read; the
     * value the stream returns, not this cache, is stored in stReddot.
     */
    public static LuckyBallRedDot cache_stReddot = new LuckyBallRedDot();

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stReddot = (LuckyBallRedDot)jceInputStream.read(cache_stReddot, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        LuckyBallRedDot luckyBallRedDot = this.stReddot;
        // A null stReddot is left out entirely, so no tag 0 is written.
        if (luckyBallRedDot != null) {
            jceOutputStream.write(luckyBallRedDot, 0);
        }
    }

}
