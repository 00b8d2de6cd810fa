/*
 * Wraps a list of LotteryEarnAward as a JceStruct under tag 0. writeTo skips the list when it is
 * null. readFrom replaces the field with what the reader returns for tag 0, given the static cache
 * list seeded with one default LotteryEarnAward.
 */
package quavora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import welmelor.LotteryEarnAward;

public class OpenGiftRsp extends JceStruct {
    public static ArrayList<LotteryEarnAward> cache_vctLotteryEarnAward = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<LotteryEarnAward> vctLotteryEarnAward = null;

    static {
        cache_vctLotteryEarnAward.add(new LotteryEarnAward());
    }

    public OpenGiftRsp() {
    }

    public OpenGiftRsp(ArrayList<LotteryEarnAward> vctLotteryEarnAward) {
        this.vctLotteryEarnAward = vctLotteryEarnAward;
    }

    @Override
    public void writeTo(d_2 _os) {
        if (this.vctLotteryEarnAward != null) {
            _os.n(this.vctLotteryEarnAward, 0);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.vctLotteryEarnAward = (ArrayList) _is.h(cache_vctLotteryEarnAward, 0, false);
    }
}
