/*
 * Response holding a list of SubListInfo records, a total count and an Integer-to-String map.
 * readFrom fills the fields from tags 0, 1 and 2 of the input stream, and writeTo emits them under
 * the same tags, so the two methods must keep the same numbering. A null list or map is left out
 * of the output, while uTotalNum is written on every call.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class SubListGetRsp extends JceStruct {
    /**
     * One list shared by every instance, seeded with a single empty SubListInfo in the static
     * block and passed with tag 0 on each read.
     */
    public static ArrayList<SubListInfo> cache_vecSubListInfo = new ArrayList<SubListInfo>();
    public static Map<Integer, String> cache_mapFileTpl;
    public ArrayList<SubListInfo> vecSubListInfo = null;
    public long uTotalNum = 0;
    public Map<Integer, String> mapFileTpl = null;

    static {
        cache_vecSubListInfo.add(new SubListInfo());
        cache_mapFileTpl = new HashMap<Integer, String>();
        cache_mapFileTpl.put(0, "");
    }

    public SubListGetRsp() {

    }

    public SubListGetRsp(ArrayList<SubListInfo> vecSubListInfo, long uTotalNum, Map<Integer, String> mapFileTpl) {
        this.vecSubListInfo = vecSubListInfo;
        this.uTotalNum = uTotalNum;
        this.mapFileTpl = mapFileTpl;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecSubListInfo = (ArrayList<SubListInfo>) jceInputStream.h(cache_vecSubListInfo, 0, false);
        this.uTotalNum = jceInputStream.f(this.uTotalNum, 1, false);
        this.mapFileTpl = (Map<Integer, String>) jceInputStream.h(cache_mapFileTpl, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<SubListInfo> vecSubListInfo = this.vecSubListInfo;
        if (vecSubListInfo != null) {
            jceOutputStream.n(vecSubListInfo, 0);
        }
        jceOutputStream.j(this.uTotalNum, 1);
        Map<Integer, String> mapFileTpl = this.mapFileTpl;
        if (mapFileTpl != null) {
            jceOutputStream.o(mapFileTpl, 2);
        }
    }
}
