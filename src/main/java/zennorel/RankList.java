/*
 * Structure wrapping one list of RankInfo items as field 0. readFrom passes the shared static
 * cache_list, which the static block fills with a single new RankInfo, and casts the result back
 * to ArrayList<RankInfo>.
 */
package zennorel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RankList extends JceStruct {

    public static ArrayList<RankInfo> cache_list = new ArrayList<>();

    static {
        RankInfo tmp = new RankInfo();
        cache_list.add( tmp);
    }

    public ArrayList<RankInfo> list = null;

    private static final long serialVersionUID = 0;

    public RankList() {

    }

    public RankList(ArrayList<RankInfo> list) {
        this.list = list;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.list = (ArrayList<RankInfo>) _is.h(cache_list, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // list starts null, and a null list is not written at all.
        if (null != this.list) {
            _os.n(this.list, 0);
        }
    }
}
