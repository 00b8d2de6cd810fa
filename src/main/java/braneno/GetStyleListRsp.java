/*
 * Response struct holding a StyleInfoList, a timestamp and a URL prefix under tags 0, 1 and 2. The
 * constructors take fields in declaration order and default the rest to null, 0 and the empty
 * string. The static cache_styleInfoList is shared by all instances and passed into the read of
 * tag 0. writeTo mirrors readFrom's tag order.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetStyleListRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static StyleInfoList cache_styleInfoList = new StyleInfoList();
    public StyleInfoList styleInfoList;
    public long lTimestamp;
    public String strUrlPrefix;

    public GetStyleListRsp() {
        this.styleInfoList = null;
        this.lTimestamp = 0;
        this.strUrlPrefix = "";
    }

    public GetStyleListRsp(StyleInfoList styleInfoList) {
        this.lTimestamp = 0;
        this.strUrlPrefix = "";
        this.styleInfoList = styleInfoList;
    }

    public GetStyleListRsp(StyleInfoList styleInfoList, long lTimestamp) {
        this.strUrlPrefix = "";
        this.styleInfoList = styleInfoList;
        this.lTimestamp = lTimestamp;
    }

    public GetStyleListRsp(StyleInfoList styleInfoList, long lTimestamp, String strUrlPrefix) {
        this.styleInfoList = styleInfoList;
        this.lTimestamp = lTimestamp;
        this.strUrlPrefix = strUrlPrefix;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.styleInfoList = (StyleInfoList) jceInputStream.g(cache_styleInfoList, 0, false);
        // The current lTimestamp goes in as the first argument; on a fresh instance that is the
        // constructor default of 0.
        this.lTimestamp = jceInputStream.f(this.lTimestamp, 1, false);
        this.strUrlPrefix = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only the list and the string can be null, and each is skipped when it is. lTimestamp is
        // always written, so a default instance writes tags 1 and 2.
        StyleInfoList styleInfoList = this.styleInfoList;
        if (styleInfoList != null) {
            jceOutputStream.k(styleInfoList, 0);
        }

        jceOutputStream.j(this.lTimestamp, 1);
        String strUrlPrefix = this.strUrlPrefix;
        if (strUrlPrefix != null) {
            jceOutputStream.m(strUrlPrefix, 2);
        }

    }
}
