/*
 * Describes one radio UGC item: a long iUid, a string id, a city string, a GPS position, an int
 * time and a string feature map, at tags 0 to 5. It is the element type of the lists in
 * CmemRadioUgcList and GetRecomRadioUgcsRsp and the payload of ReportRadioUgcReq, so all three
 * depend on its tag layout. Every tag is optional on read.
 */
package dradatro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class RadioUgcInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long iUid = 0L;
    public String strUgcId = "";
    public String strCity = "";
    public GPS stGps = null;
    public int iTime = 0;
    public Map<String, String> mapFeatures = null;
    /**
     * Static GPS template used only for decoding tag 3; it is separate from the item's own
     * position.
     */
    public static GPS cache_stGps = new GPS();
    public static Map<String, String> cache_mapFeatures;

    public RadioUgcInfo() {
    }

    /**
     * Each constructor fills fields from left to right and resets the rest to their defaults. The
     * four-argument form, for instance, leaves iTime at 0 and mapFeatures null.
     */
    public RadioUgcInfo(long iUid) {
        this.strUgcId = "";
        this.strCity = "";
        this.stGps = null;
        this.iTime = 0;
        this.mapFeatures = null;
        this.iUid = iUid;
    }

    public RadioUgcInfo(long iUid, String strUgcId) {
        this.strCity = "";
        this.stGps = null;
        this.iTime = 0;
        this.mapFeatures = null;
        this.iUid = iUid;
        this.strUgcId = strUgcId;
    }

    public RadioUgcInfo(long iUid, String strUgcId, String strCity) {
        this.stGps = null;
        this.iTime = 0;
        this.mapFeatures = null;
        this.iUid = iUid;
        this.strUgcId = strUgcId;
        this.strCity = strCity;
    }

    public RadioUgcInfo(long iUid, String strUgcId, String strCity, GPS stGps) {
        this.iTime = 0;
        this.mapFeatures = null;
        this.iUid = iUid;
        this.strUgcId = strUgcId;
        this.strCity = strCity;
        this.stGps = stGps;
    }

    public RadioUgcInfo(long iUid, String strUgcId, String strCity, GPS stGps, int iTime) {
        this.mapFeatures = null;
        this.iUid = iUid;
        this.strUgcId = strUgcId;
        this.strCity = strCity;
        this.stGps = stGps;
        this.iTime = iTime;
    }

    public RadioUgcInfo(long iUid, String strUgcId, String strCity, GPS stGps, int iTime, Map<String, String> mapFeatures) {
        this.iUid = iUid;
        this.strUgcId = strUgcId;
        this.strCity = strCity;
        this.stGps = stGps;
        this.iTime = iTime;
        this.mapFeatures = mapFeatures;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.iUid, 0);
        // The two strings, the GPS and the map are skipped when null, so tags 1, 2, 3 and 5 may be
        // missing from the stream. Tags 0 and 4 are always written.
        if (null != this.strUgcId) {
            oos.write(this.strUgcId, 1);
        }

        if (null != this.strCity) {
            oos.write(this.strCity, 2);
        }

        if (null != this.stGps) {
            oos.write(this.stGps, 3);
        }

        oos.write(this.iTime, 4);
        if (null != this.mapFeatures) {
            oos.write(this.mapFeatures, 5);
        }

    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.iUid = ois.read(this.iUid, 0, false);
        // Unlike the numeric reads, readString takes no fallback argument, so the field's
        // initializer value is not handed to the reader.
        this.strUgcId = ois.readString(1, false);
        this.strCity = ois.readString(2, false);
        this.stGps = (GPS)ois.read(cache_stGps, 3, false);
        this.iTime = ois.read(this.iTime, 4, false);
        this.mapFeatures = (Map)ois.read(cache_mapFeatures, 5, false);
    }

    static {
        // Static template that tells the reader to decode tag 5 as String keys and String values.
        cache_mapFeatures = new HashMap();
        cache_mapFeatures.put("", "");
    }
}
