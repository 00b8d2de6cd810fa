/*
 * Wraps a map from Long to SendResultItem under tag 0, the only field. readFrom fills it from the
 * stream, and writeTo skips it when null.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import renvenex.SendResultItem;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class SendMsgRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public Map<Long, SendResultItem> sendResults;

    public SendMsgRsp() {
        this.sendResults = null;
    }

    public SendMsgRsp(Map<Long, SendResultItem> sendResults) {
        this.sendResults = sendResults;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        sendResults = (Map<Long, SendResultItem>) jceInputStream.h(cache_sendResults, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != sendResults) {
            jceOutputStream.o(sendResults, 0);
        }
    }

    /**
     * Static sample map shared by all instances, seeded with key 0L mapped to a default
     * SendResultItem.
     */
    public static Map<Long, SendResultItem> cache_sendResults = new HashMap<>();

    static {
        cache_sendResults.put(0L, new SendResultItem());
    }
}
