/*
 * Request body carrying one long, uUid, under JCE tag 0; writeTo and readFrom use the same tag, so
 * what one side writes the other reads back.
 */
package calroro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取拼手气红点的上行
 */
public class GetLuckyBallRedDotReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid;

    public GetLuckyBallRedDotReq() {
        this.uUid = 0L;
    }

    public GetLuckyBallRedDotReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed as the default, so a stream without tag 0 leaves uUid
        // unchanged (0 after the no-argument constructor).
        this.uUid = jceInputStream.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
    }

}
