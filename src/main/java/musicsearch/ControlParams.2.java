package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

/**
 * Control flags and limits for one search request, carried as a JCE struct. All fields are public
 * and mutable. Every constructor sets every field, so none keeps the plain Java default by
 * accident. The shortest constructor takes eight arguments.
 */
public class ControlParams extends JceStruct {
    /**
     * pg, perpage and st are stored exactly as passed. No constructor checks their range or their
     * consistency with each other.
     */
    public long                 pg;                  // 当前页面
    public long                 perpage;             // 每页文档数
    public long                 st;                  // 搜索结果起始
    public boolean              flag_cache;          // 是否缓存
    public boolean              flag_abs;            // 是否需要摘要 true 需要摘要，false不需要
    public boolean              flag_filter;         // 是否需要过滤，true:需要,false:不需要
    public boolean              need_qc;             // 是否需要query分析(意图识别) true 需要
    public boolean              dump_session_log;    // 记录控制用结构
    public boolean              flag_debug;
    public boolean              flag_rela_debug;
    public boolean              do_l1;
    public boolean              do_l2;
    public boolean              highlight_abs;

    public ArrayList<Long>      abs_field;
    /**
     * page_offset and page_num always start at 0 and 20, set apart from pg, perpage and st. No
     * constructor derives one pair from the other.
     */
    public long                 page_offset;
    public long                 page_num;

    public boolean              flag_research;
    public long                 business_id;
    public long                 seg_mode;
    public boolean              use_opt;
    public boolean              use_relation;
    public boolean              discard;
    public boolean              use_click_model;             // 是否需要用点击模型
    public boolean              use_synonym;
    public boolean              do_recommend;
    public boolean              need_num_attr;
    public boolean              use_manual_rule;
    public long                 abtest;
    public boolean              raw_retrieve_mode;
    public ArrayList<Long>      group_idx;

    public boolean              flag_sort_debug; // 开启sort模块打印debug信息的开关
    public boolean              need_near; // sort 是否需要包加near关系
    /**
     * Every constructor starts it at 600.
     */
    public int                  max_return_docs; // 传递给sort的最大结果的条数
    public SortSchema           sort_schema; // 排序接口
    // [near的类型]0~99表示软包，100~199表示集合dn，200~299表示subtree包,
    // 300~399表示processer结果,400~499表示下线包,500~599表示子链下线包,600~699表示词粒度集合dn
    // 700~799表示词粒度subtree包
    public int                  near_type;
    public boolean              need_raw_abs; // 1:返回raw摘要 0:正常结果

    // 多机器测试，表示指定机器检索的开关
    public boolean need_specified_svr;
    /**
     * Starts empty, as does strQrwSvrIpAddr, alongside need_specified_svr false.
     */
    public String strSearcherIpAddr;
    public String strQrwSvrIpAddr;

    public int                          use_optional;

    // rt机器ngram组接口
    public boolean need_ngram_num;

    // 微内容接口
    public boolean flag_write_dr_cache;
    public boolean flag_read_dr_cache;
    /**
     * Every constructor starts it at 30, with both dr cache flags off.
     */
    public int max_dr_cache_doc_num;

    // 标签接口
    // 使用更强的相关包合包拆包规则，少拆包
    public int is_tag_search;
    // 结果要求不受相关规则影响的field列表.相关模块将在这些列表上不做文档过滤
    public ArrayList<Integer> forbid_rela_fieldno;
    // 定义公共模块choose artist等的功能，值越小说明功能越丰富
    // 0: 正常, 1: 去除compose信息, 2: 去除album信息， 3: 去除song信息， 4:只保留mName1/mNamePinyin域
    // 5:去除专辑、type、PinYin姓 ，6: 去除名字及所有attr信息
    public int opt_func_schema;

    // 定义需要完全匹配的查询
    public boolean need_exact_match;

    // 意图是否需要发送给外部队列
    public int need_intention_queue;

    // 是否启用qc乱码query保底研究
    public int flag_qc_research;

    // 是否禁用手工排序干预
    public int disable_intervene;

    // 折叠参数接口
    public int need_group_folding;
    /**
     * Both this and need_group_folding start at 0. A caller that turns on need_group_folding has
     * to set this limit separately.
     */
    public int max_doc_in_folding_group;

    // 是否启用播放量序模块
    public int need_rerank_by_playcount;

    // 是否启用playable rerank模块
    public int need_rerank_by_playable;

    // 是否启用sab for new song模块
    public int need_rerank_by_sab_new_song;

    // 关闭topN干预
    public int disable_topn_intervene;

    // 检查结果topN是否有干预命中，有则打印warnning
    public int need_check_topn_intervene;

    // 点击模型id
    public int click_model_id;

    // 点击模型干预类型 默认召回层
    public int click_model_adjust_type;

    // 是否需要移除半包命中
    public int need_remove_part_hit;

    // 点击模型服务ip
    public String click_model_ip_addr;

    // 是否需要按版本重排
    public int need_rerank_of_track_version;

    // 前端控制参数
    public Map<String, Long> custom_flags;

    // 关闭自动topN干预
    public int disable_auto_topn_intervene;

    public int need_step_syntax_tree;

    public int need_all_docs;
    // 新前端自定义开关字段
    public Map<String, String> custom_string_flags;
    // 是否使用排序模型
    public int use_ltr;
    // 是否关闭相关性上报
    public int disable_rela_report;
    // 是否输出排序模型参数明细
    public int flag_ltr_debug;
    // 是否禁止使用ab实验
    public int disable_abtest;

    // 点击模型干预展示条数
    public int click_model_adjust_count;

    // 排序模型干预展示条数
    public int ltr_adjust_count;

    /**
     * Seven overloads each take one more leading field than the last, from pg through abs_field.
     * Every field outside the parameter list gets the same hard-coded default in all seven bodies.
     * A changed or added default has to be written into each constructor, or the field's starting
     * value will depend on which overload the caller picked.
     */
    public ControlParams( long pg_,long perpage_,long st_,boolean flag_cache_,boolean flag_abs_,boolean flag_filter_
                                ,boolean need_qc_,boolean dump_session_log_){
        flag_debug = false;
        flag_rela_debug = false;
        do_l1 = false;
        // do_l2 is the only boolean that starts true. Any overload with fewer than twelve
        // arguments always yields do_l2 true and do_l1 false. The only way to change them there is
        // to assign the fields after construction.
        do_l2 = true;
        highlight_abs = false;
        // The collection fields and sort_schema start as null, not empty, in every constructor:
        // abs_field, group_idx, forbid_rela_fieldno, custom_flags and custom_string_flags. Code
        // that reads them must handle null unless a caller has set them.
        abs_field = null;
        page_offset = 0;
        page_num = 20;
        flag_research = false;
        business_id = 0;
        seg_mode = 0;
        use_opt = false;
        use_relation = false;
        discard = false;
        use_click_model = false;
        use_synonym = false;
        do_recommend = false;
        need_num_attr = false;
        use_manual_rule = false;
        abtest = 0;
        raw_retrieve_mode = false;
        group_idx = null;
        flag_sort_debug = false;
        need_near = false;
        max_return_docs = 600; // for fc sort
        sort_schema = null;
        // 0 lies in the 0~99 band of the field's comment, so by default near_type is a soft
        // package type.
        near_type = 0;
        need_raw_abs = false;
        need_specified_svr = false;
        // The string fields start as empty strings rather than null, so they can be read without a
        // null check right after construction.
        strSearcherIpAddr = "";
        strQrwSvrIpAddr = "";
        use_optional = 0;
        need_ngram_num = false;
        flag_write_dr_cache = false;
        flag_read_dr_cache = false;
        max_dr_cache_doc_num = 30;
        is_tag_search = 0;
        forbid_rela_fieldno = null;
        opt_func_schema = 0;
        need_exact_match = false;
        need_intention_queue = 0;
        flag_qc_research = 0;
        disable_intervene = 0;
        need_group_folding = 0;
        max_doc_in_folding_group = 0;
        need_rerank_by_playcount = 0;
        need_rerank_by_playable = 0;
        need_rerank_by_sab_new_song = 0;
        disable_topn_intervene = 0;
        need_check_topn_intervene = 0;
        // click_model_id, click_model_adjust_count and ltr_adjust_count start at -1, while the
        // other int switches start at 0. So 0 is not the default value for these three.
        click_model_id = -1;
        // 1 is the default, which the field's comment names as the recall layer.
        click_model_adjust_type = 1;
        need_remove_part_hit = 0;
        click_model_ip_addr = "";
        need_rerank_of_track_version = 0;
        custom_flags = null;
        disable_auto_topn_intervene = 0;
        need_step_syntax_tree = 0;
        need_all_docs = 0;
        custom_string_flags = null;
        use_ltr = 0;
        disable_rela_report = 0;
        flag_ltr_debug = 0;
        disable_abtest = 0;
        click_model_adjust_count = -1;
        ltr_adjust_count = -1;

        // Defaults are assigned first and the arguments after. Fields named in the parameter list
        // are left out of the defaults block, so each is written once, from its argument.
        pg = pg_;
        perpage = perpage_;
        st = st_;
        flag_cache = flag_cache_;
        flag_abs = flag_abs_;
        flag_filter = flag_filter_;
        need_qc = need_qc_;
        dump_session_log = dump_session_log_;
    }

    /**
     * Same defaults as the eight-argument overload, plus flag_debug from the caller.
     */
    public ControlParams(long pg_,long perpage_,long st_,boolean flag_cache_,boolean flag_abs_,boolean flag_filter_
                                ,boolean need_qc_,boolean dump_session_log_, boolean flag_debug_){
        flag_rela_debug = false;
        do_l1 = false;
        do_l2 = true;
        highlight_abs = false;
        abs_field = null;
        page_offset = 0;
        page_num = 20;
        flag_research = false;
        business_id = 0;
        seg_mode = 0;
        use_opt = false;
        use_relation = false;
        discard = false;
        use_click_model = false;
        use_synonym = false;
        do_recommend = false;
        need_num_attr = false;
        use_manual_rule = false;
        abtest = 0;
        raw_retrieve_mode = false;
        group_idx = null;
        flag_sort_debug = false;
        need_near = false;
        max_return_docs = 600; // for fc sort
        sort_schema = null;
        near_type = 0;
        need_raw_abs = false;
        need_specified_svr = false;
        strSearcherIpAddr = "";
        strQrwSvrIpAddr = "";
        use_optional = 0;
        need_ngram_num = false;
        flag_write_dr_cache = false;
        flag_read_dr_cache = false;
        max_dr_cache_doc_num = 30;
        is_tag_search = 0;
        forbid_rela_fieldno = null;
        opt_func_schema = 0;
        need_exact_match = false;
        need_intention_queue = 0;
        flag_qc_research = 0;
        disable_intervene = 0;
        need_group_folding = 0;
        max_doc_in_folding_group = 0;
        need_rerank_by_playcount = 0;
        need_rerank_by_playable = 0;
        need_rerank_by_sab_new_song = 0;
        disable_topn_intervene = 0;
        need_check_topn_intervene = 0;
        click_model_id = -1;
        click_model_adjust_type = 1;
        need_remove_part_hit = 0;
        click_model_ip_addr = "";
        need_rerank_of_track_version = 0;
        custom_flags = null;
        disable_auto_topn_intervene = 0;
        need_step_syntax_tree = 0;
        need_all_docs = 0;
        custom_string_flags = null;
        use_ltr = 0;
        disable_rela_report = 0;
        flag_ltr_debug = 0;
        disable_abtest = 0;
        click_model_adjust_count = -1;
        ltr_adjust_count = -1;

        pg = pg_;
        perpage = perpage_;
        st = st_;
        flag_cache = flag_cache_;
        flag_abs = flag_abs_;
        flag_filter = flag_filter_;
        need_qc = need_qc_;
        dump_session_log = dump_session_log_;
        flag_debug = flag_debug_;
    }

    /**
     * Adds flag_rela_debug to the nine-argument overload. All other fields take the shared
     * defaults.
     */
    public ControlParams(long pg_, long perpage_, long st_,
                    boolean flag_cache_, boolean flag_abs_, boolean flag_filter_,
                    boolean need_qc_, boolean dump_session_log_, boolean flag_debug_,
                    boolean flag_rela_debug_) {
        do_l1 = false;
        do_l2 = true;
        highlight_abs = false;
        abs_field = null;
        page_offset = 0;
        page_num = 20;
        flag_research = false;
        business_id = 0;
        seg_mode = 0;
        use_opt = false;
        use_relation = false;
        discard = false;
        use_click_model = false;
        use_synonym = false;
        do_recommend = false;
        need_num_attr = false;
        use_manual_rule = false;
        abtest = 0;
        raw_retrieve_mode = false;
        group_idx = null;
        flag_sort_debug = false;
        need_near = false;
        max_return_docs = 600;
        sort_schema = null;
        near_type = 0;
        need_raw_abs = false;
        need_specified_svr = false;
        strSearcherIpAddr = "";
        strQrwSvrIpAddr = "";
        use_optional = 0;
        need_ngram_num = false;
        flag_write_dr_cache = false;
        flag_read_dr_cache = false;
        max_dr_cache_doc_num = 30;
        is_tag_search = 0;
        forbid_rela_fieldno = null;
        opt_func_schema = 0;
        need_exact_match = false;
        need_intention_queue = 0;
        flag_qc_research = 0;
        disable_intervene = 0;
        need_group_folding = 0;
        max_doc_in_folding_group = 0;
        need_rerank_by_playcount = 0;
        need_rerank_by_playable = 0;
        need_rerank_by_sab_new_song = 0;
        disable_topn_intervene = 0;
        need_check_topn_intervene = 0;
        click_model_id = -1;
        click_model_adjust_type = 1;
        need_remove_part_hit = 0;
        click_model_ip_addr = "";
        need_rerank_of_track_version = 0;
        custom_flags = null;
        disable_auto_topn_intervene = 0;
        need_step_syntax_tree = 0;
        need_all_docs = 0;
        custom_string_flags = null;
        use_ltr = 0;
        disable_rela_report = 0;
        flag_ltr_debug = 0;
        disable_abtest = 0;
        click_model_adjust_count = -1;
        ltr_adjust_count = -1;

        pg = pg_;
        perpage = perpage_;
        st = st_;
        flag_cache = flag_cache_;
        flag_abs = flag_abs_;
        flag_filter = flag_filter_;
        need_qc = need_qc_;
        dump_session_log = dump_session_log_;
        flag_debug = flag_debug_;
        flag_rela_debug = flag_rela_debug_;
    }

    /**
     * Adds do_l1. do_l2 is still fixed to true here.
     */
    public ControlParams( long pg_, long perpage_, long st_,
                            boolean flag_cache_, boolean flag_abs_, boolean flag_filter_,
                            boolean need_qc_, boolean dump_session_log_, boolean flag_debug_,
                            boolean flag_rela_debug_, boolean do_l1_) {
        do_l2 = true;
        highlight_abs = false;
        abs_field = null;
        page_offset = 0;
        page_num = 20;
        flag_research = false;
        business_id = 0;
        seg_mode = 0;
        use_opt = false;
        use_relation = false;
        discard = false;
        use_click_model = false;
        use_synonym = false;
        do_recommend = false;
        need_num_attr = false;
        use_manual_rule = false;
        abtest = 0;
        raw_retrieve_mode = false;
        group_idx = null;
        flag_sort_debug = false;
        need_near = false;
        max_return_docs = 600;
        sort_schema = null;
        near_type = 0;
        need_raw_abs = false;
        need_specified_svr = false;
        strSearcherIpAddr = "";
        strQrwSvrIpAddr = "";
        use_optional = 0;
        need_ngram_num = false;
        flag_write_dr_cache = false;
        flag_read_dr_cache = false;
        max_dr_cache_doc_num = 30;
        is_tag_search = 0;
        forbid_rela_fieldno = null;
        opt_func_schema = 0;
        need_exact_match = false;
        need_intention_queue = 0;
        flag_qc_research = 0;
        disable_intervene = 0;
        need_group_folding = 0;
        max_doc_in_folding_group = 0;
        need_rerank_by_playcount = 0;
        need_rerank_by_playable = 0;
        need_rerank_by_sab_new_song = 0;
        disable_topn_intervene = 0;
        need_check_topn_intervene = 0;
        click_model_id = -1;
        click_model_adjust_type = 1;
        need_remove_part_hit = 0;
        click_model_ip_addr = "";
        need_rerank_of_track_version = 0;
        custom_flags = null;
        disable_auto_topn_intervene = 0;
        need_step_syntax_tree = 0;
        need_all_docs = 0;
        custom_string_flags = null;
        use_ltr = 0;
        disable_rela_report = 0;
        flag_ltr_debug = 0;
        disable_abtest = 0;
        click_model_adjust_count = -1;
        ltr_adjust_count = -1;

        pg = pg_;
        perpage = perpage_;
        st = st_;
        flag_cache = flag_cache_;
        flag_abs = flag_abs_;
        flag_filter = flag_filter_;
        need_qc = need_qc_;
        dump_session_log = dump_session_log_;
        flag_debug = flag_debug_;
        flag_rela_debug = flag_rela_debug_;
        do_l1 = do_l1_;
    }

    /**
     * First overload that lets the caller set do_l2. Passing false for both do_l1 and do_l2 is
     * accepted as is.
     */
    public ControlParams(long pg_, long perpage_, long st_,
                                    boolean flag_cache_, boolean flag_abs_, boolean flag_filter_,
                                    boolean need_qc_, boolean dump_session_log_, boolean flag_debug_,
                                    boolean flag_rela_debug_, boolean do_l1_, boolean do_l2_) {
        highlight_abs = false;
        abs_field = null;
        page_offset = 0;
        page_num = 20;
        flag_research = false;
        business_id = 0;
        seg_mode = 0;
        use_opt = false;
        use_relation = false;
        discard = false;
        use_click_model = false;
        use_synonym = false;
        do_recommend = false;
        need_num_attr = false;
        use_manual_rule = false;
        abtest = 0;
        raw_retrieve_mode = false;
        group_idx = null;
        flag_sort_debug = false;
        need_near = false;
        max_return_docs = 600;
        sort_schema = null;
        near_type = 0;
        need_raw_abs = false;
        need_specified_svr = false;
        strSearcherIpAddr = "";
        strQrwSvrIpAddr = "";
        use_optional = 0;
        need_ngram_num = false;
        flag_write_dr_cache = false;
        flag_read_dr_cache = false;
        max_dr_cache_doc_num = 30;
        is_tag_search = 0;
        forbid_rela_fieldno = null;
        opt_func_schema = 0;
        need_exact_match = false;
        need_intention_queue = 0;
        flag_qc_research = 0;
        disable_intervene = 0;
        need_group_folding = 0;
        max_doc_in_folding_group = 0;
        need_rerank_by_playcount = 0;
        need_rerank_by_playable = 0;
        need_rerank_by_sab_new_song = 0;
        disable_topn_intervene = 0;
        need_check_topn_intervene = 0;
        click_model_id = -1;
        click_model_adjust_type = 1;
        need_remove_part_hit = 0;
        click_model_ip_addr = "";
        need_rerank_of_track_version = 0;
        custom_flags = null;
        disable_auto_topn_intervene = 0;
        need_step_syntax_tree = 0;
        need_all_docs = 0;
        custom_string_flags = null;
        use_ltr = 0;
        disable_rela_report = 0;
        flag_ltr_debug = 0;
        disable_abtest = 0;
        click_model_adjust_count = -1;
        ltr_adjust_count = -1;

        pg = pg_;
        perpage = perpage_;
        st = st_;
        flag_cache = flag_cache_;
        flag_abs = flag_abs_;
        flag_filter = flag_filter_;
        need_qc = need_qc_;
        dump_session_log = dump_session_log_;
        flag_debug = flag_debug_;
        flag_rela_debug = flag_rela_debug_;
        do_l1 = do_l1_;
        do_l2 = do_l2_;
    }

    /**
     * Adds highlight_abs. abs_field stays null, so the abstract field list is empty unless set
     * afterwards.
     */
    public ControlParams( long pg_, long perpage_, long st_,
                                boolean flag_cache_, boolean flag_abs_, boolean flag_filter_,
                                boolean need_qc_, boolean dump_session_log_, boolean flag_debug_,
                                boolean flag_rela_debug_, boolean do_l1_, boolean do_l2_,
                                boolean highlight_abs_) {
        abs_field = null;
        page_offset = 0;
        page_num = 20;
        flag_research = false;
        business_id = 0;
        seg_mode = 0;
        use_opt = false;
        use_relation = false;
        discard = false;
        use_click_model = false;
        use_synonym = false;
        do_recommend = false;
        need_num_attr = false;
        use_manual_rule = false;
        abtest = 0;
        raw_retrieve_mode = false;
        group_idx = null;
        flag_sort_debug = false;
        need_near = false;
        max_return_docs = 600;
        sort_schema = null;
        near_type = 0;
        need_raw_abs = false;
        need_specified_svr = false;
        strSearcherIpAddr = "";
        strQrwSvrIpAddr = "";
        use_optional = 0;
        need_ngram_num = false;
        flag_write_dr_cache = false;
        flag_read_dr_cache = false;
        max_dr_cache_doc_num = 30;
        is_tag_search = 0;
        forbid_rela_fieldno = null;
        opt_func_schema = 0;
        need_exact_match = false;
        need_intention_queue = 0;
        flag_qc_research = 0;
        disable_intervene = 0;
        need_group_folding = 0;
        max_doc_in_folding_group = 0;
        need_rerank_by_playcount = 0;
        need_rerank_by_playable = 0;
        need_rerank_by_sab_new_song = 0;
        disable_topn_intervene = 0;
        need_check_topn_intervene = 0;
        click_model_id = -1;
        click_model_adjust_type = 1;
        need_remove_part_hit = 0;
        click_model_ip_addr = "";
        need_rerank_of_track_version = 0;
        custom_flags = null;
        disable_auto_topn_intervene = 0;
        need_step_syntax_tree = 0;
        need_all_docs = 0;
        custom_string_flags = null;
        use_ltr = 0;
        disable_rela_report = 0;
        flag_ltr_debug = 0;
        disable_abtest = 0;
        click_model_adjust_count = -1;
        ltr_adjust_count = -1;

        pg = pg_;
        perpage = perpage_;
        st = st_;
        flag_cache = flag_cache_;
        flag_abs = flag_abs_;
        flag_filter = flag_filter_;
        need_qc = need_qc_;
        dump_session_log = dump_session_log_;
        flag_debug = flag_debug_;
        flag_rela_debug = flag_rela_debug_;
        do_l1 = do_l1_;
        do_l2 = do_l2_;
        highlight_abs = highlight_abs_;
    }

    /**
     * Longest overload: the caller supplies every field up to abs_field. All fields after it take
     * the shared defaults.
     */
    public ControlParams( long pg_, long perpage_, long st_,
                                    boolean flag_cache_, boolean flag_abs_, boolean flag_filter_,
                                    boolean need_qc_, boolean dump_session_log_, boolean flag_debug_,
                                    boolean flag_rela_debug_, boolean do_l1_, boolean do_l2_,
                                    boolean highlight_abs_, ArrayList<Long> abs_field_) {
        page_offset = 0;
        page_num = 20;
        flag_research = false;
        business_id = 0;
        seg_mode = 0;
        use_opt = false;
        use_relation = false;
        discard = false;
        use_click_model = false;
        use_synonym = false;
        do_recommend = false;
        need_num_attr = false;
        use_manual_rule = false;
        abtest = 0;
        raw_retrieve_mode = false;
        group_idx = null;
        flag_sort_debug = false;
        need_near = false;
        max_return_docs = 600;
        sort_schema = null;
        near_type = 0;
        need_raw_abs = false;
        need_specified_svr = false;
        strSearcherIpAddr = "";
        strQrwSvrIpAddr = "";
        use_optional = 0;
        need_ngram_num = false;
        flag_write_dr_cache = false;
        flag_read_dr_cache = false;
        max_dr_cache_doc_num = 30;
        is_tag_search = 0;
        forbid_rela_fieldno = null;
        opt_func_schema = 0;
        need_exact_match = false;
        need_intention_queue = 0;
        flag_qc_research = 0;
        disable_intervene = 0;
        need_group_folding = 0;
        max_doc_in_folding_group = 0;
        need_rerank_by_playcount = 0;
        need_rerank_by_playable = 0;
        need_rerank_by_sab_new_song = 0;
        disable_topn_intervene = 0;
        need_check_topn_intervene = 0;
        click_model_id = -1;
        click_model_adjust_type = 1;
        need_remove_part_hit = 0;
        click_model_ip_addr = "";
        need_rerank_of_track_version = 0;
        custom_flags = null;
        disable_auto_topn_intervene = 0;
        need_step_syntax_tree = 0;
        need_all_docs = 0;
        custom_string_flags = null;
        use_ltr = 0;
        disable_rela_report = 0;
        flag_ltr_debug = 0;
        disable_abtest = 0;
        click_model_adjust_count = -1;
        ltr_adjust_count = -1;

        pg = pg_;
        perpage = perpage_;
        st = st_;
        flag_cache = flag_cache_;
        flag_abs = flag_abs_;
        flag_filter = flag_filter_;
        need_qc = need_qc_;
        dump_session_log = dump_session_log_;
        flag_debug = flag_debug_;
        flag_rela_debug = flag_rela_debug_;
        do_l1 = do_l1_;
        do_l2 = do_l2_;
        highlight_abs = highlight_abs_;
        // The caller's list is stored as is, not copied, so later changes the caller makes to it
        // show through this object, and the other way round. A null argument leaves abs_field
        // null, the same as the shorter overloads.
        abs_field = abs_field_;
    }
}
