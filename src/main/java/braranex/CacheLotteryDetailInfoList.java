/*
 * Wraps a single list of LotteryDetailInfo as a JceStruct under tag 0. writeTo skips the list when
 * it is null. readFrom replaces the field with what the reader returns for tag 0, passing the
 * static cache list that the static block seeds with one default LotteryDetailInfo.
 */
package braranex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CacheLotteryDetailInfoList extends JceStruct {
    public static ArrayList<LotteryDetailInfo> cache_vctLotteryDetailInfo = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<LotteryDetailInfo> vctLotteryDetailInfo = null;

    static {
        cache_vctLotteryDetailInfo.add(new LotteryDetailInfo());
    }

    public CacheLotteryDetailInfoList() {
    }

    public CacheLotteryDetailInfoList(ArrayList<LotteryDetailInfo> vctLotteryDetailInfo) {
        this.vctLotteryDetailInfo = vctLotteryDetailInfo;
    }

    @Override
    public void writeTo(d_2 _os) {
        if (this.vctLotteryDetailInfo != null) {
            _os.n(this.vctLotteryDetailInfo, 0);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.vctLotteryDetailInfo = (ArrayList) _is.h(cache_vctLotteryDetailInfo, 0, false);
    }
}
