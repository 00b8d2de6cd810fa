/*
 * Wraps a list of RecUserItem records and a string-to-string map for JCE encoding, using tag 0 for
 * the list and tag 1 for the map. Both are optional and null by default; writeTo skips whichever
 * is null, and readFrom decodes each against a static template.
 */
package vellano;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRecUserRsp extends JceStruct
{
    private static final long serialVersionUID = 0;
    public static ArrayList<RecUserItem> cache_recUserItems;
    public static Map<String, String> cache_mapExt;
    public ArrayList<RecUserItem> recUserItems = null;
    public Map<String, String> mapExt = null;

    public GetRecUserRsp() {
    }

    public GetRecUserRsp(ArrayList<RecUserItem> recUserItems) {
        this.recUserItems = recUserItems;
    }

    public GetRecUserRsp(ArrayList<RecUserItem> recUserItems, Map<String, String> mapExt) {
        this.recUserItems = recUserItems;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.recUserItems = (ArrayList<RecUserItem>)_os.read(GetRecUserRsp.cache_recUserItems, 0, false);
        this.mapExt = (Map<String, String>)_os.read(GetRecUserRsp.cache_mapExt, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.recUserItems != null) {
            _os.write(this.recUserItems, 0);
        }
        if (this.mapExt != null) {
            _os.write(this.mapExt, 1);
        }
    }

    static {
        // The one default RecUserItem in the list tells the decoder which element type to build
        // for tag 0; the map entry below does the same for tag 1.
        GetRecUserRsp.cache_recUserItems = new ArrayList<RecUserItem>();
        final RecUserItem _tmp_item0 = new RecUserItem();
        GetRecUserRsp.cache_recUserItems.add(_tmp_item0);
        GetRecUserRsp.cache_mapExt = new HashMap<String, String>();
        GetRecUserRsp.cache_mapExt.put("", "");
    }
}
