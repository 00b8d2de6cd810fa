package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.Map;

/**
 * Control options sent with a music search request, built on JceStruct. Fields are public and
 * mutable. Constructors only assign, with no range or null checks and no copying. Each constructor
 * takes the previous one's parameters plus one more at the end, so older call sites still compile.
 * Of the 74 fields, 15 are set by no constructor and keep their initial values.
 */
public class ControlParams extends JceStruct {

	public long pg;
	public long perpage; // 每页条目数
	public long st;
	public boolean flag_cache; // cache控制
	public boolean flag_abs; // 是否输出摘要
	public boolean flag_filter; // 是否过滤歌曲
	public boolean need_qc; // 是否需要Qc
	public boolean dump_session_log; // 是否需要输出session日志
	public boolean flag_debug; // 是否调试
	public boolean flag_rela_debug; // 是否调试relation
	public boolean do_l1; // 是否做l1
	public boolean do_l2; // 是否做l2
	public boolean highlight_abs;
	/**
	 * The list is stored by reference, so later changes by the caller show up here. null is
	 * accepted as passed.
	 */
	public java.util.ArrayList<java.lang.Long> abs_field;
	public long page_offset; // 页面偏移
	public long page_num; // 页面数
	public boolean flag_research;
	public long business_id; // 业务ID
	public long seg_mode; // 分词模式
	public boolean use_opt;
	public boolean use_relation;
	public boolean discard;
	public boolean use_click_model;
	public boolean use_synonym;
	public boolean do_recommend;
	public boolean need_num_attr;
	public boolean use_manual_rule;
	public long abtest;
	public boolean raw_retrieve_mode;
	/**
	 * Stored by reference like abs_field. null is accepted.
	 */
	public java.util.ArrayList<java.lang.Long> group_idx;
	public boolean flag_sort_debug; // 是否排序debug
	public boolean need_near;
	/**
	 * Stored as given; a zero or negative value is not rejected here.
	 */
	public int max_return_docs;
	/**
	 * Any SortSchema reference, including null, is stored unchanged.
	 */
	public SortSchema sort_schema;
	public int near_type;
	public boolean need_raw_abs;
	public boolean need_specified_svr; //是否需要指定检索机，检索机通过strSearcherIpAddr和strQrwSvrIpAddr指定
	/**
	 * strSearcherIpAddr and strQrwSvrIpAddr have no initializer, so they are null unless a
	 * constructor passes a value. click_model_ip_addr instead defaults to "".
	 */
	public java.lang.String strSearcherIpAddr; //发送检索机的IP地址
	public java.lang.String strQrwSvrIpAddr; //Qrw的IP（如需要）
	public int use_optional;
	public boolean need_ngram_num;
	public boolean flag_write_dr_cache;
	public boolean flag_read_dr_cache;
	public int max_dr_cache_doc_num;
	public int is_tag_search;
	/**
	 * Stored by reference. null is accepted.
	 */
	public java.util.ArrayList<java.lang.Integer> forbid_rela_fieldno;
	public int opt_func_schema;
	public boolean need_exact_match;
	/**
	 * From here the flag-like fields are int rather than boolean, so any int value is kept as
	 * given, not just 0 or 1.
	 */
	public int need_intention_queue;
	public int flag_qc_research;
	public int disable_intervene;
	public int need_group_folding;
	/**
	 * Stored as given; no check ties it to need_group_folding.
	 */
	public int max_doc_in_folding_group;
	public int need_rerank_by_playcount;
	public int need_rerank_by_playable;
	public int need_rerank_by_sab_new_song;
	/**
	 * From this field on, fields carry initializers. Java runs them after super() and before the
	 * constructor body, so a constructor that takes the matching parameter overwrites the default
	 * and one that does not leaves it. For example, the first constructor leaves
	 * disable_topn_intervene at 0 and click_model_id at -1.
	 */
	public int disable_topn_intervene = 0;
	public int need_check_topn_intervene = 0;
	public int click_model_id = -1;
	public int click_model_adjust_type = 1;
	public int need_remove_part_hit = 0;
	public String click_model_ip_addr = "";
	public int need_rerank_of_track_version = 0;
	/**
	 * No constructor sets custom_flags, so it stays null until assigned directly. Code that reads
	 * it must handle null.
	 */
	public Map<String, Long> custom_flags = null;
	public int disable_auto_topn_intervene = 0;
	public int need_step_syntax_tree = 0;
	public int need_all_docs = 0;
	/**
	 * Like custom_flags, custom_string_flags starts as null and no constructor sets it.
	 */
	public Map<String, String> custom_string_flags = null;
	public int use_ltr = 0;
	public int disable_rela_report = 0;
	public int flag_ltr_debug = 0;
	public int disable_abtest = 0;
	/**
	 * No constructor sets click_model_adjust_count or ltr_adjust_count. They default to -1, not
	 * the int default 0, and can only change by direct assignment.
	 */
	public int click_model_adjust_count = -1;
	public int ltr_adjust_count = -1;

	/**
	 * Base constructor with 56 positional arguments in the same order as the field declarations.
	 * Long runs share one type, such as the booleans flag_abs through highlight_abs and the ints
	 * need_intention_queue through need_rerank_by_sab_new_song, so swapped arguments still
	 * compile. Fields declared after need_rerank_by_sab_new_song keep their initializers.
	 */
	public ControlParams(long pg, long perpage, long st, boolean flag_cache,
			boolean flag_abs, boolean flag_filter, boolean need_qc,
			boolean dump_session_log, boolean flag_debug,
			boolean flag_rela_debug, boolean do_l1, boolean do_l2,
			boolean highlight_abs, java.util.ArrayList<java.lang.Long> abs_field,
			long page_offset, long page_num, boolean flag_research,
			long business_id, long seg_mode, boolean use_opt,
			boolean use_relation, boolean discard, boolean use_click_model,
			boolean use_synonym, boolean do_recommend, boolean need_num_attr,
			boolean use_manual_rule, long abtest, boolean raw_retrieve_mode,
			java.util.ArrayList<java.lang.Long> group_idx,
			boolean flag_sort_debug, boolean need_near, int max_return_docs,
			SortSchema sort_schema, int near_type, boolean need_raw_abs,
			boolean need_specified_svr, java.lang.String strSearcherIpAddr,
			java.lang.String strQrwSvrIpAddr, int use_optional,
			boolean need_ngram_num, boolean flag_write_dr_cache,
			boolean flag_read_dr_cache, int max_dr_cache_doc_num,
			int is_tag_search,
			java.util.ArrayList<java.lang.Integer> forbid_rela_fieldno,
			int opt_func_schema, boolean need_exact_match,
			int need_intention_queue, int flag_qc_research,
			int disable_intervene, int need_group_folding,
			int max_doc_in_folding_group, int need_rerank_by_playcount,
			int need_rerank_by_playable, int need_rerank_by_sab_new_song) {
		// JceStruct's constructor runs first, then the field initializers, then the assignments
		// below. Assigned values therefore always win over declared defaults.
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
		this.disable_intervene = disable_intervene;
		this.need_group_folding = need_group_folding;
		this.max_doc_in_folding_group = max_doc_in_folding_group;
		this.need_rerank_by_playcount = need_rerank_by_playcount;
		this.need_rerank_by_playable = need_rerank_by_playable;
		this.need_rerank_by_sab_new_song = need_rerank_by_sab_new_song;
	}

	/**
	 * Same as the base constructor plus disable_topn_intervene. need_check_topn_intervene stays 0
	 * and click_model_id stays -1.
	 */
	public ControlParams(long pg, long perpage, long st, boolean flag_cache,
			boolean flag_abs, boolean flag_filter, boolean need_qc,
			boolean dump_session_log, boolean flag_debug,
			boolean flag_rela_debug, boolean do_l1, boolean do_l2,
			boolean highlight_abs, java.util.ArrayList<java.lang.Long> abs_field,
			long page_offset, long page_num, boolean flag_research,
			long business_id, long seg_mode, boolean use_opt,
			boolean use_relation, boolean discard, boolean use_click_model,
			boolean use_synonym, boolean do_recommend, boolean need_num_attr,
			boolean use_manual_rule, long abtest, boolean raw_retrieve_mode,
			java.util.ArrayList<java.lang.Long> group_idx,
			boolean flag_sort_debug, boolean need_near, int max_return_docs,
			SortSchema sort_schema, int near_type, boolean need_raw_abs,
			boolean need_specified_svr, java.lang.String strSearcherIpAddr,
			java.lang.String strQrwSvrIpAddr, int use_optional,
			boolean need_ngram_num, boolean flag_write_dr_cache,
			boolean flag_read_dr_cache, int max_dr_cache_doc_num,
			int is_tag_search,
			java.util.ArrayList<java.lang.Integer> forbid_rela_fieldno,
			int opt_func_schema, boolean need_exact_match,
			int need_intention_queue, int flag_qc_research,
			int disable_intervene, int need_group_folding,
			int max_doc_in_folding_group, int need_rerank_by_playcount,
			int need_rerank_by_playable, int need_rerank_by_sab_new_song,
			int disable_topn_intervene) {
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
		this.disable_intervene = disable_intervene;
		this.need_group_folding = need_group_folding;
		this.max_doc_in_folding_group = max_doc_in_folding_group;
		this.need_rerank_by_playcount = need_rerank_by_playcount;
		this.need_rerank_by_playable = need_rerank_by_playable;
		this.need_rerank_by_sab_new_song = need_rerank_by_sab_new_song;
		this.disable_topn_intervene = disable_topn_intervene;
	}

	/**
	 * Adds need_check_topn_intervene to the previous constructor. click_model_id still stays -1.
	 */
	public ControlParams(long pg, long perpage, long st, boolean flag_cache,
			boolean flag_abs, boolean flag_filter, boolean need_qc,
			boolean dump_session_log, boolean flag_debug,
			boolean flag_rela_debug, boolean do_l1, boolean do_l2,
			boolean highlight_abs, java.util.ArrayList<java.lang.Long> abs_field,
			long page_offset, long page_num, boolean flag_research,
			long business_id, long seg_mode, boolean use_opt,
			boolean use_relation, boolean discard, boolean use_click_model,
			boolean use_synonym, boolean do_recommend, boolean need_num_attr,
			boolean use_manual_rule, long abtest, boolean raw_retrieve_mode,
			java.util.ArrayList<java.lang.Long> group_idx,
			boolean flag_sort_debug, boolean need_near, int max_return_docs,
			SortSchema sort_schema, int near_type, boolean need_raw_abs,
			boolean need_specified_svr, java.lang.String strSearcherIpAddr,
			java.lang.String strQrwSvrIpAddr, int use_optional,
			boolean need_ngram_num, boolean flag_write_dr_cache,
			boolean flag_read_dr_cache, int max_dr_cache_doc_num,
			int is_tag_search,
			java.util.ArrayList<java.lang.Integer> forbid_rela_fieldno,
			int opt_func_schema, boolean need_exact_match,
			int need_intention_queue, int flag_qc_research,
			int disable_intervene, int need_group_folding,
			int max_doc_in_folding_group, int need_rerank_by_playcount,
			int need_rerank_by_playable, int need_rerank_by_sab_new_song,
			int disable_topn_intervene, int need_check_topn_intervene) {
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
		this.disable_intervene = disable_intervene;
		this.need_group_folding = need_group_folding;
		this.max_doc_in_folding_group = max_doc_in_folding_group;
		this.need_rerank_by_playcount = need_rerank_by_playcount;
		this.need_rerank_by_playable = need_rerank_by_playable;
		this.need_rerank_by_sab_new_song = need_rerank_by_sab_new_song;
		this.disable_topn_intervene = disable_topn_intervene;
		this.need_check_topn_intervene = need_check_topn_intervene;
	}

	/**
	 * Widest constructor, and the only one that can replace the -1 default of click_model_id.
	 * click_model_adjust_type stays 1, click_model_ip_addr stays "", and the remaining later
	 * fields keep their initializers.
	 */
	public ControlParams(long pg, long perpage, long st, boolean flag_cache,
			boolean flag_abs, boolean flag_filter, boolean need_qc,
			boolean dump_session_log, boolean flag_debug,
			boolean flag_rela_debug, boolean do_l1, boolean do_l2,
			boolean highlight_abs, java.util.ArrayList<java.lang.Long> abs_field,
			long page_offset, long page_num, boolean flag_research,
			long business_id, long seg_mode, boolean use_opt,
			boolean use_relation, boolean discard, boolean use_click_model,
			boolean use_synonym, boolean do_recommend, boolean need_num_attr,
			boolean use_manual_rule, long abtest, boolean raw_retrieve_mode,
			java.util.ArrayList<java.lang.Long> group_idx,
			boolean flag_sort_debug, boolean need_near, int max_return_docs,
			SortSchema sort_schema, int near_type, boolean need_raw_abs,
			boolean need_specified_svr, java.lang.String strSearcherIpAddr,
			java.lang.String strQrwSvrIpAddr, int use_optional,
			boolean need_ngram_num, boolean flag_write_dr_cache,
			boolean flag_read_dr_cache, int max_dr_cache_doc_num,
			int is_tag_search,
			java.util.ArrayList<java.lang.Integer> forbid_rela_fieldno,
			int opt_func_schema, boolean need_exact_match,
			int need_intention_queue, int flag_qc_research,
			int disable_intervene, int need_group_folding,
			int max_doc_in_folding_group, int need_rerank_by_playcount,
			int need_rerank_by_playable, int need_rerank_by_sab_new_song,
			int disable_topn_intervene, int need_check_topn_intervene,
			int click_model_id) {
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
		this.disable_intervene = disable_intervene;
		this.need_group_folding = need_group_folding;
		this.max_doc_in_folding_group = max_doc_in_folding_group;
		this.need_rerank_by_playcount = need_rerank_by_playcount;
		this.need_rerank_by_playable = need_rerank_by_playable;
		this.need_rerank_by_sab_new_song = need_rerank_by_sab_new_song;
		this.disable_topn_intervene = disable_topn_intervene;
		this.need_check_topn_intervene = need_check_topn_intervene;
		this.click_model_id = click_model_id;
	}

}
