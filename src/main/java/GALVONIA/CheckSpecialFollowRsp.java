/*
 * Response holding a map from user id to a long status value in required JCE tag 0. readFrom
 * decodes it with the help of a one-entry prototype map.
 */
package GALVONIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class CheckSpecialFollowRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 每个用户的特别关注状态
     */
    public Map<Long, Long> mapResult;

    public CheckSpecialFollowRsp() {
        this.mapResult = null;
    }

    public CheckSpecialFollowRsp(Map<Long, Long> mapResult) {
        this.mapResult = mapResult;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.mapResult = (Map) inputStream.read(cache_mapResult, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.mapResult, 0);
    }

    public static Map<Long, Long> cache_mapResult;

    static {
        // The 0L->0L entry only tells the decoder that both keys and values are longs; its content
        // is not a result.
        cache_mapResult = new HashMap<>();
        cache_mapResult.put(0L, 0L);
    }
}
