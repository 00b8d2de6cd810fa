package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

/**
 * Options for one search request, carried as a JceStruct. Each constructor adds one trailing
 * parameter to the previous one's list. Any field a chosen constructor does not take keeps the
 * initializer value declared below. For example, the shortest constructor leaves max_return_docs
 * at 600 and group_idx null. Fields declared after max_return_docs are set by no constructor, only
 * by direct assignment.
 */
public class ControlParams extends JceStruct {

	/**
	 * Sets the first 28 fields, pg through abtest. raw_retrieve_mode and everything after it keep
	 * their declared defaults.
	 */
	public ControlParams(long pg, long perpage, long st, boolean flag_cache,
			boolean flag_abs, boolean flag_filter, boolean need_qc,
			boolean dump_session_log, boolean flag_debug,
			boolean flag_rela_debug, boolean do_l1, boolean do_l2,
			boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num,
			boolean flag_research, long business_id,long seg_mode,boolean use_opt, boolean use_relation,
            boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest) {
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
		// The list is stored by reference, not copied, so later changes made by the caller show
		// through this object. A null argument is stored as null.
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
	}

	public ControlParams(long pg, long perpage, long st, boolean flag_cache,
			boolean flag_abs, boolean flag_filter, boolean need_qc,
			boolean dump_session_log, boolean flag_debug,
			boolean flag_rela_debug, boolean do_l1, boolean do_l2,
			boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num,
			boolean flag_research, long business_id,long seg_mode,boolean use_opt, boolean use_relation,
            boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule,
            long abtest, boolean raw_retrieve_mode) {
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
		// This matches the declared default for group_idx, so this constructor behaves the same as
		// one that omits the list.
		group_idx = null;
	}

	public ControlParams(long pg, long perpage, long st, boolean flag_cache,
			boolean flag_abs, boolean flag_filter, boolean need_qc,
			boolean dump_session_log, boolean flag_debug,
			boolean flag_rela_debug, boolean do_l1, boolean do_l2,
			boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num,
			boolean flag_research, long business_id,long seg_mode,boolean use_opt, boolean use_relation,
            boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule,
            long abtest, boolean raw_retrieve_mode,ArrayList<Long> group_idx) {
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
		// Stored by reference like abs_field. Null is accepted and kept.
		this.group_idx = group_idx;
	}

	public ControlParams(long pg, long perpage, long st, boolean flag_cache,
			boolean flag_abs, boolean flag_filter, boolean need_qc,
			boolean dump_session_log, boolean flag_debug,
			boolean flag_rela_debug, boolean do_l1, boolean do_l2,
			boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num,
			boolean flag_research, long business_id,long seg_mode,boolean use_opt, boolean use_relation,
            boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule,
            long abtest, boolean raw_retrieve_mode,ArrayList<Long> group_idx,boolean flag_sort_debug) {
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
	}

	public ControlParams(long pg, long perpage, long st, boolean flag_cache,
			boolean flag_abs, boolean flag_filter, boolean need_qc,
			boolean dump_session_log, boolean flag_debug,
			boolean flag_rela_debug, boolean do_l1, boolean do_l2,
			boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num,
			boolean flag_research, long business_id,long seg_mode,boolean use_opt, boolean use_relation,
            boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule,
            long abtest, boolean raw_retrieve_mode,ArrayList<Long> group_idx,boolean flag_sort_debug,boolean need_near) {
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
	}

	public ControlParams(long pg, long perpage, long st, boolean flag_cache,
			boolean flag_abs, boolean flag_filter, boolean need_qc,
			boolean dump_session_log, boolean flag_debug,
			boolean flag_rela_debug, boolean do_l1, boolean do_l2,
			boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num,
			boolean flag_research, long business_id,long seg_mode,boolean use_opt, boolean use_relation,
            boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule,
            long abtest, boolean raw_retrieve_mode,ArrayList<Long> group_idx,boolean flag_sort_debug,boolean need_near,int max_return_docs) {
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
		// This is the only constructor that overrides the default of 600. All shorter ones leave
		// it unchanged.
		this.max_return_docs = max_return_docs;
	}

	public long pg;

	public long perpage;

	public long st;

	public boolean flag_cache;

	public boolean flag_abs;

	public boolean flag_filter;

	public boolean need_qc;

	public boolean dump_session_log;

	public boolean flag_debug;

	public boolean flag_rela_debug;

	public boolean do_l1;

	public boolean do_l2;

	public boolean highlight_abs;

	public ArrayList<Long> abs_field;

	public long page_offset;

	public long page_num;

	public boolean flag_research;

	public long business_id;

	public long seg_mode;

	public boolean use_opt;

	public boolean use_relation;

	public boolean discard;

	public boolean use_click_model;

	public boolean use_synonym;

	public boolean do_recommend;

	public boolean need_num_attr;

	public boolean use_manual_rule; // 是否使用人工规则

	public long abtest;
	/**
	 * Initializers from here down matter because the shorter constructors never touch these
	 * fields. Changing a default changes behaviour for every caller using such a constructor.
	 */
	public boolean raw_retrieve_mode = false;

	public ArrayList<Long> group_idx = null;//分组打分组号

	public boolean flag_sort_debug = false;
	public boolean need_near = false;
	
	/**
	 * Unlike the long counters above, this is an int. It defaults to 600 unless the longest
	 * constructor or a direct assignment sets it.
	 */
	public int max_return_docs = 600;
	
	/**
	 * Defaults to null and no constructor sets it, so readers must check for null before use.
	 */
	public SortSchema sort_schema = null;
	
	public int near_type = 0;
	
	public boolean need_raw_abs = false;
	
	public boolean need_specified_svr = false;
	public String strSearcherIpAddr = "";
	public String strQrwSvrIpAddr = "";
	public int use_optional = 0;
	
	public boolean need_ngram_num = false;
	
	public boolean flag_write_dr_cache = false;
	
	public boolean flag_read_dr_cache = false;
	
	/**
	 * Defaults to 30. Nothing in this class checks it against max_return_docs or requires it to be
	 * positive.
	 */
	public int max_dr_cache_doc_num = 30;
	
	public int is_tag_search = 0;
	
	/**
	 * Null by default, so readers must tell null apart from an empty list.
	 */
	public ArrayList<Integer> forbid_rela_fieldno = null;
	
	public int opt_func_schema = 0;
	
	public boolean need_exact_match = false;//是否需要精确匹配模式

	/**
	 * These int switches all start at 0. Nothing in this class limits them to 0 or 1.
	 */
	public int need_intention_queue = 0;
	public int flag_qc_research = 0;
	public int disable_intervene = 0;
	public int need_group_folding = 0;//是否类内打散
	public int max_doc_in_folding_group = 0;//每个类别的最大文档数
	public int need_rerank_by_playcount = 0;
	public int need_rerank_by_playable = 0;
	public int need_rerank_by_sab_new_song = 0;
	public int disable_topn_intervene = 0;
	public int need_check_topn_intervene = 0;
	/**
	 * Starts at -1 rather than 0 like most int fields here, so an explicit 0 can be told apart
	 * from the default.
	 */
	public int click_model_id = -1;
	/**
	 * Defaults to 1, not 0, unlike the neighbouring int switches.
	 */
	public int click_model_adjust_type = 1;
	public int need_remove_part_hit = 0;
	public String click_model_ip_addr = "";
	
	public int need_rerank_of_track_version = 0;
	
	/**
	 * Null by default, and no constructor sets it. Readers must check for null before looking up a
	 * key.
	 */
	public Map<String,Long> custom_flags = null;
	public int disable_auto_topn_intervene = 0;
	public int need_step_syntax_tree = 0;
	public int need_all_docs = 0;
	
	/**
	 * Same null default as custom_flags. The two maps are independent, and a key in one says
	 * nothing about the other.
	 */
	public Map<String,String> custom_string_flags = null;
	
	public int use_ltr = 0;
	public int disable_rela_report = 0;
	public int flag_ltr_debug = 0;
	public int disable_abtest = 0;
	/**
	 * Both adjust counts start at -1, so 0 is a distinct value from the default.
	 */
	public int click_model_adjust_count = -1;
	public int ltr_adjust_count = -1;
}
