/*
 * Holds a searcher address string, a return code and a search time cost, and converts them to and
 * from the JCE tagged binary format. writeTo emits tags 0 to 2 and readFrom reads the same tags
 * back. Every tag is optional on read, and a missing integer keeps its current value.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SearchResDebugInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strSearcherIpAddr;
    public int ret_code;
    public int search_timecost;

    public SearchResDebugInfo() {
        this.strSearcherIpAddr = "";
        this.ret_code = 0;
        this.search_timecost = 0;
    }

    public SearchResDebugInfo(String strSearcherIpAddr) {
        this.ret_code = 0;
        this.search_timecost = 0;
        this.strSearcherIpAddr = strSearcherIpAddr;
    }

    public SearchResDebugInfo(String strSearcherIpAddr, int ret_code) {
        this.search_timecost = 0;
        this.strSearcherIpAddr = strSearcherIpAddr;
        this.ret_code = ret_code;
    }

    public SearchResDebugInfo(String strSearcherIpAddr, int ret_code, int search_timecost) {
        this.strSearcherIpAddr = strSearcherIpAddr;
        this.ret_code = ret_code;
        this.search_timecost = search_timecost;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Unlike the integer reads below, no fallback value is passed here, so an absent tag 0
        // does not preserve the constructor's empty string.
        this.strSearcherIpAddr = _is.readString(0, false);
        this.ret_code = _is.read(this.ret_code, 1, false);
        this.search_timecost = _is.read(this.search_timecost, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null address is skipped, which leaves tag 0 out of the output.
        if (this.strSearcherIpAddr != null) {
            _os.write(this.strSearcherIpAddr, 0);
        }

        _os.write(this.ret_code, 1);
        _os.write(this.search_timecost, 2);
    }
}
