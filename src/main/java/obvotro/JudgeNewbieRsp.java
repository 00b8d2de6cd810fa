/*
 * Carries a map from Long keys to NewbieInfo through a JCE stream under tag 0, and leaves the map
 * out of the output when it is null.
 */
package obvotro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import zenriza.NewbieInfo;

// 接口返回用户的新人信息
public class JudgeNewbieRsp extends JceStruct
{
    public static Map<Long, NewbieInfo> cache_mapNewbies;
    private static final long serialVersionUID = 0;
    public Map<Long, NewbieInfo> mapNewbies;

    static {
        // Built once per class load, this cache holds a single entry, key 0L with a default
        // NewbieInfo, and every readFrom call passes it to the stream as the first argument.
        JudgeNewbieRsp.cache_mapNewbies = new HashMap<Long, NewbieInfo>();
        final Long value = 0L;
        final NewbieInfo value2 = new NewbieInfo();
        JudgeNewbieRsp.cache_mapNewbies.put(value, value2);
    }

    public JudgeNewbieRsp() {
        this.mapNewbies = null;
    }

    public JudgeNewbieRsp(final Map<Long, NewbieInfo> mapNewbies) {
        this.mapNewbies = mapNewbies;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.mapNewbies = (Map<Long, NewbieInfo>)jceInputStream.h(JudgeNewbieRsp.cache_mapNewbies, 0, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        if (this.mapNewbies != null) {
            jceOutputStream.o(this.mapNewbies, 0);
        }
    }
}
