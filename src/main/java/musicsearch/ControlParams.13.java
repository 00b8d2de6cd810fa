package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

/**
 * Request control block sent with a music search, built on JceStruct. All fields are public and
 * mutable, so callers may set any of them after construction. The four constructors differ only in
 * how many trailing fields they accept, and each adds one more than the one before.
 */
public class ControlParams extends JceStruct {
	// 分页相关参数
	public long pg;
	public long perpage;
	public long st;
	// 是否走缓存
	public boolean flag_cache;
	// 结果是否要摘要
	public boolean flag_abs;
	// 是否做过滤
	public boolean flag_filter;
	// 是否做queryclassify
	public boolean need_qc;
	/**
	 * 是否记录流程日志（queryclassify、查询分词、查询改写等日志）
	 */
	public boolean dump_session_log;
	/**
	 * 是否开启调试模式（返回查询流中间结果）
	 */
	public boolean flag_debug;
	// 是否需要返回相关度分数
	public boolean flag_rela_debug;
	// 开启一阶段排序
	public boolean do_l1;
	// 开启二阶段排序
	public boolean do_l2;
	//　高亮
	public boolean highlight_abs;
	/**
	 * 需要返回的字段列表，值为csearch的field_num
	 */
	public ArrayList<Long> abs_field;
	// 需要跳过文档数
	public long page_offset;
	// 需要返回文档数
	public long page_num;
	// 是否需要tcp前端重新查询recognizer
	public boolean flag_research;
	/**
	 * corp对应的业务id，0表示不使用corp，其他表示对应的corp id
	 */
	public long business_id;
	/**
	 * 1	表示使用collins语义表的分词
	 * 	默认走tokealizer分词
	 */
	public long seg_mode;
	/**
	 * 是否走query优化策略
	 */
	public boolean use_opt;
	/**
	 * 是否走相关搜索
	 */
	public boolean use_relation;
	/**
	 * 是否支持搜索后从详情页返回时丢弃接口数据 1为丢弃
	 */
	public boolean discard;
	//>是否使用点击模型
	public boolean use_click_model;
	//> 该词是否做同义词改写
	public boolean use_synonym;
	//> 该词是否做推荐
	public boolean do_recommend;
	//> 该词是否需要返回音乐的num属性
	public boolean need_num_attr;
	//> 是否开启人工魔法开关
	public boolean use_manual_rule;
	//> 灰度所属组的组号
	public long abtest;
	//> csearch直接返回原始结果，不走tcp后续过程
	public boolean raw_retrieve_mode;
	//> 所处组的序号
	public ArrayList<Long> group_idx;
	//> 排序是否debug
	public boolean flag_sort_debug;
	//> 需要 近似结果
	public boolean need_near;
	//　总共需要返回最大的文档数
	public int max_return_docs;
	//> 需要特殊排序列　
	public SortSchema sort_schema;
	//> 全部文档搜索类型（最优截断or分区搜索）
	public int near_type;
	//> 是否需要别的形式摘要（目前是二进制摘要）
	public boolean need_raw_abs;
	//> 指定请求搜索服务器地址　
	public boolean need_specified_svr;
	//> 搜索服务器IP　
	public String strSearcherIpAddr;
	//> 搜索改写服务器Ip
	public String strQrwSvrIpAddr;
	//> 是否要走可选策略  1: 走可选策略
	public int use_optional;
	// 是否需要返回ngram_num属性
	public boolean need_ngram_num;
	// 是否写标识相关文档到缓存中
	public boolean flag_write_dr_cache;
	// 是否读取标识相关文档缓存
	public boolean flag_read_dr_cache;
	// 写入大标识文档缓存的最大文档数
	public int max_dr_cache_doc_num;
	// 是否为标签检索服务
	public int is_tag_search;
	// 禁止标识
	public ArrayList<Integer> forbid_rela_fieldno;
	// 使用的优化函数组
	public int opt_func_schema;
	// 是否需要精确查询词匹配
	public boolean need_exact_match;
	// 是否需要走意图干预的队列（1是需要,0是不需要）
	public int need_intention_queue;
	// 强制要求开启queryclassify模块
	public int flag_qc_research;
	//是否需要使用意图干预
	public int disable_intervene;
        // 是否需要返回全部文档
	public int need_all_docs = 0;
	// 是否需要相同歌名的文档进行Folding
	public int need_group_folding;
	// 一个Folding Group 对应多少个文档
	public int max_doc_in_folding_group;
	// 是否需要热度重排序
	public int need_rerank_by_playcount;
	// 是否需要可播性重排序
	public int need_rerank_by_playable;
	// 是否需要优质新歌提权
	public int need_rerank_by_sab_new_song;
	//是否禁用topN干预
	public int disable_topn_intervene;
	//是否需要检查topN干预
	public int need_check_topn_intervene;
	//点击模型id
	public int click_model_id;
	//点击模型调整类型
	public int click_model_adjust_type;
	/**
	 * 1	对于非实体搜索类型的query过滤掉不能整体命中的doc后重新排序
	 */
	public int need_remove_part_hit;
	/**
	 *点击模型ip
	 */
	public String click_model_ip_addr;
	/**
	* 1 需要对于版本进行重排序。
	*/
	public int need_rerank_of_track_version;
	// 用户自定义标记
	public Map<String, Long> custom_flags;
	//是否需要使用意图干预(逻辑取反传递to查询改写)
	public int disable_auto_topn_intervene = 0;
	//> 是否需要返回步骤词法语法树
	public int need_step_syntax_tree = 0;
	// 用户自定义字符串标记
	public Map<String, String> custom_string_flags = null;
	//是否使用LTR重排
	public int use_ltr = 0;
	//> 是否需要返回相关结果
	public int disable_rela_report = 0;
	//> 是否debug标记，debug的话吧feature传给searcher
	public int flag_ltr_debug = 0;
	//>禁止快速通道ab test
	public int disable_abtest = 0;
	//ltr测试参数
	public int click_model_adjust_count = -1;
	/**
	 * Neither this nor click_model_adjust_count is assigned by any constructor here. Both stay -1
	 * unless written directly, so a check against 0 will not treat them as unset.
	 */
	public int ltr_adjust_count = -1;

	/**
	 * Shortest constructor. It sets everything up to custom_flags. disable_auto_topn_intervene,
	 * need_step_syntax_tree, need_all_docs, use_ltr, disable_rela_report, flag_ltr_debug and
	 * disable_abtest keep their 0 initializers, custom_string_flags stays null, and the two adjust
	 * counts stay -1. Many neighbouring parameters share a type (long runs of booleans and ints),
	 * so arguments passed in the wrong order still compile and silently set the wrong switch.
	 */
	public ControlParams(long pg, long perpage, long st,
			boolean flag_cache, boolean flag_abs, boolean flag_filter,
			boolean need_qc, boolean dump_session_log, boolean flag_debug,
			boolean flag_rela_debug, boolean do_l1, boolean do_l2,
			boolean highlight_abs, ArrayList<Long> abs_field, long page_offset,
			long page_num, boolean flag_research, long business_id,
			long seg_mode, boolean use_opt, boolean use_relation,
			boolean discard, boolean use_click_model, boolean use_synonym,
			boolean do_recommend, boolean need_num_attr,
			boolean use_manual_rule, long abtest,
			boolean raw_retrieve_mode, ArrayList<Long> group_idx,
			boolean flag_sort_debug, boolean need_near, int max_return_docs,
			SortSchema sort_schema, int near_type, boolean need_raw_abs,
			boolean need_specified_svr, String strSearcherIpAddr,
			String strQrwSvrIpAddr, int use_optional,
			boolean need_ngram_num, boolean flag_write_dr_cache,
			boolean flag_read_dr_cache, int max_dr_cache_doc_num,
			int is_tag_search, ArrayList<Integer> forbid_rela_fieldno,
			int opt_func_schema, boolean need_exact_match,
			int need_intention_queue, int flag_qc_research, int disable_intervene,
			int need_group_folding, int max_doc_in_folding_group
		, int need_rerank_by_playcount
        , int need_rerank_by_playable
        , int need_rerank_by_sab_new_song
        , int disable_topn_intervene
        , int need_check_topn_intervene
        , int click_model_id
        , int click_model_adjust_type
        ,int need_remove_part_hit
        ,String click_model_ip_addr
        , int need_rerank_of_track_version
		, Map<String, Long> custom_flags) {
		// JceStruct's no-argument constructor runs first. The field initializers above (the 0s,
		// the null and the -1s) run after it and before the assignments below, so any field
		// assigned here overrides its initializer.
		super();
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
		// The list is stored as the same reference the caller passed, so later changes to it by
		// the caller show up here. No null check is made, so null is kept as given.
		this.abs_field = abs_field;
		this.page_offset = page_offset;
		this.page_num = page_num;
		this.flag_research = flag_research;
		this.business_id = business_id;
		this.seg_mode = seg_mode;
		this.use_opt = use_opt;
		this.use_relation = use_relation;
		this.discard = discard;
		this.use_click_model = use_click_model;
		this.use_synonym = use_synonym;
		this.do_recommend = do_recommend;
		this.need_num_attr = need_num_attr;
		this.use_manual_rule = use_manual_rule;
		this.abtest = abtest;
		this.raw_retrieve_mode = raw_retrieve_mode;
		this.group_idx = group_idx;
		this.flag_sort_debug = flag_sort_debug;
		this.need_near = need_near;
		this.max_return_docs = max_return_docs;
		// Stored as the same reference the caller passed, with no null check.
		this.sort_schema = sort_schema;
		this.near_type = near_type;
		this.need_raw_abs = need_raw_abs;
		this.need_specified_svr = need_specified_svr;
		this.strSearcherIpAddr = strSearcherIpAddr;
		this.strQrwSvrIpAddr = strQrwSvrIpAddr;
		this.use_optional = use_optional;
		this.need_ngram_num = need_ngram_num;
		this.flag_write_dr_cache = flag_write_dr_cache;
		this.flag_read_dr_cache = flag_read_dr_cache;
		this.max_dr_cache_doc_num = max_dr_cache_doc_num;
		this.is_tag_search = is_tag_search;
		this.forbid_rela_fieldno = forbid_rela_fieldno;
		this.opt_func_schema = opt_func_schema;
		this.need_exact_match = need_exact_match;
		this.need_intention_queue = need_intention_queue;
		this.flag_qc_research = flag_qc_research;
		this.disable_intervene=disable_intervene;
		this.need_group_folding = need_group_folding;
		this.max_doc_in_folding_group = max_doc_in_folding_group;
		this.need_rerank_by_playcount = need_rerank_by_playcount;
        this.need_rerank_by_playable = need_rerank_by_playable;
        this.need_rerank_by_sab_new_song = need_rerank_by_sab_new_song;
        this.disable_topn_intervene = disable_topn_intervene;
        this.need_check_topn_intervene = need_check_topn_intervene;
        this.click_model_id = click_model_id;
        this.click_model_adjust_type = click_model_adjust_type;
        this.need_remove_part_hit = need_remove_part_hit;
        this.click_model_ip_addr = click_model_ip_addr;
        this.need_rerank_of_track_version = need_rerank_of_track_version;
        // The map is stored by reference and may be null. custom_string_flags is not set by this
        // or any other constructor.
        this.custom_flags = custom_flags;
	}

	/**
	 * Same as the first constructor plus a trailing disable_auto_topn_intervene. Because the
	 * overloads differ only by argument count, dropping or adding one trailing int selects a
	 * different constructor. The dropped value then falls back to its 0 initializer.
	 */
	public ControlParams(long pg, long perpage, long st,
			boolean flag_cache, boolean flag_abs, boolean flag_filter,
			boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug,
			boolean do_l1, boolean do_l2, boolean highlight_abs,
			ArrayList<Long> abs_field, long page_offset, long page_num,
			boolean flag_research, long business_id, long seg_mode,
			boolean use_opt, boolean use_relation,boolean discard,boolean use_click_model,boolean use_synonym,
			boolean do_recommend,boolean need_num_attr,boolean use_manual_rule,long abtest,
			boolean raw_retrieve_mode, ArrayList<Long> group_idx,
			boolean flag_sort_debug, boolean need_near, int max_return_docs,
			SortSchema sort_schema, int near_type, boolean need_raw_abs,
			boolean need_specified_svr, String strSearcherIpAddr,
			String strQrwSvrIpAddr, int use_optional,
			boolean need_ngram_num, boolean flag_write_dr_cache,
			boolean flag_read_dr_cache, int max_dr_cache_doc_num,
			int is_tag_search, ArrayList<Integer> forbid_rela_fieldno,
			int opt_func_schema, boolean need_exact_match,
			int need_intention_queue, int flag_qc_research, int disable_intervene,
			int need_group_folding, int max_doc_in_folding_group
		, int need_rerank_by_playcount
        , int need_rerank_by_playable
        , int need_rerank_by_sab_new_song
        , int disable_topn_intervene
        , int need_check_topn_intervene
        , int click_model_id
        , int click_model_adjust_type
        ,int need_remove_part_hit
        ,String click_model_ip_addr
        , int need_rerank_of_track_version
		, Map<String, Long> custom_flags
        , int disable_auto_topn_intervene) {
		// Fields run through the same super-then-initializers-then-assignments order as the first
		// constructor.
		super();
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
		this.discard = discard;
		this.use_click_model = use_click_model;
		this.use_synonym = use_synonym;
		this.do_recommend = do_recommend;
		this.need_num_attr = need_num_attr;
		this.use_manual_rule = use_manual_rule;
		this.abtest = abtest;
		this.raw_retrieve_mode = raw_retrieve_mode;
		this.group_idx = group_idx;
		this.flag_sort_debug = flag_sort_debug;
		this.need_near = need_near;
		this.max_return_docs = max_return_docs;
		this.sort_schema = sort_schema;
		this.near_type = near_type;
		this.need_raw_abs = need_raw_abs;
		this.need_specified_svr = need_specified_svr;
		this.strSearcherIpAddr = strSearcherIpAddr;
		this.strQrwSvrIpAddr = strQrwSvrIpAddr;
		this.use_optional = use_optional;
		this.need_ngram_num = need_ngram_num;
		this.flag_write_dr_cache = flag_write_dr_cache;
		this.flag_read_dr_cache = flag_read_dr_cache;
		this.max_dr_cache_doc_num = max_dr_cache_doc_num;
		this.is_tag_search = is_tag_search;
		this.forbid_rela_fieldno = forbid_rela_fieldno;
		this.opt_func_schema = opt_func_schema;
		this.need_exact_match = need_exact_match;
		this.need_intention_queue = need_intention_queue;
		this.flag_qc_research = flag_qc_research;
		this.disable_intervene=disable_intervene;
		this.need_group_folding = need_group_folding;
		this.max_doc_in_folding_group = max_doc_in_folding_group;
		this.need_rerank_by_playcount = need_rerank_by_playcount;
		this.need_rerank_by_playable = need_rerank_by_playable;
		this.need_rerank_by_sab_new_song = need_rerank_by_sab_new_song;
		this.disable_topn_intervene = disable_topn_intervene;
		this.need_check_topn_intervene = need_check_topn_intervene;
		this.click_model_id = click_model_id;
		this.click_model_adjust_type = click_model_adjust_type;
		this.need_remove_part_hit = need_remove_part_hit;
		this.click_model_ip_addr = click_model_ip_addr;
		this.need_rerank_of_track_version = need_rerank_of_track_version;
		this.custom_flags = custom_flags;
		// The only field this constructor sets beyond the first. need_step_syntax_tree and
		// need_all_docs stay 0.
		this.disable_auto_topn_intervene = disable_auto_topn_intervene;
	}

	/**
	 * Adds need_step_syntax_tree after disable_auto_topn_intervene. Both trailing parameters are
	 * ints, so passing them in swapped order compiles without complaint.
	 */
	public ControlParams(long pg, long perpage, long st,
			boolean flag_cache, boolean flag_abs, boolean flag_filter,
			boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug,
			boolean do_l1, boolean do_l2, boolean highlight_abs,
			ArrayList<Long> abs_field, long page_offset, long page_num,
			boolean flag_research, long business_id, long seg_mode,
			boolean use_opt, boolean use_relation,boolean discard,boolean use_click_model,boolean use_synonym,
			boolean do_recommend,boolean need_num_attr,boolean use_manual_rule,long abtest,
			boolean raw_retrieve_mode, ArrayList<Long> group_idx,
			boolean flag_sort_debug, boolean need_near, int max_return_docs,
			SortSchema sort_schema, int near_type, boolean need_raw_abs,
			boolean need_specified_svr, String strSearcherIpAddr,
			String strQrwSvrIpAddr, int use_optional,
			boolean need_ngram_num, boolean flag_write_dr_cache,
			boolean flag_read_dr_cache, int max_dr_cache_doc_num,
			int is_tag_search, ArrayList<Integer> forbid_rela_fieldno,
			int opt_func_schema, boolean need_exact_match,
			int need_intention_queue, int flag_qc_research, int disable_intervene,
			int need_group_folding, int max_doc_in_folding_group
		, int need_rerank_by_playcount
        , int need_rerank_by_playable
        , int need_rerank_by_sab_new_song
        , int disable_topn_intervene
        , int need_check_topn_intervene
        , int click_model_id
        , int click_model_adjust_type
        ,int need_remove_part_hit
        ,String click_model_ip_addr
        , int need_rerank_of_track_version
		, Map<String, Long> custom_flags
        , int disable_auto_topn_intervene
        , int need_step_syntax_tree) {
		super();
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
		this.discard = discard;
		this.use_click_model = use_click_model;
		this.use_synonym = use_synonym;
		this.do_recommend = do_recommend;
		this.need_num_attr = need_num_attr;
		this.use_manual_rule = use_manual_rule;
		this.abtest = abtest;
		this.raw_retrieve_mode = raw_retrieve_mode;
		this.group_idx = group_idx;
		this.flag_sort_debug = flag_sort_debug;
		this.need_near = need_near;
		this.max_return_docs = max_return_docs;
		this.sort_schema = sort_schema;
		this.near_type = near_type;
		this.need_raw_abs = need_raw_abs;
		this.need_specified_svr = need_specified_svr;
		this.strSearcherIpAddr = strSearcherIpAddr;
		this.strQrwSvrIpAddr = strQrwSvrIpAddr;
		this.use_optional = use_optional;
		this.need_ngram_num = need_ngram_num;
		this.flag_write_dr_cache = flag_write_dr_cache;
		this.flag_read_dr_cache = flag_read_dr_cache;
		this.max_dr_cache_doc_num = max_dr_cache_doc_num;
		this.is_tag_search = is_tag_search;
		this.forbid_rela_fieldno = forbid_rela_fieldno;
		this.opt_func_schema = opt_func_schema;
		this.need_exact_match = need_exact_match;
		this.need_intention_queue = need_intention_queue;
		this.flag_qc_research = flag_qc_research;
		this.disable_intervene=disable_intervene;
		this.need_group_folding = need_group_folding;
		this.max_doc_in_folding_group = max_doc_in_folding_group;
		this.need_rerank_by_playcount = need_rerank_by_playcount;
		this.need_rerank_by_playable = need_rerank_by_playable;
		this.need_rerank_by_sab_new_song = need_rerank_by_sab_new_song;
		this.disable_topn_intervene = disable_topn_intervene;
		this.need_check_topn_intervene = need_check_topn_intervene;
		this.click_model_id = click_model_id;
		this.click_model_adjust_type = click_model_adjust_type;
		this.need_remove_part_hit = need_remove_part_hit;
		this.click_model_ip_addr = click_model_ip_addr;
		this.need_rerank_of_track_version = need_rerank_of_track_version;
		this.custom_flags = custom_flags;
		this.disable_auto_topn_intervene = disable_auto_topn_intervene;
		// need_all_docs is still left at its 0 initializer by this constructor.
		this.need_step_syntax_tree = need_step_syntax_tree;
	}
    /**
     * Longest constructor. It is the only one here that sets need_all_docs. use_ltr,
     * disable_rela_report, flag_ltr_debug, disable_abtest, custom_string_flags and the two adjust
     * counts are still left at their initializers.
     */
    public ControlParams(long pg, long perpage, long st,
            boolean flag_cache, boolean flag_abs, boolean flag_filter,
            boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug,
            boolean do_l1, boolean do_l2, boolean highlight_abs,
            ArrayList<Long> abs_field, long page_offset, long page_num,
            boolean flag_research, long business_id, long seg_mode,
            boolean use_opt, boolean use_relation,boolean discard,boolean use_click_model,boolean use_synonym,
            boolean do_recommend,boolean need_num_attr, boolean use_manual_rule,long abtest,
            boolean raw_retrieve_mode, ArrayList<Long> group_idx,
            boolean flag_sort_debug, boolean need_near, int max_return_docs,
            SortSchema sort_schema, int near_type, boolean need_raw_abs,
            boolean need_specified_svr, String strSearcherIpAddr,
            String strQrwSvrIpAddr, int use_optional,
            boolean need_ngram_num, boolean flag_write_dr_cache,
            boolean flag_read_dr_cache, int max_dr_cache_doc_num,
            int is_tag_search, ArrayList<Integer> forbid_rela_fieldno,
            int opt_func_schema, boolean need_exact_match,
            int need_intention_queue, int flag_qc_research, int disable_intervene,
            int need_group_folding, int max_doc_in_folding_group
            ,int need_rerank_by_playcount
            ,int need_rerank_by_playable
            ,int need_rerank_by_sab_new_song
            ,int disable_topn_intervene
            ,int need_check_topn_intervene
            ,int click_model_id
            ,int click_model_adjust_type
            ,int need_remove_part_hit
            ,String click_model_ip_addr
            ,int need_rerank_of_track_version
            ,Map<String, Long> custom_flags
            ,int disable_auto_topn_intervene
            ,int need_step_syntax_tree
            , int need_all_docs) {
        // The body repeats the other constructors field by field instead of delegating to them. A
        // field added later has to be assigned in every constructor that should carry it, or it
        // keeps its initializer in the others.
        super();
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
        this.discard = discard;
        this.use_click_model = use_click_model;
        this.use_synonym = use_synonym;
        this.do_recommend = do_recommend;
        this.need_num_attr = need_num_attr;
        this.use_manual_rule = use_manual_rule;
        this.abtest = abtest;
        this.raw_retrieve_mode = raw_retrieve_mode;
        this.group_idx = group_idx;
        this.flag_sort_debug = flag_sort_debug;
        this.need_near = need_near;
        this.max_return_docs = max_return_docs;
        this.sort_schema = sort_schema;
        this.near_type = near_type;
        this.need_raw_abs = need_raw_abs;
        this.need_specified_svr = need_specified_svr;
        this.strSearcherIpAddr = strSearcherIpAddr;
        this.strQrwSvrIpAddr = strQrwSvrIpAddr;
        this.use_optional = use_optional;
        this.need_ngram_num = need_ngram_num;
        this.flag_write_dr_cache = flag_write_dr_cache;
        this.flag_read_dr_cache = flag_read_dr_cache;
        this.max_dr_cache_doc_num = max_dr_cache_doc_num;
        this.is_tag_search = is_tag_search;
        this.forbid_rela_fieldno = forbid_rela_fieldno;
        this.opt_func_schema = opt_func_schema;
        this.need_exact_match = need_exact_match;
        this.need_intention_queue = need_intention_queue;
        this.flag_qc_research = flag_qc_research;
        this.disable_intervene=disable_intervene;
        this.need_group_folding = need_group_folding;
        this.max_doc_in_folding_group = max_doc_in_folding_group;
        this.need_rerank_by_playcount = need_rerank_by_playcount;
        this.need_rerank_by_playable = need_rerank_by_playable;
        this.need_rerank_by_sab_new_song = need_rerank_by_sab_new_song;
        this.disable_topn_intervene = disable_topn_intervene;
        this.need_check_topn_intervene = need_check_topn_intervene;
        this.click_model_id = click_model_id;
        this.click_model_adjust_type = click_model_adjust_type;
        this.need_remove_part_hit = need_remove_part_hit;
        this.click_model_ip_addr = click_model_ip_addr;
        this.need_rerank_of_track_version = need_rerank_of_track_version;
        this.custom_flags = custom_flags;
        this.disable_auto_topn_intervene = disable_auto_topn_intervene;
        this.need_step_syntax_tree = need_step_syntax_tree;
        // need_all_docs is declared with an explicit 0 initializer, so every other constructor
        // yields 0 for it. Only a caller of this constructor can request a different value at
        // construction.
        this.need_all_docs = need_all_docs;
    }
}
