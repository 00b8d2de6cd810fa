/*
 * Wraps one list of LotteryEarnAward records as a JCE struct with the list at tag 0, so the list
 * can be encoded and decoded with the JCE streams. A null list is simply left out on write.
 */
package belredex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import welmelor.LotteryEarnAward;

public class DbLotteryEarnAwardList extends JceStruct
{
    /**
     * Template list whose single placeholder element tells the JCE reader which element type to
     * decode. It is shared by all instances.
     */
    public static ArrayList<LotteryEarnAward> cache_vctLotteryEarnAward;
    private static final long serialVersionUID = 0L;
    public ArrayList<LotteryEarnAward> vctLotteryEarnAward;

    static {
        cache_vctLotteryEarnAward = new ArrayList<>();
        LotteryEarnAward award = new LotteryEarnAward();
        cache_vctLotteryEarnAward.add(award);
    }

    public DbLotteryEarnAwardList() {
        this.vctLotteryEarnAward = null;
    }

    public DbLotteryEarnAwardList(ArrayList<LotteryEarnAward> vctLotteryEarnAward) {
        this.vctLotteryEarnAward = vctLotteryEarnAward;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        vctLotteryEarnAward = (ArrayList<LotteryEarnAward>) inputStream.read(cache_vctLotteryEarnAward, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (vctLotteryEarnAward != null) {
            outputStream.write(vctLotteryEarnAward, 0);
        }
    }
}
