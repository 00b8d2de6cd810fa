package app.config4;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.util.CallbackHub;

/**
 * app 专属 配置项
 */
public class AppConfig2 {

    /** 外部调用我们app的scheme */
    public static final String scheme = (CallbackHub.isJooxFlavor(FlavorAlienationPoint.INTENT_SCHEMA)? "wemusic": "singpal");

    /**
     * app 的URL scheme Intent开始的统一前缀，{@link #scheme} + "://"
     */
    public static final String schemePrefix = scheme + "://";

    /** schemePrefix, under the name that the links of the family, lottery and mail cells test. */
    public static final String SCHEMA_NAME = schemePrefix;

    /** The bare scheme, under the name the action path replacer compares a link's scheme with. */
    public static final String SCHEMA_NAME_PREFIX = scheme;

    /** schemePrefix, under the name the party info page builds its family link with. */
    public static final String urlPrefix = schemePrefix;

    static {
        // Runs once at class load, after scheme and schemePrefix are set, since static
        // initializers run in textual order.
        LogUtil.d("AppConfig", "init singpal");
    }

}
