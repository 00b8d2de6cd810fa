/*
 * Builds a recommendation request from a long uUid, ints start and num, the caller's GPS, an
 * exclude-uid flag, ints iWifi and iCityId, and a string feature map, at tags 0 to 7. The writer
 * always emits the six primitive fields and skips the GPS and map when they are null. The reader
 * treats every tag as optional. Two static cache objects serve as templates that tell the JCE
 * reader which types to decode the GPS and the map into. Every instance shares these templates,
 * and they hold no request data.
 */
package dradatro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GetRecomRadioUgcsReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public int start = 0;
    public int num = 0;
    public GPS stGpsCurUser = null;
    public boolean bExcludeUid = true;
    public int iWifi = 0;
    public int iCityId = 0;
    public Map<String, String> mapFeatures = null;
    /**
     * readFrom passes this shared object to the reader as the GPS template for tag 3, in place of
     * the instance field.
     */
    public static GPS cache_stGpsCurUser = new GPS();
    /**
     * Template map whose single String-to-String entry, added in the static block, gives the
     * reader the key and value types for tag 7.
     */
    public static Map<String, String> cache_mapFeatures;

    public GetRecomRadioUgcsReq() {
    }

    /**
     * Each overload assigns a longer prefix of the fields and resets the rest to their initializer
     * defaults. For example, the three-argument form sets uUid, start and num, and leaves
     * stGpsCurUser null, bExcludeUid true and mapFeatures null.
     */
    public GetRecomRadioUgcsReq(long uUid) {
        this.start = 0;
        this.num = 0;
        this.stGpsCurUser = null;
        this.bExcludeUid = true;
        this.iWifi = 0;
        this.iCityId = 0;
        this.mapFeatures = null;
        this.uUid = uUid;
    }

    public GetRecomRadioUgcsReq(long uUid, int start) {
        this.num = 0;
        this.stGpsCurUser = null;
        this.bExcludeUid = true;
        this.iWifi = 0;
        this.iCityId = 0;
        this.mapFeatures = null;
        this.uUid = uUid;
        this.start = start;
    }

    public GetRecomRadioUgcsReq(long uUid, int start, int num) {
        this.stGpsCurUser = null;
        this.bExcludeUid = true;
        this.iWifi = 0;
        this.iCityId = 0;
        this.mapFeatures = null;
        this.uUid = uUid;
        this.start = start;
        this.num = num;
    }

    public GetRecomRadioUgcsReq(long uUid, int start, int num, GPS stGpsCurUser) {
        this.bExcludeUid = true;
        this.iWifi = 0;
        this.iCityId = 0;
        this.mapFeatures = null;
        this.uUid = uUid;
        this.start = start;
        this.num = num;
        this.stGpsCurUser = stGpsCurUser;
    }

    public GetRecomRadioUgcsReq(long uUid, int start, int num, GPS stGpsCurUser, boolean bExcludeUid) {
        this.iWifi = 0;
        this.iCityId = 0;
        this.mapFeatures = null;
        this.uUid = uUid;
        this.start = start;
        this.num = num;
        this.stGpsCurUser = stGpsCurUser;
        this.bExcludeUid = bExcludeUid;
    }

    public GetRecomRadioUgcsReq(long uUid, int start, int num, GPS stGpsCurUser, boolean bExcludeUid, int iWifi) {
        this.iCityId = 0;
        this.mapFeatures = null;
        this.uUid = uUid;
        this.start = start;
        this.num = num;
        this.stGpsCurUser = stGpsCurUser;
        this.bExcludeUid = bExcludeUid;
        this.iWifi = iWifi;
    }

    public GetRecomRadioUgcsReq(long uUid, int start, int num, GPS stGpsCurUser, boolean bExcludeUid, int iWifi, int iCityId) {
        this.mapFeatures = null;
        this.uUid = uUid;
        this.start = start;
        this.num = num;
        this.stGpsCurUser = stGpsCurUser;
        this.bExcludeUid = bExcludeUid;
        this.iWifi = iWifi;
        this.iCityId = iCityId;
    }

    public GetRecomRadioUgcsReq(long uUid, int start, int num, GPS stGpsCurUser, boolean bExcludeUid, int iWifi, int iCityId, Map<String, String> mapFeatures) {
        this.uUid = uUid;
        this.start = start;
        this.num = num;
        this.stGpsCurUser = stGpsCurUser;
        this.bExcludeUid = bExcludeUid;
        this.iWifi = iWifi;
        this.iCityId = iCityId;
        this.mapFeatures = mapFeatures;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.uUid, 0);
        oos.write(this.start, 1);
        oos.write(this.num, 2);
        // Object fields are written only when non-null, so a null GPS or map reaches the reader as
        // a missing tag. Tags 0 to 2 and 4 to 6 are always written.
        if (null != this.stGpsCurUser) {
            oos.write(this.stGpsCurUser, 3);
        }

        oos.write(this.bExcludeUid, 4);
        oos.write(this.iWifi, 5);
        oos.write(this.iCityId, 6);
        if (null != this.mapFeatures) {
            oos.write(this.mapFeatures, 7);
        }

    }

    @Override
    public void readFrom(JceInputStream ois) {
        // Each primitive read passes the current field as its fallback, so a missing tag keeps the
        // existing value; bExcludeUid, for instance, stays true.
        this.uUid = ois.read(this.uUid, 0, false);
        this.start = ois.read(this.start, 1, false);
        this.num = ois.read(this.num, 2, false);
        // The cached GPS serves only as a type template, and the decoded result is assigned to
        // this instance's field.
        this.stGpsCurUser = (GPS)ois.read(cache_stGpsCurUser, 3, false);
        this.bExcludeUid = ois.read(this.bExcludeUid, 4, false);
        this.iWifi = ois.read(this.iWifi, 5, false);
        this.iCityId = ois.read(this.iCityId, 6, false);
        this.mapFeatures = (Map)ois.read(cache_mapFeatures, 7, false);
    }

    static {
        // Filled once during class initialization, so the template is ready before any readFrom
        // call.
        cache_mapFeatures = new HashMap();
        cache_mapFeatures.put("", "");
    }
}
