/*
 * Query-type codes numbered 0 through 3.
 */
package dorlevel;

import java.io.Serializable;

public final class emCrmQueryType implements Serializable {
    public static final int _ENUM_CRM_QUERY_TYPE_BACKEND = 0;
    public static final int _ENUM_CRM_QUERY_TYPE_CURRENT = 1;
    public static final int _ENUM_CRM_QUERY_TYPE_LAST = 2;
    public static final int _ENUM_CRM_QUERY_TYPE_SEVEN_DAY = 3;
}
