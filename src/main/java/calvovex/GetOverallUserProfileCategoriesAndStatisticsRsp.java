/*
 * A JCE response struct that holds a map from a category string to OptionalStatisticsForCategory
 * under tag 0. readFrom decodes the map using a static template whose single entry fixes the key
 * and value types. writeTo omits tag 0 when the map is null.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetOverallUserProfileCategoriesAndStatisticsRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public Map<String, OptionalStatisticsForCategory> mapCategoriesAndStatistics = null; // 特征和用户总数,category -> OptionalStatisticsForCategory

    public GetOverallUserProfileCategoriesAndStatisticsRsp() {
    }

    public GetOverallUserProfileCategoriesAndStatisticsRsp(Map<String, OptionalStatisticsForCategory> mapCategoriesAndStatistics) {
        this.mapCategoriesAndStatistics = mapCategoriesAndStatistics;
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.mapCategoriesAndStatistics = (Map) jceInputStream.read(cache_mapCategoriesAndStatistics, 0, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.mapCategoriesAndStatistics != null) {
            jceOutputStream.write(this.mapCategoriesAndStatistics, 0);
        }
    }

    /**
     * The template is built once when the class loads, and readFrom uses its empty-string key and
     * default-constructed value only for their types. Because the map is public and static,
     * altering it changes decoding for every instance.
     */
    public static Map<String, OptionalStatisticsForCategory> cache_mapCategoriesAndStatistics = new HashMap<>();

    static {
        OptionalStatisticsForCategory stru = new OptionalStatisticsForCategory();
        cache_mapCategoriesAndStatistics.put("", stru);
    }
}
