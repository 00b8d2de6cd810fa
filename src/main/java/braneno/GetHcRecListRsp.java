/*
 * Carries a list of HcRecInfo under number 0, with the static cache_vctHcRecInfo, holding one
 * default HcRecInfo, given to each read call; writeTo skips the list when it is null.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetHcRecListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<HcRecInfo> cache_vctHcRecInfo = new ArrayList<>();
    public ArrayList<HcRecInfo> vctHcRecInfo;

    static {
        cache_vctHcRecInfo.add(new HcRecInfo());
    }

    /**
     * Starts null rather than empty, so a default-built response writes no fields until a list is
     * assigned.
     */
    public GetHcRecListRsp() {
        this.vctHcRecInfo = null;
    }

    public GetHcRecListRsp(ArrayList<HcRecInfo> vctHcRecInfo) {
        this.vctHcRecInfo = vctHcRecInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctHcRecInfo = (ArrayList) jceInputStream.h(cache_vctHcRecInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<HcRecInfo> arrayList = this.vctHcRecInfo;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }
}
