/*
 * Registration reply holding one map from long keys to long values at tag 0, written only when
 * non-null. The static block builds a one-entry template map with key and value 0, passed to the
 * map read so both boxed Long types are present.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class RegistAccountRsp extends JceStruct {

    public static Map<Long, Long> cache_mapResult;
    public Map<Long, Long> mapResult = null;

    public RegistAccountRsp() {
    }

    public RegistAccountRsp(Map<Long, Long> mapResult) {
        this.mapResult = mapResult;
    }

    static {
        cache_mapResult = new HashMap<>();
        long tmp = 0L;
        long tmp_ = 0L;
        cache_mapResult.put(tmp, tmp_);

    }

    @Override
    public void readFrom(c_2 inputStream) {
        mapResult = (Map<Long, Long>) inputStream.h(cache_mapResult, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (null != mapResult) {
            outputStream.o(mapResult, 0);
        }
    }
}
