/*
 * Sign-in record response with a show-tip flag (tag 0), a tip URL (tag 1) and a string-to-string
 * map of extra tip data (tag 2). writeTo always emits the flag but skips the URL or map when
 * either is null, so readFrom reads every tag as optional. The map is decoded against the static
 * cache_mapTipExt template.
 */
package bravanix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取签到记录响应
 */
public class GetRecordRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template passed to read for tag 2; the single empty-string entry added in the static block
     * tells the decoder that keys and values are Strings.
     */
    public static Map<String, String> cache_mapTipExt = new HashMap();
    public boolean bNeedShowSignInTip = true;
    public String strTipUrl = "";
    public Map<String, String> mapTipExt = null;

    public GetRecordRsp() {
    }

    public GetRecordRsp(boolean bNeedShowSignInTip) {
        this.bNeedShowSignInTip = bNeedShowSignInTip;
    }

    public GetRecordRsp(boolean bNeedShowSignInTip, String strTipUrl) {
        this.bNeedShowSignInTip = bNeedShowSignInTip;
        this.strTipUrl = strTipUrl;
    }

    public GetRecordRsp(boolean bNeedShowSignInTip, String strTipUrl, Map<String, String> mapTipExt) {
        this.bNeedShowSignInTip = bNeedShowSignInTip;
        this.strTipUrl = strTipUrl;
        this.mapTipExt = mapTipExt;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // When tag 0 is missing the flag keeps its current value, which is true after the no-arg
        // constructor.
        this.bNeedShowSignInTip = inputStream.read(this.bNeedShowSignInTip, 0, false);
        this.strTipUrl = inputStream.readString(1, false);
        this.mapTipExt = (Map) inputStream.read(cache_mapTipExt, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.bNeedShowSignInTip, 0);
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
