/*
 * Carries one optional tag-0 list of RelationUserInfo entries between the Jce streams.
 */
package user_search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * The users found by a user search, alone or as the user part of a total search.
 */
public class SearchRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This list is static and shared by every instance. Its single element tells the reader the
     * element type of the tag-0 list.
     */
    public static ArrayList<RelationUserInfo> cache_vctUserList = new ArrayList<>();

    public ArrayList<RelationUserInfo> vctUserList = null;

    public SearchRsp() {
    }

    public SearchRsp(ArrayList<RelationUserInfo> vctUserList) {
        this.vctUserList = vctUserList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctUserList = (ArrayList) jceInputStream.h(cache_vctUserList, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null list is not written, so the stream carries no tag 0.
        if (this.vctUserList != null) {
            jceOutputStream.n(this.vctUserList, 0);
        }
    }

    static {
        cache_vctUserList.add(new RelationUserInfo());
    }
}
