/*
 * Integer codes 0 to 3 that classify features by realtime or offline source and by whether
 * sub-features are included. Like the category codes, the class holds only constants.
 */
package calvovex;

import java.io.Serializable;

public class FeatureClassifications implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * !< 所有离线特征
     */
    public static final int _FEATURE_CLASSIFICATION_ALL = 0;

    /**
     * !< 实时特征
     */
    public static final int _FEATURE_CLASSIFICATION_REALTIME = 1;

    /**
     * !< 离线特征
     */
    public static final int _FEATURE_CLASSIFICATION_OFFLINE = 2;

    /**
     * !< 包含子特征的所有离线特征
     */
    public static final int _FEATURE_CLASSIFICATION_ALL_INCLUDING_SUBFEATURE = 3;
}
