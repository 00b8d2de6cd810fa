/*
 * Carries a response of three Integer-to-String maps, a list of Feature structs and a BizConf
 * struct in the JCE tagged format, under tags 0 to 4. writeTo emits each field only when it is
 * non-null, so a partly filled object writes only the tags it has; readFrom decodes each tag using
 * a matching static prototype. The prototypes are filled once in the static block and shared by
 * every instance, and readFrom and writeTo must keep the same tag numbers for the stream to
 * round-trip.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserCircleBatchGetFeatureRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Integer, String> mapFeatureCategories = null;
    public ArrayList<Feature> vecFeatures = null;
    public Map<Integer, String> mapBasicOperators = null;
    public Map<Integer, String> mapValueTypes = null;
    public BizConf conf = null;
    /**
     * Map prototypes need one entry so the reader can see the key and value types; the static
     * block puts one Integer key with a String value into each of the three.
     */
    public static Map<Integer, String> cache_mapFeatureCategories = new HashMap();
    /**
     * Holds one default Feature so list elements are decoded as Feature structs.
     */
    public static ArrayList<Feature> cache_vecFeatures = new ArrayList();
    public static Map<Integer, String> cache_mapBasicOperators = new HashMap();
    public static Map<Integer, String> cache_mapValueTypes = new HashMap();
    /**
     * Unlike the collection prototypes, this needs no static setup; the new BizConf itself gives
     * the reader the struct type for tag 4.
     */
    public static BizConf cache_conf = new BizConf();

    public UserCircleBatchGetFeatureRsp() {
    }

    public UserCircleBatchGetFeatureRsp(Map<Integer, String> mapFeatureCategories2) {
        this.mapFeatureCategories = mapFeatureCategories2;
    }

    public UserCircleBatchGetFeatureRsp(Map<Integer, String> mapFeatureCategories2, ArrayList<Feature> vecFeatures2) {
        this.mapFeatureCategories = mapFeatureCategories2;
        this.vecFeatures = vecFeatures2;
    }

    public UserCircleBatchGetFeatureRsp(Map<Integer, String> mapFeatureCategories2, ArrayList<Feature> vecFeatures2, Map<Integer, String> mapBasicOperators2) {
        this.mapFeatureCategories = mapFeatureCategories2;
        this.vecFeatures = vecFeatures2;
        this.mapBasicOperators = mapBasicOperators2;
    }

    public UserCircleBatchGetFeatureRsp(Map<Integer, String> mapFeatureCategories2, ArrayList<Feature> vecFeatures2, Map<Integer, String> mapBasicOperators2, Map<Integer, String> mapValueTypes2) {
        this.mapFeatureCategories = mapFeatureCategories2;
        this.vecFeatures = vecFeatures2;
        this.mapBasicOperators = mapBasicOperators2;
        this.mapValueTypes = mapValueTypes2;
    }

    public UserCircleBatchGetFeatureRsp(Map<Integer, String> mapFeatureCategories2, ArrayList<Feature> vecFeatures2, Map<Integer, String> mapBasicOperators2, Map<Integer, String> mapValueTypes2, BizConf conf2) {
        this.mapFeatureCategories = mapFeatureCategories2;
        this.vecFeatures = vecFeatures2;
        this.mapBasicOperators = mapBasicOperators2;
        this.mapValueTypes = mapValueTypes2;
        this.conf = conf2;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each read replaces the field with the result decoded from its tag; the casts are
        // unchecked and rest on the prototypes having the right element types.
        this.mapFeatureCategories = (Map) inputStream.read(cache_mapFeatureCategories, 0, false);
        this.vecFeatures = (ArrayList) inputStream.read(cache_vecFeatures, 1, false);
        this.mapBasicOperators = (Map) inputStream.read(cache_mapBasicOperators, 2, false);
        this.mapValueTypes = (Map) inputStream.read(cache_mapValueTypes, 3, false);
        this.conf = (BizConf) inputStream.read(cache_conf, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        Map<Integer, String> map = this.mapFeatureCategories;
        if (map != null) {
            outputStream.write(map, 0);
        }
        ArrayList<Feature> arrayList = this.vecFeatures;
        if (arrayList != null) {
            outputStream.write(arrayList, 1);
        }
        Map<Integer, String> map2 = this.mapBasicOperators;
        if (map2 != null) {
            outputStream.write(map2, 2);
        }
        Map<Integer, String> map3 = this.mapValueTypes;
        if (map3 != null) {
            outputStream.write(map3, 3);
        }
        // A null conf leaves tag 4 out of the stream entirely, as with the other four fields.
        BizConf bizConf = this.conf;
        if (bizConf != null) {
            outputStream.write(bizConf, 4);
        }
    }

    static {
        cache_mapFeatureCategories.put(0, "");
        cache_vecFeatures.add(new Feature());
        cache_mapBasicOperators.put(0, "");
        cache_mapValueTypes.put(0, "");
    }
}
