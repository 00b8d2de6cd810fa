/*
 * Holds six header values, four ints and two strings, and converts them to and from a JCE tagged
 * stream under tags 0 to 5. TReqExt and TRspExt each embed one instance under their own tag 0,
 * next to a list of TKeyNodeV2 entries. Fields start at zero or the empty string, and each
 * constructor fills a leading run of them in declaration order.
 */
package obvovio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 公用信息，每个请求会包含
public class TComm extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int bid = 0;
    public int time = 0;
    public String passwd = "";
    public String clientflg = "";
    public int version = 0;
    public int tableid = 0;

    public TComm() {
    }

    public TComm(int bid) {
        this.bid = bid;
    }

    public TComm(int bid, int time) {
        this.bid = bid;
        this.time = time;
    }

    public TComm(int bid, int time, String passwd) {
        this.bid = bid;
        this.time = time;
        this.passwd = passwd;
    }

    public TComm(int bid, int time, String passwd, String clientflg) {
        this.bid = bid;
        this.time = time;
        this.passwd = passwd;
        this.clientflg = clientflg;
    }

    public TComm(int bid, int time, String passwd, String clientflg, int version) {
        this.bid = bid;
        this.time = time;
        this.passwd = passwd;
        this.clientflg = clientflg;
        this.version = version;
    }

    public TComm(int bid, int time, String passwd, String clientflg, int version, int tableid) {
        this.bid = bid;
        this.time = time;
        this.passwd = passwd;
        this.clientflg = clientflg;
        this.version = version;
        this.tableid = tableid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bid = jceInputStream.read(this.bid, 0, false);
        this.time = jceInputStream.read(this.time, 1, false);
        this.passwd = jceInputStream.readString(2, false);
        this.clientflg = jceInputStream.readString(3, false);
        this.version = jceInputStream.read(this.version, 4, false);
        this.tableid = jceInputStream.read(this.tableid, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bid, 0);
        jceOutputStream.write(this.time, 1);
        // A null string is skipped, which leaves tag 2 or 3 out of the output, while the four int
        // tags are always written.
        String passwd = this.passwd;
        if (passwd != null) {
            jceOutputStream.write(passwd, 2);
        }
        String clientflg = this.clientflg;
        if (clientflg != null) {
            jceOutputStream.write(clientflg, 3);
        }
        jceOutputStream.write(this.version, 4);
        jceOutputStream.write(this.tableid, 5);
    }
}
