package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

/**
 * Mutable request options for a music search, carried as a JceStruct. Every field is public, so
 * callers may set any option directly after construction. The fields that have initializers keep
 * those defaults unless something later overwrites them.
 */
public class ControlParams extends JceStruct {
	public boolean flag_cache;
	public boolean flag_abs;
	public boolean flag_filter;
	public boolean need_qc;
	public boolean need_near;
	public boolean need_num_attr;

	public SortSchema sort_schema;
	public int max_return_docs;                //最多返回doc数量
	public int near_type;

	public long business_id;
	public boolean flag_research;
	public boolean dump_session_log;
	public boolean flag_debug;  //是否进行debug
	public boolean do_l1;
	public boolean do_l2;
	public boolean highlight_abs;
	public ArrayList<Long> abs_field; //希望返回的摘要域
	public String strSearcherIpAddr;
	public long pg;
	public long seg_mode;
	public long perpage;
	public long st;
	public long page_offset; //页面起始位置
	public long page_num; //要拉去的页数
	public boolean use_manual_rule; //是否使用人工规则
	public long abtest;
	public boolean flag_rela_debug;  //是否在结果中显示关联原因
	public boolean discard;  //是否废弃该次查询：该值为true时，需要返回空的结果数据
	public boolean use_click_model; //是否根据共享点击模型进行排序
	public boolean use_synonym; //是否根据共享同义词进行扩词
	public boolean use_opt; //是否进行最优化召回
	public boolean do_recommend;
	public boolean raw_retrieve_mode;
	public ArrayList<Long> group_idx;  //分表id，可以多个
	public boolean flag_sort_debug;
	public boolean need_raw_abs;        //是否需要返回原始摘要的标识
	public boolean need_specified_svr;  //是否指定直接searcher服务
	public String strQrwSvrIpAddr;         //指定qrw服务
	public boolean use_relation; //是否使用query relation
	public int use_optional; //是否使用optional
	public boolean need_ngram_num;      //是否需要ngram数
	public boolean flag_write_dr_cache;
	public boolean flag_read_dr_cache;
	public int max_dr_cache_doc_num; //粗排最大缓存个数
	/**
	 * Fields from here down have explicit defaults. Only is_tag_search, forbid_rela_fieldno and
	 * opt_func_schema can be passed to a constructor, and only to the longer overloads. Every
	 * other field here changes only by direct assignment.
	 */
	public int is_tag_search = 0; //是否tag搜索
	public ArrayList<Integer> forbid_rela_fieldno = null;	//禁止关联的fieldno，默认为null
	public int opt_func_schema = 0; //默认为0
	/**
	 * No constructor sets need_exact_match or any field after it. A caller that needs a
	 * non-default value must assign the field on the built object.
	 */
	public boolean need_exact_match = false;  //如果srvkey完全匹配true
	public int need_intention_queue = 0;  //是否需要意图识别的队列。0表示使用原队列，否则使用对应数字的队列
	public int flag_qc_research = 0;  //是否重调qc。0表示使用第一次调qc的结果（默认），1表示重调qc
	public int disable_intervene = 0; //是否禁止人工干预。0表示可干预，1表示禁止人工干预
	public int need_group_folding = 0; //是否需要分组折叠 0表示不折叠 1表示折叠
	public int max_doc_in_folding_group = 0; // 每个组内最多保留的doc数
	public int need_rerank_by_playcount = 0; //是否rerank rank表 0表示不重新rerank 1表示rerank
	public int need_rerank_by_playable = 0;  //是否rerank 不可播放项。0表示不rerank 1表示rerank
	public int need_rerank_by_sab_new_song = 0; //是否使用新歌crank
	public int  disable_topn_intervene = 0;      //是否禁止topn干预。0表示可topn干预,1表示禁止topn干预
	public int need_check_topn_intervene = 0;   //是否请求后台是否有topn干预,0表示不请求后台，1表示请求后台是否有topn干预
	public int click_model_id = -1;                 //点击模型id，默认为-1，表示不使用点击模型排序
	public int click_model_adjust_type = 1;     //接入点击模型排序的类型，默认为1
	public int need_remove_part_hit = 0;            //是否需要将部分命中的过滤掉
	public String click_model_ip_addr = "";                 //点击模型部署的ip地址
	public int need_rerank_of_track_version = 0;                //是否需要rerank track歌曲的tvt
	/**
	 * custom_flags and custom_string_flags stay null unless assigned. Code that reads them must
	 * handle null as well as an empty map.
	 */
	public Map<String, Long> custom_flags = null;
	public int disable_auto_topn_intervene = 0; //是否禁止自动干预topn结果
	public int need_step_syntax_tree = 0;
	public int need_all_docs = 0;
	public Map<String, String> custom_string_flags = null;
	public int use_ltr = 0; //是否使用ltr排序
	public int disable_rela_report = 0;
	public int flag_ltr_debug = 0; //是否开启ltr debug
	public int disable_abtest = 0; //是否禁用后台abtest
	public int click_model_adjust_count = -1;
	public int ltr_adjust_count = -1;

	/**
	 * Base overload. It sets all 44 fields that have no initializer, so none of them is left at
	 * the Java default unless the caller passes it. Parameters follow this signature, not the
	 * field declaration order: pg, perpage and st come first. Many neighbouring parameters share
	 * the type boolean or long, so swapping two of them still compiles and silently changes the
	 * request.
	 */
	public ControlParams(long pg, long perpage, long st, boolean flag_cache,
			boolean flag_abs, boolean flag_filter, boolean need_qc,
			boolean dump_session_log, boolean flag_debug,
			boolean flag_rela_debug, boolean do_l1, boolean do_l2,
			boolean highlight_abs, ArrayList<Long> abs_field,
			long page_offset, long page_num, boolean flag_research,
			long business_id, long seg_mode, boolean use_opt,
			boolean use_relation, boolean discard, boolean use_click_model,
			boolean use_synonym, boolean do_recommend, boolean need_num_attr,
			boolean use_manual_rule, long abtest, boolean raw_retrieve_mode,
			ArrayList<Long> group_idx, boolean flag_sort_debug,
			boolean need_near, int max_return_docs, SortSchema sort_schema,
			int near_type, boolean need_raw_abs, boolean need_specified_svr,
			String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional,
			boolean need_ngram_num, boolean flag_write_dr_cache,
			boolean flag_read_dr_cache, int max_dr_cache_doc_num) {
		// Field initializers run after super() returns and before the assignments below. The later
		// fields therefore hold their declared defaults, for example is_tag_search = 0 and
		// click_model_id = -1.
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
		// The caller's list is stored as is, not copied. Later changes the caller makes to it show
		// up in this object, and a null list stays null.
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
		// group_idx is held by reference in the same way as abs_field.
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
	}

	/**
	 * Same as the base overload, plus is_tag_search. forbid_rela_fieldno stays null and
	 * opt_func_schema stays 0.
	 */
	public ControlParams(long pg, long perpage, long st, boolean flag_cache,
			boolean flag_abs, boolean flag_filter, boolean need_qc,
			boolean dump_session_log, boolean flag_debug,
			boolean flag_rela_debug, boolean do_l1, boolean do_l2,
			boolean highlight_abs, ArrayList<Long> abs_field,
			long page_offset, long page_num, boolean flag_research,
			long business_id, long seg_mode, boolean use_opt,
			boolean use_relation, boolean discard, boolean use_click_model,
			boolean use_synonym, boolean do_recommend, boolean need_num_attr,
			boolean use_manual_rule, long abtest, boolean raw_retrieve_mode,
			ArrayList<Long> group_idx, boolean flag_sort_debug,
			boolean need_near, int max_return_docs, SortSchema sort_schema,
			int near_type, boolean need_raw_abs, boolean need_specified_svr,
			String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional,
			boolean need_ngram_num, boolean flag_write_dr_cache,
			boolean flag_read_dr_cache, int max_dr_cache_doc_num,
			int is_tag_search) {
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
		// This is the only place this overload differs from the base one. Keep the assignments
		// above in step with the base overload when fields are added.
		this.is_tag_search = is_tag_search;
	}

	/**
	 * Adds forbid_rela_fieldno to the previous overload. opt_func_schema keeps its default of 0.
	 */
	public ControlParams(long pg, long perpage, long st, boolean flag_cache,
			boolean flag_abs, boolean flag_filter, boolean need_qc,
			boolean dump_session_log, boolean flag_debug,
			boolean flag_rela_debug, boolean do_l1, boolean do_l2,
			boolean highlight_abs, ArrayList<Long> abs_field,
			long page_offset, long page_num, boolean flag_research,
			long business_id, long seg_mode, boolean use_opt,
			boolean use_relation, boolean discard, boolean use_click_model,
			boolean use_synonym, boolean do_recommend, boolean need_num_attr,
			boolean use_manual_rule, long abtest, boolean raw_retrieve_mode,
			ArrayList<Long> group_idx, boolean flag_sort_debug,
			boolean need_near, int max_return_docs, SortSchema sort_schema,
			int near_type, boolean need_raw_abs, boolean need_specified_svr,
			String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional,
			boolean need_ngram_num, boolean flag_write_dr_cache,
			boolean flag_read_dr_cache, int max_dr_cache_doc_num,
			int is_tag_search, ArrayList<Integer> forbid_rela_fieldno) {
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
		// This stores the caller's list by reference. Passing null gives the same result as the
		// shorter overloads.
		this.forbid_rela_fieldno = forbid_rela_fieldno;
	}

	/**
	 * Longest overload. It sets every field except those declared from need_exact_match onward,
	 * which keep their defaults. A new constructor parameter would need to be added here, and a
	 * new overload repeats all 47 assignments.
	 */
	public ControlParams(long pg, long perpage, long st, boolean flag_cache,
			boolean flag_abs, boolean flag_filter, boolean need_qc,
			boolean dump_session_log, boolean flag_debug,
			boolean flag_rela_debug, boolean do_l1, boolean do_l2,
			boolean highlight_abs, ArrayList<Long> abs_field,
			long page_offset, long page_num, boolean flag_research,
			long business_id, long seg_mode, boolean use_opt,
			boolean use_relation, boolean discard, boolean use_click_model,
			boolean use_synonym, boolean do_recommend, boolean need_num_attr,
			boolean use_manual_rule, long abtest, boolean raw_retrieve_mode,
			ArrayList<Long> group_idx, boolean flag_sort_debug,
			boolean need_near, int max_return_docs, SortSchema sort_schema,
			int near_type, boolean need_raw_abs, boolean need_specified_svr,
			String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional,
			boolean need_ngram_num, boolean flag_write_dr_cache,
			boolean flag_read_dr_cache, int max_dr_cache_doc_num,
			int is_tag_search, ArrayList<Integer> forbid_rela_fieldno,
			int opt_func_schema) {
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
		// opt_func_schema is the last value a constructor can set. Everything declared after it is
		// left to direct assignment.
		this.opt_func_schema = opt_func_schema;
	}

}
