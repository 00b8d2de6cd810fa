/*
 * Reply with an int result and three maps keyed by long ids, moved through a JCE stream at tags 0
 * to 3. writeTo always writes tags 0 and 1 but skips stJoinDetail and stNonFriInfo when they are
 * null. readFrom passes false for exactly those two tags and true for the first two. The static
 * samples, including a nested map for the detail table, are passed to readFrom.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class QueryJoinAck extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int result;
    public Map<Long, String> stJoinInfo;
    public Map<Long, Map<Integer, String>> stJoinDetail;
    public Map<Long, String> stNonFriInfo;

    /**
     * A default instance writes only tags 0 and 1, because writeTo skips the two null maps;
     * stJoinInfo is also null, yet it is passed to the stream unchecked.
     */
    public QueryJoinAck() {
        this.result = 0;
        this.stJoinInfo = null;
        this.stJoinDetail = null;
        this.stNonFriInfo = null;
    }

    public QueryJoinAck(int result) {
        this.stJoinInfo = null;
        this.stJoinDetail = null;
        this.stNonFriInfo = null;
        this.result = result;
    }

    public QueryJoinAck(int result, Map<Long, String> stJoinInfo) {
        this.stJoinDetail = null;
        this.stNonFriInfo = null;
        this.result = result;
        this.stJoinInfo = stJoinInfo;
    }

    public QueryJoinAck(int result, Map<Long, String> stJoinInfo, Map<Long, Map<Integer, String>> stJoinDetail) {
        this.stNonFriInfo = null;
        this.result = result;
        this.stJoinInfo = stJoinInfo;
        this.stJoinDetail = stJoinDetail;
    }

    public QueryJoinAck(int result, Map<Long, String> stJoinInfo, Map<Long, Map<Integer, String>> stJoinDetail, Map<Long, String> stNonFriInfo) {
        this.result = result;
        this.stJoinInfo = stJoinInfo;
        this.stJoinDetail = stJoinDetail;
        this.stNonFriInfo = stNonFriInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.result = jceInputStream.e(this.result, 0, true);
        this.stJoinInfo = (Map) jceInputStream.h(cache_stJoinInfo, 1, true);
        // Tags 2 and 3 pass false where tags 0 and 1 pass true, matching the null checks in
        // writeTo that can leave these two tags out of the stream.
        this.stJoinDetail = (Map) jceInputStream.h(cache_stJoinDetail, 2, false);
        this.stNonFriInfo = (Map) jceInputStream.h(cache_stNonFriInfo, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.result, 0);
        jceOutputStream.o(this.stJoinInfo, 1);
        // Example: with stJoinDetail null and stNonFriInfo set, the output holds tags 0, 1 and 3
        // and no tag 2.
        if (this.stJoinDetail != null) {
            jceOutputStream.o(this.stJoinDetail, 2);
        }
        if (this.stNonFriInfo != null) {
            jceOutputStream.o(this.stNonFriInfo, 3);
        }
    }

    public static Map<Long, String> cache_stJoinInfo = new HashMap();

    /**
     * Unlike cache_stJoinInfo, these two are declared without a value and stay null until the
     * static block below assigns them.
     */
    public static Map<Long, Map<Integer, String>> cache_stJoinDetail;

    public static Map<Long, String> cache_stNonFriInfo;

    // Sample entries that tell the decoder the key and value types.
    static {
        cache_stJoinInfo.put(0L, "");
        cache_stJoinDetail = new HashMap();

        Map<Integer, String> map0 = new HashMap<>();
        map0.put(0, "");

        cache_stJoinDetail.put(0L, map0);
        cache_stNonFriInfo = new HashMap();
        cache_stNonFriInfo.put(0L, "");
    }
}
