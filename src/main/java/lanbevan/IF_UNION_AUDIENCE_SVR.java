/*
 * Holds seven interface id constants as int literals. Six form a consecutive run from 180006164 to
 * 180006169, and the report-data id lies below that run.
 */
package lanbevan;

import java.io.Serializable;

public final class IF_UNION_AUDIENCE_SVR implements Serializable {
    public static final int _IF_UNION_AUDIENCE_ADD_AUDIENCE = 180006164;
    public static final int _IF_UNION_AUDIENCE_DEL_AUDIENCE = 180006165;
    public static final int _IF_UNION_AUDIENCE_GET_AUDIENCE_LIST = 180006167;
    public static final int _IF_UNION_AUDIENCE_GET_TOP_LIST = 180006168;
    public static final int _IF_UNION_AUDIENCE_REPORT_DATA = 180005980;
    public static final int _IF_UNION_AUDIENCE_REPORT_HEARTBEAT = 180006166;
    public static final int _IF_UNION_AUDIENCE_UPDATE_AUDIENCE = 180006169;
}
