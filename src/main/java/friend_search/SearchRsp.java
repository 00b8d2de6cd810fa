/*
 * Holds a friend-search reply, a result code and a RelationUserInfo list, which readFrom and
 * writeTo take as tags 0 and 1 in that order.
 */
package friend_search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * The friends found by search.frisearch: result is tag 0, the users tag 1 (left out when null).
 */
public class SearchRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Static list holding one empty RelationUserInfo, filled once at class load and shared by
     * every instance; readFrom hands it to the tag-1 read.
     */
    public static ArrayList<RelationUserInfo> cache_vctUserList = new ArrayList<>();

    static {
        cache_vctUserList.add(new RelationUserInfo());
    }

    public int result = 0;
    public ArrayList<RelationUserInfo> vctUserList = null;

    public SearchRsp() {
    }

    public SearchRsp(int result, ArrayList<RelationUserInfo> vctUserList) {
        this.result = result;
        this.vctUserList = vctUserList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.result = jceInputStream.e(this.result, 0, false);
        this.vctUserList = (ArrayList<RelationUserInfo>) jceInputStream.h(cache_vctUserList, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.result, 0);
        if (this.vctUserList != null) {
            jceOutputStream.n(this.vctUserList, 1);
        }
    }
}
