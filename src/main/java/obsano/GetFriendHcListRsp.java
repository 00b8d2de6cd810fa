/*
 * Response of a list of FriendHcUgcInfo, a long and a boolean at numbers 0, 1 and 2, moved through
 * readFrom and writeTo. The list is the only field writeTo can omit. bHashMore starts as true in
 * every constructor that does not take it, so a default object writes true at number 2.
 */
package obsano;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetFriendHcListRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<FriendHcUgcInfo> cache_vctFriendHcInfo;
    public boolean bHashMore;
    public long uLastFriendUid;
    public ArrayList<FriendHcUgcInfo> vctFriendHcInfo;

    static {
        // Shared list holding one default FriendHcUgcInfo; every readFrom passes it for number 0.
        ArrayList<FriendHcUgcInfo> arrayList = new ArrayList<>();
        cache_vctFriendHcInfo = arrayList;
        arrayList.add(new FriendHcUgcInfo());
    }

    /**
     * Defaults are a null list, uLastFriendUid 0 and bHashMore true, so on such an object readFrom
     * passes 0 and true as the starting values for numbers 1 and 2.
     */
    public GetFriendHcListRsp() {
        this.vctFriendHcInfo = null;
        this.uLastFriendUid = 0;
        this.bHashMore = true;
    }

    public GetFriendHcListRsp(ArrayList<FriendHcUgcInfo> vctFriendHcInfo) {
        this.uLastFriendUid = 0;
        this.bHashMore = true;
        this.vctFriendHcInfo = vctFriendHcInfo;
    }

    public GetFriendHcListRsp(ArrayList<FriendHcUgcInfo> vctFriendHcInfo, long uLastFriendUid) {
        this.bHashMore = true;
        this.vctFriendHcInfo = vctFriendHcInfo;
        this.uLastFriendUid = uLastFriendUid;
    }

    public GetFriendHcListRsp(ArrayList<FriendHcUgcInfo> vctFriendHcInfo, long uLastFriendUid, boolean bHashMore) {
        this.vctFriendHcInfo = vctFriendHcInfo;
        this.uLastFriendUid = uLastFriendUid;
        this.bHashMore = bHashMore;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctFriendHcInfo = (ArrayList) jceInputStream.h(cache_vctFriendHcInfo, 0, false);
        this.uLastFriendUid = jceInputStream.f(this.uLastFriendUid, 1, false);
        this.bHashMore = jceInputStream.j(this.bHashMore, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<FriendHcUgcInfo> arrayList = this.vctFriendHcInfo;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        jceOutputStream.j(this.uLastFriendUid, 1);
        jceOutputStream.q(this.bHashMore, 2);
    }
}
