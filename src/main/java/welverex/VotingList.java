/*
 * List of VotingListInfo entries at tag 0, read through a one-element prototype and written only
 * when non-null.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class VotingList extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Holds one default VotingListInfo. It is public and static, so any change to it reaches every
     * VotingList read.
     */
    public static ArrayList<VotingListInfo> cache_list;
    public ArrayList<VotingListInfo> list;

    static {
        ArrayList<VotingListInfo> arrayList = new ArrayList<>();
        cache_list = arrayList;
        arrayList.add(new VotingListInfo());
    }

    public VotingList() {
        this.list = null;
    }

    public VotingList(ArrayList<VotingListInfo> arrayList) {
        this.list = arrayList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.list = (ArrayList) jceInputStream.h(cache_list, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<VotingListInfo> arrayList = this.list;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }
}
