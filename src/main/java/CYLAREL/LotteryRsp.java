/*
 * Holds a tagged response record for the JCE wire format: a count, a list of OneItem records, a
 * status code and a message under tags 0 to 3. Each constructor first resets every field to its
 * default and then sets a leading run of fields in tag order. writeTo emits the tags in ascending
 * order, and readFrom reads the same tags back, using the static one-element cache_awards list as
 * the element template for tag 1.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LotteryRsp extends JceStruct {
    /**
     * Shared by every instance and only read by readFrom; its single element comes from the static
     * block below.
     */
    public static ArrayList<CYLAREL.OneItem> cache_awards = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<CYLAREL.OneItem> awards;
    public String msg;
    public int ret;
    public int total;

    // Template element that tells the reader which item type the list holds.
    static {
        cache_awards.add(new CYLAREL.OneItem());
    }

    public LotteryRsp() {
        this.total = 0;
        this.awards = null;
        this.ret = 0;
        this.msg = "";
    }

    public LotteryRsp(int total2) {
        this.total = 0;
        this.awards = null;
        this.ret = 0;
        this.msg = "";
        this.total = total2;
    }

    /**
     * The caller's list is stored by reference, so later changes to it show up in the next
     * writeTo.
     */
    public LotteryRsp(int total2, ArrayList<CYLAREL.OneItem> awards2) {
        this.total = 0;
        this.awards = null;
        this.ret = 0;
        this.msg = "";
        this.total = total2;
        this.awards = awards2;
    }

    public LotteryRsp(int total2, ArrayList<CYLAREL.OneItem> awards2, int ret2) {
        this.total = 0;
        this.awards = null;
        this.ret = 0;
        this.msg = "";
        this.total = total2;
        this.awards = awards2;
        this.ret = ret2;
    }

    public LotteryRsp(int total2, ArrayList<CYLAREL.OneItem> awards2, int ret2, String msg2) {
        this.total = 0;
        this.awards = null;
        this.ret = 0;
        this.msg = "";
        this.total = total2;
        this.awards = awards2;
        this.ret = ret2;
        this.msg = msg2;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.writeInt(this.total, 0);
        // A null list leaves tag 1 out of the output entirely instead of writing an empty list.
        if (this.awards != null) {
            _os.writeList(this.awards, 1);
        }
        _os.writeInt(this.ret, 2);
        if (this.msg != null) {
            _os.writeString(this.msg, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.total = _is.readInt(this.total, 0, false);
        // The raw ArrayList cast drops the element type that the reader took from the template.
        this.awards = (ArrayList) _is.readList(cache_awards, 1, false);
        this.ret = _is.readInt(this.ret, 2, false);
        this.msg = _is.readString(3, false);
    }
}
