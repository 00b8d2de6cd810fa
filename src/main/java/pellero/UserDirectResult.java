/*
 * Carries one check result under numbers 0 to 4: an int result code, two long masks, a
 * string-to-boolean map and a nested ABTestDirectResult. readFrom reads the nested struct with g
 * and the map with h, passing static caches built once in the static block; writeTo writes the
 * nested struct with k. The int and both longs are always written, while a null map or nested
 * struct is skipped, so a default instance writes only numbers 0, 1 and 4.
 */
package pellero;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserDirectResult extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, Boolean> cache_mapCircleResult;
    public static ABTestDirectResult cache_stABTestDirectResult;

    public int iCheckResult = 0;
    public long lMissingMask = 0;
    public Map<String, Boolean> mapCircleResult = null;
    /**
     * Starts null, unlike the static cache, so the nested struct is written only when a caller
     * supplies one, which the four- and five-argument constructors allow.
     */
    public ABTestDirectResult stABTestDirectResult = null;
    public long lErrorMask = 0;

    public UserDirectResult() {
    }

    public UserDirectResult(int iCheckResult) {
        this.iCheckResult = iCheckResult;
    }

    public UserDirectResult(int iCheckResult, long lMissingMask) {
        this.iCheckResult = iCheckResult;
        this.lMissingMask = lMissingMask;
    }

    public UserDirectResult(int iCheckResult, long lMissingMask, Map<String, Boolean> mapCircleResult) {
        this.iCheckResult = iCheckResult;
        this.lMissingMask = lMissingMask;
        this.mapCircleResult = mapCircleResult;
    }

    public UserDirectResult(int iCheckResult, long lMissingMask, Map<String, Boolean> mapCircleResult, ABTestDirectResult stABTestDirectResult) {
        this.iCheckResult = iCheckResult;
        this.lMissingMask = lMissingMask;
        this.mapCircleResult = mapCircleResult;
        this.stABTestDirectResult = stABTestDirectResult;
    }

    /**
     * Only this constructor sets lErrorMask. Shorter ones leave it 0, and writeTo still writes
     * that 0 under number 4.
     */
    public UserDirectResult(int iCheckResult, long lMissingMask, Map<String, Boolean> mapCircleResult, ABTestDirectResult stABTestDirectResult, long lErrorMask) {
        this.iCheckResult = iCheckResult;
        this.lMissingMask = lMissingMask;
        this.mapCircleResult = mapCircleResult;
        this.stABTestDirectResult = stABTestDirectResult;
        this.lErrorMask = lErrorMask;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iCheckResult = jceInputStream.e(this.iCheckResult, 0, false);
        this.lMissingMask = jceInputStream.f(this.lMissingMask, 1, false);
        this.mapCircleResult = (Map) jceInputStream.h(cache_mapCircleResult, 2, false);
        // The field takes whatever g returns; the shared cache instance is only passed in as an
        // argument here.
        this.stABTestDirectResult = (ABTestDirectResult) jceInputStream.g(cache_stABTestDirectResult, 3, false);
        this.lErrorMask = jceInputStream.f(this.lErrorMask, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iCheckResult, 0);
        jceOutputStream.j(this.lMissingMask, 1);
        Map<String, Boolean> mapCircleResult = this.mapCircleResult;
        if (mapCircleResult != null) {
            jceOutputStream.o(mapCircleResult, 2);
        }
        ABTestDirectResult stABTestDirectResult = this.stABTestDirectResult;
        if (stABTestDirectResult != null) {
            jceOutputStream.k(stABTestDirectResult, 3);
        }
        // lErrorMask comes last, after the optional map and nested struct, so writeTo keeps the
        // same number order, 0 to 4, as readFrom.
        jceOutputStream.j(this.lErrorMask, 4);
    }

    static {
        HashMap circleResultCache = new HashMap();
        cache_mapCircleResult = circleResultCache;
        circleResultCache.put("", false);
        // Creating this instance runs ABTestDirectResult's static block first, so its caches exist
        // before any nested read.
        cache_stABTestDirectResult = new ABTestDirectResult();
    }
}
