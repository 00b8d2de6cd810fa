/*
 * Uses the same flag-and-list layout as the head of GetAppFriendsRsp, under numbers 0 and 1, but
 * has no paging or total fields. readFrom hands the shared static cache list, seeded with one
 * empty string, into the list read.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetCircleFriendsRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<String> cache_vctFriendOpenid = new ArrayList<>();
    public boolean bIsLost = false;
    /**
     * Null until set by a constructor or by readFrom; while it is null, writeTo skips number 1.
     */
    public ArrayList<String> vctFriendOpenid = null;

    static {
        cache_vctFriendOpenid.add("");
    }

    public GetCircleFriendsRsp() {
    }

    public GetCircleFriendsRsp(boolean bIsLost) {
        this.bIsLost = bIsLost;
    }

    public GetCircleFriendsRsp(boolean bIsLost, ArrayList<String> vctFriendOpenid) {
        this.bIsLost = bIsLost;
        this.vctFriendOpenid = vctFriendOpenid;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bIsLost, 0);
        if (this.vctFriendOpenid != null) {
            jceOutputStream.n(this.vctFriendOpenid, 1);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.bIsLost = jceInputStream.j(this.bIsLost, 0, false);
        // The returned object is cast to ArrayList without any check on its elements.
        this.vctFriendOpenid = (ArrayList) jceInputStream.h(cache_vctFriendOpenid, 1, false);
    }
}
