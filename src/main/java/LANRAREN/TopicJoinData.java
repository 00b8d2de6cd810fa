package LANRAREN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * Both maps are read with true and written without null checks. stJoinDetail sits at tag 1 here,
 * not 2 as in TopicData2 or 3 as in TopicData.
 */
public class TopicJoinData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public TopicJoinData() {
    }

    public TopicJoinData(Map<Long, String> stJoinInfo) {
        this.stJoinInfo = stJoinInfo;
    }

    public TopicJoinData(Map<Long, String> stJoinInfo,
                         Map<Long, Map<Integer, String>> stJoinDetail) {
        this.stJoinInfo = stJoinInfo;
        this.stJoinDetail = stJoinDetail;

    }

    public Map<Long, String> stJoinInfo = null;
    public Map<Long, Map<Integer, String>> stJoinDetail = null;


    @Override
    public void readFrom(c_2 _is) {
        this.stJoinInfo = (Map<Long, String>) (_is.h(cache_stJoinInfo, 0, true));

        this.stJoinDetail = (Map<Long, Map<Integer, String>>) (_is.h(cache_stJoinDetail, 1, true));

    }

    @Override
    public void writeTo(d_2 _os) {
        _os.o(this.stJoinInfo, 0);

        _os.o(this.stJoinDetail, 1);
    }

    // Sample entries tell the reader the key and value types of each map.
    public static Map<Long, String> cache_stJoinInfo = new HashMap<Long, String>();

    static {
        cache_stJoinInfo.put(0L, "");
    }

    public static Map<Long, Map<Integer, String>> cache_stJoinDetail = new HashMap<Long, Map<Integer, String>>();

    static {
        // The one inner entry carries the nested map's Integer keys and String values.
        Map<Integer, String> map1 = new HashMap<Integer, String>();
        map1.put(0, "");
        cache_stJoinDetail.put(0L, map1);
    }

}
