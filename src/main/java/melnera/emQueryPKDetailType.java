/*
 * Selects which PK details a query covers: 0 for common score data, 1 for time-limited data.
 */
package melnera;

import java.io.Serializable;

public final class emQueryPKDetailType implements Serializable
{
    /** 查询通用积分信息 **/
    public static final int _EM_QUERY_PK_DETAIL_COMMON = 0;
    /** 查询限时信息 **/
    public static final int _EM_QUERY_PK_DETAIL_TIME = 1;
}
