/*
 * Ranking response carrying a passback, an int more-pages flag, a ranking detail struct and a
 * refresh interval on JCE tags 0 to 3. readFrom decodes the detail through a shared template.
 * writeTo omits the passback and detail when null but always writes the two numbers.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import welrivik.InteractGiftRankDetail;

public final class GetSimpleGiftRankRsp extends JceStruct {
    /**
     * Template instance passed to read so that tag 2 decodes as an InteractGiftRankDetail.
     */
    public static InteractGiftRankDetail cache_stInteractGiftRankDetail = new InteractGiftRankDetail();
    public String strPassBack;                             // 透传字段
    public int iHasMore;                                   // 是否还有更多
    public InteractGiftRankDetail stInteractGiftRankDetail;// 排行榜的详情
    public long uInterval;                                 // 刷新间隔

    public GetSimpleGiftRankRsp() {
        this.strPassBack = "";
        this.iHasMore = 0;
        this.stInteractGiftRankDetail = null;
        this.uInterval = 0L;

    }

    public GetSimpleGiftRankRsp(String strPassBack, int iHasMore, InteractGiftRankDetail stInteractGiftRankDetail, long uInterval) {
        this.strPassBack = strPassBack;
        this.iHasMore = iHasMore;
        this.stInteractGiftRankDetail = stInteractGiftRankDetail;
        this.uInterval = uInterval;
    }
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPassBack = jceInputStream.readString(0, false);
        this.iHasMore = jceInputStream.read(this.iHasMore, 1, false);
        this.stInteractGiftRankDetail = (InteractGiftRankDetail) jceInputStream.read(cache_stInteractGiftRankDetail, 2, false);
        // Passing uInterval as the fallback leaves 0 on a fresh instance when tag 3 is absent.
        this.uInterval = jceInputStream.read(this.uInterval, 3, false);

    }
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.write(strPassBack, 0);
        }
        // iHasMore goes out even when 0, so a reader always sees tag 1.
        jceOutputStream.write(this.iHasMore, 1);
        InteractGiftRankDetail stInteractGiftRankDetail = this.stInteractGiftRankDetail;
        if (stInteractGiftRankDetail != null) {
            jceOutputStream.write(stInteractGiftRankDetail, 2);
        }
        jceOutputStream.write(this.uInterval, 3);
    }
}
