package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

/**
 * Search control fields and constructors that initialise them with increasing
 * numbers of arguments.
 */
public class ControlParams extends JceStruct {

    /**
     * Only the fields from pg through page_offset have no initializer, and every constructor
     * assigns them. Any field that no overload assigns is left at its declared default.
     */
    public long pg; // 0..N查询页
    public long perpage; // 每页条数
    public long st; // 查询来源
    public boolean flag_cache; // 查询是否走cache: true走，false不走(适用所有接口)
    public boolean flag_abs; // 是否取展现字段: true取，false不取
    public boolean flag_filter; // 是否调用过滤接口: true调用，false不调用
    public boolean need_qc; //是否需要走qc模块
    public boolean dump_session_log; //是否输出分组结果文件
    public boolean flag_debug;//直出是否查询分组调试信息
    public boolean flag_rela_debug; //直出是否查询关系库调试信息
    public boolean do_l1;//是否需要走L1 NLP服务
    public boolean do_l2;//是否需要走L2 选源排序公式
    public boolean highlight_abs;//是否高亮展现字段
    public ArrayList<Long> abs_field;//展现字段列表
    public long page_offset; //跳转前的页号
    /**
     * This default of 20 survives only the 15-argument overload. Every longer overload overwrites
     * it with the argument, even when the argument is 0.
     */
    public long page_num = 20; //跳转后的页号
    public boolean flag_research = false; //是否需要重查，true重查 false不重查
    public long business_id = 0;    //业务ID
    public long seg_mode = 0;   //分词方案
    public boolean use_opt = false; //是否使用优化剪枝方案
    public boolean use_relation = false; //是否使用关系库
    public boolean discard = false;         //是否绕过QQCheckSvr 0 不 1 是
    public boolean use_click_model = false; //是否走新的点击模型表
    public boolean use_synonym = false; //是否使用同义词表
    public boolean do_recommend = false; //是否走推荐逻辑
    public boolean need_num_attr = false; //是否进行数值属性的查询 0 不 1 是
    public boolean use_manual_rule = false; //是否使用人工规则 0 不 1 是
    public long abtest = 0; //是否使用AB测试 0 不 1 是
    public boolean raw_retrieve_mode =false; //是否走纯粹的基于Lucene的检索 0 不 1是
    /**
     * No constructor sets this field or the later reference fields sort_schema,
     * forbid_rela_fieldno, custom_flags and custom_string_flags. They stay null until a caller
     * assigns them directly, so code reading them has to handle null as well as an empty
     * collection.
     */
    public ArrayList<Long> group_idx = null; //返回第几组的的结果，填空表示全部
    public boolean flag_sort_debug = false; //是否打印查询排序的调试信息
    public boolean need_near = false; //是否需要临近消除
    public int max_return_docs = 600; //最多返回的文档数量
    public SortSchema sort_schema = null; //排序策略
    public int near_type = 0; //临近类型
    public boolean need_raw_abs = false; //是否需要下发未经编码的摘要
    public boolean need_specified_svr = false; //是否指定searcher进行查询 0 不 1是
    public String strSearcherIpAddr = ""; //Searcher的地址
    public String strQrwSvrIpAddr = ""; //qrw svr的地址
    /**
     * Unlike the boolean switches around it, this field uses three values, 0, -1 and 1, so it
     * cannot be turned into a boolean without losing one mode.
     */
    public int use_optional = 0; //0：失败回滚-1：不使用optional 1: 只使用optional
    public boolean need_ngram_num = false; //是否需要特定gram数量的query 0 不 1是
    public boolean flag_write_dr_cache = false; //是否写入直出cache
    public boolean flag_read_dr_cache = false; //是否读取直出cache
    public int max_dr_cache_doc_num = 30; //直出cache系统保存的结果数
    public int is_tag_search = 0; //是否是按标签搜索 0 不 1 是
    public ArrayList<Integer> forbid_rela_fieldno = null; //关系库不搜索的字段列表
    public int opt_func_schema = 0; //使用分层公式架构 1 使用 0 不使用
    public boolean need_exact_match = false; //是否需要精确匹配
    /**
     * This field has four documented values, with 0 and 3 both meaning unspecified, so a check for
     * the value 1 alone does not separate "not used" from "unspecified".
     */
    public int need_intention_queue = 0; //是否使用Intention-Queue 2 不使用 1 使用 0/3 不指定
    public int flag_qc_research = 0;  //是否qc重查 0 不重查 1 重查 默认不重查
    public int disable_intervene = 0;  //是否禁止干预队列 0 不禁止 1 禁止 默认不禁止
    public int need_group_folding = 0; //是否需要折叠分组结果 0 不 1 是
    public int max_doc_in_folding_group = 0; //折叠分组中每组最大文档数量
    public int need_rerank_by_playcount = 0; //是否需要根据歌曲热度进行精排 0 不 1 是
    public int need_rerank_by_playable = 0; //是否需要根据歌曲是否可以播放进行精排 0 不 1 是
    public int need_rerank_by_sab_new_song = 0; //是否需要根据歌曲是否是电音首发对歌进行精排 0 不 1是
    public int disable_topn_intervene = 0;  //是否禁用topn干预模块
    public int need_check_topn_intervene = 0;  //是否需要check topn干预模块
    /**
     * The default of -1 here, in click_model_adjust_count and in ltr_adjust_count is kept unless a
     * caller assigns the field directly, because no constructor takes these values.
     */
    public int click_model_id = -1;   //使用点击模型中的哪一个模型
    public int click_model_adjust_type = 1; //点击模型提权方式 0 不提权 1 前排提权 2 后排提权
    public int need_remove_part_hit = 0;   //是否需要删除那些只能部分命中的文档
    public String click_model_ip_addr = ""; //点击模型的地址
    public int need_rerank_of_track_version = 0; //是否需要精排歌曲的版本
    public Map<String,Long> custom_flags = null; //定制化flag设置
    public int disable_auto_topn_intervene = 0; //是否禁用topn自动干预 0 启用 1 禁用
    public int need_step_syntax_tree = 0; //是否需要语素的句法分析 0 不需要 1 需要
    public int need_all_docs = 0; //是否需要多拿一些文档 0 不需要 1 需要
    public Map<String,String> custom_string_flags = null; //定制化string类型的flag设置
    public int use_ltr = 0; //是否需要精排使用LTR排序
    public int disable_rela_report = 0; //是否禁止上报关系库特征
    public int flag_ltr_debug = 0;  //是否打开LTR调试信息
    public int disable_abtest = 0;  //是否禁止圈流逻辑
    public int click_model_adjust_count =  -1;  //考虑前多少名提权
    public int ltr_adjust_count = -1; //考虑前多少名LTR精排

    /**
     * Java runs the field initializers before this body, so with this shortest overload page_num
     * stays 20, flag_research stays false, and business_id and seg_mode stay 0.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset) {
        this.pg = pg;
        this.perpage = perpage;
        this.st = st;
        this.flag_cache = flag_cache;
        this.flag_abs = flag_abs;
        this.flag_filter = flag_filter;
        this.need_qc = need_qc;
        this.dump_session_log = dump_session_log;
        this.flag_debug = flag_debug;
        this.flag_rela_debug = flag_rela_debug;
        this.do_l1 = do_l1;
        this.do_l2 = do_l2;
        this.highlight_abs = highlight_abs;
        // The list is kept by reference, not copied. Later changes the caller makes to it show up
        // here, and a null argument leaves abs_field null.
        this.abs_field = abs_field;
        this.page_offset = page_offset;
    }

    /**
     * Each longer overload repeats all of the previous assignments and adds exactly one trailing
     * parameter. A field added to the chain must be assigned in every overload meant to carry it,
     * or those overloads silently fall back to the initializer.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num) {
        this.pg = pg;
        this.perpage = perpage;
        this.st = st;
        this.flag_cache = flag_cache;
        this.flag_abs = flag_abs;
        this.flag_filter = flag_filter;
        this.need_qc = need_qc;
        this.dump_session_log = dump_session_log;
        this.flag_debug = flag_debug;
        this.flag_rela_debug = flag_rela_debug;
        this.do_l1 = do_l1;
        this.do_l2 = do_l2;
        this.highlight_abs = highlight_abs;
        this.abs_field = abs_field;
        this.page_offset = page_offset;
        this.page_num = page_num;
    }

    /**
     * This overload adds flag_research. business_id, seg_mode, use_opt and use_relation keep their
     * defaults of 0 and false.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research) {
        this.pg = pg;
        this.perpage = perpage;
        this.st = st;
        this.flag_cache = flag_cache;
        this.flag_abs = flag_abs;
        this.flag_filter = flag_filter;
        this.need_qc = need_qc;
        this.dump_session_log = dump_session_log;
        this.flag_debug = flag_debug;
        this.flag_rela_debug = flag_rela_debug;
        this.do_l1 = do_l1;
        this.do_l2 = do_l2;
        this.highlight_abs = highlight_abs;
        this.abs_field = abs_field;
        this.page_offset = page_offset;
        this.page_num = page_num;
        this.flag_research = flag_research;
    }

    /**
     * This overload adds business_id, while seg_mode stays 0 and use_opt and use_relation stay
     * false.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id) {
        this.pg = pg;
        this.perpage = perpage;
        this.st = st;
        this.flag_cache = flag_cache;
        this.flag_abs = flag_abs;
        this.flag_filter = flag_filter;
        this.need_qc = need_qc;
        this.dump_session_log = dump_session_log;
        this.flag_debug = flag_debug;
        this.flag_rela_debug = flag_rela_debug;
        this.do_l1 = do_l1;
        this.do_l2 = do_l2;
        this.highlight_abs = highlight_abs;
        this.abs_field = abs_field;
        this.page_offset = page_offset;
        this.page_num = page_num;
        this.flag_research = flag_research;
        this.business_id = business_id;
    }

    /**
     * This overload adds seg_mode, while use_opt and use_relation stay false.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode) {
        this.pg = pg;
        this.perpage = perpage;
        this.st = st;
        this.flag_cache = flag_cache;
        this.flag_abs = flag_abs;
        this.flag_filter = flag_filter;
        this.need_qc = need_qc;
        this.dump_session_log = dump_session_log;
        this.flag_debug = flag_debug;
        this.flag_rela_debug = flag_rela_debug;
        this.do_l1 = do_l1;
        this.do_l2 = do_l2;
        this.highlight_abs = highlight_abs;
        this.abs_field = abs_field;
        this.page_offset = page_offset;
        this.page_num = page_num;
        this.flag_research = flag_research;
        this.business_id = business_id;
        this.seg_mode = seg_mode;
    }

    /**
     * This overload adds use_opt, while use_relation stays false.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt) {
        this.pg = pg;
        this.perpage = perpage;
        this.st = st;
        this.flag_cache = flag_cache;
        this.flag_abs = flag_abs;
        this.flag_filter = flag_filter;
        this.need_qc = need_qc;
        this.dump_session_log = dump_session_log;
        this.flag_debug = flag_debug;
        this.flag_rela_debug = flag_rela_debug;
        this.do_l1 = do_l1;
        this.do_l2 = do_l2;
        this.highlight_abs = highlight_abs;
        this.abs_field = abs_field;
        this.page_offset = page_offset;
        this.page_num = page_num;
        this.flag_research = flag_research;
        this.business_id = business_id;
        this.seg_mode = seg_mode;
        this.use_opt = use_opt;
    }

    /**
     * This is the longest overload, yet every field declared after use_relation still keeps its
     * initializer value. For example, max_return_docs stays 600, max_dr_cache_doc_num stays 30 and
     * click_model_adjust_type stays 1.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation) {
        this.pg = pg;
        this.perpage = perpage;
        this.st = st;
        this.flag_cache = flag_cache;
        this.flag_abs = flag_abs;
        this.flag_filter = flag_filter;
        this.need_qc = need_qc;
        this.dump_session_log = dump_session_log;
        this.flag_debug = flag_debug;
        this.flag_rela_debug = flag_rela_debug;
        this.do_l1 = do_l1;
        this.do_l2 = do_l2;
        this.highlight_abs = highlight_abs;
        this.abs_field = abs_field;
        this.page_offset = page_offset;
        this.page_num = page_num;
        this.flag_research = flag_research;
        this.business_id = business_id;
        this.seg_mode = seg_mode;
        this.use_opt = use_opt;
        this.use_relation = use_relation;
    }
}
