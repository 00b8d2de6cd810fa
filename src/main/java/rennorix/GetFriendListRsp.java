/*
 * A response that carries a list of RelationInfo under tag 0. writeTo passes the list without a
 * null check, and readFrom reads it with true, taking cache_vctFriendList as the sample.
 */
package rennorix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetFriendListRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<RelationInfo> cache_vctFriendList;
    public ArrayList<RelationInfo> vctFriendList = null;

    public GetFriendListRsp() {
    }

    public GetFriendListRsp(ArrayList<RelationInfo> vctFriendList) {
        this.vctFriendList = vctFriendList;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.n(this.vctFriendList, 0);
    }

    static {
        // The sample holds one RelationInfo. Creating it runs that class's static block, which
        // also builds its UserInfo sample.
        cache_vctFriendList = new ArrayList<>();
        RelationInfo relationInfo = new RelationInfo();
        cache_vctFriendList.add(relationInfo);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.vctFriendList = (ArrayList) jceInputStream.h(cache_vctFriendList, 0, true);
    }
}
