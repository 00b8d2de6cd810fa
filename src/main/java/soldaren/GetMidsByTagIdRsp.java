/*
 * Returns one page of mid strings for a tag, plus a flag saying whether more pages follow and the
 * page number, under JCE tags 0, 1 and 2. The list is encoded only when non-null, while the flag
 * and number are always encoded. Decoding reads the tags in the same order and uses a static
 * one-element string list to learn the element type.
 */
package soldaren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetMidsByTagIdRsp  extends JceStruct {

    public static ArrayList<String> cache_vctMids = new ArrayList<>();

    private static final long serialVersionUID = 0L;

    public ArrayList<String> vctMids = null;
    /**
     * Starts true, so a freshly created response decoded without tag 1 reports that more pages
     * remain.
     */
    public boolean bHasMore = true;
    public long uPageNum = 0L;

    static {
        cache_vctMids.add("");
    }

    public GetMidsByTagIdRsp() {

    }

    public GetMidsByTagIdRsp(ArrayList<String> vctMids) {
        this.vctMids = vctMids;
    }

    public GetMidsByTagIdRsp(ArrayList<String> vctMids, boolean bHasMore) {
        this.vctMids = vctMids;
        this.bHasMore = bHasMore;
    }

    public GetMidsByTagIdRsp(ArrayList<String> vctMids, boolean bHasMore, long uPageNum) {
        this.vctMids = vctMids;
        this.bHasMore = bHasMore;
        this.uPageNum = uPageNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctMids = ((ArrayList<String>) jceInputStream.read(cache_vctMids, 0, false));
        // The flag's current value is the default, so an absent tag 1 leaves it unchanged rather
        // than resetting it to false.
        this.bHasMore = jceInputStream.read(this.bHasMore, 1, false);
        this.uPageNum = jceInputStream.read(this.uPageNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> arrayList = this.vctMids;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        jceOutputStream.write(this.bHasMore, 1);
        jceOutputStream.write(this.uPageNum, 2);
    }
}
