package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * Tags 0 to 2 are read with true and always written. Tags 3 and 4 are read with false and written
 * only when non-null.
 */
public class TopicData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public TopicData() {
    }

    public TopicData(int iValideFlag) {
        this.iValideFlag = iValideFlag;

    }

    public TopicData(int iValideFlag, Map<String, Integer> stFieldValue) {
        this.iValideFlag = iValideFlag;
        this.stFieldValue = stFieldValue;
    }

    public TopicData(int iValideFlag, Map<String, Integer> stFieldValue,
                     Map<Long, String> stJoinInfo) {
        this.iValideFlag = iValideFlag;
        this.stFieldValue = stFieldValue;
        this.stJoinInfo = stJoinInfo;
    }

    public TopicData(int iValideFlag, Map<String, Integer> stFieldValue,
                     Map<Long, String> stJoinInfo,
                     Map<Long, Map<Integer, String>> stJoinDetail) {
        this.iValideFlag = iValideFlag;
        this.stFieldValue = stFieldValue;
        this.stJoinInfo = stJoinInfo;
        this.stJoinDetail = stJoinDetail;
    }

    public TopicData(int iValideFlag, Map<String, Integer> stFieldValue,
                     Map<Long, String> stJoinInfo,
                     Map<Long, Map<Integer, String>> stJoinDetail,
                     Map<Long, String> stNonFriInfo) {
        this.iValideFlag = iValideFlag;
        this.stFieldValue = stFieldValue;
        this.stJoinInfo = stJoinInfo;
        this.stJoinDetail = stJoinDetail;
        this.stNonFriInfo = stNonFriInfo;
    }

    public int iValideFlag = 0;
    public Map<String, Integer> stFieldValue = null;
    public Map<Long, String> stJoinInfo = null;
    public Map<Long, Map<Integer, String>> stJoinDetail = null;
    public Map<Long, String> stNonFriInfo = null;

    @Override
    public void readFrom(c_2 _is) {
        this.iValideFlag = _is.e(this.iValideFlag, 0, true);
        // Generic casts like this one are unchecked. A map with other key or value types passes
        // here and fails only when its entries are used.
        this.stFieldValue = (Map<String, Integer>) (_is.h(cache_stFieldValue, 1, true));

        this.stJoinInfo = (Map<Long, String>) (_is.h(cache_stJoinInfo, 2, true));

        this.stJoinDetail = (Map<Long, Map<Integer, String>>) (_is.h(cache_stJoinDetail, 3, false));

        this.stNonFriInfo = (Map<Long, String>) (_is.h(cache_stNonFriInfo, 4, false));
    }

    /**
     * The fields skipped when null are exactly those readFrom reads with false. Keep the two sets
     * identical when adding a field.
     */
    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.iValideFlag, 0);
        _os.o(this.stFieldValue, 1);
        _os.o(this.stJoinInfo, 2);
        if (null != stJoinDetail) {
            _os.o(this.stJoinDetail, 3);
        }
        if (null != stNonFriInfo) {
            _os.o(this.stNonFriInfo, 4);
        }
    }

    // Sample entries tell the reader the key and value types of each map.
    public static Map<String, Integer> cache_stFieldValue = new HashMap<String, Integer>();

    static {
        // Static fields and blocks run in textual order at class initialization, so every sample
        // is in place before any instance method runs, though declared after readFrom.
        cache_stFieldValue.put("", 0);
    }

    public static Map<Long, String> cache_stJoinInfo = new HashMap<Long, String>();

    static {
        cache_stJoinInfo.put(0L, "");
    }

    public static Map<Long, Map<Integer, String>> cache_stJoinDetail = new HashMap<Long, Map<Integer, String>>();

    static {
        // The inner map also gets one entry, so the sample carries the nested Integer keys and
        // String values as well.
        Map<Integer, String> map1 = new HashMap<Integer, String>();
        map1.put(0, "");
        cache_stJoinDetail.put(0L, map1);
    }

    public static Map<Long, String> cache_stNonFriInfo = new HashMap<Long, String>();

    static {
        cache_stNonFriInfo.put(0L, "");
    }

}
