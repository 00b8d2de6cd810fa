/*
 * Describes one tip entry as a JCE struct with six tagged fields: eType at 0, stShowStrategy at 1,
 * the Integer lists vctShowPage and vctMutexType at 2 and 3, strEvvivoUrl at 4 and the string map
 * mapExt at 5. readFrom decodes the nested struct, the lists and the map by passing the static
 * cache_ instances to the stream as type templates. writeTo emits the same tags, writing eType on
 * every call and the other five fields only when they are non-null. GetAllTipConfRsp decodes its
 * list through a template TipsInfo, so these methods set the layout of each list element.
 */
package mimevik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dordazo.ShowStrategy;

public class TipsInfo extends JceStruct {
    public static int cache_eType;
    /**
     * Template for tag 1, shared by all instances and handed to read each time a TipsInfo is
     * decoded.
     */
    public static ShowStrategy cache_stShowStrategy = new ShowStrategy();
    public static ArrayList<Integer> cache_vctShowPage;
    public static ArrayList<Integer> cache_vctMutexType;
    public static Map<String, String> cache_mapExt;
    private static final long serialVersionUID = 0;
    public int eType = 0;
    public ShowStrategy stShowStrategy = null;
    public ArrayList<Integer> vctShowPage = null;
    public ArrayList<Integer> vctMutexType = null;
    public String strEvvivoUrl = "";
    public Map<String, String> mapExt = null;

    /**
     * Leaves every reference field except strEvvivoUrl null, so writeTo on a default instance
     * emits only tag 0, holding eType 0, and tag 4.
     */
    public TipsInfo() {
    }

    public TipsInfo(int eType) {
        this.eType = eType;
    }

    public TipsInfo(int eType, ShowStrategy stShowStrategy) {
        this.eType = eType;
        this.stShowStrategy = stShowStrategy;
    }

    public TipsInfo(int eType, ShowStrategy stShowStrategy, ArrayList<Integer> vctShowPage) {
        this.eType = eType;
        this.stShowStrategy = stShowStrategy;
        this.vctShowPage = vctShowPage;
    }

    public TipsInfo(int eType, ShowStrategy stShowStrategy, ArrayList<Integer> vctShowPage, ArrayList<Integer> vctMutexType) {
        this.eType = eType;
        this.stShowStrategy = stShowStrategy;
        this.vctShowPage = vctShowPage;
        this.vctMutexType = vctMutexType;
    }

    public TipsInfo(int eType, ShowStrategy stShowStrategy, ArrayList<Integer> vctShowPage, ArrayList<Integer> vctMutexType, String strEvvivoUrl) {
        this.eType = eType;
        this.stShowStrategy = stShowStrategy;
        this.vctShowPage = vctShowPage;
        this.vctMutexType = vctMutexType;
        this.strEvvivoUrl = strEvvivoUrl;
    }

    public TipsInfo(int eType, ShowStrategy stShowStrategy, ArrayList<Integer> vctShowPage, ArrayList<Integer> vctMutexType, String strEvvivoUrl, Map<String, String> mapExt) {
        this.eType = eType;
        this.stShowStrategy = stShowStrategy;
        this.vctShowPage = vctShowPage;
        this.vctMutexType = vctMutexType;
        this.strEvvivoUrl = strEvvivoUrl;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is absent, read returns the passed eType, so a new instance keeps 0.
        this.eType = jceInputStream.read(this.eType, 0, false);
        this.stShowStrategy = (ShowStrategy) jceInputStream.read(cache_stShowStrategy, 1, false);
        this.vctShowPage = (ArrayList) jceInputStream.read(cache_vctShowPage, 2, false);
        this.vctMutexType = (ArrayList) jceInputStream.read(cache_vctMutexType, 3, false);
        // As with the other reference reads, the result is assigned as returned, so the "" initial
        // value of strEvvivoUrl is overwritten whether or not tag 4 is present.
        this.strEvvivoUrl = jceInputStream.readString(4, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // eType needs no null check because it is a primitive int, so tag 0 is present in every
        // encoded TipsInfo.
        jceOutputStream.write(this.eType, 0);
        ShowStrategy showStrategy = this.stShowStrategy;
        if (showStrategy != null) {
            jceOutputStream.write(showStrategy, 1);
        }
        ArrayList<Integer> arrayList = this.vctShowPage;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
        ArrayList<Integer> arrayList2 = this.vctMutexType;
        if (arrayList2 != null) {
            jceOutputStream.write(arrayList2, 3);
        }
        String str = this.strEvvivoUrl;
        if (str != null) {
            jceOutputStream.write(str, 4);
        }
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.write(map, 5);
        }
    }

    static {
        // Each list template gets one Integer element and the map gets one String-to-String entry,
        // so read can take the element, key and value types from them; empty templates would give
        // it nothing to inspect.
        ArrayList<Integer> arrayList = new ArrayList<>();
        cache_vctShowPage = arrayList;
        arrayList.add(0);
        ArrayList<Integer> arrayList2 = new ArrayList<>();
        cache_vctMutexType = arrayList2;
        arrayList2.add(0);
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
    }
}
