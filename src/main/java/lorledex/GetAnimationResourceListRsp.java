/*
 * Carries a list of AnimationResourceItem values under tag 0. readFrom assigns the list from a
 * read call given a static one-element sample list, and writeTo passes it only when it is
 * non-null.
 */
package lorledex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetAnimationResourceListRsp extends JceStruct {
    public static ArrayList<AnimationResourceItem> cache_vecAnimationResourceList;
    static {
        // The sample list holds one default AnimationResourceItem and is shared by every instance;
        // this class does not change it after this block.
        cache_vecAnimationResourceList = new ArrayList<>();
        AnimationResourceItem v0 = new AnimationResourceItem();
        cache_vecAnimationResourceList.add(v0);
    }
    // 动画资源列表
    public ArrayList<AnimationResourceItem> vecAnimationResourceList = null;

    public GetAnimationResourceListRsp() {
    }

    public GetAnimationResourceListRsp(ArrayList<AnimationResourceItem> vecAnimationResourceList) {
        this.vecAnimationResourceList = vecAnimationResourceList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        vecAnimationResourceList = (ArrayList<AnimationResourceItem>) jceInputStream.h(cache_vecAnimationResourceList, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<AnimationResourceItem> vecAnimationResourceList = this.vecAnimationResourceList;
        if (vecAnimationResourceList != null) {
            jceOutputStream.n(vecAnimationResourceList, 0);
        }
    }
}
