/*
 * Holds int IDs for modules and interfaces as public constants. Names ending in _MOD_ID take
 * values from 205362879 up to 205365983, and interface names, ending in _IF_ID or starting with
 * _IF_, take values from 105103097 up to 105105735, except _SEARCHER_PROBE_IF_ID at 116111364.
 * Many services appear as a pair, a module ID and a get or predict interface ID. Since they are
 * static final ints, users inline the values at compile time, so a changed value needs those users
 * rebuilt.
 */
package musicsearch;

import java.io.Serializable;

public class TME_INTERFACE_MONITOR_ID implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * The two cache IDs, 205363584 and 205363891, share the module range though their names lack
     * the _MOD_ID suffix.
     */
    public final static int _TME_SEARCH_COMM_CMEM = 205363584;//搜索cmem
    public final static int _TME_SEARCH_DR_CACHE_CMEM = 205363891;

    //组件部分
    public final static int _BROKER_SVR_MOD_ID = 205363202;     // BROKER Server
    public final static int _BROKER_SEARCH_IF_ID = 105103097;    // BROKER Search i/f
    public final static int _SEARCHER_SVR_MOD_ID = 205363595;       // SEARCHER Server
    public final static int _SEARCHER_SEARCH_IF_ID = 105103098;    // SEARCHER Searcher i/f
    public final static int _QRW_SVR_MOD_ID = 205363597;          // QRW Server
    public final static int _QRW_SVR_GET_IF_ID = 105103100;       // QRW get i/f
    public final static int _ABS_TSSD_MOD_ID = 205363596;         //ABSTSSD mod 
    public final static int _ABS_TSSD_READ_IF_ID = 105103099;    //ABSTSSD read i/f 
    /**
     * Sits at 116111364, outside the 105103097 to 105105735 span of every other interface ID.
     */
    public final static int _SEARCHER_PROBE_IF_ID = 116111364;
    public final static int _INTENTION_SVR_MOD_ID = 205363751;    // INTENTION Server
    public final static int _INTENTOIN_SVR_GET_IF_ID = 105103196;
    public final static int _CLICK_MODEL_SVR_MOD_ID = 205362879;
    public final static int _CLICK_MODEL_SVR_GET_IF_ID = 105103320;
    public final static int _CORRECTION_SVR_MOD_ID = 205364160;    // 纠错服务
    public final static int _CORRECTION_SVR_GET_IF_ID = 105103503;
    /**
     * _BROKER_RBU_MOD_ID, _CORRECTION_PROXY_MOD_ID and _REWRITE_PROXY_MOD_ID have no matching
     * interface ID in this class.
     */
    public final static int _BROKER_RBU_MOD_ID = 205364847;
    public final static int _CORRECTION_PROXY_MOD_ID = 205364748;    // CORRECTION_PROXY Server
    public final static int _TERM_WEIGHT_SVR_GET_IF_ID = 105103504;
    public final static int _TERM_WEIGHT_SVR_MOD_ID = 205364161;
    public final static int _REWRITE_PROXY_MOD_ID = 205365505;    // REWRITE_PROXY Server
    public final static int _REWRITE_SVR_GET_IF_ID = 105105060;
    public final static int _REWRITE_SVR_MOD_ID = 205365504;    // 重写服务
    public final static int _LTR_RANK_SVR_PREDICT_LIST_IF_ID = 105104253;
    public final static int _LTR_RANK_SVR_MOD_ID = 205364948;    // LTR服务
    /**
     * The _IF_ broker IDs in this run cover 105103784 through 105103793 without gaps; the two
     * songlist IDs follow at 105103815 and 105103816, and _IF_MOO_VIDEO_BROKER stands apart at
     * 105104898.
     */
    public final static int _IF_RALROZA_TRACK_BROKER = 105103792;
    public final static int _IF_RALROZA_USER_BROKER = 105103793;
    /**
     * Placed among interface IDs, but its value 205365258 lies in the module range.
     */
    public final static int _BROKER_RESULT_CACHE_FOR_KSONGACCOM = 205365258;
    public final static int _IF_KG_USER_BROKER = 105103791;
    public final static int _IF_KG_TRACK_BROKER = 105103790;
    public final static int _IF_QM_VIDEO_BROKER = 105103788;   //qm video
    public final static int _IF_QM_SINGER_BROKER = 105103787;  //qm singer
    public final static int _IF_QM_USER_BROKER = 105103786;    //qm user
    public final static int _IF_QM_LYRIC_BROKER = 105103785;   //qm lyric
    public final static int _IF_QM_TRACK_BROKER = 105103784;
    public final static int _IF_QM_ALBUM_BROKER = 105103789;
    public final static int _IF_QM_SONGLIST_BROKER = 105103815;
    public final static int _IF_MOO_VIDEO_BROKER = 105104898;
    public final static int _IF_MOO_SONGLIST_BROKER = 105103816;

    public final static int _TENSORFLOW_PROXY_SVR_MOD_ID = 205364857;
    public final static int _TENSORFLOW_PROXY_SVR_PREDICT_LIST_IF_ID = 105104142;
    public final static int _NER_SVR_MOD_ID = 205365215;
    public final static int _NER_SVR_GET_IF_ID = 105104700;
    public final static int _QUERY_TAG_WEIGHT_MOD_ID = 205365712;
    public final static int _QUERY_TAG_WEIGHT_IF_ID = 105105377;
    public final static int _OBJ_EMBEDDING_SERVER_MOD_ID = 205365983;
    public final static int _OBJ_EMBEDDING_SERVER_PREDICT_EMBEDDING_LIST_IF_ID = 105105735;

}
