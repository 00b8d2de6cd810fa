/*
 * JCE struct pairing an int result at number 0 with a list of RelationUserInfo at number 1; the
 * list stays null until it is set through the constructor or filled by readFrom.
 */
package friend_search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetAllRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static int cache_result;
    /**
     * Built once at class load holding one default RelationUserInfo, shared by all instances and
     * passed into every readFrom call.
     */
    public static ArrayList<RelationUserInfo> cache_vctUserList = new ArrayList<>();

    static {
        cache_vctUserList.add(new RelationUserInfo());
    }

    public int result = 0;
    public ArrayList<RelationUserInfo> vctUserList = null;

    public GetAllRsp() {
    }

    public GetAllRsp(int result) {
        this.result = result;
    }

    public GetAllRsp(int result, ArrayList<RelationUserInfo> vctUserList) {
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
        // A null list is skipped, so only result is written.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 1);
        }
    }

}
