/*
 * Get-record response with a floating-window flag (tag 0), a tip URL (tag 1) and a
 * string-to-string map of extra data (tag 2). writeTo always writes the flag and skips the URL or
 * map when null, so readFrom treats all three tags as optional. The map is decoded against the
 * static cache_mapTipExt template.
 */
package telmedor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GetRecordRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template for decoding tag 2; the empty-string pair added in the static block fixes String as
     * both key and value type for the decoder.
     */
    public static Map<String, String> cache_mapTipExt = new HashMap();
    public boolean bNeedShowFloatingWindow = true;
    public String strTipUrl = "";
    public Map<String, String> mapTipExt = null;

    public GetRecordRsp() {
    }

    public GetRecordRsp(boolean bNeedShowFloatingWindow) {
        this.bNeedShowFloatingWindow = bNeedShowFloatingWindow;
    }

    public GetRecordRsp(boolean bNeedShowFloatingWindow, String strTipUrl) {
        this.bNeedShowFloatingWindow = bNeedShowFloatingWindow;
        this.strTipUrl = strTipUrl;
    }

    public GetRecordRsp(boolean bNeedShowFloatingWindow, String strTipUrl, Map<String, String> mapTipExt) {
        this.bNeedShowFloatingWindow = bNeedShowFloatingWindow;
        this.strTipUrl = strTipUrl;
        this.mapTipExt = mapTipExt;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // A stream without tag 0 leaves the flag unchanged, true after the no-arg constructor.
        this.bNeedShowFloatingWindow = inputStream.read(this.bNeedShowFloatingWindow, 0, false);
        this.strTipUrl = inputStream.readString(1, false);
        this.mapTipExt = (Map) inputStream.read(cache_mapTipExt, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.bNeedShowFloatingWindow, 0);
        String str = this.strTipUrl;
        if (str != null) {
            outputStream.write(str, 1);
        }
        Map<String, String> map = this.mapTipExt;
        if (map != null) {
            outputStream.write(map, 2);
        }
    }

    static {
        cache_mapTipExt.put("", "");
    }
}
