/*
 * Pairs a list of UserInfo with a bHasMore flag as numbers 0 and 1. readFrom fills the list using
 * the static cache_vctUserList and then reads the flag. writeTo writes both under the same
 * numbers.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetSpecialFansListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 特关用户列表
     */
    public ArrayList<UserInfo> vctUserList = null;
    /**
     * 是否还有更多
     */
    public boolean bHasMore = true;

    public GetSpecialFansListRsp() {
    }

    public GetSpecialFansListRsp(ArrayList<UserInfo> vctUserList) {
        this.vctUserList = vctUserList;
    }

    /**
     * With the one-argument constructor, bHasMore keeps its default of true; only this constructor
     * or readFrom can set it to false.
     */
    public GetSpecialFansListRsp(ArrayList<UserInfo> vctUserList, boolean bHasMore) {
        this.vctUserList = vctUserList;
        this.bHasMore = bHasMore;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.vctUserList = (ArrayList<UserInfo>) _is.h(cache_vctUserList, 0, true);
        this.bHasMore = _is.j(this.bHasMore, 1, true);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.n(this.vctUserList, 0);
        _os.q(this.bHasMore, 1);
    }

    /**
     * Static and shared by all instances. It is built once in the static block, holding one
     * default UserInfo, before any readFrom can run.
     */
    public static ArrayList<UserInfo> cache_vctUserList;

    static {
        cache_vctUserList = new ArrayList<UserInfo>();
        cache_vctUserList.add(new UserInfo());
    }
}
