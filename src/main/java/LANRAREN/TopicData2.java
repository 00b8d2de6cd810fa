package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * The field names match TopicData but the tags differ: stJoinInfo is 0 here and 2 there,
 * stJoinDetail 2 versus 3, and stNonFriInfo 3 versus 4. The two classes are not interchangeable on
 * the wire.
 */
public class TopicData2 extends JceStruct {
    private static final long serialVersionUID = 0L;

    public TopicData2() {
    }

    public TopicData2(Map<Long, String> stJoinInfo) {
        this.stJoinInfo = stJoinInfo;
    }

    public TopicData2(Map<Long, String> stJoinInfo,
                      Map<Long, CreditUserJoinInfo> stCreditJoinInfo) {
        this.stJoinInfo = stJoinInfo;
        this.stCreditJoinInfo = stCreditJoinInfo;
    }

    public TopicData2(Map<Long, String> stJoinInfo,
                      Map<Long, CreditUserJoinInfo> stCreditJoinInfo,
                      Map<Long, Map<Integer, String>> stJoinDetail) {
        this.stJoinInfo = stJoinInfo;
        this.stCreditJoinInfo = stCreditJoinInfo;
        this.stJoinDetail = stJoinDetail;
    }

    public TopicData2(Map<Long, String> stJoinInfo,
                      Map<Long, CreditUserJoinInfo> stCreditJoinInfo,
                      Map<Long, Map<Integer, String>> stJoinDetail,
                      Map<Long, String> stNonFriInfo) {
        this.stJoinInfo = stJoinInfo;
        this.stCreditJoinInfo = stCreditJoinInfo;
        this.stJoinDetail = stJoinDetail;
        this.stNonFriInfo = stNonFriInfo;
    }

    public TopicData2(Map<Long, String> stJoinInfo,
                      Map<Long, CreditUserJoinInfo> stCreditJoinInfo,
                      Map<Long, Map<Integer, String>> stJoinDetail,
                      Map<Long, String> stNonFriInfo,
                      Map<Long, String> stHostFriInfo) {
        this.stJoinInfo = stJoinInfo;
        this.stCreditJoinInfo = stCreditJoinInfo;
        this.stJoinDetail = stJoinDetail;
        this.stNonFriInfo = stNonFriInfo;
        this.stHostFriInfo = stHostFriInfo;
    }

    public Map<Long, String> stJoinInfo = null;
    public Map<Long, CreditUserJoinInfo> stCreditJoinInfo = null;
    public Map<Long, Map<Integer, String>> stJoinDetail = null;
    public Map<Long, String> stNonFriInfo = null;
    public Map<Long, String> stHostFriInfo = null;

    /**
     * Only stJoinInfo at tag 0 is read with true. Tags 1 to 4 are read with false and line up with
     * the null checks in writeTo.
     */
    @Override
    public void readFrom(c_2 _is) {
        this.stJoinInfo = (Map<Long, String>) _is.h(cache_stJoinInfo, 0, true);
        // This cast is unchecked, so values are not verified as CreditUserJoinInfo until they are
        // used.
        this.stCreditJoinInfo = (Map<Long, CreditUserJoinInfo>) _is.h(cache_stCreditJoinInfo, 1, false);
        this.stJoinDetail = (Map<Long, Map<Integer, String>>) _is.h(cache_stJoinDetail, 2, false);
        this.stNonFriInfo = (Map<Long, String>) _is.h(cache_stNonFriInfo, 3, false);
        this.stHostFriInfo = (Map<Long, String>) _is.h(cache_stHostFriInfo, 4, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.o(this.stJoinInfo, 0);
        if (null != stCreditJoinInfo) {
            _os.o(this.stCreditJoinInfo, 1);
        }
        if (null != stJoinDetail) {
            _os.o(this.stJoinDetail, 2);
        }
        if (null != stNonFriInfo) {
            _os.o(this.stNonFriInfo, 3);
        }
        if (null != stHostFriInfo) {
            _os.o(this.stHostFriInfo, 4);
        }
    }

    // Sample entries tell the reader the key and value types of each map.
    public static Map<Long, String> cache_stJoinInfo = new HashMap<Long, String>();

    static {
        cache_stJoinInfo.put(0L, "");
    }

    public static Map<Long, CreditUserJoinInfo> cache_stCreditJoinInfo = new HashMap<Long, CreditUserJoinInfo>();

    static {
        // A default-constructed CreditUserJoinInfo serves as the sample value for this map.
        CreditUserJoinInfo info = new CreditUserJoinInfo();
        cache_stCreditJoinInfo.put(0L, info);
    }


    public static Map<Long, Map<Integer, String>> cache_stJoinDetail = new HashMap<Long, Map<Integer, String>>();

    static {
        // The single inner entry carries the nested map's key and value types.
        Map<Integer, String> map1 = new HashMap<Integer, String>();
        map1.put(0, "");
        cache_stJoinDetail.put(0L, map1);
    }

    public static Map<Long, String> cache_stNonFriInfo = new HashMap<Long, String>();

    static {
        cache_stNonFriInfo.put(0L, "");
    }

    public static Map<Long, String> cache_stHostFriInfo = new HashMap<Long, String>();

    static {
        cache_stHostFriInfo.put(0L, "");
    }


}
