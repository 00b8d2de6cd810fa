/*
 * JCE struct pairing an int result at number 0 with a list of RelationUserInfo at number 1; the
 * list is null until the two-argument constructor or readFrom supplies one.
 */
package friend_search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SearchFriendByNickRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static int cache_result;
    /**
     * Created once at class load with one default RelationUserInfo, shared by every instance and
     * handed to each readFrom call.
     */
    public static ArrayList<RelationUserInfo> cache_vctUserList = new ArrayList<RelationUserInfo>();

    static {
        cache_vctUserList.add(new RelationUserInfo());
    }

    public int result = 0;
    public ArrayList<RelationUserInfo> vctUserList = null;

    public SearchFriendByNickRsp() {
    }

    public SearchFriendByNickRsp(int result) {
        this.result = result;
    }

    public SearchFriendByNickRsp(int result, ArrayList<RelationUserInfo> vctUserList) {
        this.result = result;
        this.vctUserList = vctUserList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // result passes true as the last argument, the list false.
        this.result = jceInputStream.e(this.result, 0, true);
        this.vctUserList = (ArrayList<RelationUserInfo>) jceInputStream.h(cache_vctUserList, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.result, 0);
        ArrayList<RelationUserInfo> arrayList = this.vctUserList;
        // With a null list, only result is written.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 1);
        }
    }

}
