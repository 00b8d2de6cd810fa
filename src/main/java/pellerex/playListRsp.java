/*
 * Holds a total count at tag 0 and a list of ugcInfo entries at tag 1, and readFrom passes true
 * for both tags. The static cache_vecPlayList is built once with a single new ugcInfo and is
 * passed to h on every readFrom call. The result is cast back to ArrayList.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class playListRsp extends JceStruct {
    /**
     * This one list is shared by the class as a whole rather than per instance, and after static
     * initialization it holds exactly one element.
     */
    public static ArrayList<ugcInfo> cache_vecPlayList = new ArrayList();
    private static final long serialVersionUID = 0;
    public int totalnum;
    public ArrayList<ugcInfo> vecPlayList;

    static {
        ugcInfo info = new ugcInfo();
        cache_vecPlayList.add(info);
    }

    /**
     * vecPlayList starts null here and in the one-argument constructor. writeTo passes it to n at
     * tag 1 with no null check, unlike the string fields in the other structs.
     */
    public playListRsp() {
        this.totalnum = 0;
        this.vecPlayList = null;
    }

    public playListRsp(int totalnum) {
        this.vecPlayList = null;
        this.totalnum = totalnum;
    }

    public playListRsp(int totalnum, ArrayList<ugcInfo> vecPlayList) {
        this.totalnum = totalnum;
        this.vecPlayList = vecPlayList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.totalnum = jceInputStream.e(this.totalnum, 0, true);
        this.vecPlayList = (ArrayList) jceInputStream.h(cache_vecPlayList, 1, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.totalnum, 0);
        jceOutputStream.n(this.vecPlayList, 1);
    }
}
