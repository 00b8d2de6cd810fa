/*
 * Pairs a long value under tag 0 with a list of WsFeedhotRecallSongBySingerItem under tag 1, and
 * converts both to and from the JCE tagged format. readFrom reads the list by handing the shared
 * cache_recall_list to h. writeTo leaves tag 1 out when the list is null.
 */
package jaldenix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WsFeedhotRecallSongBySingerList extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long ftime = 0L;
    public java.util.ArrayList<jaldenix.WsFeedhotRecallSongBySingerItem> recall_list = null;

    public WsFeedhotRecallSongBySingerList () {
    }

    public WsFeedhotRecallSongBySingerList(
            long ftime) {
        this.ftime = ftime;
    }

    public WsFeedhotRecallSongBySingerList(
            long ftime,
            java.util.ArrayList<jaldenix.WsFeedhotRecallSongBySingerItem> recall_list) {
        this.ftime = ftime;
        this.recall_list = recall_list;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.ftime = jceInputStream.f(this.ftime, 0, false);
        // The static cache_recall_list is handed over in place of the field's present value; it is
        // the same object for every instance.
        this.recall_list = (java.util.ArrayList<jaldenix.WsFeedhotRecallSongBySingerItem>) jceInputStream.h(cache_recall_list, 1, false);
    }

    /**
     * This list is built once, when the class loads, and holds one default item. Generic types are
     * erased at run time, so that item is the only sign of the element type the list carries.
     */
    public static java.util.ArrayList<jaldenix.WsFeedhotRecallSongBySingerItem> cache_recall_list = new java.util.ArrayList<jaldenix.WsFeedhotRecallSongBySingerItem>();
    static {
        cache_recall_list.add(new jaldenix.WsFeedhotRecallSongBySingerItem());
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.ftime, 0);
        if (this.recall_list != null) {
            jceOutputStream.n(this.recall_list, 1);
        }
    }
}
