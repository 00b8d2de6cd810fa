/*
 * Encodes and decodes one map from message id string to GetMsgResultItem at tag 0; the map is left
 * out of the encoding when it is null.
 */
package zalrarix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import renvenex.GetMsgResultItem;

import java.util.HashMap;
import java.util.Map;

public class BatchGetMsgRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public Map<String, GetMsgResultItem> msgs = null;
    public static Map<String, GetMsgResultItem> cache_msgs;

    public BatchGetMsgRsp() {
    }

    public BatchGetMsgRsp(Map<String, GetMsgResultItem> msgs) {
        this.msgs = msgs;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.msgs = (Map) inputStream.read(cache_msgs, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.msgs) {
            outputStream.write(this.msgs, 0);
        }

    }

    static {
        // The one entry, keyed by an empty string, is a template that gives the reader the key and
        // value types; it never appears in decoded output.
        cache_msgs = new HashMap();
        GetMsgResultItem item = new GetMsgResultItem();
        cache_msgs.put("", item);
    }
}
