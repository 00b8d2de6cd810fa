/*
 * Holds one ranked entry: a double score, a string key, an extension map, a validity flag and a
 * list of extra strings, on tags 0 through 4. The field initializers supply the defaults, so the
 * no-argument constructor leaves score 0.0, an empty key, null collections and isValid true.
 * writeTo skips a null key, map or list, while the score and the flag are always written.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class TopNRankItem extends JceStruct {
    /**
     * Both caches are static and filled once by the static block: a map with one entry and a list
     * with one element. They are passed to the reads for tags 2 and 4.
     */
    public static Map<String, String> cache_mapExt;
    public static ArrayList<String> cache_extraData;
    private static final long serialVersionUID = 0;
    public double rankValue = 0.0d;
    public String itemKey = "";
    public Map<String, String> mapExt = null;
    public boolean isValid = true;
    public ArrayList<String> extraData = null;

    static {
        HashMap<String, String> hashMap = new HashMap<>();
        cache_mapExt = hashMap;
        hashMap.put("", "");
        ArrayList<String> arrayList = new ArrayList<>();
        cache_extraData = arrayList;
        arrayList.add("");
    }

    public TopNRankItem() {
    }

    /**
     * Each longer constructor reassigns values the field initializers already set, then sets its
     * given leading parameters. For example, TopNRankItem(5.0, "a") ends with mapExt null, isValid
     * true and extraData null.
     */
    public TopNRankItem(double rankValue) {
        this.itemKey = "";
        this.mapExt = null;
        this.isValid = true;
        this.extraData = null;
        this.rankValue = rankValue;
    }

    public TopNRankItem(double rankValue, String itemKey) {
        this.mapExt = null;
        this.isValid = true;
        this.extraData = null;
        this.rankValue = rankValue;
        this.itemKey = itemKey;
    }

    public TopNRankItem(double rankValue, String itemKey, Map<String, String> mapExt) {
        this.isValid = true;
        this.extraData = null;
        this.rankValue = rankValue;
        this.itemKey = itemKey;
        this.mapExt = mapExt;
    }

    public TopNRankItem(double rankValue, String itemKey, Map<String, String> mapExt, boolean isValid) {
        this.extraData = null;
        this.rankValue = rankValue;
        this.itemKey = itemKey;
        this.mapExt = mapExt;
        this.isValid = isValid;
    }

    public TopNRankItem(double rankValue, String itemKey, Map<String, String> mapExt, boolean isValid, ArrayList<String> extraData) {
        this.rankValue = rankValue;
        this.itemKey = itemKey;
        this.mapExt = mapExt;
        this.isValid = isValid;
        this.extraData = extraData;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Fields are read in tag order 0 to 4. The score and flag reads receive the current field
        // value, while the key read at tag 1 receives only the tag and the flag argument.
        this.rankValue = jceInputStream.c(this.rankValue, 0, false);
        this.itemKey = jceInputStream.y(1, false);
        this.mapExt = (Map<String, String>) jceInputStream.h(cache_mapExt, 2, false);
        this.isValid = jceInputStream.j(this.isValid, 3, false);
        this.extraData = (ArrayList) jceInputStream.h(cache_extraData, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.g(this.rankValue, 0);
        String itemKey = this.itemKey;
        if (itemKey != null) {
            jceOutputStream.m(itemKey, 1);
        }
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.o(map, 2);
        }
        // isValid goes out at tag 3 whatever its value, so false is written as well as true.
        jceOutputStream.q(this.isValid, 3);
        ArrayList<String> arrayList = this.extraData;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 4);
        }
    }
}
