/*
 * Response carrying one list of UserMikeBrief entries under number 0.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class CheckMikeStatusRsp extends JceStruct {
    /**
     * A static shared list holding a single default UserMikeBrief, passed to h in readFrom.
     */
    public static ArrayList<UserMikeBrief> cache_vctMikeData;
    public ArrayList<UserMikeBrief> vctMikeData;

    static {
        cache_vctMikeData = new ArrayList<>();
        cache_vctMikeData.add(new UserMikeBrief());
    }

    public CheckMikeStatusRsp() {
        this.vctMikeData = null;
    }

    /**
     * Keeps the caller's list by reference.
     */
    public CheckMikeStatusRsp(ArrayList<UserMikeBrief> vctMikeData) {
        this.vctMikeData = null;
        this.vctMikeData = vctMikeData;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctMikeData = (ArrayList) jceInputStream.h(cache_vctMikeData, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Nothing is written when the list is null.
        ArrayList<UserMikeBrief> vctMikeData = this.vctMikeData;
        if (vctMikeData != null) {
            jceOutputStream.n(vctMikeData, 0);
        }
    }
}
