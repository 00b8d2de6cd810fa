/*
 * Ties a user ID, an anchor ID and a platform to a boolean flag, at tags 0 to 3. Every field is
 * primitive, so writeTo always emits all four tags and has no null branch.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 灰度数据
 */
public final class InteractiveRankGrayInfo extends JceStruct {

    public long lUId = 0;    // 用户id
    public long lAnchorId = 0;    // 主播id
    public long uPlat = 0;    // 平台
    public boolean isGray = false;    // 是否灰度用户

    public InteractiveRankGrayInfo() {
    }

    public InteractiveRankGrayInfo(long lUId, long lAnchorId, long uPlat, boolean isGray) {
        this.lUId = lUId;
        this.lAnchorId = lAnchorId;
        this.uPlat = uPlat;
        this.isGray = isGray;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUId = jceInputStream.f(this.lUId, 0, false);
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 1, false);
        this.uPlat = jceInputStream.f(this.uPlat, 2, false);
        // Tag 3 is the only boolean here; its current value is passed along, so a fresh object
        // passes false.
        this.isGray = jceInputStream.j(this.isGray, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.lUId, 0);
        jceOutputStream.j(this.lAnchorId, 1);
        jceOutputStream.j(this.uPlat, 2);
        jceOutputStream.q(this.isGray, 3);
    }
}
