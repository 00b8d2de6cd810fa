/*
 * Holds, per box level, an integer open status and optional retry info, plus a long uTime, and
 * converts them to and from the JCE tagged binary format. The tags are fixed: 0 for the status
 * map, 1 for uTime and 2 for the retry map. readFrom and writeTo must keep these tags in step, or
 * stored data will decode into the wrong fields. The static cache_ maps are shared by every
 * instance and serve only as type samples for the reader.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 存储用户是否开通过某宝箱
 */
public class CacheUserOpenBoxesStatus extends JceStruct {
    /**
     * Sample map with one entry (key 0, value 0), so the JCE reader knows that tag 0 holds Long
     * keys with Integer values.
     */
    public static Map<Long, Integer> cache_mapBoxLevel2OpenStatus;
    /**
     * Sample map for tag 2, with one default CacheOpenBoxRetryInfo value that gives the reader the
     * value type.
     */
    public static Map<Long, CacheOpenBoxRetryInfo> cache_mapBoxLevel2RetryInfo;
    private static final long serialVersionUID = 0;
    public Map<Long, Integer> mapBoxLevel2OpenStatus;
    public Map<Long, CacheOpenBoxRetryInfo> mapBoxLevel2RetryInfo;
    public long uTime;

    static {
        // Runs once when the class loads, before any readFrom can use the samples; the key 0
        // entries are type templates, not real box levels.
        HashMap hashMap = new HashMap();
        cache_mapBoxLevel2OpenStatus = hashMap;
        hashMap.put(0L, 0);
        HashMap hashMap2 = new HashMap();
        cache_mapBoxLevel2RetryInfo = hashMap2;
        CacheOpenBoxRetryInfo cacheOpenBoxRetryInfo = new CacheOpenBoxRetryInfo();
        hashMap2.put(0L, cacheOpenBoxRetryInfo);
    }

    public CacheUserOpenBoxesStatus() {
        this.mapBoxLevel2OpenStatus = null;
        this.uTime = 0L;
        this.mapBoxLevel2RetryInfo = null;
    }

    public CacheUserOpenBoxesStatus(Map<Long, Integer> mapBoxLevel2OpenStatus) {
        this.uTime = 0L;
        this.mapBoxLevel2RetryInfo = null;
        this.mapBoxLevel2OpenStatus = mapBoxLevel2OpenStatus;
    }

    public CacheUserOpenBoxesStatus(Map<Long, Integer> mapBoxLevel2OpenStatus, long uTime) {
        this.mapBoxLevel2RetryInfo = null;
        this.mapBoxLevel2OpenStatus = mapBoxLevel2OpenStatus;
        this.uTime = uTime;
    }

    public CacheUserOpenBoxesStatus(Map<Long, Integer> mapBoxLevel2OpenStatus, long uTime, Map<Long, CacheOpenBoxRetryInfo> mapBoxLevel2RetryInfo) {
        this.mapBoxLevel2OpenStatus = mapBoxLevel2OpenStatus;
        this.uTime = uTime;
        this.mapBoxLevel2RetryInfo = mapBoxLevel2RetryInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false for required, so a record missing a tag still decodes. For uTime
        // the current value, 0 after the no-arg constructor, is returned when tag 1 is absent.
        this.mapBoxLevel2OpenStatus = (Map) jceInputStream.read(cache_mapBoxLevel2OpenStatus, 0, false);
        this.uTime = jceInputStream.read(this.uTime, 1, false);
        this.mapBoxLevel2RetryInfo = (Map) jceInputStream.read(cache_mapBoxLevel2RetryInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, Integer> map = this.mapBoxLevel2OpenStatus;
        // A null map is skipped rather than written, so its tag is simply absent from the output;
        // uTime is always written, even when it is 0.
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
        jceOutputStream.write(this.uTime, 1);
        Map<Long, CacheOpenBoxRetryInfo> map2 = this.mapBoxLevel2RetryInfo;
        if (map2 != null) {
            jceOutputStream.write(map2, 2);
        }
    }
}
