/*
 * JCE struct with a single list of FriendData at number 0, null until it is set by the constructor
 * or by readFrom.
 */
package friend_search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class FriendSearchCache extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Built once at class load with one default FriendData, shared by every instance and passed to
     * each readFrom call.
     */
    public static ArrayList<FriendData> cache_vecFriendData = new ArrayList<>();

    static {
        cache_vecFriendData.add(new FriendData());
    }

    public ArrayList<FriendData> vecFriendData = null;

    public FriendSearchCache() {
    }

    public FriendSearchCache(ArrayList<FriendData> vecFriendData) {
        this.vecFriendData = vecFriendData;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecFriendData = (ArrayList<FriendData>) jceInputStream.h(cache_vecFriendData, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<FriendData> arrayList = this.vecFriendData;
        // A null list writes nothing.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }

}
