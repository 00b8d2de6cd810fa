/*
 * Wraps one list of Long ids at tag 0. readFrom replaces the whole list from the input, and
 * writeTo emits it only when it is not null.
 */
package galrabex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetRelationListRsp extends JceStruct {
    public ArrayList<Long> vctUserList;
    public static ArrayList<Long> cache_vctUserList = new ArrayList();

    public GetRelationListRsp() {
    }

    public GetRelationListRsp(ArrayList<Long> vctUserList) {
        this.vctUserList = vctUserList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctUserList = (ArrayList) jceInputStream.h(cache_vctUserList, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.vctUserList) {
            jceOutputStream.n(this.vctUserList, 0);
        }

    }

    static {
        // Seeds the shared sample list with one 0L, so the value handed to the read call has a
        // Long element. Every instance reads with this same static list.
        cache_vctUserList.add(0L);
    }
}
