/*
 * A request with a string under number 0, a list of strings under 1 and an int under 2. writeTo
 * writes them and readFrom reads them back under the same numbers. Unlike the paged requests, its
 * numbers run 0, 1, 2 with no gap.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetFriendsInfoReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * A shared static template holding one empty string, added in the static block; readFrom
     * passes it in for number 1.
     */
    public static ArrayList<String> cache_vctFriendOpenid = new ArrayList<>();
    public int iOnlyRemark = 0;
    public String strExkey = "";
    /**
     * Null by default, so a request built with only strExkey writes numbers 0 and 2 but not 1.
     */
    public ArrayList<String> vctFriendOpenid = null;

    static {
        cache_vctFriendOpenid.add("");
    }

    public GetFriendsInfoReq() {
    }

    public GetFriendsInfoReq(String strExkey) {
        this.strExkey = strExkey;
    }

    public GetFriendsInfoReq(String strExkey, ArrayList<String> vctFriendOpenid) {
        this.strExkey = strExkey;
        this.vctFriendOpenid = vctFriendOpenid;
    }

    public GetFriendsInfoReq(String strExkey, ArrayList<String> vctFriendOpenid, int iOnlyRemark) {
        this.strExkey = strExkey;
        this.vctFriendOpenid = vctFriendOpenid;
        this.iOnlyRemark = iOnlyRemark;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strExkey != null) {
            jceOutputStream.m(this.strExkey, 0);
        }
        if (this.vctFriendOpenid != null) {
            jceOutputStream.n(this.vctFriendOpenid, 1);
        }
        // iOnlyRemark is written on every call, as 0 if it was never set.
        jceOutputStream.i(this.iOnlyRemark, 2);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strExkey = jceInputStream.y(0, false);
        this.vctFriendOpenid = (ArrayList) jceInputStream.h(cache_vctFriendOpenid, 1, false);
        this.iOnlyRemark = jceInputStream.e(this.iOnlyRemark, 2, false);
    }
}
