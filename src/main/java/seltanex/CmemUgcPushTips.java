/*
 * Maps Long keys to CmemTipsItem entries as JCE tag 0 and carries a total_weight as tag 1. Nothing
 * here computes total_weight from the entries' weights, so keeping the two consistent is left to
 * the caller.
 */
package seltanex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemUgcPushTips extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template map given to the reader for tag 0. Its single entry, key 0 mapped to an empty
     * CmemTipsItem, shows the key and value types to decode.
     */
    public static Map<Long, CmemTipsItem> cache_map_tips;
    static {
        cache_map_tips = new HashMap<Long, CmemTipsItem>();
        Long l = Long.valueOf(0);
        cache_map_tips.put(l, new CmemTipsItem());
    }

    public Map<Long, CmemTipsItem> map_tips = null;
    public long total_weight = 0;

    public CmemUgcPushTips()
    {

    }
    public CmemUgcPushTips(Map<Long, CmemTipsItem> map_tips, long total_weight)
    {
        this.map_tips = map_tips;
        this.total_weight = total_weight;
    }

    public CmemUgcPushTips(Map<Long, CmemTipsItem> map_tips)
    {
        this.map_tips = map_tips;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        map_tips = (Map<Long, CmemTipsItem>)_is.read(cache_map_tips, 0, false);
        total_weight = _is.read(total_weight, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        if (null != map_tips) {
            jos.write(map_tips, 0);
        }
        jos.write(total_weight, 1);
    }

}
