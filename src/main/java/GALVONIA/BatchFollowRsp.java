/*
 * Response for a batch follow. It carries a per-user result code map (tag 0, required), an overall
 * safety result (tag 1) and a per-user safety prompt map (tag 2). Tags 1 and 2 are optional: on
 * decode, an absent tag 1 keeps the current value, and writeTo skips tag 2 when the map is null.
 * Two static prototype maps, each with one placeholder entry, give the decoder the key and value
 * types.
 */
package GALVONIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class BatchFollowRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 每个用户关注的执行结果
     */
    public Map<Long, Integer> mapFollowResult;

    /**
     * 安全规则执行结果
     */
    public int iSafetyResult;

    /**
     * 每个用户未关注的安全提示
     */
    public Map<Long, FollowSafety> mapFollowSafety;

    public BatchFollowRsp() {
        this.mapFollowResult = null;
        this.iSafetyResult = 0;
        this.mapFollowSafety = null;
    }

    public BatchFollowRsp(Map<Long, Integer> mapFollowResult) {
        this.iSafetyResult = 0;
        this.mapFollowSafety = null;
        this.mapFollowResult = mapFollowResult;
    }

    public BatchFollowRsp(Map<Long, Integer> mapFollowResult, int iSafetyResult) {
        this.mapFollowSafety = null;
        this.mapFollowResult = mapFollowResult;
        this.iSafetyResult = iSafetyResult;
    }

    public BatchFollowRsp(Map<Long, Integer> mapFollowResult, int iSafetyResult, Map<Long, FollowSafety> mapFollowSafety) {
        this.mapFollowResult = mapFollowResult;
        this.iSafetyResult = iSafetyResult;
        this.mapFollowSafety = mapFollowSafety;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.mapFollowResult = (Map) inputStream.read(cache_mapFollowResult, 0, true);
        // Optional tag, so an absent tag 1 leaves the passed-in current value, which is 0 for a
        // freshly built instance.
        this.iSafetyResult = inputStream.read(this.iSafetyResult, 1, false);
        this.mapFollowSafety = (Map) inputStream.read(cache_mapFollowSafety, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.mapFollowResult, 0);
        outputStream.write(this.iSafetyResult, 1);
        // Tag 2 is written only when the map is set, so a null map reaches the reader as an absent
        // tag rather than as an encoded value.
        Map<Long, FollowSafety> map = this.mapFollowSafety;
        if (map != null) {
            outputStream.write(map, 2);
        }
    }

    public static Map<Long, Integer> cache_mapFollowResult;
    public static Map<Long, FollowSafety> cache_mapFollowSafety;

    static {
        // The placeholder entries 0L->0 and 0L->default FollowSafety exist only to expose the
        // Long/Integer and Long/FollowSafety types to the decoder.
        cache_mapFollowResult = new HashMap<>();
        cache_mapFollowResult.put(0L, 0);
        cache_mapFollowSafety = new HashMap<>();
        FollowSafety followSafety = new FollowSafety();
        cache_mapFollowSafety.put(0L, followSafety);
    }
}
