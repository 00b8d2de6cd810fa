/*
 * Holds a response with a flag, a list of strings, a string and an int, under numbers 0, 1, 10 and
 * 11. writeTo and readFrom use those numbers in the same ascending order. readFrom passes the
 * shared static list cache_vctFriendOpenid into the list read and casts the result to ArrayList.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetAppFriendsRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static, so every instance shares it; the static block below gives it exactly one
     * empty-string element at class load, before any readFrom can run.
     */
    public static ArrayList<String> cache_vctFriendOpenid = new ArrayList<>();
    public boolean bIsLost = false;
    public String strNextPage = "";
    public int uiTotal = 0;
    /**
     * Starts null, unlike the string fields, so writeTo leaves number 1 out until a list is set.
     */
    public ArrayList<String> vctFriendOpenid = null;

    static {
        cache_vctFriendOpenid.add("");
    }

    public GetAppFriendsRsp() {
    }

    public GetAppFriendsRsp(boolean bIsLost) {
        this.bIsLost = bIsLost;
    }

    public GetAppFriendsRsp(boolean bIsLost, ArrayList<String> vctFriendOpenid) {
        this.bIsLost = bIsLost;
        this.vctFriendOpenid = vctFriendOpenid;
    }

    public GetAppFriendsRsp(boolean bIsLost, ArrayList<String> vctFriendOpenid, String strNextPage) {
        this.bIsLost = bIsLost;
        this.vctFriendOpenid = vctFriendOpenid;
        this.strNextPage = strNextPage;
    }

    public GetAppFriendsRsp(boolean bIsLost, ArrayList<String> vctFriendOpenid, String strNextPage, int uiTotal) {
        this.bIsLost = bIsLost;
        this.vctFriendOpenid = vctFriendOpenid;
        this.strNextPage = strNextPage;
        this.uiTotal = uiTotal;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // bIsLost and uiTotal are primitives and are passed on every call; only the list and the
        // string are skipped when null.
        jceOutputStream.q(this.bIsLost, 0);
        if (this.vctFriendOpenid != null) {
            jceOutputStream.n(this.vctFriendOpenid, 1);
        }
        if (this.strNextPage != null) {
            jceOutputStream.m(this.strNextPage, 10);
        }
        jceOutputStream.i(this.uiTotal, 11);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.bIsLost = jceInputStream.j(this.bIsLost, 0, false);
        // The cast is unchecked; the element type of the returned list is not verified here.
        this.vctFriendOpenid = (ArrayList) jceInputStream.h(cache_vctFriendOpenid, 1, false);
        this.strNextPage = jceInputStream.y(10, false);
        this.uiTotal = jceInputStream.e(this.uiTotal, 11, false);
    }
}
