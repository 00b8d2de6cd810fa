/*
 * Carries a list of group ids, a business type and a source string, with numbers 0, 1 and 2 in
 * both readFrom and writeTo; the list and the string are skipped on write when null.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetGroupInfoReq extends JceStruct {
    /**
     * Given one String element by the static block and shared by every instance, since it is the
     * object passed into each read of vctGroupId.
     */
    public static ArrayList<String> cache_vctGroupId = new ArrayList<>();
    public String strFrom;
    public long uBusinessType;
    public ArrayList<String> vctGroupId;

    static {
        cache_vctGroupId.add("");
    }

    /**
     * vctGroupId starts null, so a request built this way writes no group list at all until one is
     * assigned.
     */
    public GetGroupInfoReq() {
        this.vctGroupId = null;
        this.uBusinessType = 0;
        this.strFrom = "";
    }

    public GetGroupInfoReq(ArrayList<String> vctGroupId, long uBusinessType, String strFrom) {
        this.vctGroupId = vctGroupId;
        this.uBusinessType = uBusinessType;
        this.strFrom = strFrom;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctGroupId = (ArrayList) jceInputStream.h(cache_vctGroupId, 0, false);
        this.uBusinessType = jceInputStream.f(this.uBusinessType, 1, false);
        this.strFrom = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> arrayList = this.vctGroupId;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        jceOutputStream.j(this.uBusinessType, 1);
        String str = this.strFrom;
        if (str != null) {
            jceOutputStream.m(str, 2);
        }
    }
}
