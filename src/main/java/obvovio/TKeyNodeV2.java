/*
 * Describes one key entry exchanged through TReqExt and TRspExt: a key string, a data string and
 * six int fields encoded under JCE tags 0 to 7. writeTo emits the fields in tag order and readFrom
 * decodes them in the same order, so a node written by one side comes back field by field on the
 * other. The ints have no initializer and start at 0, while the two strings start empty.
 * Constructors fill fields left to right in declaration order.
 */
package obvovio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// KEY节点
public class TKeyNodeV2 extends JceStruct {
    private static final long serialVersionUID = 0L;
    // key
    public String KEY = "";
    // 当前key对应的数据所在列号
    public int col;
    // 数据
    public String data = "";
    // retcode返回码
    public int retcode;
    // CAS cas值
    public int cas;
    // expire，过期时间
    public int expire;
    // offset，偏移
    public int offset;
    // len，块长度
    public int len;

    /**
     * This no-argument form is the one TReqExt and TRspExt use to build the blank element of their
     * cached template lists.
     */
    public TKeyNodeV2() {
    }

    public TKeyNodeV2(String KEY) {
        this.KEY = KEY;
    }

    public TKeyNodeV2(String KEY, int col) {
        this.KEY = KEY;
        this.col = col;
    }

    public TKeyNodeV2(String KEY, int col, String data) {
        this.KEY = KEY;
        this.col = col;
        this.data = data;
    }

    public TKeyNodeV2(String KEY, int col, String data, int retcode) {
        this.KEY = KEY;
        this.col = col;
        this.data = data;
        this.retcode = retcode;
    }

    public TKeyNodeV2(String KEY, int col, String data, int retcode, int cas) {
        this.KEY = KEY;
        this.col = col;
        this.data = data;
        this.retcode = retcode;
        this.cas = cas;
    }

    public TKeyNodeV2(String KEY, int col, String data, int retcode, int cas, int expire) {
        this.KEY = KEY;
        this.col = col;
        this.data = data;
        this.retcode = retcode;
        this.cas = cas;
        this.expire = expire;
    }

    public TKeyNodeV2(String KEY, int col, String data, int retcode, int cas, int expire, int offset) {
        this.KEY = KEY;
        this.col = col;
        this.data = data;
        this.retcode = retcode;
        this.cas = cas;
        this.expire = expire;
        this.offset = offset;
    }

    public TKeyNodeV2(String KEY, int col, String data, int retcode, int cas, int expire, int offset, int len) {
        this.KEY = KEY;
        this.col = col;
        this.data = data;
        this.retcode = retcode;
        this.cas = cas;
        this.expire = expire;
        this.offset = offset;
        this.len = len;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.KEY = jceInputStream.readString(0, false);
        this.col = jceInputStream.read(this.col, 1, false);
        this.data = jceInputStream.readString(2, false);
        this.retcode = jceInputStream.read(this.retcode, 3, false);
        this.cas = jceInputStream.read(this.cas, 4, false);
        this.expire = jceInputStream.read(this.expire, 5, false);
        this.offset = jceInputStream.read(this.offset, 6, false);
        this.len = jceInputStream.read(this.len, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // KEY and data are written only when non-null, so a null one leaves tag 0 or 2 out of the
        // stream while all six ints are always present.
        String key = this.KEY;
        if (key != null) {
            jceOutputStream.write(key, 0);
        }
        jceOutputStream.write(this.col, 1);
        String data = this.data;
        if (data != null) {
            jceOutputStream.write(data, 2);
        }
        jceOutputStream.write(this.retcode, 3);
        jceOutputStream.write(this.cas, 4);
        jceOutputStream.write(this.expire, 5);
        jceOutputStream.write(this.offset, 6);
        jceOutputStream.write(this.len, 7);
    }
}
