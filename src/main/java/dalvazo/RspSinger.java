/*
 * Holds the reply to a singer lookup: an int result, an error message and a list of SingerItem
 * structs under tags 0, 1 and 2. readFrom passes false for every tag; writeTo always writes result
 * and writes the message and list only when non-null. A reply built with new RspSinger(0, "",
 * list) therefore writes all three tags.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspSinger extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by all instances; it holds the one default SingerItem added in the static
     * block and is passed to the tag 2 read.
     */
    public static ArrayList<SingerItem> cache_vctSingerItem = new ArrayList<>();
    public int result;
    public String errmsg;
    public ArrayList<SingerItem> vctSingerItem;

    public RspSinger() {
        this.result = 0;
        this.errmsg = "";
        this.vctSingerItem = null;
    }

    public RspSinger(int result) {
        this.errmsg = "";
        this.vctSingerItem = null;
        this.result = result;
    }

    public RspSinger(int result, String errmsg) {
        this.vctSingerItem = null;
        this.result = result;
        this.errmsg = errmsg;
    }

    public RspSinger(int result, String errmsg, ArrayList<SingerItem> vctSingerItem) {
        this.result = result;
        this.errmsg = errmsg;
        this.vctSingerItem = vctSingerItem;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.result = _os.e(this.result, 0, false);
        this.errmsg = _os.y(1, false);
        this.vctSingerItem = (ArrayList) _os.h(cache_vctSingerItem, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.i(this.result, 0);
        if (this.errmsg != null) {
            _os.m(this.errmsg, 1);
        }

        if (this.vctSingerItem != null) {
            _os.n(this.vctSingerItem, 2);
        }

    }

    static {
        cache_vctSingerItem.add(new SingerItem());
    }
}
