/*
 * Search result codes: 0 means success and every error is negative, with the ten-thousands place
 * naming the stage, so -20001 to -20004 all belong to the broker.
 */
package musicsearch;

import java.io.Serializable;

public class TME_SEARCH_ERR implements Serializable {
    private static final long serialVersionUID = 0;
    public final static int _SVR_RESULT_SUCCESS = 0;    //搜索结果返回正确
    public final static int _PARAMETER_ERROR = -10001;    //查询与过滤条件参数错误 

    public final static int _BROKER_SVR_ERROR = -20001;
    public final static int _BROKER_MORE_THAN_MAX_DOCS = -20002;
    public final static int _BROKER_QUERY_FILTER = -20003; 
    public final static int _BROKER_LIMIT_QUERY = -20004; 

    public final static int _SEARCHER_SVR_ERROR = -30001;    //searcher 内部错误
    public final static int _QRW_SVR_ERROR = -40001;    // QUERY REWRITE 模块错误
}
