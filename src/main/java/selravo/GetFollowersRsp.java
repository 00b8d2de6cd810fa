/*
 * A response carrying a flag under number 0, a list of strings under 1 and a string under 10;
 * unlike GetAppFriendsRsp, it has no total field. writeTo and readFrom walk the fields in the same
 * ascending order. The static cache list is seeded once with one empty string and passed to every
 * readFrom.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetFollowersRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<String> cache_vctFollowerOpenid = new ArrayList<>();
    public boolean bIsLost = false;
    /**
     * Declared before strNextPage; the constructors fill bIsLost, then this list, then
     * strNextPage.
     */
    public ArrayList<String> vctFollowerOpenid = null;
    public String strNextPage = "";

    static {
        cache_vctFollowerOpenid.add("");
    }

    public GetFollowersRsp() {
    }

    public GetFollowersRsp(boolean bIsLost) {
        this.bIsLost = bIsLost;
    }

    public GetFollowersRsp(boolean bIsLost, ArrayList<String> vctFollowerOpenid) {
        this.bIsLost = bIsLost;
        this.vctFollowerOpenid = vctFollowerOpenid;
    }

    public GetFollowersRsp(boolean bIsLost, ArrayList<String> vctFollowerOpenid, String strNextPage) {
        this.bIsLost = bIsLost;
        this.vctFollowerOpenid = vctFollowerOpenid;
        this.strNextPage = strNextPage;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bIsLost, 0);
        if (this.vctFollowerOpenid != null) {
            jceOutputStream.n(this.vctFollowerOpenid, 1);
        }
        // Number 10 is skipped only for a null strNextPage; the default empty string is still
        // written.
        if (this.strNextPage != null) {
            jceOutputStream.m(this.strNextPage, 10);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.bIsLost = jceInputStream.j(this.bIsLost, 0, false);
        this.vctFollowerOpenid = (ArrayList) jceInputStream.h(cache_vctFollowerOpenid, 1, false);
        this.strNextPage = jceInputStream.y(10, false);
    }
}
