/*
 * Holds int IDs for counters as public constants grouped by blank lines, broker ones first, then
 * searcher ones. Being static final primitives, the values are inlined into any class that uses
 * them, so changing one means rebuilding those users. No two constants here share a value.
 */
package musicsearch;

import java.io.Serializable;

public class TME_INNER_MONITOR_ID implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * This block runs without gaps from 3285783 to 3285790, though _BROKER_RESULT_CACHE_COUNT, the
     * lowest, is declared third.
     */
    public final static int _BROKER_SEARCH_REQ_COUNT  = 3285784;
    public final static int _BROKER_SEARCH_SUSS_COUNT  = 3285785;
    public final static int _BROKER_RESULT_CACHE_COUNT = 3285783;
    public final static int _BROKER_SEARCH_FAIL_COUNT  = 3285786;
    public final static int _BROKER_SEARCH_ZERO_COUNT  = 3285787;
    public final static int _BROKER_ABS_ERROR_COUNT    = 3285788;
    public final static int _BROKER_LOAD_UPDATE_ERR_CNT = 3285789;
    public final static int _BROKER_QRW_REQ_ERR_COUNT = 3285790; 

    /**
     * Unlike the block above, these values are not consecutive; the last two differ by one,
     * 3473556 and 3473557, and are declared in reverse order.
     */
    public final static int _BROKER_DOC_ABS_NOT_FOUND_COUNT = 33668417;
    public final static int _BROKER_TOPN_DOC_ABS_NOT_FOUND_COUNT = 34208631;
    public final static int _BROKER_ABS_PARSE_PROCESS_ERR      = 35064346;
    public final static int _BROKER_HAS_NO_ONLINE_SEARCHER     = 3473557;
    public final static int _BROKER_SEARCHER_LOST_CONN         = 3473556;

    public final static int _BROKER_SECOND_REQ_COUNT    = 3287344; 
    public final static int _BROKER_SECOND_FAIL_COUNT   = 3287345;

    public final static int _BROKER_ZK_REQ_FAIL_COUNT = 33589200;
    public final static int _BROKER_DR_CACHE_SUCC_COUNT = 33507594;
    public final static int _BROKER_DR_CACHE_FAIL_COUNT = 33507595;
    public final static int _BROKER_DR_CACHE_REQ_COUNT = 33507593;
    public final static int _BROKER_SEARCHER_STATE_RECOVERED = 34885752;
    public final static int _BROKER_SEARCHER_STATE_DROPPED = 34885751;

    public final static int _BROKER_SEARCH_REARCH_LIMIT         = 34364315;

    /**
     * Searcher IDs run from 3288746 to 3288750, with _SEARCHER_RESULT_CACHE_COUNT below them at
     * 3288682 and _SEARCHER_SEARCH_UNKNOWN_ERROR apart at 33611028.
     */
    public final static int _SEARCHER_SEARCH_FAIL_COUNT = 3288748;
    public final static int _SEARCHER_SEARCH_SUSS_COUNT = 3288747;
    public final static int _SEARCHER_SEARCH_REQ_COUNT  = 3288746;
    public final static int _SEARCHER_RESULT_CACHE_COUNT = 3288682;
    public final static int _SEARCHER_SEARCH_ZERO_COUNT = 3288749;
    public final static int _SEARCHER_SEARCH_RES_UNCREDIBLE = 3288750;
    public final static int _SEARCHER_SEARCH_UNKNOWN_ERROR  = 33611028;

}
