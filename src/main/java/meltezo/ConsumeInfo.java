/*
 * Bundles a list of ConsumeItem entries, a message string, a long and a String-to-String map into
 * a JCE struct under tags 0 to 3. The static block builds one-element templates that readFrom
 * hands to the stream, so it can tell the list's element type and the map's key and value types.
 * All instances share these templates. writeTo mirrors readFrom tag for tag and skips any null
 * list, string or map.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ConsumeInfo extends JceStruct {
    public static ArrayList<ConsumeItem> cache_vctConsumeItem;
    public static Map<String, String> cache_mapExt;
    private static final long serialVersionUID = 0;
    public ArrayList<ConsumeItem> vctConsumeItem = null;
    public String strMsg = "";
    public long uUseBackpack = 0;
    public Map<String, String> mapExt = null;

    static {
        // A single default ConsumeItem is enough to show the list's element type.
        ArrayList<ConsumeItem> itemList = new ArrayList<>();
        cache_vctConsumeItem = itemList;
        itemList.add(new ConsumeItem());
        HashMap<String, String> extMap = new HashMap<>();
        cache_mapExt = extMap;
        // One String entry gives the map template its key and value types.
        extMap.put("", "");
    }

    public ConsumeInfo() {
    }

    public ConsumeInfo(ArrayList<ConsumeItem> vctConsumeItem) {
        this.vctConsumeItem = vctConsumeItem;
    }

    public ConsumeInfo(ArrayList<ConsumeItem> vctConsumeItem, String strMsg) {
        this.vctConsumeItem = vctConsumeItem;
        this.strMsg = strMsg;
    }

    public ConsumeInfo(ArrayList<ConsumeItem> vctConsumeItem, String strMsg, long uUseBackpack) {
        this.vctConsumeItem = vctConsumeItem;
        this.strMsg = strMsg;
        this.uUseBackpack = uUseBackpack;
    }

    public ConsumeInfo(ArrayList<ConsumeItem> vctConsumeItem, String strMsg, long uUseBackpack, Map<String, String> mapExt) {
        this.vctConsumeItem = vctConsumeItem;
        this.strMsg = strMsg;
        this.uUseBackpack = uUseBackpack;
        this.mapExt = mapExt;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vctConsumeItem = (ArrayList) jceInputStream.read(cache_vctConsumeItem, 0, false);
        this.strMsg = jceInputStream.readString(1, false);
        // uUseBackpack passes its current value as the default, so an absent tag 2 leaves it
        // unchanged.
        this.uUseBackpack = jceInputStream.read(this.uUseBackpack, 2, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<ConsumeItem> consumeItems = this.vctConsumeItem;
        if (consumeItems != null) {
            jceOutputStream.write(consumeItems, 0);
        }
        String msg = this.strMsg;
        if (msg != null) {
            jceOutputStream.write(msg, 1);
        }
        // Only uUseBackpack is written unconditionally; a null list, message or map leaves out tag
        // 0, 1 or 3.
        jceOutputStream.write(this.uUseBackpack, 2);
        Map<String, String> ext = this.mapExt;
        if (ext != null) {
            jceOutputStream.write(ext, 3);
        }
    }
}
