/*
 * Response holding a map from Long keys to Long values at JCE tag 0; the map is skipped on write
 * when null and is optional on read.
 */
package lorrora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class GetTicketCntRsp extends JceStruct {
    public static Map<Long, Long> cache_mapCnt;

    public Map<Long, Long> mapCnt = null;

    static {
        // One-entry sample map with a Long key and a Long value, serving only as the decoding
        // template passed in readFrom.
        cache_mapCnt = new HashMap<>();
        Long __key_uid = 0L;
        Long __value_ticket_cnt = 0L;
        cache_mapCnt.put(__key_uid, __value_ticket_cnt);
    }

    public GetTicketCntRsp() {
    }

    public GetTicketCntRsp(Map<Long, Long> mapCnt) {
        this.mapCnt = mapCnt;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.mapCnt = (Map<Long, Long>) _os.read(cache_mapCnt, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.mapCnt) {
            _os.write(this.mapCnt, 0);
        }
    }
}
