/*
 * Holds a user's cached list of dial-lottery vouchers and a cache timestamp, and converts them to
 * and from the tagged JCE binary form. writeTo writes tag 0 only when the list is non-null and
 * always writes tag 1. readFrom reads the same two tags, passing the static one-element sample
 * list so the stream knows what element type tag 0 contains.
 */
package fenrelin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import priberia.DialLotteryVoucher;

public class CacheUserDialLotteryVoucher extends JceStruct {

    private static final long serialVersionUID = 0;

    //用户拥有的连麦点歌抽抽乐抽奖券信息
    public ArrayList<DialLotteryVoucher> vctDialLotteryVoucher = null;
    //缓存时间戳
    public long uTimestamp = 0;

    public CacheUserDialLotteryVoucher() {

    }

    public CacheUserDialLotteryVoucher(ArrayList<DialLotteryVoucher> vctDialLotteryVoucher) {
        this.vctDialLotteryVoucher = vctDialLotteryVoucher;
    }

    public CacheUserDialLotteryVoucher(ArrayList<DialLotteryVoucher> vctDialLotteryVoucher, long uTimestamp) {
        this.vctDialLotteryVoucher = vctDialLotteryVoucher;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Tag 0 is optional. The static sample list is passed instead of the field, so decoding
        // still works when the field is still null.
        this.vctDialLotteryVoucher = (ArrayList<DialLotteryVoucher>) is.read(CacheUserDialLotteryVoucher.cache_vctDialLotteryVoucher, 0, false);
        this.uTimestamp = is.read(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.vctDialLotteryVoucher) {
            os.write(this.vctDialLotteryVoucher, 0);
        }
        os.write(this.uTimestamp, 1);
    }

    public static ArrayList<DialLotteryVoucher> cache_vctDialLotteryVoucher = new ArrayList<>();

    static {
        cache_vctDialLotteryVoucher.add(new DialLotteryVoucher());
    }

}
