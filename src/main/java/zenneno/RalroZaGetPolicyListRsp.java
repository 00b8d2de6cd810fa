/*
 * Policy-list response holding a list of PolicyInfo at tag 0 and an int has-more value at tag 1. A
 * static one-element list tells the decoder the element type.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.PolicyInfo;

public final class RalroZaGetPolicyListRsp extends JceStruct {
    public ArrayList<PolicyInfo> vctPolicyList;
    public int iHasMore;
    public static ArrayList<PolicyInfo> cache_vctPolicyList;

    public RalroZaGetPolicyListRsp() {
        this.vctPolicyList = null;
        this.iHasMore = 0;
    }

    public RalroZaGetPolicyListRsp(ArrayList<PolicyInfo> vctPolicyList, int iHasMore) {
        this.vctPolicyList = vctPolicyList;
        this.iHasMore = iHasMore;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.vctPolicyList = (ArrayList) _os.read(cache_vctPolicyList, 0, false);
        this.iHasMore = _os.read(this.iHasMore, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list writes nothing at tag 0, and the receiver's readFrom then gets no list for
        // that tag rather than an empty one.
        if (null != this.vctPolicyList) {
            _os.write(this.vctPolicyList, 0);
        }

        _os.write(this.iHasMore, 1);
    }

    static {
        cache_vctPolicyList = new ArrayList();
        cache_vctPolicyList.add(new PolicyInfo());
    }
}
