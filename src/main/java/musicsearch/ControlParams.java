package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Request options for one music search call, kept as public mutable fields on a JceStruct. Every
 * constructor writes every field, so a new instance never relies on Java's implicit zero or null
 * defaults. The six nullable collection and struct fields are the exception and start as null.
 */
public class ControlParams extends JceStruct {
	/**
	 * These shared static prototypes are created once per class load and never read by the
	 * constructors. They are public and mutable, so a change to one is seen by every user of the
	 * class.
	 */
	public static ArrayList<Long> cache_abs_field;
	public static ArrayList<Long> cache_group_idx;
	public static SortSchema cache_sort_schema;
	public static ArrayList<Integer> cache_forbid_rela_fieldno;
	public static Map<String, Long> cache_custom_flags;
	public static Map<String, String> cache_custom_string_flags;
	private static final long serialVersionUID = 0L; // 版本号
	/**
	 * The no-argument constructor defaults this to 1, while st defaults to 0. The other
	 * constructors take pg as their first parameter and set no default for it.
	 */
	public long pg; // 页号
	public long perpage; // =10，每页结果数
	public long st; // =0 页起始
	public boolean flag_cache; // =false, 是否需要查询缓存
	public boolean flag_abs; // =true, 是否需要摘要
	public boolean flag_filter; // =false, 是否需要过滤
	public boolean need_qc; // =false, 是否需要query分类
	public boolean dump_session_log; // =false, 是否需要dump session log
	public boolean flag_debug; // =false, 返回debug信息
	public boolean flag_rela_debug; // =false, 返回相关性debug信息

	public boolean do_l1; // =false, 是否做一级检索
	public boolean do_l2; // =true, 是否做二级检索

	public boolean highlight_abs; // =false, 是否对摘要高亮
	/**
	 * This starts as null, not an empty list, in every constructor. Readers must handle null
	 * separately from an empty list. The same holds for group_idx, sort_schema,
	 * forbid_rela_fieldno, custom_flags and custom_string_flags.
	 */
	public ArrayList<Long> abs_field; // 摘要字段

	public long page_offset; // =0
	public long page_num; // =20
	public boolean flag_research; // =false
	public long business_id; // =0 业务编号
	public long seg_mode; // =0 分词方式
	public boolean use_opt;
	public boolean use_relation;
	public boolean use_click_model;
	public boolean use_synonym;
	public boolean do_recommend;
	public boolean need_num_attr;
	public boolean use_manual_rule;
	public long abtest;

	public boolean raw_retrieve_mode; // =false
	public ArrayList<Long> group_idx;

	public boolean flag_sort_debug; // =false, debug排序模块
	public boolean need_near;

	/**
	 * This is an int, unlike the paging counts above, which are long. Assignments need a value
	 * that fits in 32 bits.
	 */
	public int max_return_docs; // =600, 检索出来的最大文档数
	public SortSchema sort_schema; // = NULL, 排序参数配置
	public int near_type;

	public boolean need_raw_abs; // =false

	public boolean need_specified_svr; // =false, 是否发给指定svr独立调试
	/**
	 * This and strQrwSvrIpAddr start as empty strings rather than null, as does
	 * click_model_ip_addr.
	 */
	public String strSearcherIpAddr; // 指定调试search发到的机器
	public String strQrwSvrIpAddr; // 指定调试qrw发到的机器

	public boolean need_ngram_num; // =false, 是否返回ngram_num

	public boolean flag_write_dr_cache; // =false， 是否写detail-result cache
	public boolean flag_read_dr_cache; // =false， 是否读detail-result cache
	public int max_dr_cache_doc_num; // =30, 最大请求dr cache数目
	/**
	 * From here on, most switches are ints rather than booleans and default to 0. The exceptions
	 * are click_model_id, click_model_adjust_type and the two adjust counts, which have nonzero
	 * defaults.
	 */
	public int is_tag_search;
	public ArrayList<Integer> forbid_rela_fieldno;
	public int opt_func_schema;
	public boolean need_exact_match;
	public int need_intention_queue;
	public int flag_qc_research;
	public int disable_intervene;
	public int need_group_folding;
	public int max_doc_in_folding_group;
	public int need_rerank_by_playcount;
	public int need_rerank_by_playable;
	public int need_rerank_by_sab_new_song;
	public int disable_topn_intervene;
	public int need_check_topn_intervene;
	/**
	 * This defaults to -1, not 0, in every constructor. A caller that sends 0 therefore sends a
	 * value different from the default.
	 */
	public int click_model_id;
	public int click_model_adjust_type;
	public int need_remove_part_hit;
	public String click_model_ip_addr;
	public int need_rerank_of_track_version;
	/**
	 * When set, this map is used as a whole. A null value means the field was never filled, which
	 * differs from an empty map.
	 */
	public Map<String, Long> custom_flags;
	public int disable_auto_topn_intervene;

	public boolean discard; // =false

	public int use_optional; // = 0， 是否走optional结构

	public int need_step_syntax_tree; // = 0

	public int need_all_docs; // = 0, 是否走all_docs逻辑
	public Map<String, String> custom_string_flags;
	public int use_ltr;
	public int disable_rela_report;
	public int flag_ltr_debug;
	public int disable_abtest;
	/**
	 * This and ltr_adjust_count default to -1, not 0, in every constructor.
	 */
	public int click_model_adjust_count;
	public int ltr_adjust_count;

	static {
		// Each prototype list and map gets exactly one placeholder element. Java erases generic
		// types, so an empty collection carries no runtime element type, while one element exposes
		// it as Long, Integer or String. Removing the element leaves that type unrecoverable from
		// the object.
		cache_abs_field = new ArrayList<Long>();
		cache_abs_field.add(Long.valueOf(0L));
		cache_group_idx = new ArrayList<Long>();
		cache_group_idx.add(Long.valueOf(0L));
		cache_sort_schema = new SortSchema();
		cache_forbid_rela_fieldno = new ArrayList<Integer>();
		cache_forbid_rela_fieldno.add(Integer.valueOf(0));
		cache_custom_flags = new HashMap<String, Long>();
		// This is a placeholder entry, not a real flag. Nothing should look it up as data.
		cache_custom_flags.put("", Long.valueOf(0L));
		cache_custom_string_flags = new HashMap<String, String>();
		cache_custom_string_flags.put("", "");
	}

	/**
	 * This sets the full default for every field. The seven constructors below repeat the same
	 * list, each dropping the fields it takes as parameters. A new field or a changed default must
	 * be edited in all eight, or the defaults will differ by which constructor was called.
	 */
	public ControlParams() {
		this.pg = 1L;
		this.perpage = 10L;
		this.st = 0L;
		this.flag_cache = false;
		this.flag_abs = true;
		this.flag_filter = false;
		this.need_qc = false;
		this.dump_session_log = false;
		this.flag_debug = false;
		this.flag_rela_debug = false;
		this.do_l1 = false;
		this.do_l2 = true;
		this.highlight_abs = false;
		this.abs_field = null;
		this.page_offset = 0L;
		this.page_num = 20L;
		this.flag_research = false;
		this.business_id = 0L;
		this.seg_mode = 0L;
		this.use_opt = false;
		this.use_relation = false;
		// discard is set here, out of declaration order. Order in this block does not matter,
		// because each field is written exactly once.
		this.discard = false;
		this.use_click_model = false;
		this.use_synonym = false;
		this.do_recommend = false;
		this.need_num_attr = false;
		this.use_manual_rule = false;
		this.abtest = 0L;
		this.raw_retrieve_mode = false;
		this.group_idx = null;
		this.flag_sort_debug = false;
		this.need_near = false;
		this.max_return_docs = 600;
		this.sort_schema = null;
		this.near_type = 0;
		this.need_raw_abs = false;
		this.need_specified_svr = false;
		this.strSearcherIpAddr = "";
		this.strQrwSvrIpAddr = "";
		this.use_optional = 0;
		this.need_ngram_num = false;
		this.flag_write_dr_cache = false;
		this.flag_read_dr_cache = false;
		this.max_dr_cache_doc_num = 30;
		this.is_tag_search = 0;
		this.forbid_rela_fieldno = null;
		this.opt_func_schema = 0;
		this.need_exact_match = false;
		this.need_intention_queue = 0;
		this.flag_qc_research = 0;
		this.disable_intervene = 0;
		this.need_group_folding = 0;
		this.max_doc_in_folding_group = 0;
		this.need_rerank_by_playcount = 0;
		this.need_rerank_by_playable = 0;
		this.need_rerank_by_sab_new_song = 0;
		this.disable_topn_intervene = 0;
		this.need_check_topn_intervene = 0;
		this.click_model_id = -1;
		this.click_model_adjust_type = 1;
		this.need_remove_part_hit = 0;
		this.click_model_ip_addr = "";
		this.need_rerank_of_track_version = 0;
		this.custom_flags = null;
		this.disable_auto_topn_intervene = 0;
		this.need_step_syntax_tree = 0;
		this.need_all_docs = 0;
		this.custom_string_flags = null;
		this.use_ltr = 0;
		this.disable_rela_report = 0;
		this.flag_ltr_debug = 0;
		this.disable_abtest = 0;
		this.click_model_adjust_count = -1;
		this.ltr_adjust_count = -1;
	}

	/**
	 * This sets every default except pg, then stores pg last. pg is taken as given, with no check
	 * for zero or negative values.
	 */
	public ControlParams(long pg) {
		this.perpage = 10L;
		this.st = 0L;
		this.flag_cache = false;
		this.flag_abs = true;
		this.flag_filter = false;
		this.need_qc = false;
		this.dump_session_log = false;
		this.flag_debug = false;
		this.flag_rela_debug = false;
		this.do_l1 = false;
		this.do_l2 = true;
		this.highlight_abs = false;
		this.abs_field = null;
		this.page_offset = 0L;
		this.page_num = 20L;
		this.flag_research = false;
		this.business_id = 0L;
		this.seg_mode = 0L;
		this.use_opt = false;
		this.use_relation = false;
		this.discard = false;
		this.use_click_model = false;
		this.use_synonym = false;
		this.do_recommend = false;
		this.need_num_attr = false;
		this.use_manual_rule = false;
		this.abtest = 0L;
		this.raw_retrieve_mode = false;
		this.group_idx = null;
		this.flag_sort_debug = false;
		this.need_near = false;
		this.max_return_docs = 600;
		this.sort_schema = null;
		this.near_type = 0;
		this.need_raw_abs = false;
		this.need_specified_svr = false;
		this.strSearcherIpAddr = "";
		this.strQrwSvrIpAddr = "";
		this.use_optional = 0;
		this.need_ngram_num = false;
		this.flag_write_dr_cache = false;
		this.flag_read_dr_cache = false;
		this.max_dr_cache_doc_num = 30;
		this.is_tag_search = 0;
		this.forbid_rela_fieldno = null;
		this.opt_func_schema = 0;
		this.need_exact_match = false;
		this.need_intention_queue = 0;
		this.flag_qc_research = 0;
		this.disable_intervene = 0;
		this.need_group_folding = 0;
		this.max_doc_in_folding_group = 0;
		this.need_rerank_by_playcount = 0;
		this.need_rerank_by_playable = 0;
		this.need_rerank_by_sab_new_song = 0;
		this.disable_topn_intervene = 0;
		this.need_check_topn_intervene = 0;
		this.click_model_id = -1;
		this.click_model_adjust_type = 1;
		this.need_remove_part_hit = 0;
		this.click_model_ip_addr = "";
		this.need_rerank_of_track_version = 0;
		this.custom_flags = null;
		this.disable_auto_topn_intervene = 0;
		this.need_step_syntax_tree = 0;
		this.need_all_docs = 0;
		this.custom_string_flags = null;
		this.use_ltr = 0;
		this.disable_rela_report = 0;
		this.flag_ltr_debug = 0;
		this.disable_abtest = 0;
		this.click_model_adjust_count = -1;
		this.ltr_adjust_count = -1;
		this.pg = pg;
	}

	/**
	 * This adds perpage as a parameter in place of its default of 10. perpage is stored unchecked,
	 * so 0 or a negative value passes through unchanged.
	 */
	public ControlParams(long pg, long perpage) {
		this.st = 0L;
		this.flag_cache = false;
		this.flag_abs = true;
		this.flag_filter = false;
		this.need_qc = false;
		this.dump_session_log = false;
		this.flag_debug = false;
		this.flag_rela_debug = false;
		this.do_l1 = false;
		this.do_l2 = true;
		this.highlight_abs = false;
		this.abs_field = null;
		this.page_offset = 0L;
		this.page_num = 20L;
		this.flag_research = false;
		this.business_id = 0L;
		this.seg_mode = 0L;
		this.use_opt = false;
		this.use_relation = false;
		this.discard = false;
		this.use_click_model = false;
		this.use_synonym = false;
		this.do_recommend = false;
		this.need_num_attr = false;
		this.use_manual_rule = false;
		this.abtest = 0L;
		this.raw_retrieve_mode = false;
		this.group_idx = null;
		this.flag_sort_debug = false;
		this.need_near = false;
		this.max_return_docs = 600;
		this.sort_schema = null;
		this.near_type = 0;
		this.need_raw_abs = false;
		this.need_specified_svr = false;
		this.strSearcherIpAddr = "";
		this.strQrwSvrIpAddr = "";
		this.use_optional = 0;
		this.need_ngram_num = false;
		this.flag_write_dr_cache = false;
		this.flag_read_dr_cache = false;
		this.max_dr_cache_doc_num = 30;
		this.is_tag_search = 0;
		this.forbid_rela_fieldno = null;
		this.opt_func_schema = 0;
		this.need_exact_match = false;
		this.need_intention_queue = 0;
		this.flag_qc_research = 0;
		this.disable_intervene = 0;
		this.need_group_folding = 0;
		this.max_doc_in_folding_group = 0;
		this.need_rerank_by_playcount = 0;
		this.need_rerank_by_playable = 0;
		this.need_rerank_by_sab_new_song = 0;
		this.disable_topn_intervene = 0;
		this.need_check_topn_intervene = 0;
		this.click_model_id = -1;
		this.click_model_adjust_type = 1;
		this.need_remove_part_hit = 0;
		this.click_model_ip_addr = "";
		this.need_rerank_of_track_version = 0;
		this.custom_flags = null;
		this.disable_auto_topn_intervene = 0;
		this.need_step_syntax_tree = 0;
		this.need_all_docs = 0;
		this.custom_string_flags = null;
		this.use_ltr = 0;
		this.disable_rela_report = 0;
		this.flag_ltr_debug = 0;
		this.disable_abtest = 0;
		this.click_model_adjust_count = -1;
		this.ltr_adjust_count = -1;
		this.pg = pg;
		this.perpage = perpage;
	}

	/**
	 * This adds st. It is stored independently of pg and perpage, and nothing here keeps the three
	 * consistent with each other.
	 */
	public ControlParams(long pg, long perpage, long st) {
		this.flag_cache = false;
		this.flag_abs = true;
		this.flag_filter = false;
		this.need_qc = false;
		this.dump_session_log = false;
		this.flag_debug = false;
		this.flag_rela_debug = false;
		this.do_l1 = false;
		this.do_l2 = true;
		this.highlight_abs = false;
		this.abs_field = null;
		this.page_offset = 0L;
		this.page_num = 20L;
		this.flag_research = false;
		this.business_id = 0L;
		this.seg_mode = 0L;
		this.use_opt = false;
		this.use_relation = false;
		this.discard = false;
		this.use_click_model = false;
		this.use_synonym = false;
		this.do_recommend = false;
		this.need_num_attr = false;
		this.use_manual_rule = false;
		this.abtest = 0L;
		this.raw_retrieve_mode = false;
		this.group_idx = null;
		this.flag_sort_debug = false;
		this.need_near = false;
		this.max_return_docs = 600;
		this.sort_schema = null;
		this.near_type = 0;
		this.need_raw_abs = false;
		this.need_specified_svr = false;
		this.strSearcherIpAddr = "";
		this.strQrwSvrIpAddr = "";
		this.use_optional = 0;
		this.need_ngram_num = false;
		this.flag_write_dr_cache = false;
		this.flag_read_dr_cache = false;
		this.max_dr_cache_doc_num = 30;
		this.is_tag_search = 0;
		this.forbid_rela_fieldno = null;
		this.opt_func_schema = 0;
		this.need_exact_match = false;
		this.need_intention_queue = 0;
		this.flag_qc_research = 0;
		this.disable_intervene = 0;
		this.need_group_folding = 0;
		this.max_doc_in_folding_group = 0;
		this.need_rerank_by_playcount = 0;
		this.need_rerank_by_playable = 0;
		this.need_rerank_by_sab_new_song = 0;
		this.disable_topn_intervene = 0;
		this.need_check_topn_intervene = 0;
		this.click_model_id = -1;
		this.click_model_adjust_type = 1;
		this.need_remove_part_hit = 0;
		this.click_model_ip_addr = "";
		this.need_rerank_of_track_version = 0;
		this.custom_flags = null;
		this.disable_auto_topn_intervene = 0;
		this.need_step_syntax_tree = 0;
		this.need_all_docs = 0;
		this.custom_string_flags = null;
		this.use_ltr = 0;
		this.disable_rela_report = 0;
		this.flag_ltr_debug = 0;
		this.disable_abtest = 0;
		this.click_model_adjust_count = -1;
		this.ltr_adjust_count = -1;
		this.pg = pg;
		this.perpage = perpage;
		this.st = st;
	}

	/**
	 * This adds flag_cache, which the shorter constructors fix to false.
	 */
	public ControlParams(long pg, long perpage, long st, boolean flag_cache) {
		this.flag_abs = true;
		this.flag_filter = false;
		this.need_qc = false;
		this.dump_session_log = false;
		this.flag_debug = false;
		this.flag_rela_debug = false;
		this.do_l1 = false;
		this.do_l2 = true;
		this.highlight_abs = false;
		this.abs_field = null;
		this.page_offset = 0L;
		this.page_num = 20L;
		this.flag_research = false;
		this.business_id = 0L;
		this.seg_mode = 0L;
		this.use_opt = false;
		this.use_relation = false;
		this.discard = false;
		this.use_click_model = false;
		this.use_synonym = false;
		this.do_recommend = false;
		this.need_num_attr = false;
		this.use_manual_rule = false;
		this.abtest = 0L;
		this.raw_retrieve_mode = false;
		this.group_idx = null;
		this.flag_sort_debug = false;
		this.need_near = false;
		this.max_return_docs = 600;
		this.sort_schema = null;
		this.near_type = 0;
		this.need_raw_abs = false;
		this.need_specified_svr = false;
		this.strSearcherIpAddr = "";
		this.strQrwSvrIpAddr = "";
		this.use_optional = 0;
		this.need_ngram_num = false;
		this.flag_write_dr_cache = false;
		this.flag_read_dr_cache = false;
		this.max_dr_cache_doc_num = 30;
		this.is_tag_search = 0;
		this.forbid_rela_fieldno = null;
		this.opt_func_schema = 0;
		this.need_exact_match = false;
		this.need_intention_queue = 0;
		this.flag_qc_research = 0;
		this.disable_intervene = 0;
		this.need_group_folding = 0;
		this.max_doc_in_folding_group = 0;
		this.need_rerank_by_playcount = 0;
		this.need_rerank_by_playable = 0;
		this.need_rerank_by_sab_new_song = 0;
		this.disable_topn_intervene = 0;
		this.need_check_topn_intervene = 0;
		this.click_model_id = -1;
		this.click_model_adjust_type = 1;
		this.need_remove_part_hit = 0;
		this.click_model_ip_addr = "";
		this.need_rerank_of_track_version = 0;
		this.custom_flags = null;
		this.disable_auto_topn_intervene = 0;
		this.need_step_syntax_tree = 0;
		this.need_all_docs = 0;
		this.custom_string_flags = null;
		this.use_ltr = 0;
		this.disable_rela_report = 0;
		this.flag_ltr_debug = 0;
		this.disable_abtest = 0;
		this.click_model_adjust_count = -1;
		this.ltr_adjust_count = -1;
		this.pg = pg;
		this.perpage = perpage;
		this.st = st;
		this.flag_cache = flag_cache;
	}

	/**
	 * This adds flag_abs. Its default is true, unlike the flags before it, so the shorter
	 * constructors always request summaries. Passing false here turns them off.
	 */
	public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs) {
		this.flag_filter = false;
		this.need_qc = false;
		this.dump_session_log = false;
		this.flag_debug = false;
		this.flag_rela_debug = false;
		this.do_l1 = false;
		this.do_l2 = true;
		this.highlight_abs = false;
		this.abs_field = null;
		this.page_offset = 0L;
		this.page_num = 20L;
		this.flag_research = false;
		this.business_id = 0L;
		this.seg_mode = 0L;
		this.use_opt = false;
		this.use_relation = false;
		this.discard = false;
		this.use_click_model = false;
		this.use_synonym = false;
		this.do_recommend = false;
		this.need_num_attr = false;
		this.use_manual_rule = false;
		this.abtest = 0L;
		this.raw_retrieve_mode = false;
		this.group_idx = null;
		this.flag_sort_debug = false;
		this.need_near = false;
		this.max_return_docs = 600;
		this.sort_schema = null;
		this.near_type = 0;
		this.need_raw_abs = false;
		this.need_specified_svr = false;
		this.strSearcherIpAddr = "";
		this.strQrwSvrIpAddr = "";
		this.use_optional = 0;
		this.need_ngram_num = false;
		this.flag_write_dr_cache = false;
		this.flag_read_dr_cache = false;
		this.max_dr_cache_doc_num = 30;
		this.is_tag_search = 0;
		this.forbid_rela_fieldno = null;
		this.opt_func_schema = 0;
		this.need_exact_match = false;
		this.need_intention_queue = 0;
		this.flag_qc_research = 0;
		this.disable_intervene = 0;
		this.need_group_folding = 0;
		this.max_doc_in_folding_group = 0;
		this.need_rerank_by_playcount = 0;
		this.need_rerank_by_playable = 0;
		this.need_rerank_by_sab_new_song = 0;
		this.disable_topn_intervene = 0;
		this.need_check_topn_intervene = 0;
		this.click_model_id = -1;
		this.click_model_adjust_type = 1;
		this.need_remove_part_hit = 0;
		this.click_model_ip_addr = "";
		this.need_rerank_of_track_version = 0;
		this.custom_flags = null;
		this.disable_auto_topn_intervene = 0;
		this.need_step_syntax_tree = 0;
		this.need_all_docs = 0;
		this.custom_string_flags = null;
		this.use_ltr = 0;
		this.disable_rela_report = 0;
		this.flag_ltr_debug = 0;
		this.disable_abtest = 0;
		this.click_model_adjust_count = -1;
		this.ltr_adjust_count = -1;
		this.pg = pg;
		this.perpage = perpage;
		this.st = st;
		this.flag_cache = flag_cache;
		this.flag_abs = flag_abs;
	}

	/**
	 * This adds flag_filter, which the shorter constructors fix to false.
	 */
	public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter) {
		this.need_qc = false;
		this.dump_session_log = false;
		this.flag_debug = false;
		this.flag_rela_debug = false;
		this.do_l1 = false;
		this.do_l2 = true;
		this.highlight_abs = false;
		this.abs_field = null;
		this.page_offset = 0L;
		this.page_num = 20L;
		this.flag_research = false;
		this.business_id = 0L;
		this.seg_mode = 0L;
		this.use_opt = false;
		this.use_relation = false;
		this.discard = false;
		this.use_click_model = false;
		this.use_synonym = false;
		this.do_recommend = false;
		this.need_num_attr = false;
		this.use_manual_rule = false;
		this.abtest = 0L;
		this.raw_retrieve_mode = false;
		this.group_idx = null;
		this.flag_sort_debug = false;
		this.need_near = false;
		this.max_return_docs = 600;
		this.sort_schema = null;
		this.near_type = 0;
		this.need_raw_abs = false;
		this.need_specified_svr = false;
		this.strSearcherIpAddr = "";
		this.strQrwSvrIpAddr = "";
		this.use_optional = 0;
		this.need_ngram_num = false;
		this.flag_write_dr_cache = false;
		this.flag_read_dr_cache = false;
		this.max_dr_cache_doc_num = 30;
		this.is_tag_search = 0;
		this.forbid_rela_fieldno = null;
		this.opt_func_schema = 0;
		this.need_exact_match = false;
		this.need_intention_queue = 0;
		this.flag_qc_research = 0;
		this.disable_intervene = 0;
		this.need_group_folding = 0;
		this.max_doc_in_folding_group = 0;
		this.need_rerank_by_playcount = 0;
		this.need_rerank_by_playable = 0;
		this.need_rerank_by_sab_new_song = 0;
		this.disable_topn_intervene = 0;
		this.need_check_topn_intervene = 0;
		this.click_model_id = -1;
		this.click_model_adjust_type = 1;
		this.need_remove_part_hit = 0;
		this.click_model_ip_addr = "";
		this.need_rerank_of_track_version = 0;
		this.custom_flags = null;
		this.disable_auto_topn_intervene = 0;
		this.need_step_syntax_tree = 0;
		this.need_all_docs = 0;
		this.custom_string_flags = null;
		this.use_ltr = 0;
		this.disable_rela_report = 0;
		this.flag_ltr_debug = 0;
		this.disable_abtest = 0;
		this.click_model_adjust_count = -1;
		this.ltr_adjust_count = -1;
		this.pg = pg;
		this.perpage = perpage;
		this.st = st;
		this.flag_cache = flag_cache;
		this.flag_abs = flag_abs;
		this.flag_filter = flag_filter;
	}

	/**
	 * This is the longest constructor. Every field after need_qc in declaration order keeps its
	 * default and can only be changed by assigning the public field after construction.
	 */
	public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter,
			boolean need_qc) {
		this.dump_session_log = false;
		this.flag_debug = false;
		this.flag_rela_debug = false;
		this.do_l1 = false;
		this.do_l2 = true;
		this.highlight_abs = false;
		this.abs_field = null;
		this.page_offset = 0L;
		this.page_num = 20L;
		this.flag_research = false;
		this.business_id = 0L;
		this.seg_mode = 0L;
		this.use_opt = false;
		this.use_relation = false;
		this.discard = false;
		this.use_click_model = false;
		this.use_synonym = false;
		this.do_recommend = false;
		this.need_num_attr = false;
		this.use_manual_rule = false;
		this.abtest = 0L;
		this.raw_retrieve_mode = false;
		this.group_idx = null;
		this.flag_sort_debug = false;
		this.need_near = false;
		this.max_return_docs = 600;
		this.sort_schema = null;
		this.near_type = 0;
		this.need_raw_abs = false;
		this.need_specified_svr = false;
		this.strSearcherIpAddr = "";
		this.strQrwSvrIpAddr = "";
		this.use_optional = 0;
		this.need_ngram_num = false;
		this.flag_write_dr_cache = false;
		this.flag_read_dr_cache = false;
		this.max_dr_cache_doc_num = 30;
		this.is_tag_search = 0;
		this.forbid_rela_fieldno = null;
		this.opt_func_schema = 0;
		this.need_exact_match = false;
		this.need_intention_queue = 0;
		this.flag_qc_research = 0;
		this.disable_intervene = 0;
		this.need_group_folding = 0;
		this.max_doc_in_folding_group = 0;
		this.need_rerank_by_playcount = 0;
		this.need_rerank_by_playable = 0;
		this.need_rerank_by_sab_new_song = 0;
		this.disable_topn_intervene = 0;
		this.need_check_topn_intervene = 0;
		this.click_model_id = -1;
		this.click_model_adjust_type = 1;
		this.need_remove_part_hit = 0;
		this.click_model_ip_addr = "";
		this.need_rerank_of_track_version = 0;
		this.custom_flags = null;
		this.disable_auto_topn_intervene = 0;
		this.need_step_syntax_tree = 0;
		this.need_all_docs = 0;
		this.custom_string_flags = null;
		this.use_ltr = 0;
		this.disable_rela_report = 0;
		this.flag_ltr_debug = 0;
		this.disable_abtest = 0;
		this.click_model_adjust_count = -1;
		this.ltr_adjust_count = -1;
		// The parameters are assigned after all the defaults. If a default for one of these fields
		// is later added to the block above, it will not overwrite the caller's value.
		this.pg = pg;
		this.perpage = perpage;
		this.st = st;
		this.flag_cache = flag_cache;
		this.flag_abs = flag_abs;
		this.flag_filter = flag_filter;
		this.need_qc = need_qc;
	}
}
