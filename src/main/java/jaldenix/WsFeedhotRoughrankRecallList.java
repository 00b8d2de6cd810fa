/*
 * Carries a list of WsFeedhotRoughrankRecallItem under tag 0 and two strings under tags 1 and 2,
 * and converts them to and from the JCE tagged format. readFrom reads the list by handing the
 * shared cache_recall_list to h, and reads each string through y. writeTo leaves out any of the
 * three whose value is null. Unlike WsFeedhotRecallSongBySingerList, the list comes first here and
 * both time fields are strings.
 */
package jaldenix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WsFeedhotRoughrankRecallList extends JceStruct {
    private static final long serialVersionUID = 0L;

    public java.util.ArrayList<jaldenix.WsFeedhotRoughrankRecallItem> recall_list = null;
    public String ftime1 = "";
    public String ftime = "";

    public WsFeedhotRoughrankRecallList () {
    }

    /**
     * The constructors fill recall_list, then ftime1, then ftime. A field that isn't passed keeps
     * its default: null for the list, an empty string for the strings.
     */
    public WsFeedhotRoughrankRecallList(
            java.util.ArrayList<jaldenix.WsFeedhotRoughrankRecallItem> recall_list) {
        this.recall_list = recall_list;
    }

    public WsFeedhotRoughrankRecallList(
            java.util.ArrayList<jaldenix.WsFeedhotRoughrankRecallItem> recall_list,
            String ftime1) {
        this.recall_list = recall_list;
        this.ftime1 = ftime1;
    }

    public WsFeedhotRoughrankRecallList(
            java.util.ArrayList<jaldenix.WsFeedhotRoughrankRecallItem> recall_list,
            String ftime1,
            String ftime) {
        this.recall_list = recall_list;
        this.ftime1 = ftime1;
        this.ftime = ftime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.recall_list = (java.util.ArrayList<jaldenix.WsFeedhotRoughrankRecallItem>) jceInputStream.h(cache_recall_list, 0, false);
        this.ftime1 = jceInputStream.y(1, false);
        this.ftime = jceInputStream.y(2, false);
    }

    /**
     * This is static and created when the class loads, with a single default item that stands for
     * the element type the erased generic list can't record. Every instance's readFrom passes this
     * same object to h.
     */
    public static java.util.ArrayList<jaldenix.WsFeedhotRoughrankRecallItem> cache_recall_list = new java.util.ArrayList<jaldenix.WsFeedhotRoughrankRecallItem>();
    static {
        cache_recall_list.add(new jaldenix.WsFeedhotRoughrankRecallItem());
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.recall_list != null) {
            jceOutputStream.n(this.recall_list, 0);
        }
        if (this.ftime1 != null) {
            jceOutputStream.m(this.ftime1, 1);
        }
        if (this.ftime != null) {
            jceOutputStream.m(this.ftime, 2);
        }
    }
}
