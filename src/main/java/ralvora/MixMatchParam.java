/*
 * Matching criteria for a mix model: three long type codes, a Long-to-Long count map and a mode
 * value, serialized under tags 0 to 4. The map is the only field that can be absent from output,
 * because writeTo skips it when null.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

// 混麦匹配参数
public final class MixMatchParam extends JceStruct {
    // 连麦匹配标签
    public long uMikeType = 0L;

    // 玩法ID
    public long uPlayType = 0L;

    // 游戏ID
    public long uGameType = 0L;

    // 人数
    public Map<Long, Long> mapUserCnt = null;

    // 音频/视频模式
    public long uModelType = 0L;

    public MixMatchParam() {
    }

    public MixMatchParam(long uMikeType, long uPlayType, long uGameType, Map<Long, Long> mapUserCnt, long uModelType) {
        this.uMikeType = uMikeType;
        this.uPlayType = uPlayType;
        this.uGameType = uGameType;
        this.mapUserCnt = mapUserCnt;
        this.uModelType = uModelType;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uMikeType = _is.f(this.uMikeType, 0, false);
        this.uPlayType = _is.f(this.uPlayType, 1, false);
        this.uGameType = _is.f(this.uGameType, 2, false);
        // The static cache_mapUserCnt, holding the single entry 0L to 0L, is passed with tag 3 and
        // the result is cast unchecked to Map<Long, Long>.
        this.mapUserCnt = (Map<Long, Long>) _is.h(cache_mapUserCnt, 3, false);
        this.uModelType = _is.f(this.uModelType, 4, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uMikeType, 0);
        _os.j(this.uPlayType, 1);
        _os.j(this.uGameType, 2);
        if (null != this.mapUserCnt) {
            _os.o(this.mapUserCnt, 3);
        }
        // uModelType is written after the map at tag 4 whether or not the map was written.
        _os.j(this.uModelType, 4);
    }

    /**
     * Shared by every instance's readFrom; its one placeholder entry is created at class load.
     */
    public static Map<Long, Long> cache_mapUserCnt;
    static {
        cache_mapUserCnt = new HashMap<Long, Long>();
        cache_mapUserCnt.put(0L, 0L);
    }
}
