/*
 * Holds a tagged response record for the JCE wire format: a count, a list of LotteryItem records,
 * a long, a status int and a message under tags 0 to 4. Every constructor resets each field and
 * then sets a leading run of them in tag order. writeTo skips a null list or message, and readFrom
 * reads the same tags back, taking the list's element type from the one-element cache_pools
 * template.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryTaskLotteryRsp extends JceStruct {
    /**
     * Filled once by the static block and shared by all instances; readFrom passes it to readList
     * as the element template.
     */
    public static ArrayList<LotteryItem> cache_pools = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public long isGetAward;
    /**
     * Stays null unless a constructor or readFrom sets it, and while null, tag 1 is left out of
     * the output.
     */
    public ArrayList<LotteryItem> pools;
    public int ret;
    public String msg;
    public int total;

    // Template element that tells the reader which item type the list holds.
    static {
        cache_pools.add(new LotteryItem());
    }

    public QueryTaskLotteryRsp() {
        this.total = 0;
        this.pools = null;
        this.isGetAward = 0;
        this.ret = 0;
        this.msg = "";
    }

    public QueryTaskLotteryRsp(int total2) {
        this.total = 0;
        this.pools = null;
        this.isGetAward = 0;
        this.ret = 0;
        this.msg = "";
        this.total = total2;
    }

    public QueryTaskLotteryRsp(int total2, ArrayList<LotteryItem> pools2) {
        this.total = 0;
        this.pools = null;
        this.isGetAward = 0;
        this.ret = 0;
        this.msg = "";
        this.total = total2;
        this.pools = pools2;
    }

    /**
     * isGetAward takes a long, matching the writeLong and readLong calls at tag 2.
     */
    public QueryTaskLotteryRsp(int total2, ArrayList<LotteryItem> pools2, long isGetAward2) {
        this.total = 0;
        this.pools = null;
        this.isGetAward = 0;
        this.ret = 0;
        this.msg = "";
        this.total = total2;
        this.pools = pools2;
        this.isGetAward = isGetAward2;
    }

    public QueryTaskLotteryRsp(int total2, ArrayList<LotteryItem> pools2, long isGetAward2, int ret2) {
        this.total = 0;
        this.pools = null;
        this.isGetAward = 0;
        this.ret = 0;
        this.msg = "";
        this.total = total2;
        this.pools = pools2;
        this.isGetAward = isGetAward2;
        this.ret = ret2;
    }

    public QueryTaskLotteryRsp(int total2, ArrayList<LotteryItem> pools2, long isGetAward2, int ret2, String msg2) {
        this.total = 0;
        this.pools = null;
        this.isGetAward = 0;
        this.ret = 0;
        this.msg = "";
        this.total = total2;
        this.pools = pools2;
        this.isGetAward = isGetAward2;
        this.ret = ret2;
        this.msg = msg2;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.writeInt(this.total, 0);
        if (this.pools != null) {
            _os.writeList(this.pools, 1);
        }
        _os.writeLong(this.isGetAward, 2);
        // ret sits at tag 3 here, one higher than in LotteryRsp, because the long at tag 2 comes
        // first; a ret of 5 goes out as an int under tag 3.
        _os.writeInt(this.ret, 3);
        if (this.msg != null) {
            _os.writeString(this.msg, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.total = _is.readInt(this.total, 0, false);
        // The raw cast drops the LotteryItem element type that the reader took from cache_pools.
        this.pools = (ArrayList) _is.readList(cache_pools, 1, false);
        // Read as a long to match writeLong at tag 2; a missing tag keeps the current value.
        this.isGetAward = _is.readLong(this.isGetAward, 2, false);
        this.ret = _is.readInt(this.ret, 3, false);
        this.msg = _is.readString(4, false);
    }
}
