/*
 * Carries a list of ResourceInfo at tag 0. The static cache_vctResource, given one ResourceInfo in
 * the static initializer, is the first argument of the list read in readFrom, and that result is
 * cast to ArrayList. writeTo skips the tag when the list is null.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetTerminalResourceCfgRsp extends JceStruct {
    public static ArrayList<ResourceInfo> cache_vctResource = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<ResourceInfo> vctResource = null;

    static {
        ResourceInfo resourceInfo = new ResourceInfo();
        cache_vctResource.add(resourceInfo);
    }

    public GetTerminalResourceCfgRsp() {
    }

    public GetTerminalResourceCfgRsp(ArrayList<ResourceInfo> arrayList) {
        this.vctResource = arrayList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctResource = (ArrayList) jceInputStream.h(cache_vctResource, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<ResourceInfo> arrayList = this.vctResource;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }
}
