/*
 * Wraps a list of log strings as a single JCE field under tag 0, written only when the list is
 * non-null.
 */
package selnerel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/*
 * 客户端调用客户端异常上报接口的上报数据
 */
public class ClientReportLogReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<String> vctLog = null;

    public ClientReportLogReq() {
    }

    public ClientReportLogReq(ArrayList<String> vctLog) {
        this.vctLog = vctLog;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cached list's single String element tells the stream that entries are strings, and
        // the decoded list is cast back to ArrayList.
        this.vctLog = (ArrayList) jceInputStream.read(cache_vctLog, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> vctLog = this.vctLog;
        if (vctLog != null) {
            jceOutputStream.write(vctLog, 0);
        }
    }

    public static ArrayList<String> cache_vctLog;

    static {
        ArrayList<String> list = new ArrayList<>();
        cache_vctLog = list;
        list.add("");
    }
}
