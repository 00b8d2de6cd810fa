package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

/**
 * JCE struct carrying the per-request search switches. Every field is public and mutable. The
 * constructors only copy their arguments in and check no range, null or agreement between fields,
 * so any such rule must be kept by the code that fills or reads this object.
 */
public class ControlParams extends JceStruct 
{
    public long                  pg                              ; // 页数(1开始)
    public long                  perpage                         ; // 每页条数
    public long                  st                              ; // 搜索方式
    public boolean               flag_cache                      ; // 是否排查出结果
    public boolean               flag_abs                        ; // 是否取省略簇
    public boolean               flag_filter                     ; // 是否进行过滤查询
    public boolean               need_qc                         ; // 是否要做 query classify
    public boolean               dump_session_log                ; // 是否是给tls_cgi_proxy使用的 dump_session
    public boolean               flag_debug                      ; // 是否打开 debug
    public boolean               flag_rela_debug                 ; // 是否打开 rela debug
    public boolean               do_l1                           ; // 是否走三层架构
    public boolean               do_l2                           ; // 是否做简单相关性
    public boolean               highlight_abs                   ; // 是否显示高亮简介
    public ArrayList<Long>       abs_field                       ; // 简介显示哪个字段
    public long                  page_offset                     ; // 设定page的起始偏移
    public long                  page_num                        ; // 需要显示多少页结果
    public boolean               flag_research                   ; // 是否需要研究搜索
    public long                  business_id                     ; // 业务类型
    public long                  seg_mode                        ; // 分词颗粒度
    public boolean               use_opt                         ; // 是否使用优化
    public boolean               use_relation                    ; // 是否使用相关性
    public boolean               discard                         ; // 是否需要discard
    public boolean               use_click_model                 ; // 是否使用点击模型
    public boolean               use_synonym                     ; // 是否使用同义词
    public boolean               do_recommend                    ; // 是否做推荐
    public boolean               need_num_attr                   ; // 是否需要点击等数值属性
    public boolean               use_manual_rule                 ; // 是否使用人工规则
    public long                  abtest                          ; // abtest 标示
    public boolean               raw_retrieve_mode               ; // 是否使用 raw_retrieve_mode
    public ArrayList<Long>       group_idx                       ; // 业务组索引
    public boolean               flag_sort_debug                 ; // 是否打开 sort debug
    public boolean               need_near                       ; // 是否需要临近度
    public int                   max_return_docs                 ; // 最多返回的doc数(0表示无限制)
    public SortSchema            sort_schema                     ; // 排序方式
    public int                   near_type                       ; // 临近度类型 0:旧 1:新近
    public boolean               need_raw_abs                    ; // 是否需要原始文档
    public boolean               need_specified_svr              ; // 是否指定searcher调用
    public String                strSearcherIpAddr               ; // 指定searcher的地址
    public String                strQrwSvrIpAddr                 ; // 指定qrw_svr的地址
    public int                   use_optional                    ; // 是否使用optional字段
    public boolean               need_ngram_num                  ; // 是否单独传递ngram数量
    public boolean               flag_write_dr_cache             ; // 是否允许写双路召回缓存
    public boolean               flag_read_dr_cache              ; // 是否允许读双路召回缓存
    public int                   max_dr_cache_doc_num            ; // 每次双路召回最多缓存多少个文档
    public int                   is_tag_search                   ; // 是否为读写标搜索
    public ArrayList<Integer>    forbid_rela_fieldno             ; // 在做相关性计算时需要被忽略的字段列表
    public int                   opt_func_schema                 ; // 优化函数schema 0-复用策略 1-自选策略
    
    public boolean               need_exact_match                ; // 是否需要原串匹配

    /**
     * From here on several yes/no switches are ints rather than booleans. The existing comments
     * give 0 for off and 1 for on, but nothing here limits them to those values; any int passed in
     * is stored as is.
     */
    public int                   need_intention_queue            ; // 是否需要意图队列 0-不需要 1-需要
    public int                   flag_qc_research                ; // 是否调用qc research服务
    public int                   disable_intervene               ; // 禁用干预结果
    public int                   need_group_folding              ; // 结果打散

	public int                   max_doc_in_folding_group        ; // 打散时每个组内最多允许多少个文档

    public int                   need_rerank_by_playcount        ; // 是否根据播放量进行重排  0-不需要 1-需要
    public int                   need_rerank_by_playable         ; // 是否根据可播放性进行重排 0-不需要 1-需要
    public int                   need_rerank_by_sab_new_song     ; // 是否根据SAB新歌分层排序进行重排 0-不需要 1-需要
    public int                   disable_topn_intervene          ; // 禁用top干预排序
    public int                   need_check_topn_intervene      ; // 是否需要打印topn干预是否生效的log
    public int                   click_model_id                  ; // 点击模型id 0-默认 1-实验
    public int                   click_model_adjust_type         ; // 点击模型调整类型 0-默认 1-实验

    public int                   need_remove_part_hit            ; // 是否剔除部分命中 0-不需要 1-需要

    public String                click_model_ip_addr             ; // 指定的点击模型的地址
    public int                   need_rerank_of_track_version    ; // 是否需要版本号排序
    /**
     * Free-form key/value switches. No keys are defined or checked in this class, and an empty or
     * null map is stored unchanged.
     */
    public Map<String, Long>     custom_flags                    ; // 自定义参数

    public int                   disable_auto_topn_intervene     ; // 禁用自动topn干预排序

    public int                   need_step_syntax_tree           ; // 是否需要在各个步骤中打印语法树
    
    public int                   need_all_docs                   ; // 是否需要排查出所有文档
    public Map<String, String>   custom_string_flags             ; // 自定义字符串参数

    public int                   use_ltr                         ; // 是否使用ltr排序
    public int                   disable_rela_report             ; // 是否关闭相关性上报
    public int                   flag_ltr_debug                  ; // 是否打开ltr排序debug

    public int                   disable_abtest                  ; // 是否屏蔽abtest参数
    /**
     * Field initializers run before any constructor body, so this stays -1 unless the longest
     * constructor is used or the field is written directly afterwards. A caller of the two shorter
     * constructors therefore ends up with -1, which cannot be told apart from a deliberately
     * passed -1.
     */
    public int                   click_model_adjust_count        = -1; // 点击模型调整个数
    /**
     * No constructor assigns this, so right after construction it is always -1. Only a direct
     * field write changes it.
     */
    public int                   ltr_adjust_count                = -1; // ltr模型调整个数

    /**
     * Shortest overload. It leaves disable_abtest at the int default 0 and both adjust counts at
     * -1. Arguments are purely positional, and many neighbours share a type (long runs of
     * booleans, longs and ints). A swapped pair still compiles and silently sets the wrong switch,
     * so call sites must follow this parameter order exactly.
     */
    public ControlParams ( long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc
            , boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2
            , boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research
            , long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard
            , boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr
            , boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx
            , boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type
            , boolean need_raw_abs, boolean need_specified_svr,String strSearcherIpAddr, String strQrwSvrIpAddr
            , int use_optional, boolean need_ngram_num , boolean flag_write_dr_cache, boolean flag_read_dr_cache
            , int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno
            , int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene
            , int need_group_folding, int max_doc_in_folding_group, int need_rerank_by_playcount , int need_rerank_by_playable , int need_rerank_by_sab_new_song , int disable_topn_intervene , int need_check_topn_intervene , int click_model_id , int click_model_adjust_type , int need_remove_part_hit
            , String click_model_ip_addr , int need_rerank_of_track_version
            , Map<String, Long> custom_flags
            , int disable_auto_topn_intervene
            , int need_step_syntax_tree
            , int need_all_docs
            , Map<String, String> custom_string_flags
            , int use_ltr
            , int disable_rela_report
            , int flag_ltr_debug
            ) {
        this.pg                 = pg                 ;
        this.perpage            = perpage            ;
        this.st                 = st                 ;
        this.flag_cache         = flag_cache         ;
        this.flag_abs           = flag_abs           ;
        this.flag_filter        = flag_filter        ;
        this.need_qc            = need_qc            ;
        this.dump_session_log   = dump_session_log   ;
        this.flag_debug         = flag_debug         ;
        this.flag_rela_debug    = flag_rela_debug    ;
        this.do_l1              = do_l1              ;
        this.do_l2              = do_l2              ;
        this.highlight_abs      = highlight_abs      ;
        // Lists, maps and strings are stored by reference, not copied. Later changes the caller
        // makes to the passed list are visible through this object and the other way round, and a
        // null argument leaves the field null.
        this.abs_field          = abs_field          ;
        this.page_offset        = page_offset        ;
        this.page_num           = page_num           ;
        this.flag_research      = flag_research      ;
        this.business_id        = business_id        ;
        this.seg_mode           = seg_mode           ;
        this.use_opt            = use_opt            ;
        this.use_relation       = use_relation       ;
        this.discard            = discard            ;
        this.use_click_model    = use_click_model    ;
        this.use_synonym        = use_synonym        ;
        this.do_recommend       = do_recommend       ;
        this.need_num_attr      = need_num_attr      ;
        this.use_manual_rule    = use_manual_rule    ;
        this.abtest             = abtest             ;
        this.raw_retrieve_mode  = raw_retrieve_mode  ;
        this.group_idx          = group_idx          ;
        this.flag_sort_debug    = flag_sort_debug    ;
        this.need_near          = need_near          ;
        this.max_return_docs    = max_return_docs    ;
        this.sort_schema        = sort_schema        ;
        this.near_type          = near_type          ;
        this.need_raw_abs       = need_raw_abs       ;
        this.need_specified_svr = need_specified_svr ;
        this.strSearcherIpAddr  = strSearcherIpAddr  ;
        this.strQrwSvrIpAddr    = strQrwSvrIpAddr    ;
        this.use_optional       = use_optional       ;
        this.need_ngram_num     = need_ngram_num     ;
        this.flag_write_dr_cache = flag_write_dr_cache ;
        this.flag_read_dr_cache  = flag_read_dr_cache ;
        this.max_dr_cache_doc_num = max_dr_cache_doc_num ;
        this.is_tag_search      = is_tag_search ;
        this.forbid_rela_fieldno = forbid_rela_fieldno ;
        this.opt_func_schema     = opt_func_schema ;
        this.need_exact_match    = need_exact_match ;
        this.need_intention_queue = need_intention_queue;
        this.flag_qc_research = flag_qc_research;
        this.disable_intervene = disable_intervene;
        this.need_group_folding = need_group_folding;
        this.max_doc_in_folding_group = max_doc_in_folding_group;
        this.need_rerank_by_playcount = need_rerank_by_playcount;
        this.need_rerank_by_playable = need_rerank_by_playable ;
        this.need_rerank_by_sab_new_song = need_rerank_by_sab_new_song;
        this.disable_topn_intervene = disable_topn_intervene ;
        this.need_check_topn_intervene = need_check_topn_intervene ;
        this.click_model_id = click_model_id ;
        this.click_model_adjust_type = click_model_adjust_type ;
        this.need_remove_part_hit = need_remove_part_hit ;
        this.click_model_ip_addr = click_model_ip_addr ;
        this.need_rerank_of_track_version = need_rerank_of_track_version ;
        // Kept by reference like the lists above, so puts made by either side after construction
        // are seen by both.
        this.custom_flags = custom_flags;
        this.disable_auto_topn_intervene = disable_auto_topn_intervene;
        this.need_step_syntax_tree = need_step_syntax_tree;
        this.need_all_docs = need_all_docs;
        this.custom_string_flags = custom_string_flags;
        this.use_ltr = use_ltr;
        this.disable_rela_report = disable_rela_report;
        this.flag_ltr_debug = flag_ltr_debug;

    }

    /**
     * Same as the shortest overload plus a trailing disable_abtest. Each overload extends the
     * previous parameter list by one trailing argument, so callers written against a shorter list
     * keep compiling after a field is added this way.
     */
    public ControlParams ( long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc
            , boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2
            , boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research
            , long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard
            , boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr
            , boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx
            , boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type
            , boolean need_raw_abs, boolean need_specified_svr,String strSearcherIpAddr, String strQrwSvrIpAddr
            , int use_optional, boolean need_ngram_num , boolean flag_write_dr_cache, boolean flag_read_dr_cache
            , int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema
            , boolean need_exact_match , int need_intention_queue, int flag_qc_research, int disable_intervene, int need_group_folding
        , int max_doc_in_folding_group, int need_rerank_by_playcount , int need_rerank_by_playable , int need_rerank_by_sab_new_song , int disable_topn_intervene , int need_check_topn_intervene , int click_model_id , int click_model_adjust_type , int need_remove_part_hit
            , String click_model_ip_addr , int need_rerank_of_track_version, Map<String, Long> custom_flags
            , int disable_auto_topn_intervene, int need_step_syntax_tree, int need_all_docs, Map<String, String> custom_string_flags, int use_ltr, int disable_rela_report, int flag_ltr_debug, int disable_abtest
            ) {
        this.pg                 = pg                 ;
        this.perpage            = perpage            ;
        this.st                 = st                 ;
        this.flag_cache         = flag_cache         ;
        this.flag_abs           = flag_abs           ;
        this.flag_filter        = flag_filter        ;
        this.need_qc            = need_qc            ;
        this.dump_session_log   = dump_session_log   ;
        this.flag_debug         = flag_debug         ;
        this.flag_rela_debug    = flag_rela_debug    ;
        this.do_l1              = do_l1              ;
        this.do_l2              = do_l2              ;
        this.highlight_abs      = highlight_abs      ;
        this.abs_field          = abs_field          ;
        this.page_offset        = page_offset        ;
        this.page_num           = page_num           ;
        this.flag_research      = flag_research      ;
        this.business_id        = business_id        ;
        this.seg_mode           = seg_mode           ;
        this.use_opt            = use_opt            ;
        this.use_relation       = use_relation       ;
        this.discard            = discard            ;
        this.use_click_model    = use_click_model    ;
        this.use_synonym        = use_synonym        ;
        this.do_recommend       = do_recommend       ;
        this.need_num_attr      = need_num_attr      ;
        this.use_manual_rule    = use_manual_rule    ;
        this.abtest             = abtest             ;
        this.raw_retrieve_mode  = raw_retrieve_mode  ;
        this.group_idx          = group_idx          ;
        this.flag_sort_debug    = flag_sort_debug    ;
        this.need_near          = need_near          ;
        this.max_return_docs    = max_return_docs    ;
        this.sort_schema        = sort_schema        ;
        this.near_type          = near_type          ;
        this.need_raw_abs       = need_raw_abs       ;
        this.need_specified_svr = need_specified_svr ;
        this.strSearcherIpAddr  = strSearcherIpAddr  ;
        this.strQrwSvrIpAddr    = strQrwSvrIpAddr    ;
        this.use_optional       = use_optional       ;
        this.need_ngram_num     = need_ngram_num     ;
        this.flag_write_dr_cache = flag_write_dr_cache ;
        this.flag_read_dr_cache  = flag_read_dr_cache ;
        this.max_dr_cache_doc_num = max_dr_cache_doc_num ;
        this.is_tag_search      = is_tag_search ;
        this.forbid_rela_fieldno = forbid_rela_fieldno ;
        this.opt_func_schema     = opt_func_schema ;
        this.need_exact_match    = need_exact_match ;
        this.need_intention_queue = need_intention_queue;
        this.flag_qc_research = flag_qc_research;
        this.disable_intervene = disable_intervene;
        this.need_group_folding = need_group_folding;
        this.max_doc_in_folding_group = max_doc_in_folding_group;
        this.need_rerank_by_playcount = need_rerank_by_playcount;
        this.need_rerank_by_playable = need_rerank_by_playable ;
        this.need_rerank_by_sab_new_song = need_rerank_by_sab_new_song;
        this.disable_topn_intervene = disable_topn_intervene ;
        this.need_check_topn_intervene = need_check_topn_intervene ;
        this.click_model_id = click_model_id ;
        this.click_model_adjust_type = click_model_adjust_type ;
        this.need_remove_part_hit = need_remove_part_hit ;
        this.click_model_ip_addr = click_model_ip_addr ;
        this.need_rerank_of_track_version = need_rerank_of_track_version ;
        this.custom_flags = custom_flags;
        this.disable_auto_topn_intervene = disable_auto_topn_intervene;
        this.need_step_syntax_tree = need_step_syntax_tree;
        this.need_all_docs = need_all_docs;
        this.custom_string_flags = custom_string_flags;
        this.use_ltr = use_ltr;
        this.disable_rela_report = disable_rela_report;
        this.flag_ltr_debug = flag_ltr_debug;
        // This is the only assignment that differs from the shortest overload.
        // click_model_adjust_count and ltr_adjust_count keep their -1 initial values.
        this.disable_abtest = disable_abtest ;
    }

    /**
     * Longest overload: it adds click_model_adjust_count after disable_abtest but still leaves
     * ltr_adjust_count at -1. The three overloads repeat the same assignments, so a new field must
     * be assigned in every overload that should set it. Otherwise it quietly keeps its default (0,
     * false, null or its initializer) in the others.
     */
    public ControlParams ( long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc
            , boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2
            , boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research
            , long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard
            , boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr
            , boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx
            , boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type
            , boolean need_raw_abs, boolean need_specified_svr,String strSearcherIpAddr, String strQrwSvrIpAddr
            , int use_optional, boolean need_ngram_num , boolean flag_write_dr_cache, boolean flag_read_dr_cache
            , int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema
            , boolean need_exact_match , int need_intention_queue, int flag_qc_research, int disable_intervene, int need_group_folding
            , int max_doc_in_folding_group, int need_rerank_by_playcount , int need_rerank_by_playable , int need_rerank_by_sab_new_song
            , int disable_topn_intervene , int need_check_topn_intervene , int click_model_id , int click_model_adjust_type , int need_remove_part_hit
            , String click_model_ip_addr , int need_rerank_of_track_version, Map<String, Long> custom_flags
            , int disable_auto_topn_intervene, int need_step_syntax_tree, int need_all_docs, Map<String, String> custom_string_flags
            , int use_ltr, int disable_rela_report, int flag_ltr_debug, int disable_abtest, int click_model_adjust_count
            ) {
        this.pg                 = pg                 ;
        this.perpage            = perpage            ;
        this.st                 = st                 ;
        this.flag_cache         = flag_cache         ;
        this.flag_abs           = flag_abs           ;
        this.flag_filter        = flag_filter        ;
        this.need_qc            = need_qc            ;
        this.dump_session_log   = dump_session_log   ;
        this.flag_debug         = flag_debug         ;
        this.flag_rela_debug    = flag_rela_debug    ;
        this.do_l1              = do_l1              ;
        this.do_l2              = do_l2              ;
        this.highlight_abs      = highlight_abs      ;
        this.abs_field          = abs_field          ;
        this.page_offset        = page_offset        ;
        this.page_num           = page_num           ;
        this.flag_research      = flag_research      ;
        this.business_id        = business_id        ;
        this.seg_mode           = seg_mode           ;
        this.use_opt            = use_opt            ;
        this.use_relation       = use_relation       ;
        this.discard            = discard            ;
        this.use_click_model    = use_click_model    ;
        this.use_synonym        = use_synonym        ;
        this.do_recommend       = do_recommend       ;
        this.need_num_attr      = need_num_attr      ;
        this.use_manual_rule    = use_manual_rule    ;
        this.abtest             = abtest             ;
        this.raw_retrieve_mode  = raw_retrieve_mode  ;
        this.group_idx          = group_idx          ;
        this.flag_sort_debug    = flag_sort_debug    ;
        this.need_near          = need_near          ;
        this.max_return_docs    = max_return_docs    ;
        this.sort_schema        = sort_schema        ;
        this.near_type          = near_type          ;
        this.need_raw_abs       = need_raw_abs       ;
        this.need_specified_svr = need_specified_svr ;
        this.strSearcherIpAddr  = strSearcherIpAddr  ;
        this.strQrwSvrIpAddr    = strQrwSvrIpAddr    ;
        this.use_optional       = use_optional       ;
        this.need_ngram_num     = need_ngram_num     ;
        this.flag_write_dr_cache = flag_write_dr_cache ;
        this.flag_read_dr_cache  = flag_read_dr_cache ;
        this.max_dr_cache_doc_num = max_dr_cache_doc_num ;
        this.is_tag_search      = is_tag_search ;
        this.forbid_rela_fieldno = forbid_rela_fieldno ;
        this.opt_func_schema     = opt_func_schema ;
        this.need_exact_match    = need_exact_match ;
        this.need_intention_queue = need_intention_queue;
        this.flag_qc_research = flag_qc_research;
        this.disable_intervene = disable_intervene;
        this.need_group_folding = need_group_folding;
        this.max_doc_in_folding_group = max_doc_in_folding_group;
        this.need_rerank_by_playcount = need_rerank_by_playcount;
        this.need_rerank_by_playable = need_rerank_by_playable ;
        this.need_rerank_by_sab_new_song = need_rerank_by_sab_new_song;
        this.disable_topn_intervene = disable_topn_intervene ;
        this.need_check_topn_intervene = need_check_topn_intervene ;
        this.click_model_id = click_model_id ;
        this.click_model_adjust_type = click_model_adjust_type ;
        this.need_remove_part_hit = need_remove_part_hit ;
        this.click_model_ip_addr = click_model_ip_addr ;
        this.need_rerank_of_track_version = need_rerank_of_track_version ;
        this.custom_flags = custom_flags;
        this.disable_auto_topn_intervene = disable_auto_topn_intervene;
        this.need_step_syntax_tree = need_step_syntax_tree;
        this.need_all_docs = need_all_docs;
        this.custom_string_flags = custom_string_flags;
        this.use_ltr = use_ltr;
        this.disable_rela_report = disable_rela_report;
        this.flag_ltr_debug = flag_ltr_debug;
        this.disable_abtest = disable_abtest ;
        // Overrides the -1 from the field initializer. Passing -1 here gives the same state as
        // using a shorter overload.
        this.click_model_adjust_count = click_model_adjust_count;
    }
}
