/*
 * Carries a list of Integer ids at JCE tag 0 and the long uUpdateTs at tag 1, with readFrom and
 * writeTo using the same tags.
 */
package obdezo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LotteryActivityList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<Integer> vctActIds = null;
    public long uUpdateTs = 0L;

    public LotteryActivityList() {
    }

    public LotteryActivityList(ArrayList<Integer> vctActIds) {
        this.vctActIds = vctActIds;
    }

    public LotteryActivityList(ArrayList<Integer> vctActIds, long uUpdateTs) {
        this.vctActIds = vctActIds;
        this.uUpdateTs = uUpdateTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_vctActIds acts as the type prototype for the list, and the cast turns the reader's
        // Object result back into a list.
        this.vctActIds = (ArrayList) jceInputStream.read(cache_vctActIds, 0, false);
        this.uUpdateTs = jceInputStream.read(this.uUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is left out entirely, while uUpdateTs is always written, so even an
        // otherwise empty message still carries tag 1.
        if (this.vctActIds != null) {
            jceOutputStream.write(this.vctActIds, 0);
        }

        jceOutputStream.write(this.uUpdateTs, 1);
    }

    public static ArrayList<Integer> cache_vctActIds = new ArrayList();

    static {
        Integer actId = 0;
        cache_vctActIds.add(actId);
    }
}
