/*
 * A single local push entry, of which GetLocalPushRsp carries a list: a business type and an
 * operation type as ints, jump URL and content strings, and a string-to-string data map, bound to
 * numbers 0 to 4 in readFrom and writeTo. Every read passes false as its last argument, and
 * writeTo drops any string or map that is null. Each constructor takes a prefix of the fields in
 * order and defaults the rest.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class LocalPushInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * A static sample map passed to the reader for number 4 in place of the instance's own map,
     * and shared across all instances.
     */
    public static Map<String, String> cache_mapPushData;
    public int iLocalPushBusinessType;
    public int iLocalPushOperationType;
    public String strJumpUrl;
    public String strContent;
    public Map<String, String> mapPushData;

    static {
        cache_mapPushData = new HashMap<>();
        cache_mapPushData.put("", "");
    }

    /**
     * The int reads pass each field's current value first; the map read returns a raw Map that is
     * cast without checking its element types.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        iLocalPushBusinessType = jceInputStream.e(this.iLocalPushBusinessType, 0, false);
        iLocalPushOperationType = jceInputStream.e(this.iLocalPushOperationType, 1, false);
        strJumpUrl = jceInputStream.y(2, false);
        strContent = jceInputStream.y(3, false);
        mapPushData = (Map) jceInputStream.h(cache_mapPushData, 4, false);
    }

    /**
     * Both ints are always written, and the strings and the map only when non-null. A default
     * instance therefore writes two zeros and two empty strings but nothing under number 4.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iLocalPushBusinessType, 0);
        jceOutputStream.i(this.iLocalPushOperationType, 1);
        if (this.strJumpUrl != null) {
            jceOutputStream.m(this.strJumpUrl, 2);
        }
        if (this.strContent != null) {
            jceOutputStream.m(this.strContent, 3);
        }
        if (this.mapPushData != null) {
            jceOutputStream.o(this.mapPushData, 4);
        }
    }

    /**
     * Map data starts as null rather than an empty map, so it stays out of writeTo's output until
     * a map is supplied.
     */
    public LocalPushInfo() {
        this.iLocalPushBusinessType = 0;
        this.iLocalPushOperationType = 0;
        this.strJumpUrl = "";
        this.strContent = "";
        this.mapPushData = null;
    }

    public LocalPushInfo(int businessType) {
        this.iLocalPushOperationType = 0;
        this.strJumpUrl = "";
        this.strContent = "";
        this.mapPushData = null;
        this.iLocalPushBusinessType = businessType;
    }

    public LocalPushInfo(int businessType, int operationType) {
        this.strJumpUrl = "";
        this.strContent = "";
        this.mapPushData = null;
        this.iLocalPushBusinessType = businessType;
        this.iLocalPushOperationType = operationType;
    }

    public LocalPushInfo(int businessType, int operationType, String jumpUrl) {
        this.strContent = "";
        this.mapPushData = null;
        this.iLocalPushBusinessType = businessType;
        this.iLocalPushOperationType = operationType;
        this.strJumpUrl = jumpUrl;
    }

    public LocalPushInfo(int businessType, int operationType, String jumpUrl, String content) {
        this.mapPushData = null;
        this.iLocalPushBusinessType = businessType;
        this.iLocalPushOperationType = operationType;
        this.strJumpUrl = jumpUrl;
        this.strContent = content;
    }

    /**
     * Only this constructor sets mapPushData; every shorter form leaves it null.
     */
    public LocalPushInfo(int businessType, int operationType, String jumpUrl, String content, Map<String, String> pushData) {
        this.iLocalPushBusinessType = businessType;
        this.iLocalPushOperationType = operationType;
        this.strJumpUrl = jumpUrl;
        this.strContent = content;
        this.mapPushData = pushData;
    }
}
