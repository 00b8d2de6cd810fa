/*
 * Holds two per-uid maps for JCE transfer: a Long count per uid under tag 0, and a ranked list of
 * LivePkSupportUserItem per uid under tag 3. readFrom decodes both as optional tags, and writeTo
 * emits only the maps that are non-null. The static samples give the decoder the Long keys, the
 * Long values and the list element type.
 */
package obdatix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExtendGameData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Long, Long> cache_mapUid2DiamondsNum = new HashMap<>();
    /**
     * Stays null until the static block runs; the block fills it with one entry whose list holds a
     * single default item, so the element type is known when tag 3 is read.
     */
    public static Map<Long, ArrayList<LivePkSupportUserItem>> cache_mapUid2SupportRank;
    public Map<Long, Long> mapUid2DiamondsNum;
    public Map<Long, ArrayList<LivePkSupportUserItem>> mapUid2SupportRank;

    public ExtendGameData() {
        this.mapUid2DiamondsNum = null;
        this.mapUid2SupportRank = null;
    }

    public ExtendGameData(Map<Long, Long> mapUid2DiamondsNum) {
        this.mapUid2SupportRank = null;
        this.mapUid2DiamondsNum = mapUid2DiamondsNum;
    }

    public ExtendGameData(Map<Long, Long> mapUid2DiamondsNum, Map<Long, ArrayList<LivePkSupportUserItem>> mapUid2SupportRank) {
        this.mapUid2DiamondsNum = mapUid2DiamondsNum;
        this.mapUid2SupportRank = mapUid2SupportRank;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapUid2DiamondsNum = (Map) jceInputStream.read(cache_mapUid2DiamondsNum, 0, false);
        // Tags 1 and 2 are skipped here; tag 3 must stay equal to the one used in writeTo and by
        // any peer that encodes this struct.
        this.mapUid2SupportRank = (Map) jceInputStream.read(cache_mapUid2SupportRank, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, Long> map = this.mapUid2DiamondsNum;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
        Map<Long, ArrayList<LivePkSupportUserItem>> map2 = this.mapUid2SupportRank;
        if (map2 != null) {
            jceOutputStream.write(map2, 3);
        }
    }

    static {
        cache_mapUid2DiamondsNum.put(0L, 0L);
        cache_mapUid2SupportRank = new HashMap<>();
        ArrayList<LivePkSupportUserItem> arrayList = new ArrayList<>();
        arrayList.add(new LivePkSupportUserItem());
        cache_mapUid2SupportRank.put(0L, arrayList);
    }
}
