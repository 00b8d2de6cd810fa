/*
 * Wraps a list of PrivilegeInfo entries as a JceStruct with a single field at tag 0, which writeTo
 * leaves out when the list is null.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class PrivilegeInfoList extends JceStruct {

    public ArrayList<PrivilegeInfo> vctPrivilegeInfo = null;

    public PrivilegeInfoList() {
        vctPrivilegeInfo = null;
    }

    public PrivilegeInfoList(ArrayList<PrivilegeInfo> vctPrivilegeInfo) {
        this.vctPrivilegeInfo = vctPrivilegeInfo;
    }

    @Override
    public void readFrom(c_2 _os) {
        vctPrivilegeInfo = (ArrayList<PrivilegeInfo>) _os.h(PrivilegeInfoList.cache_vctPrivilegeInfo,0,false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (vctPrivilegeInfo != null) {
            _os.n(vctPrivilegeInfo,0);
        }
    }

    /**
     * Shared by every readFrom call. The static block below gives it exactly one default
     * PrivilegeInfo before any instance can read.
     */
    public static ArrayList<PrivilegeInfo> cache_vctPrivilegeInfo = new ArrayList();

    static {
        PrivilegeInfo defaultItem = new PrivilegeInfo();
        PrivilegeInfoList.cache_vctPrivilegeInfo.add(defaultItem);
    }
}
