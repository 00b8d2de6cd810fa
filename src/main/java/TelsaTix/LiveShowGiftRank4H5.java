/*
 * Carries a live show's gift totals, its ranking list and a refresh interval through the JCE wire
 * format, under numeric tags 0 to 3. writeTo and readFrom must use the same tag for each field.
 * When a tag is absent, reading falls back to the field's current value, so an unset numeric field
 * stays 0. The static cache_vctRank list holds one empty LiveShowRankItem4H5, which tells the
 * reader what element type to build for the ranking list.
 */
package TelsaTix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 直播礼物榜.
 */
public class LiveShowGiftRank4H5 extends JceStruct {

    /**
     * 收到的星星总数.
     */
    public long uTotalStar = 0L;

    /**
     * 收到的鲜花总数.
     */
    public long uTotalFlower = 0L;

    /**
     * 直播排行榜.
     */
    public ArrayList<LiveShowRankItem4H5> vctRank = null;

    /**
     * 榜单刷新间隔.
     */
    public long uInterval = 0L;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(uTotalStar, 0);
        jceOutputStream.write(uTotalFlower, 1);
        // A null list is skipped, so tag 2 is absent from the output, and the optional read on the
        // other side tolerates that.
        if (null != this.vctRank) {
            jceOutputStream.write(vctRank, 2);
        }
        jceOutputStream.write(uInterval, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uTotalStar = jceInputStream.read(uTotalStar, 0, false);
        this.uTotalFlower = jceInputStream.read(uTotalFlower, 1, false);
        // The cast is unchecked; the element type comes from the sample entry in cache_vctRank.
        this.vctRank = (ArrayList<LiveShowRankItem4H5>) jceInputStream.read(cache_vctRank, 2, false);
        this.uInterval = jceInputStream.read(uInterval, 3, false);
    }

    private static final long serialVersionUID = 0L;

    public LiveShowGiftRank4H5() {

    }

    public LiveShowGiftRank4H5(final long uTotalStar) {
        this.uTotalStar = uTotalStar;
    }

    public LiveShowGiftRank4H5(final long uTotalStar, final long uTotalFlower) {
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
    }

    public LiveShowGiftRank4H5(final long uTotalStar, final long uTotalFlower, final ArrayList<LiveShowRankItem4H5> vctRank) {
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.vctRank = vctRank;
    }

    public LiveShowGiftRank4H5(final long uTotalStar, final long uTotalFlower, final ArrayList<LiveShowRankItem4H5> vctRank, final long uInterval) {
        this.uTotalStar = uTotalStar;
        this.uTotalFlower = uTotalFlower;
        this.vctRank = vctRank;
        this.uInterval = uInterval;
    }

    /**
     * Shared by every instance and filled once in the static block below. It is passed to read
     * only as a type sample for tag 2.
     */
    public static ArrayList<LiveShowRankItem4H5> cache_vctRank;

    static {
        cache_vctRank = new ArrayList<>();
        LiveShowRankItem4H5 item = new LiveShowRankItem4H5();
        cache_vctRank.add(item);
    }
}
