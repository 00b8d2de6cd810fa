/*
 * Holds a bundle of search settings (paging numbers, on/off flags, integer switches, two Long
 * lists, an Integer list, two String-keyed maps, a SortSchema and three strings) as a JceStruct,
 * and moves every one of them to and from a stream through readFrom and writeTo. Each of the 74
 * instance fields has a fixed stream number from 0 to 74, with 44 unused, and both methods must
 * use the same number for the same field. The constructors take the first N fields in that number
 * order, from none up to all 74. The shorter ones fill every field they do not take with a
 * default. The static cache_ objects are built once at class load and handed to readFrom's reads
 * of the list, map and SortSchema fields.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import o7.c_2;
import o7.d_2;

public class ControlParams extends JceStruct {
	/**
	 * One-element list built in the static block and passed to the stream read for abs_field
	 * (number 13) in place of that field's current value. Every instance shares it, and this class
	 * never reassigns it after the static block.
	 */
	public static ArrayList<Long> cache_abs_field;
	/**
	 * Shared one-element list passed to the stream read for group_idx (number 29), the same way
	 * cache_abs_field serves abs_field; it is built once, in the static block.
	 */
	public static ArrayList<Long> cache_group_idx;
	/**
	 * Shared default-built SortSchema passed to the stream read for sort_schema (number 33)
	 * instead of the field's current value, which may be null.
	 */
	public static SortSchema cache_sort_schema;
	/**
	 * Shared one-element Integer list passed to the stream read for forbid_rela_fieldno (number
	 * 46); its element type is Integer, matching that field, unlike the two Long caches.
	 */
	public static ArrayList<Integer> cache_forbid_rela_fieldno;
	/**
	 * Shared one-entry map, String key and Long value, passed to the stream read for custom_flags
	 * (number 64).
	 */
	public static Map<String, Long> cache_custom_flags;
	/**
	 * Shared one-entry String-to-String map passed to the stream read for custom_string_flags
	 * (number 68).
	 */
	public static Map<String, String> cache_custom_string_flags;
	private static final long serialVersionUID = 0L; // 版本号
	/**
	 * Stream number 0, the first value read and written. The initializer gives 0, but the
	 * no-argument constructor replaces it with 1, so new ControlParams().pg is 1, while every
	 * other constructor stores its first argument as given, 0 included.
	 */
	public long pg = 0; // 页号
	/**
	 * Stream number 1. The initializer's 0 is never what an instance ends with unless a caller
	 * passes 0: the no-argument and one-argument constructors write 10, and every longer
	 * constructor takes perpage as its second argument.
	 */
	public long perpage = 0; // =10，每页结果数
	/**
	 * Stream number 2. The constructors with fewer than three arguments write 0, the same value
	 * the initializer already holds, so st only changes when passed or read from a stream.
	 */
	public long st = 0; // =0 页起始
	/**
	 * Stream number 3; false unless a constructor with at least four arguments passes true or
	 * readFrom replaces it.
	 */
	public boolean flag_cache = false; // =false, 是否需要查询缓存
	/**
	 * Stream number 4. The initializer says false, but the constructors taking fewer than five
	 * arguments all write true and the rest take it as an argument, so no constructor leaves the
	 * initializer's false in place.
	 */
	public boolean flag_abs = false; // =true, 是否需要摘要
	/**
	 * Stream number 5; false unless passed as the sixth constructor argument or read.
	 */
	public boolean flag_filter = false; // =false, 是否需要过滤
	/**
	 * Stream number 6; false unless passed as the seventh constructor argument or read.
	 */
	public boolean need_qc = false; // =false, 是否需要query分类
	/**
	 * Stream number 7; false unless passed as the eighth constructor argument or read.
	 */
	public boolean dump_session_log = false; // =false, 是否需要dump session log
	/**
	 * Stream number 8; false unless passed as the ninth constructor argument or read.
	 */
	public boolean flag_debug = false; // =false, 返回debug信息
	/**
	 * Stream number 9; false unless passed as the tenth constructor argument or read.
	 */
	public boolean flag_rela_debug = false; // =false, 返回相关性debug信息

	/**
	 * Stream number 10; false unless a constructor with eleven or more arguments passes true.
	 */
	public boolean do_l1 = false; // =false, 是否做一级检索
	/**
	 * Stream number 11. As with flag_abs, the initializer's false is overridden: constructors
	 * taking fewer than twelve arguments write true, and the twelve-argument constructor is the
	 * shortest that lets a caller turn it off.
	 */
	public boolean do_l2 = false; // =true, 是否做二级检索

	/**
	 * Stream number 12; false unless passed as the thirteenth constructor argument.
	 */
	public boolean highlight_abs = false; // =false, 是否对摘要高亮
	/**
	 * Stream number 13 and the first reference field; null by default, and writeTo leaves number
	 * 13 out while it is null. Constructors store the caller's list itself, not a copy, so later
	 * changes the caller makes to that list show through this instance.
	 */
	public ArrayList<Long> abs_field = null; // 摘要字段

	/**
	 * Stream number 14, a long; 0 unless a constructor with fifteen or more arguments supplies it.
	 */
	public long page_offset = 0; // =0
	/**
	 * Stream number 15, a long. Every default path gives 20: the initializer and the default
	 * blocks of the short constructors agree, so only an explicit sixteenth argument or a stream
	 * read changes it.
	 */
	public long page_num = 20; // =20
	/**
	 * Stream number 16, a boolean; compare flag_qc_research, which is an int at number 50.
	 */
	public boolean flag_research = false; // =false
	/**
	 * Stream number 17, a long; 0 unless passed as the eighteenth argument.
	 */
	public long business_id = 0; // =0 业务编号
	/**
	 * Stream number 18, a long; 0 unless passed as the nineteenth argument.
	 */
	public long seg_mode = 0; // =0 分词方式
	/**
	 * Stream number 19; false unless passed as the twentieth argument.
	 */
	public boolean use_opt = false;
	/**
	 * Stream number 20; false unless passed as the twenty-first argument. The next stream number,
	 * 21, belongs to discard, declared further down.
	 */
	public boolean use_relation = false;
	/**
	 * Stream number 22, one after discard; it is the twenty-third constructor argument even though
	 * it sits right after use_relation here.
	 */
	public boolean use_click_model = false;
	/**
	 * Stream number 23; false unless passed as the twenty-fourth argument.
	 */
	public boolean use_synonym = false;
	/**
	 * Stream number 24; false unless passed as the twenty-fifth argument.
	 */
	public boolean do_recommend = false;
	/**
	 * Stream number 25; false unless passed as the twenty-sixth argument.
	 */
	public boolean need_num_attr = false;
	/**
	 * Stream number 26; false unless passed as the twenty-seventh argument.
	 */
	public boolean use_manual_rule = false;
	/**
	 * Stream number 27 and the last long field in stream order; every later numeric field is an
	 * int.
	 */
	public long abtest = 0L;

	/**
	 * Stream number 28; false unless passed as the twenty-ninth argument.
	 */
	public boolean raw_retrieve_mode = false; // =false
	/**
	 * Stream number 29. Null by default, and writeTo writes number 29 only when it is not null;
	 * the constructors store the caller's list reference directly.
	 */
	public ArrayList<Long> group_idx = null;

	/**
	 * Stream number 30; false unless passed as the thirty-first argument.
	 */
	public boolean flag_sort_debug = false; // =false, debug排序模块
	/**
	 * Stream number 31; false unless passed as the thirty-second argument.
	 */
	public boolean need_near = false;

	/**
	 * Stream number 32, an int. 600 on every default path, from the initializer and from the
	 * default blocks alike; passing a value as the thirty-third argument, such as 100, replaces
	 * it.
	 */
	public int max_return_docs = 600; // =600, 检索出来的最大文档数
	/**
	 * Stream number 33 and the only nested struct. Null by default; writeTo skips number 33 while
	 * it is null, and readFrom passes cache_sort_schema rather than this field to the read.
	 */
	public SortSchema sort_schema = null; // = NULL, 排序参数配置
	/**
	 * Stream number 34, an int; 0 unless passed as the thirty-fifth argument.
	 */
	public int near_type = 0;

	/**
	 * Stream number 35; false unless passed as the thirty-sixth argument.
	 */
	public boolean need_raw_abs = false; // =false

	/**
	 * Stream number 36; the two address strings that follow take numbers 37 and 38.
	 */
	public boolean need_specified_svr = false; // =false, 是否发给指定svr独立调试
	/**
	 * Stream number 37. It starts as the empty string rather than null, so writeTo writes it on
	 * every call unless a caller or readFrom leaves it null.
	 */
	public String strSearcherIpAddr = ""; // 指定调试search发到的机器
	/**
	 * Stream number 38, handled like strSearcherIpAddr: empty by default and written only when not
	 * null.
	 */
	public String strQrwSvrIpAddr = ""; // 指定调试qrw发到的机器

	/**
	 * Stream number 40; number 39 belongs to use_optional, declared lower in this class.
	 */
	public boolean need_ngram_num = false; // =false, 是否返回ngram_num

	/**
	 * Stream number 41; false unless passed as the forty-second argument.
	 */
	public boolean flag_write_dr_cache = false; // =false， 是否写detail-result cache
	/**
	 * Stream number 42; false unless passed as the forty-third argument.
	 */
	public boolean flag_read_dr_cache = false; // =false， 是否读detail-result cache
	/**
	 * Stream number 43 and the last field before the unused number 44. Defaults to 30 on every
	 * default path.
	 */
	public int max_dr_cache_doc_num = 30; // =30, 最大请求dr cache数目
	/**
	 * Stream number 45, the first field after the gap, so from here on a field's stream number
	 * equals its position in the constructor argument list instead of that position minus one.
	 */
	public int is_tag_search = 0;
	/**
	 * Stream number 46, a list of Integer rather than Long. Null by default and written only when
	 * not null; constructors keep the caller's list reference.
	 */
	public ArrayList<Integer> forbid_rela_fieldno = null;
	/**
	 * Stream number 47, an int; 0 unless passed as the forty-seventh argument.
	 */
	public int opt_func_schema = 0;
	/**
	 * Stream number 48, one of the few booleans among the later fields; false unless passed.
	 */
	public boolean need_exact_match = false;
	/**
	 * Stream number 49, an int switch; 0 unless passed.
	 */
	public int need_intention_queue = 0;
	/**
	 * Stream number 50, an int; 0 unless passed as the fiftieth argument.
	 */
	public int flag_qc_research = 0;
	/**
	 * Stream number 51, an int; 0 unless passed as the fifty-first argument.
	 */
	public int disable_intervene = 0;
	/**
	 * Stream number 52, an int; 0 unless passed as the fifty-second argument.
	 */
	public int need_group_folding = 0;
	/**
	 * Stream number 53, an int; 0 on every default path.
	 */
	public int max_doc_in_folding_group = 0;
	/**
	 * Stream number 54, an int; 0 unless passed.
	 */
	public int need_rerank_by_playcount = 0;
	/**
	 * Stream number 55, an int; 0 unless passed.
	 */
	public int need_rerank_by_playable = 0;
	/**
	 * Stream number 56, an int; 0 unless passed.
	 */
	public int need_rerank_by_sab_new_song = 0;
	/**
	 * Stream number 57, an int; 0 unless passed.
	 */
	public int disable_topn_intervene = 0;
	/**
	 * Stream number 58, an int; 0 unless passed.
	 */
	public int need_check_topn_intervene = 0;
	/**
	 * Stream number 59. Its default is -1, not 0, both in the initializer and in every constructor
	 * that writes defaults, so passing 0 is a different value from leaving it out.
	 */
	public int click_model_id = -1;
	/**
	 * Stream number 60. Defaults to 1 everywhere defaults are written, so leaving it out gives 1,
	 * not 0.
	 */
	public int click_model_adjust_type = 1;
	/**
	 * Stream number 61, an int; 0 unless passed.
	 */
	public int need_remove_part_hit = 0;
	/**
	 * Stream number 62. Starts empty rather than null, so writeTo writes number 62 unless the
	 * field has been set to null.
	 */
	public String click_model_ip_addr = "";
	/**
	 * Stream number 63, an int; 0 unless passed.
	 */
	public int need_rerank_of_track_version = 0;
	/**
	 * Stream number 64, a String-to-Long map. Null by default and written only when not null;
	 * constructors store the caller's map reference without copying it.
	 */
	public Map<String, Long> custom_flags = null;
	/**
	 * Stream number 65, an int; 0 unless passed.
	 */
	public int disable_auto_topn_intervene = 0;

	/**
	 * Stream number 21, between use_relation and use_click_model, and the twenty-second
	 * constructor argument. Its place among these declarations has no effect on stream order; only
	 * the numbers passed in readFrom and writeTo do.
	 */
	public boolean discard = false; // =false

	/**
	 * Stream number 39, between strQrwSvrIpAddr and need_ngram_num, and the fortieth constructor
	 * argument, although declared here.
	 */
	public int use_optional = 0; // = 0， 是否走optional结构

	/**
	 * Stream number 66, an int; 0 unless passed.
	 */
	public int need_step_syntax_tree = 0; // = 0

	/**
	 * Stream number 67, an int; 0 unless passed.
	 */
	public int need_all_docs = 0; // = 0, 是否走all_docs逻辑
	/**
	 * Stream number 68, a String-to-String map. Null by default, written only when not null, and
	 * stored by reference.
	 */
	public Map<String, String> custom_string_flags = null;
	/**
	 * Stream number 69, an int; 0 unless passed as the sixty-ninth argument.
	 */
	public int use_ltr = 0;
	/**
	 * Stream number 70, an int; 0 unless passed.
	 */
	public int disable_rela_report = 0;
	/**
	 * Stream number 71, an int; 0 unless passed.
	 */
	public int flag_ltr_debug = 0;
	/**
	 * Stream number 72, an int; 0 unless passed.
	 */
	public int disable_abtest = 0;
	/**
	 * Stream number 73. Defaults to -1 rather than 0, as click_model_id does.
	 */
	public int click_model_adjust_count = -1;
	/**
	 * Stream number 74, the highest in use and the last value read and written. Defaults to -1.
	 */
	public int ltr_adjust_count = -1;

	static {
		// Runs once, when the class is initialized, so all six caches exist before any instance's
		// readFrom runs.
		cache_abs_field = new ArrayList<Long>();
		// Each cache list gets exactly one element of its declared element type, here a Long.
		cache_abs_field.add(Long.valueOf(0L));
		cache_group_idx = new ArrayList<Long>();
		cache_group_idx.add(Long.valueOf(0L));
		// Built with SortSchema's own no-argument constructor, whose defaults live in that class.
		cache_sort_schema = new SortSchema();
		// Integer element, matching forbid_rela_fieldno's type.
		cache_forbid_rela_fieldno = new ArrayList<Integer>();
		cache_forbid_rela_fieldno.add(Integer.valueOf(0));
		// One String-key, Long-value entry, matching custom_flags' declared types.
		cache_custom_flags = new HashMap<String, Long>();
		cache_custom_flags.put("", Long.valueOf(0L));
		// One String-to-String entry, matching custom_string_flags.
		cache_custom_string_flags = new HashMap<String, String>();
		cache_custom_string_flags.put("", "");
	}

	/**
	 * Sets the defaults the shorter constructors copy: page 1, 10 per page, abstracts on and level
	 * two on, replacing the initializers' 0, 0, false and false. Every other field gets the same
	 * value as its initializer, such as page_num 20, max_return_docs 600 and click_model_id -1. So
	 * new ControlParams() differs from the bare initializers in exactly those four fields.
	 */
	public ControlParams() {
		// The only place pg becomes 1; every other constructor takes pg as its first argument.
		this.pg = 1L;
		// Replaces the initializer's 0; the one-argument constructor writes the same 10.
		this.perpage = 10L;
		this.st = 0L;
		this.flag_cache = false;
		// Turns abstracts on by default, replacing the initializer's false; constructors with
		// fewer than five arguments repeat this.
		this.flag_abs = true;
		this.flag_filter = false;
		this.need_qc = false;
		this.dump_session_log = false;
		this.flag_debug = false;
		this.flag_rela_debug = false;
		this.do_l1 = false;
		// Turns level two on by default, replacing the initializer's false; constructors with
		// fewer than twelve arguments repeat this.
		this.do_l2 = true;
		this.highlight_abs = false;
		// Null here means writeTo leaves number 13 out of the stream entirely.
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
		// Null, so number 29 is skipped by writeTo until a list is supplied.
		this.group_idx = null;
		this.flag_sort_debug = false;
		this.need_near = false;
		// 600, the same as the initializer; the eight-argument and nine-argument constructors tag
		// this same value with a note.
		this.max_return_docs = 600;
		// Null, so writeTo omits number 33 and no SortSchema is written.
		this.sort_schema = null;
		this.near_type = 0;
		this.need_raw_abs = false;
		this.need_specified_svr = false;
		// Empty strings rather than null, so writeTo still writes numbers 37 and 38.
		this.strSearcherIpAddr = "";
		this.strQrwSvrIpAddr = "";
		this.use_optional = 0;
		this.need_ngram_num = false;
		this.flag_write_dr_cache = false;
		this.flag_read_dr_cache = false;
		this.max_dr_cache_doc_num = 30;
		this.is_tag_search = 0;
		// Null, so number 46 is skipped by writeTo.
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
		// -1 rather than 0, matching the initializer.
		this.click_model_id = -1;
		// 1 rather than 0, matching the initializer.
		this.click_model_adjust_type = 1;
		this.need_remove_part_hit = 0;
		this.click_model_ip_addr = "";
		this.need_rerank_of_track_version = 0;
		// Null maps mean writeTo omits numbers 64 and, below, 68.
		this.custom_flags = null;
		this.disable_auto_topn_intervene = 0;
		this.need_step_syntax_tree = 0;
		this.need_all_docs = 0;
		this.custom_string_flags = null;
		this.use_ltr = 0;
		this.disable_rela_report = 0;
		this.flag_ltr_debug = 0;
		this.disable_abtest = 0;
		// The two count fields default to -1, not 0.
		this.click_model_adjust_count = -1;
		this.ltr_adjust_count = -1;
	}

	/**
	 * Same defaults as the no-argument constructor except pg, which takes the argument exactly, so
	 * ControlParams(0) gives pg 0, not 1. perpage is still 10, flag_abs and do_l2 still true.
	 */
	public ControlParams(long pg) {
		// This block never writes pg, so there is nothing for the final assignment to override.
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
		// The only argument, stored after all defaults.
		this.pg = pg;
	}

	/**
	 * Takes pg and perpage; everything else as in the no-argument constructor. For example,
	 * ControlParams(2, 25) yields pg 2, perpage 25, st 0, flag_abs true, do_l2 true and page_num
	 * 20.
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
		// Arguments are copied after the default block; since the block never touches pg or
		// perpage, either order gives the same instance.
		this.pg = pg;
		this.perpage = perpage;
	}

	/**
	 * Adds st as the third argument; st was 0 in the shorter forms. ControlParams(3, 10, 20)
	 * yields page 3, 10 per page and st 20, with every other field at its default.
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
		// The argument replaces the 0 the shorter constructors write for st.
		this.st = st;
	}

	/**
	 * Adds flag_cache as the fourth argument; all later fields keep the defaults written in the
	 * body, including flag_abs true and do_l2 true.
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
		// Stored after the defaults, so true here is what the instance keeps.
		this.flag_cache = flag_cache;
	}

	/**
	 * Adds flag_abs as the fifth argument, the shortest constructor that can turn abstracts off:
	 * ControlParams(1, 10, 0, false, false) yields flag_abs false, while every shorter form forces
	 * it true.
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
		// Replaces the true default used by the shorter constructors.
		this.flag_abs = flag_abs;
	}

	/**
	 * Adds flag_filter as the sixth argument; all other unset fields get the same defaults as in
	 * the no-argument constructor.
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
		// Stored last; the default block does not touch flag_filter.
		this.flag_filter = flag_filter;
	}

	/**
	 * Adds need_qc as the seventh argument; the body still writes defaults for everything from
	 * dump_session_log onward.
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
		this.pg = pg;
		this.perpage = perpage;
		this.st = st;
		this.flag_cache = flag_cache;
		this.flag_abs = flag_abs;
		this.flag_filter = flag_filter;
		// Stored after the defaults; false if the caller passes false, the same as the default.
		this.need_qc = need_qc;
	}

    /**
     * Adds dump_session_log as the eighth argument. From here the parameters carry a trailing
     * underscore, so plain names such as flag_debug in the body refer to fields without needing
     * this, and the assignments below copy each pg_, perpage_ and so on into its field.
     */
    public ControlParams( long pg_,long perpage_,long st_,boolean flag_cache_,boolean flag_abs_,boolean flag_filter_
                                ,boolean need_qc_,boolean dump_session_log_){
        // Default block for every field after the eight arguments; values match the no-argument
        // constructor exactly, do_l2 true included.
        flag_debug = false;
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

        // The eight arguments are copied only after the defaults; none of them is written by the
        // block, so the order does not change the result.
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
     * Adds flag_debug as the ninth argument; body structure matches the eight-argument form, with
     * the default block starting one field later.
     */
    public ControlParams(long pg_,long perpage_,long st_,boolean flag_cache_,boolean flag_abs_,boolean flag_filter_
                                ,boolean need_qc_,boolean dump_session_log_, boolean flag_debug_){
        // Defaults from flag_rela_debug onward; do_l2 is still forced true here.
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

        // The nine arguments are stored after the defaults, in stream order.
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
     * Adds flag_rela_debug as the tenth argument; everything from do_l1 onward gets a default,
     * with do_l1 false and do_l2 true.
     */
    public ControlParams(long pg_, long perpage_, long st_,
                    boolean flag_cache_, boolean flag_abs_, boolean flag_filter_,
                    boolean need_qc_, boolean dump_session_log_, boolean flag_debug_,
                    boolean flag_rela_debug_) {
        // do_l1 off and do_l2 on, as in every shorter constructor.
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

        // Ten arguments copied after the defaults, pg_ first.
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
     * Adds do_l1 as the eleventh argument. do_l2 is still written as true, so ControlParams(1, 10,
     * 0, false, true, false, false, false, false, false, true) gives both do_l1 and do_l2 true.
     */
    public ControlParams( long pg_, long perpage_, long st_,
                            boolean flag_cache_, boolean flag_abs_, boolean flag_filter_,
                            boolean need_qc_, boolean dump_session_log_, boolean flag_debug_,
                            boolean flag_rela_debug_, boolean do_l1_) {
        // Still forced true; only the twelve-argument and longer constructors let a caller pass
        // false.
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

        // Eleven arguments, do_l1_ last.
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
     * Adds do_l2 as the twelfth argument, the shortest constructor that can turn level two off;
     * passing false for both do_l1_ and do_l2_ leaves both stages off.
     */
    public ControlParams(long pg_, long perpage_, long st_,
                                    boolean flag_cache_, boolean flag_abs_, boolean flag_filter_,
                                    boolean need_qc_, boolean dump_session_log_, boolean flag_debug_,
                                    boolean flag_rela_debug_, boolean do_l1_, boolean do_l2_) {
        // Default block now starts at highlight_abs; none of the arguments appear in it.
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

        // Twelve arguments copied after the defaults; do_l2_ replaces the true the shorter forms
        // write.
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
     * Adds highlight_abs as the thirteenth argument; abs_field still defaults to null, so writeTo
     * will omit number 13.
     */
    public ControlParams( long pg_, long perpage_, long st_,
                                boolean flag_cache_, boolean flag_abs_, boolean flag_filter_,
                                boolean need_qc_, boolean dump_session_log_, boolean flag_debug_,
                                boolean flag_rela_debug_, boolean do_l1_, boolean do_l2_,
                                boolean highlight_abs_) {
        // Defaults from abs_field onward, every value equal to that field's initializer.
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

        // Thirteen arguments, stored after the defaults.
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
     * Adds abs_field as the fourteenth argument and is the longest constructor with a default
     * block covering all remaining fields. The list is stored by reference, so changes the caller
     * makes later appear in this instance and in what writeTo writes.
     */
    public ControlParams( long pg_, long perpage_, long st_,
                                    boolean flag_cache_, boolean flag_abs_, boolean flag_filter_,
                                    boolean need_qc_, boolean dump_session_log_, boolean flag_debug_,
                                    boolean flag_rela_debug_, boolean do_l1_, boolean do_l2_,
                                    boolean highlight_abs_, ArrayList<Long> abs_field_) {
        // Default block from page_offset onward; page_num 20 and max_return_docs 600 as everywhere
        // else.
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

        // Fourteen arguments copied in stream order, abs_field_ last.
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
        // A null argument is accepted and simply makes writeTo skip number 13.
        abs_field = abs_field_;
    }

 //考虑前多少名LTR精排

    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset) {
        // Constructor taking the first fifteen fields, through page_offset. From here on
        // constructors write only their arguments; fields not taken keep their initializers, which
        // hold the same values the shorter constructors write (page_num 20, max_return_docs 600,
        // click_model_id -1). pg, perpage, flag_abs and do_l2, whose initializers differ, are
        // arguments here, so no shorter-form default is lost.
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
        // The fifteenth argument; page_num and all later fields stay at their initializers.
        this.page_offset = page_offset;
    }

    /**
     * Adds page_num as the sixteenth argument; passing 0 stores 0 rather than the 20 every default
     * path gives.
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
        // Replaces the initializer's 20.
        this.page_num = page_num;
    }

    /**
     * Adds flag_research as the seventeenth argument; later fields keep their initializers.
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
        // The seventeenth argument, stored as given.
        this.flag_research = flag_research;
    }

    /**
     * Adds business_id as the eighteenth argument, a long at stream number 17.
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
        // The eighteenth argument, a long.
        this.business_id = business_id;
    }

    /**
     * Adds seg_mode as the nineteenth argument, a long at stream number 18.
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
        // The nineteenth argument, a long.
        this.seg_mode = seg_mode;
    }

    /**
     * Adds use_opt as the twentieth argument, a boolean at stream number 19.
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
        // The twentieth argument.
        this.use_opt = use_opt;
    }

    /**
     * Adds use_relation as the twenty-first argument, the last field before discard in stream
     * order.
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
        // The twenty-first argument; discard and every later field keep their initializers.
        this.use_relation = use_relation;
    }

//模型调权的个数

    public ControlParams(
        long _pg,
        long _perpage,
        long _st,
        boolean _flag_cache,
        boolean _flag_abs,
        boolean _flag_filter,
        boolean _need_qc,
        boolean _dump_session_log,
        boolean _flag_debug,
        boolean _flag_rela_debug,
        boolean _do_l1,
        boolean _do_l2,
        boolean _highlight_abs,
        ArrayList<Long> _abs_field,
        long _page_offset,
        long _page_num,
        boolean _flag_research,
        long _business_id,
        long _seg_mode,
        boolean _use_opt,
        boolean _use_relation,
        boolean _discard) {
        // Constructor adding discard as the twenty-second argument, matching its stream number 21.
        // Parameters here carry a leading underscore, so the unqualified names on the left are
        // fields.
        pg=_pg;
        perpage=_perpage;
        st=_st;
        flag_cache=_flag_cache;
        flag_abs=_flag_abs;
        flag_filter=_flag_filter;
        need_qc=_need_qc;
        dump_session_log=_dump_session_log;
        flag_debug=_flag_debug;
        flag_rela_debug=_flag_rela_debug;
        do_l1=_do_l1;
        do_l2=_do_l2;
        highlight_abs=_highlight_abs;
        abs_field=_abs_field;
        page_offset=_page_offset;
        page_num=_page_num;
        flag_research=_flag_research;
        business_id=_business_id;
        seg_mode=_seg_mode;
        use_opt=_use_opt;
        use_relation=_use_relation;
        // The twenty-second argument, stored in the field declared far below the others.
        discard=_discard;
    }

    /**
     * Adds use_click_model as the twenty-third argument; underscore-prefixed parameters, fields on
     * the left.
     */
    public ControlParams(
        long _pg,
        long _perpage,
        long _st,
        boolean _flag_cache,
        boolean _flag_abs,
        boolean _flag_filter,
        boolean _need_qc,
        boolean _dump_session_log,
        boolean _flag_debug,
        boolean _flag_rela_debug,
        boolean _do_l1,
        boolean _do_l2,
        boolean _highlight_abs,
        ArrayList<Long> _abs_field,
        long _page_offset,
        long _page_num,
        boolean _flag_research,
        long _business_id,
        long _seg_mode,
        boolean _use_opt,
        boolean _use_relation,
        boolean _discard,
        boolean _use_click_model) {
        pg=_pg;
        perpage=_perpage;
        st=_st;
        flag_cache=_flag_cache;
        flag_abs=_flag_abs;
        flag_filter=_flag_filter;
        need_qc=_need_qc;
        dump_session_log=_dump_session_log;
        flag_debug=_flag_debug;
        flag_rela_debug=_flag_rela_debug;
        do_l1=_do_l1;
        do_l2=_do_l2;
        highlight_abs=_highlight_abs;
        abs_field=_abs_field;
        page_offset=_page_offset;
        page_num=_page_num;
        flag_research=_flag_research;
        business_id=_business_id;
        seg_mode=_seg_mode;
        use_opt=_use_opt;
        use_relation=_use_relation;
        discard=_discard;
        // The twenty-third argument; use_synonym onward keep initializers.
        use_click_model=_use_click_model;
    }

    /**
     * Adds use_synonym as the twenty-fourth argument.
     */
    public ControlParams(
        long _pg,
        long _perpage,
        long _st,
        boolean _flag_cache,
        boolean _flag_abs,
        boolean _flag_filter,
        boolean _need_qc,
        boolean _dump_session_log,
        boolean _flag_debug,
        boolean _flag_rela_debug,
        boolean _do_l1,
        boolean _do_l2,
        boolean _highlight_abs,
        ArrayList<Long> _abs_field,
        long _page_offset,
        long _page_num,
        boolean _flag_research,
        long _business_id,
        long _seg_mode,
        boolean _use_opt,
        boolean _use_relation,
        boolean _discard,
        boolean _use_click_model,
        boolean _use_synonym) {
        pg=_pg;
        perpage=_perpage;
        st=_st;
        flag_cache=_flag_cache;
        flag_abs=_flag_abs;
        flag_filter=_flag_filter;
        need_qc=_need_qc;
        dump_session_log=_dump_session_log;
        flag_debug=_flag_debug;
        flag_rela_debug=_flag_rela_debug;
        do_l1=_do_l1;
        do_l2=_do_l2;
        highlight_abs=_highlight_abs;
        abs_field=_abs_field;
        page_offset=_page_offset;
        page_num=_page_num;
        flag_research=_flag_research;
        business_id=_business_id;
        seg_mode=_seg_mode;
        use_opt=_use_opt;
        use_relation=_use_relation;
        discard=_discard;
        use_click_model=_use_click_model;
        // The twenty-fourth argument.
        use_synonym=_use_synonym;
    }

    /**
     * Adds do_recommend as the twenty-fifth argument.
     */
    public ControlParams(
        long _pg,
        long _perpage,
        long _st,
        boolean _flag_cache,
        boolean _flag_abs,
        boolean _flag_filter,
        boolean _need_qc,
        boolean _dump_session_log,
        boolean _flag_debug,
        boolean _flag_rela_debug,
        boolean _do_l1,
        boolean _do_l2,
        boolean _highlight_abs,
        ArrayList<Long> _abs_field,
        long _page_offset,
        long _page_num,
        boolean _flag_research,
        long _business_id,
        long _seg_mode,
        boolean _use_opt,
        boolean _use_relation,
        boolean _discard,
        boolean _use_click_model,
        boolean _use_synonym,
        boolean _do_recommend) {
        pg=_pg;
        perpage=_perpage;
        st=_st;
        flag_cache=_flag_cache;
        flag_abs=_flag_abs;
        flag_filter=_flag_filter;
        need_qc=_need_qc;
        dump_session_log=_dump_session_log;
        flag_debug=_flag_debug;
        flag_rela_debug=_flag_rela_debug;
        do_l1=_do_l1;
        do_l2=_do_l2;
        highlight_abs=_highlight_abs;
        abs_field=_abs_field;
        page_offset=_page_offset;
        page_num=_page_num;
        flag_research=_flag_research;
        business_id=_business_id;
        seg_mode=_seg_mode;
        use_opt=_use_opt;
        use_relation=_use_relation;
        discard=_discard;
        use_click_model=_use_click_model;
        use_synonym=_use_synonym;
        // The twenty-fifth argument.
        do_recommend=_do_recommend;
    }

    /**
     * Adds need_num_attr as the twenty-sixth argument.
     */
    public ControlParams(
        long _pg,
        long _perpage,
        long _st,
        boolean _flag_cache,
        boolean _flag_abs,
        boolean _flag_filter,
        boolean _need_qc,
        boolean _dump_session_log,
        boolean _flag_debug,
        boolean _flag_rela_debug,
        boolean _do_l1,
        boolean _do_l2,
        boolean _highlight_abs,
        ArrayList<Long> _abs_field,
        long _page_offset,
        long _page_num,
        boolean _flag_research,
        long _business_id,
        long _seg_mode,
        boolean _use_opt,
        boolean _use_relation,
        boolean _discard,
        boolean _use_click_model,
        boolean _use_synonym,
        boolean _do_recommend,
        boolean _need_num_attr) {
        pg=_pg;
        perpage=_perpage;
        st=_st;
        flag_cache=_flag_cache;
        flag_abs=_flag_abs;
        flag_filter=_flag_filter;
        need_qc=_need_qc;
        dump_session_log=_dump_session_log;
        flag_debug=_flag_debug;
        flag_rela_debug=_flag_rela_debug;
        do_l1=_do_l1;
        do_l2=_do_l2;
        highlight_abs=_highlight_abs;
        abs_field=_abs_field;
        page_offset=_page_offset;
        page_num=_page_num;
        flag_research=_flag_research;
        business_id=_business_id;
        seg_mode=_seg_mode;
        use_opt=_use_opt;
        use_relation=_use_relation;
        discard=_discard;
        use_click_model=_use_click_model;
        use_synonym=_use_synonym;
        do_recommend=_do_recommend;
        // The twenty-sixth argument.
        need_num_attr=_need_num_attr;
    }

    /**
     * Adds use_manual_rule as the twenty-seventh argument, the last of the underscore-prefixed
     * forms.
     */
    public ControlParams(
        long _pg,
        long _perpage,
        long _st,
        boolean _flag_cache,
        boolean _flag_abs,
        boolean _flag_filter,
        boolean _need_qc,
        boolean _dump_session_log,
        boolean _flag_debug,
        boolean _flag_rela_debug,
        boolean _do_l1,
        boolean _do_l2,
        boolean _highlight_abs,
        ArrayList<Long> _abs_field,
        long _page_offset,
        long _page_num,
        boolean _flag_research,
        long _business_id,
        long _seg_mode,
        boolean _use_opt,
        boolean _use_relation,
        boolean _discard,
        boolean _use_click_model,
        boolean _use_synonym,
        boolean _do_recommend,
        boolean _need_num_attr,
        boolean _use_manual_rule) {
        pg=_pg;
        perpage=_perpage;
        st=_st;
        flag_cache=_flag_cache;
        flag_abs=_flag_abs;
        flag_filter=_flag_filter;
        need_qc=_need_qc;
        dump_session_log=_dump_session_log;
        flag_debug=_flag_debug;
        flag_rela_debug=_flag_rela_debug;
        do_l1=_do_l1;
        do_l2=_do_l2;
        highlight_abs=_highlight_abs;
        abs_field=_abs_field;
        page_offset=_page_offset;
        page_num=_page_num;
        flag_research=_flag_research;
        business_id=_business_id;
        seg_mode=_seg_mode;
        use_opt=_use_opt;
        use_relation=_use_relation;
        discard=_discard;
        use_click_model=_use_click_model;
        use_synonym=_use_synonym;
        do_recommend=_do_recommend;
        need_num_attr=_need_num_attr;
        // The twenty-seventh argument.
        use_manual_rule=_use_manual_rule;
    }

	/**
	 * Adds abtest as the twenty-eighth argument, a long at stream number 27; parameter names go
	 * back to matching the field names, so every assignment needs this to reach the field.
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
		// The twenty-eighth argument, a long.
		this.abtest = abtest;
	}

	/**
	 * Adds raw_retrieve_mode as the twenty-ninth argument; group_idx is then set to null
	 * explicitly.
	 */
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
		// The twenty-ninth argument.
		this.raw_retrieve_mode = raw_retrieve_mode;
		// Writes the same null the initializer already holds, so the instance is the same as if
		// this line were absent; number 29 stays out of writeTo.
		group_idx = null;
	}

	/**
	 * Adds group_idx as the thirtieth argument, stored by reference; null is accepted and makes
	 * writeTo skip number 29.
	 */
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
		// The thirtieth argument, the caller's list itself.
		this.group_idx = group_idx;
	}

	/**
	 * Adds flag_sort_debug as the thirty-first argument.
	 */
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
		// The thirty-first argument.
		this.flag_sort_debug = flag_sort_debug;
	}

	/**
	 * Adds need_near as the thirty-second argument.
	 */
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
		// The thirty-second argument.
		this.need_near = need_near;
	}

	/**
	 * Adds max_return_docs as the thirty-third argument, the first int field in stream order;
	 * passing 100 replaces the default 600.
	 */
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
		// The thirty-third argument, replacing the initializer's 600.
		this.max_return_docs = max_return_docs;
	}

    
    /**
     * Adds sort_schema as the thirty-fourth argument. The SortSchema is stored by reference, and a
     * null argument makes writeTo leave out number 33.
     */
    public ControlParams(
        long pg,
        long perpage,
        long st,
        boolean flag_cache,
        boolean flag_abs,
        boolean flag_filter,
        boolean need_qc,
        boolean dump_session_log,
        boolean flag_debug,
        boolean flag_rela_debug,
        boolean do_l1,
        boolean do_l2,
        boolean highlight_abs,
        ArrayList<Long> abs_field,
        long page_offset,
        long page_num,
        boolean flag_research,
        long business_id,
        long seg_mode,
        boolean use_opt,
        boolean use_relation,
        boolean discard,
        boolean use_click_model,
        boolean use_synonym,
        boolean do_recommend,
        boolean need_num_attr,
        boolean use_manual_rule,
        long abtest,
        boolean raw_retrieve_mode,
        ArrayList<Long> group_idx,
        boolean flag_sort_debug,
        boolean need_near,
        int max_return_docs,
        SortSchema sort_schema)
    {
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
        // The thirty-fourth argument, stored without copying.
        this.sort_schema = sort_schema;
    }

    
    /**
     * Adds near_type as the thirty-fifth argument.
     */
    public ControlParams(
        long pg,
        long perpage,
        long st,
        boolean flag_cache,
        boolean flag_abs,
        boolean flag_filter,
        boolean need_qc,
        boolean dump_session_log,
        boolean flag_debug,
        boolean flag_rela_debug,
        boolean do_l1,
        boolean do_l2,
        boolean highlight_abs,
        ArrayList<Long> abs_field,
        long page_offset,
        long page_num,
        boolean flag_research,
        long business_id,
        long seg_mode,
        boolean use_opt,
        boolean use_relation,
        boolean discard,
        boolean use_click_model,
        boolean use_synonym,
        boolean do_recommend,
        boolean need_num_attr,
        boolean use_manual_rule,
        long abtest,
        boolean raw_retrieve_mode,
        ArrayList<Long> group_idx,
        boolean flag_sort_debug,
        boolean need_near,
        int max_return_docs,
        SortSchema sort_schema,
        int near_type)
    {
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
        // The thirty-fifth argument.
        this.near_type = near_type;
    }

    
    /**
     * Adds need_raw_abs as the thirty-sixth argument.
     */
    public ControlParams(
        long pg,
        long perpage,
        long st,
        boolean flag_cache,
        boolean flag_abs,
        boolean flag_filter,
        boolean need_qc,
        boolean dump_session_log,
        boolean flag_debug,
        boolean flag_rela_debug,
        boolean do_l1,
        boolean do_l2,
        boolean highlight_abs,
        ArrayList<Long> abs_field,
        long page_offset,
        long page_num,
        boolean flag_research,
        long business_id,
        long seg_mode,
        boolean use_opt,
        boolean use_relation,
        boolean discard,
        boolean use_click_model,
        boolean use_synonym,
        boolean do_recommend,
        boolean need_num_attr,
        boolean use_manual_rule,
        long abtest,
        boolean raw_retrieve_mode,
        ArrayList<Long> group_idx,
        boolean flag_sort_debug,
        boolean need_near,
        int max_return_docs,
        SortSchema sort_schema,
        int near_type,
        boolean need_raw_abs)
    {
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
        // The thirty-sixth argument.
        this.need_raw_abs = need_raw_abs;
    }

    
    /**
     * Adds need_specified_svr as the thirty-seventh argument; the two address strings stay empty
     * here.
     */
    public ControlParams(
        long pg,
        long perpage,
        long st,
        boolean flag_cache,
        boolean flag_abs,
        boolean flag_filter,
        boolean need_qc,
        boolean dump_session_log,
        boolean flag_debug,
        boolean flag_rela_debug,
        boolean do_l1,
        boolean do_l2,
        boolean highlight_abs,
        ArrayList<Long> abs_field,
        long page_offset,
        long page_num,
        boolean flag_research,
        long business_id,
        long seg_mode,
        boolean use_opt,
        boolean use_relation,
        boolean discard,
        boolean use_click_model,
        boolean use_synonym,
        boolean do_recommend,
        boolean need_num_attr,
        boolean use_manual_rule,
        long abtest,
        boolean raw_retrieve_mode,
        ArrayList<Long> group_idx,
        boolean flag_sort_debug,
        boolean need_near,
        int max_return_docs,
        SortSchema sort_schema,
        int near_type,
        boolean need_raw_abs,
        boolean need_specified_svr)
    {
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
        // The thirty-seventh argument; strSearcherIpAddr and strQrwSvrIpAddr remain the empty
        // string.
        this.need_specified_svr = need_specified_svr;
    }

    
    /**
     * Adds strSearcherIpAddr as the thirty-eighth argument. A null argument is stored as is and
     * makes writeTo skip number 37; an empty string is still written.
     */
    public ControlParams(
        long pg,
        long perpage,
        long st,
        boolean flag_cache,
        boolean flag_abs,
        boolean flag_filter,
        boolean need_qc,
        boolean dump_session_log,
        boolean flag_debug,
        boolean flag_rela_debug,
        boolean do_l1,
        boolean do_l2,
        boolean highlight_abs,
        ArrayList<Long> abs_field,
        long page_offset,
        long page_num,
        boolean flag_research,
        long business_id,
        long seg_mode,
        boolean use_opt,
        boolean use_relation,
        boolean discard,
        boolean use_click_model,
        boolean use_synonym,
        boolean do_recommend,
        boolean need_num_attr,
        boolean use_manual_rule,
        long abtest,
        boolean raw_retrieve_mode,
        ArrayList<Long> group_idx,
        boolean flag_sort_debug,
        boolean need_near,
        int max_return_docs,
        SortSchema sort_schema,
        int near_type,
        boolean need_raw_abs,
        boolean need_specified_svr,
        String strSearcherIpAddr)
    {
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
        // The thirty-eighth argument.
        this.strSearcherIpAddr = strSearcherIpAddr;
    }

    /**
     * Adds strQrwSvrIpAddr as the thirty-ninth argument; parameter types are spelled fully
     * qualified, which names the same types as the imported ones.
     */
    public ControlParams(long pg,long perpage,long st,boolean flag_cache,boolean flag_abs,boolean flag_filter,boolean need_qc,boolean dump_session_log,boolean flag_debug,boolean flag_rela_debug,boolean do_l1,boolean do_l2,boolean highlight_abs,ArrayList<java.lang.Long> abs_field,long page_offset,long page_num,boolean flag_research,long business_id,long seg_mode,boolean use_opt,boolean use_relation,boolean discard,boolean use_click_model,boolean use_synonym,boolean do_recommend,boolean need_num_attr,boolean use_manual_rule,long abtest,boolean raw_retrieve_mode,ArrayList<java.lang.Long> group_idx,boolean flag_sort_debug,boolean need_near,int max_return_docs,SortSchema sort_schema,int near_type,boolean need_raw_abs,boolean need_specified_svr,java.lang.String strSearcherIpAddr,java.lang.String strQrwSvrIpAddr){
        this.pg=pg;
        this.perpage=perpage;
        this.st=st;
        this.flag_cache=flag_cache;
        this.flag_abs=flag_abs;
        this.flag_filter=flag_filter;
        this.need_qc=need_qc;
        this.dump_session_log=dump_session_log;
        this.flag_debug=flag_debug;
        this.flag_rela_debug=flag_rela_debug;
        this.do_l1=do_l1;
        this.do_l2=do_l2;
        this.highlight_abs=highlight_abs;
        this.abs_field=abs_field;
        this.page_offset=page_offset;
        this.page_num=page_num;
        this.flag_research=flag_research;
        this.business_id=business_id;
        this.seg_mode=seg_mode;
        this.use_opt=use_opt;
        this.use_relation=use_relation;
        this.discard=discard;
        this.use_click_model=use_click_model;
        this.use_synonym=use_synonym;
        this.do_recommend=do_recommend;
        this.need_num_attr=need_num_attr;
        this.use_manual_rule=use_manual_rule;
        this.abtest=abtest;
        this.raw_retrieve_mode=raw_retrieve_mode;
        this.group_idx=group_idx;
        this.flag_sort_debug=flag_sort_debug;
        this.need_near=need_near;
        this.max_return_docs=max_return_docs;
        this.sort_schema=sort_schema;
        this.near_type=near_type;
        this.need_raw_abs=need_raw_abs;
        this.need_specified_svr=need_specified_svr;
        this.strSearcherIpAddr=strSearcherIpAddr;
        // The thirty-ninth argument; null makes writeTo skip number 38.
        this.strQrwSvrIpAddr=strQrwSvrIpAddr;
    }

    /**
     * Adds use_optional as the fortieth argument, the field with stream number 39 declared lower
     * in the class.
     */
    public ControlParams(long pg,long perpage,long st,boolean flag_cache,boolean flag_abs,boolean flag_filter,boolean need_qc,boolean dump_session_log,boolean flag_debug,boolean flag_rela_debug,boolean do_l1,boolean do_l2,boolean highlight_abs,ArrayList<java.lang.Long> abs_field,long page_offset,long page_num,boolean flag_research,long business_id,long seg_mode,boolean use_opt,boolean use_relation,boolean discard,boolean use_click_model,boolean use_synonym,boolean do_recommend,boolean need_num_attr,boolean use_manual_rule,long abtest,boolean raw_retrieve_mode,ArrayList<java.lang.Long> group_idx,boolean flag_sort_debug,boolean need_near,int max_return_docs,SortSchema sort_schema,int near_type,boolean need_raw_abs,boolean need_specified_svr,java.lang.String strSearcherIpAddr,java.lang.String strQrwSvrIpAddr,int use_optional){
        this.pg=pg;
        this.perpage=perpage;
        this.st=st;
        this.flag_cache=flag_cache;
        this.flag_abs=flag_abs;
        this.flag_filter=flag_filter;
        this.need_qc=need_qc;
        this.dump_session_log=dump_session_log;
        this.flag_debug=flag_debug;
        this.flag_rela_debug=flag_rela_debug;
        this.do_l1=do_l1;
        this.do_l2=do_l2;
        this.highlight_abs=highlight_abs;
        this.abs_field=abs_field;
        this.page_offset=page_offset;
        this.page_num=page_num;
        this.flag_research=flag_research;
        this.business_id=business_id;
        this.seg_mode=seg_mode;
        this.use_opt=use_opt;
        this.use_relation=use_relation;
        this.discard=discard;
        this.use_click_model=use_click_model;
        this.use_synonym=use_synonym;
        this.do_recommend=do_recommend;
        this.need_num_attr=need_num_attr;
        this.use_manual_rule=use_manual_rule;
        this.abtest=abtest;
        this.raw_retrieve_mode=raw_retrieve_mode;
        this.group_idx=group_idx;
        this.flag_sort_debug=flag_sort_debug;
        this.need_near=need_near;
        this.max_return_docs=max_return_docs;
        this.sort_schema=sort_schema;
        this.near_type=near_type;
        this.need_raw_abs=need_raw_abs;
        this.need_specified_svr=need_specified_svr;
        this.strSearcherIpAddr=strSearcherIpAddr;
        this.strQrwSvrIpAddr=strQrwSvrIpAddr;
        // The fortieth argument.
        this.use_optional=use_optional;
    }

    /**
     * Adds need_ngram_num as the forty-first argument.
     */
    public ControlParams(long pg,long perpage,long st,boolean flag_cache,boolean flag_abs,boolean flag_filter,boolean need_qc,boolean dump_session_log,boolean flag_debug,boolean flag_rela_debug,boolean do_l1,boolean do_l2,boolean highlight_abs,ArrayList<java.lang.Long> abs_field,long page_offset,long page_num,boolean flag_research,long business_id,long seg_mode,boolean use_opt,boolean use_relation,boolean discard,boolean use_click_model,boolean use_synonym,boolean do_recommend,boolean need_num_attr,boolean use_manual_rule,long abtest,boolean raw_retrieve_mode,ArrayList<java.lang.Long> group_idx,boolean flag_sort_debug,boolean need_near,int max_return_docs,SortSchema sort_schema,int near_type,boolean need_raw_abs,boolean need_specified_svr,java.lang.String strSearcherIpAddr,java.lang.String strQrwSvrIpAddr,int use_optional,boolean need_ngram_num){
        this.pg=pg;
        this.perpage=perpage;
        this.st=st;
        this.flag_cache=flag_cache;
        this.flag_abs=flag_abs;
        this.flag_filter=flag_filter;
        this.need_qc=need_qc;
        this.dump_session_log=dump_session_log;
        this.flag_debug=flag_debug;
        this.flag_rela_debug=flag_rela_debug;
        this.do_l1=do_l1;
        this.do_l2=do_l2;
        this.highlight_abs=highlight_abs;
        this.abs_field=abs_field;
        this.page_offset=page_offset;
        this.page_num=page_num;
        this.flag_research=flag_research;
        this.business_id=business_id;
        this.seg_mode=seg_mode;
        this.use_opt=use_opt;
        this.use_relation=use_relation;
        this.discard=discard;
        this.use_click_model=use_click_model;
        this.use_synonym=use_synonym;
        this.do_recommend=do_recommend;
        this.need_num_attr=need_num_attr;
        this.use_manual_rule=use_manual_rule;
        this.abtest=abtest;
        this.raw_retrieve_mode=raw_retrieve_mode;
        this.group_idx=group_idx;
        this.flag_sort_debug=flag_sort_debug;
        this.need_near=need_near;
        this.max_return_docs=max_return_docs;
        this.sort_schema=sort_schema;
        this.near_type=near_type;
        this.need_raw_abs=need_raw_abs;
        this.need_specified_svr=need_specified_svr;
        this.strSearcherIpAddr=strSearcherIpAddr;
        this.strQrwSvrIpAddr=strQrwSvrIpAddr;
        this.use_optional=use_optional;
        // The forty-first argument.
        this.need_ngram_num=need_ngram_num;
    }

    /**
     * Adds flag_write_dr_cache as the forty-second argument.
     */
    public ControlParams(long pg,long perpage,long st,boolean flag_cache,boolean flag_abs,boolean flag_filter,boolean need_qc,boolean dump_session_log,boolean flag_debug,boolean flag_rela_debug,boolean do_l1,boolean do_l2,boolean highlight_abs,ArrayList<java.lang.Long> abs_field,long page_offset,long page_num,boolean flag_research,long business_id,long seg_mode,boolean use_opt,boolean use_relation,boolean discard,boolean use_click_model,boolean use_synonym,boolean do_recommend,boolean need_num_attr,boolean use_manual_rule,long abtest,boolean raw_retrieve_mode,ArrayList<java.lang.Long> group_idx,boolean flag_sort_debug,boolean need_near,int max_return_docs,SortSchema sort_schema,int near_type,boolean need_raw_abs,boolean need_specified_svr,java.lang.String strSearcherIpAddr,java.lang.String strQrwSvrIpAddr,int use_optional,boolean need_ngram_num,boolean flag_write_dr_cache){
        this.pg=pg;
        this.perpage=perpage;
        this.st=st;
        this.flag_cache=flag_cache;
        this.flag_abs=flag_abs;
        this.flag_filter=flag_filter;
        this.need_qc=need_qc;
        this.dump_session_log=dump_session_log;
        this.flag_debug=flag_debug;
        this.flag_rela_debug=flag_rela_debug;
        this.do_l1=do_l1;
        this.do_l2=do_l2;
        this.highlight_abs=highlight_abs;
        this.abs_field=abs_field;
        this.page_offset=page_offset;
        this.page_num=page_num;
        this.flag_research=flag_research;
        this.business_id=business_id;
        this.seg_mode=seg_mode;
        this.use_opt=use_opt;
        this.use_relation=use_relation;
        this.discard=discard;
        this.use_click_model=use_click_model;
        this.use_synonym=use_synonym;
        this.do_recommend=do_recommend;
        this.need_num_attr=need_num_attr;
        this.use_manual_rule=use_manual_rule;
        this.abtest=abtest;
        this.raw_retrieve_mode=raw_retrieve_mode;
        this.group_idx=group_idx;
        this.flag_sort_debug=flag_sort_debug;
        this.need_near=need_near;
        this.max_return_docs=max_return_docs;
        this.sort_schema=sort_schema;
        this.near_type=near_type;
        this.need_raw_abs=need_raw_abs;
        this.need_specified_svr=need_specified_svr;
        this.strSearcherIpAddr=strSearcherIpAddr;
        this.strQrwSvrIpAddr=strQrwSvrIpAddr;
        this.use_optional=use_optional;
        this.need_ngram_num=need_ngram_num;
        // The forty-second argument.
        this.flag_write_dr_cache=flag_write_dr_cache;
    }

    /**
     * Adds flag_read_dr_cache as the forty-third argument.
     */
    public ControlParams(long pg,long perpage,long st,boolean flag_cache,boolean flag_abs,boolean flag_filter,boolean need_qc,boolean dump_session_log,boolean flag_debug,boolean flag_rela_debug,boolean do_l1,boolean do_l2,boolean highlight_abs,ArrayList<java.lang.Long> abs_field,long page_offset,long page_num,boolean flag_research,long business_id,long seg_mode,boolean use_opt,boolean use_relation,boolean discard,boolean use_click_model,boolean use_synonym,boolean do_recommend,boolean need_num_attr,boolean use_manual_rule,long abtest,boolean raw_retrieve_mode,ArrayList<java.lang.Long> group_idx,boolean flag_sort_debug,boolean need_near,int max_return_docs,SortSchema sort_schema,int near_type,boolean need_raw_abs,boolean need_specified_svr,java.lang.String strSearcherIpAddr,java.lang.String strQrwSvrIpAddr,int use_optional,boolean need_ngram_num,boolean flag_write_dr_cache,boolean flag_read_dr_cache){
        this.pg=pg;
        this.perpage=perpage;
        this.st=st;
        this.flag_cache=flag_cache;
        this.flag_abs=flag_abs;
        this.flag_filter=flag_filter;
        this.need_qc=need_qc;
        this.dump_session_log=dump_session_log;
        this.flag_debug=flag_debug;
        this.flag_rela_debug=flag_rela_debug;
        this.do_l1=do_l1;
        this.do_l2=do_l2;
        this.highlight_abs=highlight_abs;
        this.abs_field=abs_field;
        this.page_offset=page_offset;
        this.page_num=page_num;
        this.flag_research=flag_research;
        this.business_id=business_id;
        this.seg_mode=seg_mode;
        this.use_opt=use_opt;
        this.use_relation=use_relation;
        this.discard=discard;
        this.use_click_model=use_click_model;
        this.use_synonym=use_synonym;
        this.do_recommend=do_recommend;
        this.need_num_attr=need_num_attr;
        this.use_manual_rule=use_manual_rule;
        this.abtest=abtest;
        this.raw_retrieve_mode=raw_retrieve_mode;
        this.group_idx=group_idx;
        this.flag_sort_debug=flag_sort_debug;
        this.need_near=need_near;
        this.max_return_docs=max_return_docs;
        this.sort_schema=sort_schema;
        this.near_type=near_type;
        this.need_raw_abs=need_raw_abs;
        this.need_specified_svr=need_specified_svr;
        this.strSearcherIpAddr=strSearcherIpAddr;
        this.strQrwSvrIpAddr=strQrwSvrIpAddr;
        this.use_optional=use_optional;
        this.need_ngram_num=need_ngram_num;
        this.flag_write_dr_cache=flag_write_dr_cache;
        // The forty-third argument; max_dr_cache_doc_num keeps its initializer 30.
        this.flag_read_dr_cache=flag_read_dr_cache;
    }

	/**
	 * Adds max_dr_cache_doc_num as the forty-fourth argument, the field at stream number 43; the
	 * explicit super() call is the same one Java inserts on its own.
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
		// The JceStruct no-argument constructor, which Java would call here even without this
		// line.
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
		// The forty-fourth argument, replacing the default 30.
		this.max_dr_cache_doc_num = max_dr_cache_doc_num;
	}

	/**
	 * Adds is_tag_search as the forty-fifth argument, whose stream number is also 45, since number
	 * 44 is not used.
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
		// Same effect as the implicit superclass call.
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
		// The forty-fifth argument.
		this.is_tag_search = is_tag_search;
	}

	/**
	 * Adds forbid_rela_fieldno as the forty-sixth argument, an Integer list stored by reference;
	 * null makes writeTo skip number 46.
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
		// Explicit call to the JceStruct no-argument constructor.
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
		// The forty-sixth argument, stored without copying.
		this.forbid_rela_fieldno = forbid_rela_fieldno;
	}

	/**
	 * Adds opt_func_schema as the forty-seventh argument.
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
		// Same superclass call Java would insert.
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
		// The forty-seventh argument.
		this.opt_func_schema = opt_func_schema;
	}

  //ltr中间结果触发个数，-1不触发

    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type, boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match) {
        // Constructor adding need_exact_match as the forty-eighth argument; no default block and
        // no explicit super(), which gives the same result as the forms that have one.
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
        // The forty-eighth argument.
        this.need_exact_match = need_exact_match;
    }


    /**
     * Adds need_intention_queue as the forty-ninth argument.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type, boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue) {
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
        // The forty-ninth argument.
        this.need_intention_queue = need_intention_queue;
    }

    /**
     * Adds flag_qc_research as the fiftieth argument.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type, boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research) {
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
        // The fiftieth argument.
        this.flag_qc_research = flag_qc_research;
    }

    /**
     * Adds disable_intervene as the fifty-first argument.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type, boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene) {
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
        // The fifty-first argument.
        this.disable_intervene = disable_intervene;
    }


    /**
     * Adds need_group_folding as the fifty-second argument. Unlike its neighbours it first writes
     * defaults for every later field; each value equals that field's initializer, so the instance
     * is the same as one built without that block.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type, boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene, int need_group_folding) {
        // Reset of the trailing fields; note the three -1 values and the 1 for
        // click_model_adjust_type, which differ from 0.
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
        // Arguments copied after the trailing defaults; the two groups share no field, so order
        // does not change the result.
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
        // The fifty-second argument.
        this.need_group_folding = need_group_folding;
    }

    /**
     * Adds max_doc_in_folding_group as the fifty-third argument, again writing initializer-equal
     * defaults for the fields it does not take.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type, boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene, int need_group_folding, int max_doc_in_folding_group) {
        // Defaults start at need_rerank_by_playcount.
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
        // The fifty-third argument.
        this.max_doc_in_folding_group = max_doc_in_folding_group;
    }

    /**
     * Adds need_rerank_by_playcount as the fifty-fourth argument, with the same kind of trailing
     * default block.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type, boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene, int need_group_folding, int max_doc_in_folding_group, int need_rerank_by_playcount) {
        // Defaults start at need_rerank_by_playable.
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
        // The fifty-fourth argument.
        this.need_rerank_by_playcount = need_rerank_by_playcount;
    }

    /**
     * Adds need_rerank_by_playable as the fifty-fifth argument, with the trailing default block.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type, boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene, int need_group_folding, int max_doc_in_folding_group, int need_rerank_by_playcount, int need_rerank_by_playable) {
        // Defaults start at need_rerank_by_sab_new_song.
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
        // The fifty-fifth argument.
        this.need_rerank_by_playable = need_rerank_by_playable;
    }

	/**
	 * Adds need_rerank_by_sab_new_song as the fifty-sixth argument; types are written fully
	 * qualified, the same classes as the imports.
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
		// Explicit form of the implicit superclass call.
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
		// The fifty-sixth argument.
		this.need_rerank_by_sab_new_song = need_rerank_by_sab_new_song;
	}

	/**
	 * Adds disable_topn_intervene as the fifty-seventh argument.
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
		// Same superclass call Java inserts.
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
		// The fifty-seventh argument.
		this.disable_topn_intervene = disable_topn_intervene;
	}

	/**
	 * Adds need_check_topn_intervene as the fifty-eighth argument.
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
		// Same superclass call Java inserts.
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
		// The fifty-eighth argument.
		this.need_check_topn_intervene = need_check_topn_intervene;
	}

	/**
	 * Adds click_model_id as the fifty-ninth argument; passing -1 keeps the same value as leaving
	 * it out, while 0 is a different setting.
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
		// Same superclass call Java inserts.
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
		// The fifty-ninth argument, replacing the -1 default.
		this.click_model_id = click_model_id;
	}


    /**
     * Adds click_model_adjust_type as the sixtieth argument and writes initializer-equal defaults
     * for the fourteen fields after it.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type, boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene, int need_group_folding, int max_doc_in_folding_group, int need_rerank_by_playcount, int need_rerank_by_playable, int need_rerank_by_sab_new_song, int disable_topn_intervene, int need_check_topn_intervene, int click_model_id, int click_model_adjust_type)
    {
        // Trailing defaults from need_remove_part_hit on, including the empty click_model_ip_addr
        // and -1 for both counts.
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
        // The sixtieth argument, replacing the default 1.
        this.click_model_adjust_type = click_model_adjust_type;
    }

    /**
     * Adds need_remove_part_hit as the sixty-first argument, with a trailing default block.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research,
            long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym,
            boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type,
            boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene, int need_group_folding, int max_doc_in_folding_group,
            int need_rerank_by_playcount, int need_rerank_by_playable, int need_rerank_by_sab_new_song, int disable_topn_intervene, int need_check_topn_intervene, int click_model_id, int click_model_adjust_type, int need_remove_part_hit) {

        // Defaults start at click_model_ip_addr, the empty string.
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
        this.click_model_adjust_type = click_model_adjust_type;
        // The sixty-first argument.
        this.need_remove_part_hit = need_remove_part_hit;
    }

    /**
     * Adds click_model_ip_addr as the sixty-second argument, a String; null is stored as is and
     * makes writeTo skip number 62.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research,
            long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym,
            boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type,
            boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene, int need_group_folding, int max_doc_in_folding_group,
            int need_rerank_by_playcount, int need_rerank_by_playable, int need_rerank_by_sab_new_song, int disable_topn_intervene, int need_check_topn_intervene, int click_model_id, int click_model_adjust_type, int need_remove_part_hit, String click_model_ip_addr) {

        // Defaults start at need_rerank_of_track_version.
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
        this.click_model_adjust_type = click_model_adjust_type;
        this.need_remove_part_hit = need_remove_part_hit;
        // The sixty-second argument.
        this.click_model_ip_addr = click_model_ip_addr;
    }

    /**
     * Adds need_rerank_of_track_version as the sixty-third argument; the remaining eleven fields
     * get initializer-equal defaults first.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research,
            long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym,
            boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type,
            boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene, int need_group_folding, int max_doc_in_folding_group,
            int need_rerank_by_playcount, int need_rerank_by_playable, int need_rerank_by_sab_new_song, int disable_topn_intervene, int need_check_topn_intervene, int click_model_id, int click_model_adjust_type, int need_remove_part_hit, String click_model_ip_addr, int need_rerank_of_track_version) {

        // Defaults start at custom_flags, null.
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
        this.click_model_adjust_type = click_model_adjust_type;
        this.need_remove_part_hit = need_remove_part_hit;
        this.click_model_ip_addr = click_model_ip_addr;
        // The sixty-third argument.
        this.need_rerank_of_track_version = need_rerank_of_track_version;
    }

	/**
	 * Adds custom_flags as the sixty-fourth argument, a String-to-Long map stored by reference;
	 * null makes writeTo skip number 64.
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
		// Same superclass call Java inserts.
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
        // The sixty-fourth argument, stored without copying.
        this.custom_flags = custom_flags;
	}

	/**
	 * Adds disable_auto_topn_intervene as the sixty-fifth argument.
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
		// Same superclass call Java inserts.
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
		// The sixty-fifth argument.
		this.disable_auto_topn_intervene = disable_auto_topn_intervene;
	}

	/**
	 * Adds need_step_syntax_tree as the sixty-sixth argument.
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
		// Same superclass call Java inserts.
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
		// The sixty-sixth argument.
		this.need_step_syntax_tree = need_step_syntax_tree;
	}

    /**
     * Adds need_all_docs as the sixty-seventh argument.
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
        // Same superclass call Java inserts.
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
        // The sixty-seventh argument.
        this.need_all_docs = need_all_docs;
    }

    /**
     * Adds custom_string_flags as the sixty-eighth argument; parameters are declared final, which
     * only stops the body from reassigning them and does not change what is stored.
     */
    public ControlParams (final long pg,
            final long perpage,
            final long st,
            final boolean flag_cache,
            final boolean flag_abs,
            final boolean flag_filter,
            final boolean need_qc,
            final boolean dump_session_log,
            final boolean flag_debug,
            final boolean flag_rela_debug,
            final boolean do_l1,
            final boolean do_l2,
            final boolean highlight_abs,
            final ArrayList<Long>  abs_field,
            final long page_offset,
            final long page_num,
            final boolean flag_research,
            final long business_id,
            final long seg_mode,
            final boolean use_opt,
            final boolean use_relation,
            final boolean discard,
            final boolean use_click_model,
            final boolean use_synonym,
            final boolean do_recommend,
            final boolean need_num_attr,
            final boolean use_manual_rule,
            final long abtest,
            final boolean raw_retrieve_mode,
            final ArrayList<Long>  group_idx,
            final boolean flag_sort_debug,
            final boolean need_near,
            final int max_return_docs,
            final SortSchema  sort_schema,
            final int near_type,
            final boolean need_raw_abs,
            final boolean need_specified_svr,
            final String  strSearcherIpAddr,
            final String  strQrwSvrIpAddr,
            final int use_optional,
            final boolean need_ngram_num,
            final boolean flag_write_dr_cache,
            final boolean flag_read_dr_cache,
            final int max_dr_cache_doc_num,
            final int is_tag_search,
            final ArrayList<Integer>  forbid_rela_fieldno,
            final int     opt_func_schema,
            final boolean need_exact_match,
            final int    need_intention_queue,
            final int    flag_qc_research,
            final int    disable_intervene,
            final int    need_group_folding,
            final int    max_doc_in_folding_group,
            final int	 need_rerank_by_playcount,
            final int	 need_rerank_by_playable,
            final int	 need_rerank_by_sab_new_song,
            final int	 disable_topn_intervene,
            final int	 need_check_topn_intervene,
            final int	 click_model_id,
            final int	 click_model_adjust_type,
            final int	 need_remove_part_hit,
            final String	 click_model_ip_addr,
            final int	 need_rerank_of_track_version,
            final Map<String, Long>  custom_flags,
            final int	 disable_auto_topn_intervene,
    		final int     need_step_syntax_tree,
    		final int     need_all_docs,
			final Map<String, String>  custom_string_flags
            )
        {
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
            this.click_model_adjust_type = click_model_adjust_type;
            this.need_remove_part_hit = need_remove_part_hit;
            this.click_model_ip_addr = click_model_ip_addr;
            this.need_rerank_of_track_version = need_rerank_of_track_version;
            this.custom_flags = custom_flags;
            this.disable_auto_topn_intervene = disable_auto_topn_intervene; 
            this.need_step_syntax_tree = need_step_syntax_tree;
    		this.need_all_docs = need_all_docs;
			// The sixty-eighth argument, a map stored by reference; null makes writeTo skip number
			// 68.
			this.custom_string_flags = custom_string_flags;
    	}

    /**
     * Adds use_ltr as the sixty-ninth argument, with final parameters.
     */
    public ControlParams (final long pg,
            final long perpage,
            final long st,
            final boolean flag_cache,
            final boolean flag_abs,
            final boolean flag_filter,
            final boolean need_qc,
            final boolean dump_session_log,
            final boolean flag_debug,
            final boolean flag_rela_debug,
            final boolean do_l1,
            final boolean do_l2,
            final boolean highlight_abs,
            final ArrayList<Long>  abs_field,
            final long page_offset,
            final long page_num,
            final boolean flag_research,
            final long business_id,
            final long seg_mode,
            final boolean use_opt,
            final boolean use_relation,
            final boolean discard,
            final boolean use_click_model,
            final boolean use_synonym,
            final boolean do_recommend,
            final boolean need_num_attr,
            final boolean use_manual_rule,
            final long abtest,
            final boolean raw_retrieve_mode,
            final ArrayList<Long>  group_idx,
            final boolean flag_sort_debug,
            final boolean need_near,
            final int max_return_docs,
            final SortSchema  sort_schema,
            final int near_type,
            final boolean need_raw_abs,
            final boolean need_specified_svr,
            final String  strSearcherIpAddr,
            final String  strQrwSvrIpAddr,
            final int use_optional,
            final boolean need_ngram_num,
            final boolean flag_write_dr_cache,
            final boolean flag_read_dr_cache,
            final int max_dr_cache_doc_num,
            final int is_tag_search,
            final ArrayList<Integer>  forbid_rela_fieldno,
            final int     opt_func_schema,
            final boolean need_exact_match,
            final int    need_intention_queue,
            final int    flag_qc_research,
            final int    disable_intervene,
            final int    need_group_folding,
            final int    max_doc_in_folding_group,
            final int	 need_rerank_by_playcount,
            final int	 need_rerank_by_playable,
            final int	 need_rerank_by_sab_new_song,
            final int	 disable_topn_intervene,
            final int	 need_check_topn_intervene,
            final int	 click_model_id,
            final int	 click_model_adjust_type,
            final int	 need_remove_part_hit,
            final String	 click_model_ip_addr,
            final int	 need_rerank_of_track_version,
            final Map<String, Long>  custom_flags,
            final int	 disable_auto_topn_intervene,
    		final int     need_step_syntax_tree,
    		final int     need_all_docs,
			final Map<String, String>  custom_string_flags,
            final int use_ltr
            )
        {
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
            this.click_model_adjust_type = click_model_adjust_type;
            this.need_remove_part_hit = need_remove_part_hit;
            this.click_model_ip_addr = click_model_ip_addr;
            this.need_rerank_of_track_version = need_rerank_of_track_version;
            this.custom_flags = custom_flags;
            this.disable_auto_topn_intervene = disable_auto_topn_intervene; 
            this.need_step_syntax_tree = need_step_syntax_tree;
    		this.need_all_docs = need_all_docs;
			this.custom_string_flags = custom_string_flags;
			// The sixty-ninth argument.
			this.use_ltr = use_ltr;
    	}

		/**
		 * Adds disable_rela_report as the seventieth argument, with final parameters.
		 */
		public ControlParams (final long pg,
            final long perpage,
            final long st,
            final boolean flag_cache,
            final boolean flag_abs,
            final boolean flag_filter,
            final boolean need_qc,
            final boolean dump_session_log,
            final boolean flag_debug,
            final boolean flag_rela_debug,
            final boolean do_l1,
            final boolean do_l2,
            final boolean highlight_abs,
            final ArrayList<Long>  abs_field,
            final long page_offset,
            final long page_num,
            final boolean flag_research,
            final long business_id,
            final long seg_mode,
            final boolean use_opt,
            final boolean use_relation,
            final boolean discard,
            final boolean use_click_model,
            final boolean use_synonym,
            final boolean do_recommend,
            final boolean need_num_attr,
            final boolean use_manual_rule,
            final long abtest,
            final boolean raw_retrieve_mode,
            final ArrayList<Long>  group_idx,
            final boolean flag_sort_debug,
            final boolean need_near,
            final int max_return_docs,
            final SortSchema  sort_schema,
            final int near_type,
            final boolean need_raw_abs,
            final boolean need_specified_svr,
            final String  strSearcherIpAddr,
            final String  strQrwSvrIpAddr,
            final int use_optional,
            final boolean need_ngram_num,
            final boolean flag_write_dr_cache,
            final boolean flag_read_dr_cache,
            final int max_dr_cache_doc_num,
            final int is_tag_search,
            final ArrayList<Integer>  forbid_rela_fieldno,
            final int     opt_func_schema,
            final boolean need_exact_match,
            final int    need_intention_queue,
            final int    flag_qc_research,
            final int    disable_intervene,
            final int    need_group_folding,
            final int    max_doc_in_folding_group,
            final int	 need_rerank_by_playcount,
            final int	 need_rerank_by_playable,
            final int	 need_rerank_by_sab_new_song,
            final int	 disable_topn_intervene,
            final int	 need_check_topn_intervene,
            final int	 click_model_id,
            final int	 click_model_adjust_type,
            final int	 need_remove_part_hit,
            final String	 click_model_ip_addr,
            final int	 need_rerank_of_track_version,
            final Map<String, Long>  custom_flags,
            final int	 disable_auto_topn_intervene,
    		final int     need_step_syntax_tree,
    		final int     need_all_docs,
			final Map<String, String>  custom_string_flags,
            final int use_ltr,
			final int disable_rela_report
            )
        {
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
            this.click_model_adjust_type = click_model_adjust_type;
            this.need_remove_part_hit = need_remove_part_hit;
            this.click_model_ip_addr = click_model_ip_addr;
            this.need_rerank_of_track_version = need_rerank_of_track_version;
            this.custom_flags = custom_flags;
            this.disable_auto_topn_intervene = disable_auto_topn_intervene; 
            this.need_step_syntax_tree = need_step_syntax_tree;
    		this.need_all_docs = need_all_docs;
			this.custom_string_flags = custom_string_flags;
			this.use_ltr = use_ltr;
			// The seventieth argument.
			this.disable_rela_report = disable_rela_report;
    	}

 // ltr模型调整个数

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
        // Constructor adding flag_ltr_debug as the seventy-first argument; disable_abtest and the
        // two counts keep their initializers 0, -1 and -1.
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
        // The seventy-first argument.
        this.flag_ltr_debug = flag_ltr_debug;

    }

    /**
     * Adds disable_abtest as the seventy-second argument; click_model_adjust_count and
     * ltr_adjust_count stay -1.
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
        // The seventy-second argument.
        this.disable_abtest = disable_abtest ;
    }

    /**
     * Adds click_model_adjust_count as the seventy-third argument; only ltr_adjust_count is left
     * at its initializer, -1.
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
        // The seventy-third argument.
        this.click_model_adjust_count = click_model_adjust_count;
    }

    /**
     * Takes every field, in the same order readFrom reads them, so it is the only constructor
     * whose result depends on no initializer. Lists, maps and the SortSchema are stored by
     * reference.
     */
    public ControlParams(
        long pg,
        long perpage,
        long st,
        boolean flag_cache,
        boolean flag_abs,
        boolean flag_filter,
        boolean need_qc,
        boolean dump_session_log,
        boolean flag_debug,
        boolean flag_rela_debug,
        boolean do_l1,
        boolean do_l2,
        boolean highlight_abs,
        ArrayList<Long> abs_field,
        long page_offset,
        long page_num,
        boolean flag_research,
        long business_id,
        long seg_mode,
        boolean use_opt,
        boolean use_relation,
        boolean discard,
        boolean use_click_model,
        boolean use_synonym,
        boolean do_recommend,
        boolean need_num_attr,
        boolean use_manual_rule,
        long abtest,
        boolean raw_retrieve_mode,
        ArrayList<Long> group_idx,
        boolean flag_sort_debug,
        boolean need_near,
        int max_return_docs,
        SortSchema sort_schema,
        int near_type,
        boolean need_raw_abs,
        boolean need_specified_svr,
        String strSearcherIpAddr,
        String strQrwSvrIpAddr,
        int use_optional,
        boolean need_ngram_num,
        boolean flag_write_dr_cache,
        boolean flag_read_dr_cache,
        int max_dr_cache_doc_num,
        int is_tag_search,
        ArrayList<Integer> forbid_rela_fieldno,
        int opt_func_schema,
        boolean need_exact_match,
        int need_intention_queue,
        int flag_qc_research,
        int disable_intervene,
        int need_group_folding,
        int max_doc_in_folding_group,
        int need_rerank_by_playcount,
        int need_rerank_by_playable,
        int need_rerank_by_sab_new_song,
        int disable_topn_intervene,
        int need_check_topn_intervene,
        int click_model_id,
        int click_model_adjust_type,
        int need_remove_part_hit,
        String click_model_ip_addr,
        int need_rerank_of_track_version,
        Map<String, Long> custom_flags,
        int disable_auto_topn_intervene,
        int need_step_syntax_tree,
        int need_all_docs,
        Map<String, String> custom_string_flags,
        int use_ltr,
        int disable_rela_report,
        int flag_ltr_debug,
        int disable_abtest,
        int click_model_adjust_count,
        int ltr_adjust_count) {

        // All 74 assignments follow stream order, pg at number 0 through ltr_adjust_count at 74.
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
        this.click_model_adjust_type = click_model_adjust_type;
        this.need_remove_part_hit = need_remove_part_hit;
        this.click_model_ip_addr = click_model_ip_addr;
        this.need_rerank_of_track_version = need_rerank_of_track_version;
        this.custom_flags = custom_flags;
        this.disable_auto_topn_intervene = disable_auto_topn_intervene;
        this.need_step_syntax_tree = need_step_syntax_tree;
        this.need_all_docs = need_all_docs;
        this.custom_string_flags = custom_string_flags;
        this.use_ltr = use_ltr;
        this.disable_rela_report = disable_rela_report;
        this.flag_ltr_debug = flag_ltr_debug;
        this.disable_abtest = disable_abtest;
        this.click_model_adjust_count = click_model_adjust_count;
        // The last argument, stream number 74.
        this.ltr_adjust_count = ltr_adjust_count;
    }

    /**
     * Fills every field from the stream, in rising number order from 0 to 74 with 44 skipped,
     * passing each number with false. Long fields go through f, booleans through j, ints through
     * e, strings through y, lists and maps through h and the SortSchema through g; a field added
     * later should use the same call as existing fields of its type and the number writeTo gives
     * it.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each numeric and boolean read passes the field's current value along with its number.
        this.pg = jceInputStream.f(this.pg, 0, false);
        this.perpage = jceInputStream.f(this.perpage, 1, false);
        this.st = jceInputStream.f(this.st, 2, false);
        this.flag_cache = jceInputStream.j(this.flag_cache, 3, false);
        this.flag_abs = jceInputStream.j(this.flag_abs, 4, false);
        this.flag_filter = jceInputStream.j(this.flag_filter, 5, false);
        this.need_qc = jceInputStream.j(this.need_qc, 6, false);
        this.dump_session_log = jceInputStream.j(this.dump_session_log, 7, false);
        this.flag_debug = jceInputStream.j(this.flag_debug, 8, false);
        this.flag_rela_debug = jceInputStream.j(this.flag_rela_debug, 9, false);
        this.do_l1 = jceInputStream.j(this.do_l1, 10, false);
        this.do_l2 = jceInputStream.j(this.do_l2, 11, false);
        this.highlight_abs = jceInputStream.j(this.highlight_abs, 12, false);
        // Lists pass the shared cache_abs_field instead of the field, and the result is cast to
        // ArrayList before being stored.
        this.abs_field = (ArrayList) jceInputStream.h(cache_abs_field, 13, false);
        this.page_offset = jceInputStream.f(this.page_offset, 14, false);
        this.page_num = jceInputStream.f(this.page_num, 15, false);
        this.flag_research = jceInputStream.j(this.flag_research, 16, false);
        this.business_id = jceInputStream.f(this.business_id, 17, false);
        this.seg_mode = jceInputStream.f(this.seg_mode, 18, false);
        this.use_opt = jceInputStream.j(this.use_opt, 19, false);
        this.use_relation = jceInputStream.j(this.use_relation, 20, false);
        // discard is read at number 21, between use_relation and use_click_model, not where it is
        // declared.
        this.discard = jceInputStream.j(this.discard, 21, false);
        this.use_click_model = jceInputStream.j(this.use_click_model, 22, false);
        this.use_synonym = jceInputStream.j(this.use_synonym, 23, false);
        this.do_recommend = jceInputStream.j(this.do_recommend, 24, false);
        this.need_num_attr = jceInputStream.j(this.need_num_attr, 25, false);
        this.use_manual_rule = jceInputStream.j(this.use_manual_rule, 26, false);
        this.abtest = jceInputStream.f(this.abtest, 27, false);
        this.raw_retrieve_mode = jceInputStream.j(this.raw_retrieve_mode, 28, false);
        // Same pattern as abs_field, using cache_group_idx for number 29.
        this.group_idx = (ArrayList) jceInputStream.h(cache_group_idx, 29, false);
        this.flag_sort_debug = jceInputStream.j(this.flag_sort_debug, 30, false);
        this.need_near = jceInputStream.j(this.need_near, 31, false);
        this.max_return_docs = jceInputStream.e(this.max_return_docs, 32, false);
        // The struct read passes cache_sort_schema and casts the result back to SortSchema.
        this.sort_schema = (SortSchema) jceInputStream.g(cache_sort_schema, 33, false);
        this.near_type = jceInputStream.e(this.near_type, 34, false);
        this.need_raw_abs = jceInputStream.j(this.need_raw_abs, 35, false);
        this.need_specified_svr = jceInputStream.j(this.need_specified_svr, 36, false);
        // The string reads take only the number and false, with no current value passed in, unlike
        // the numeric and boolean reads.
        this.strSearcherIpAddr = jceInputStream.y(37, false);
        this.strQrwSvrIpAddr = jceInputStream.y(38, false);
        // use_optional is read at number 39, between the address strings and need_ngram_num.
        this.use_optional = jceInputStream.e(this.use_optional, 39, false);
        this.need_ngram_num = jceInputStream.j(this.need_ngram_num, 40, false);
        this.flag_write_dr_cache = jceInputStream.j(this.flag_write_dr_cache, 41, false);
        this.flag_read_dr_cache = jceInputStream.j(this.flag_read_dr_cache, 42, false);
        // Number 43 is the last before the gap; the next read uses 45.
        this.max_dr_cache_doc_num = jceInputStream.e(this.max_dr_cache_doc_num, 43, false);
        // Number 44 is not read, matching writeTo, which also goes from 43 to 45.
        this.is_tag_search = jceInputStream.e(this.is_tag_search, 45, false);
        // Integer list, read with cache_forbid_rela_fieldno.
        this.forbid_rela_fieldno = (ArrayList) jceInputStream.h(cache_forbid_rela_fieldno, 46, false);
        this.opt_func_schema = jceInputStream.e(this.opt_func_schema, 47, false);
        this.need_exact_match = jceInputStream.j(this.need_exact_match, 48, false);
        this.need_intention_queue = jceInputStream.e(this.need_intention_queue, 49, false);
        this.flag_qc_research = jceInputStream.e(this.flag_qc_research, 50, false);
        this.disable_intervene = jceInputStream.e(this.disable_intervene, 51, false);
        this.need_group_folding = jceInputStream.e(this.need_group_folding, 52, false);
        this.max_doc_in_folding_group = jceInputStream.e(this.max_doc_in_folding_group, 53, false);
        this.need_rerank_by_playcount = jceInputStream.e(this.need_rerank_by_playcount, 54, false);
        this.need_rerank_by_playable = jceInputStream.e(this.need_rerank_by_playable, 55, false);
        this.need_rerank_by_sab_new_song = jceInputStream.e(this.need_rerank_by_sab_new_song, 56, false);
        this.disable_topn_intervene = jceInputStream.e(this.disable_topn_intervene, 57, false);
        this.need_check_topn_intervene = jceInputStream.e(this.need_check_topn_intervene, 58, false);
        this.click_model_id = jceInputStream.e(this.click_model_id, 59, false);
        this.click_model_adjust_type = jceInputStream.e(this.click_model_adjust_type, 60, false);
        this.need_remove_part_hit = jceInputStream.e(this.need_remove_part_hit, 61, false);
        // Same string read as numbers 37 and 38.
        this.click_model_ip_addr = jceInputStream.y(62, false);
        this.need_rerank_of_track_version = jceInputStream.e(this.need_rerank_of_track_version, 63, false);
        // Maps are read with h like lists, using cache_custom_flags, and stored through a raw Map
        // cast.
        this.custom_flags = (Map) jceInputStream.h(cache_custom_flags, 64, false);
        this.disable_auto_topn_intervene = jceInputStream.e(this.disable_auto_topn_intervene, 65, false);
        this.need_step_syntax_tree = jceInputStream.e(this.need_step_syntax_tree, 66, false);
        this.need_all_docs = jceInputStream.e(this.need_all_docs, 67, false);
        // String-to-String map read with cache_custom_string_flags.
        this.custom_string_flags = (Map) jceInputStream.h(cache_custom_string_flags, 68, false);
        this.use_ltr = jceInputStream.e(this.use_ltr, 69, false);
        this.disable_rela_report = jceInputStream.e(this.disable_rela_report, 70, false);
        this.flag_ltr_debug = jceInputStream.e(this.flag_ltr_debug, 71, false);
        this.disable_abtest = jceInputStream.e(this.disable_abtest, 72, false);
        this.click_model_adjust_count = jceInputStream.e(this.click_model_adjust_count, 73, false);
        // Highest number read; a new field would take a number above 74 and must be added here and
        // in writeTo with the same number.
        this.ltr_adjust_count = jceInputStream.e(this.ltr_adjust_count, 74, false);
    }

    /**
     * Writes every field with the same number readFrom uses. Longs go through j, booleans through
     * q, ints through i, strings through m, lists through n, maps through o and the SortSchema
     * through k. Primitive fields are always written; list, map, struct and string fields are
     * written only when not null, so a null field leaves its number out.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Numbers 0 to 2 are the long paging fields.
        jceOutputStream.j(this.pg, 0);
        jceOutputStream.j(this.perpage, 1);
        jceOutputStream.j(this.st, 2);
        jceOutputStream.q(this.flag_cache, 3);
        jceOutputStream.q(this.flag_abs, 4);
        jceOutputStream.q(this.flag_filter, 5);
        jceOutputStream.q(this.need_qc, 6);
        jceOutputStream.q(this.dump_session_log, 7);
        jceOutputStream.q(this.flag_debug, 8);
        jceOutputStream.q(this.flag_rela_debug, 9);
        jceOutputStream.q(this.do_l1, 10);
        jceOutputStream.q(this.do_l2, 11);
        jceOutputStream.q(this.highlight_abs, 12);
        // Read into a local once, so the null check and the write see the same reference.
        ArrayList<Long> abs_field = this.abs_field;
        // A null abs_field, the default, means number 13 is not written at all.
        if (abs_field != null) {
            jceOutputStream.n(abs_field, 13);
        }
        jceOutputStream.j(this.page_offset, 14);
        jceOutputStream.j(this.page_num, 15);
        jceOutputStream.q(this.flag_research, 16);
        jceOutputStream.j(this.business_id, 17);
        jceOutputStream.j(this.seg_mode, 18);
        jceOutputStream.q(this.use_opt, 19);
        jceOutputStream.q(this.use_relation, 20);
        // discard goes out at number 21, matching readFrom.
        jceOutputStream.q(this.discard, 21);
        jceOutputStream.q(this.use_click_model, 22);
        jceOutputStream.q(this.use_synonym, 23);
        jceOutputStream.q(this.do_recommend, 24);
        jceOutputStream.q(this.need_num_attr, 25);
        jceOutputStream.q(this.use_manual_rule, 26);
        jceOutputStream.j(this.abtest, 27);
        jceOutputStream.q(this.raw_retrieve_mode, 28);
        // Skipped while null, which is the default from every constructor that does not take
        // group_idx.
        ArrayList<Long> group_idx = this.group_idx;
        if (group_idx != null) {
            jceOutputStream.n(group_idx, 29);
        }
        jceOutputStream.q(this.flag_sort_debug, 30);
        jceOutputStream.q(this.need_near, 31);
        // max_return_docs is the first int written, at number 32.
        jceOutputStream.i(this.max_return_docs, 32);
        // No SortSchema is written while the field is null, which is the default.
        SortSchema sort_schema = this.sort_schema;
        if (sort_schema != null) {
            jceOutputStream.k(sort_schema, 33);
        }
        jceOutputStream.i(this.near_type, 34);
        jceOutputStream.q(this.need_raw_abs, 35);
        jceOutputStream.q(this.need_specified_svr, 36);
        // The address strings default to empty rather than null, so they are normally written.
        String strSearcherIpAddr = this.strSearcherIpAddr;
        if (strSearcherIpAddr != null) {
            jceOutputStream.m(strSearcherIpAddr, 37);
        }
        String strQrwSvrIpAddr = this.strQrwSvrIpAddr;
        if (strQrwSvrIpAddr != null) {
            jceOutputStream.m(strQrwSvrIpAddr, 38);
        }
        // use_optional is written at number 39, matching readFrom.
        jceOutputStream.i(this.use_optional, 39);
        jceOutputStream.q(this.need_ngram_num, 40);
        jceOutputStream.q(this.flag_write_dr_cache, 41);
        jceOutputStream.q(this.flag_read_dr_cache, 42);
        // Number 43 is the last before the gap; nothing is written with number 44.
        jceOutputStream.i(this.max_dr_cache_doc_num, 43);
        // Writing resumes at 45 with is_tag_search, the same number readFrom uses.
        jceOutputStream.i(this.is_tag_search, 45);
        // The Integer list is written only when not null.
        ArrayList<Integer> forbid_rela_fieldno = this.forbid_rela_fieldno;
        if (forbid_rela_fieldno != null) {
            jceOutputStream.n(forbid_rela_fieldno, 46);
        }
        jceOutputStream.i(this.opt_func_schema, 47);
        jceOutputStream.q(this.need_exact_match, 48);
        jceOutputStream.i(this.need_intention_queue, 49);
        jceOutputStream.i(this.flag_qc_research, 50);
        jceOutputStream.i(this.disable_intervene, 51);
        jceOutputStream.i(this.need_group_folding, 52);
        jceOutputStream.i(this.max_doc_in_folding_group, 53);
        jceOutputStream.i(this.need_rerank_by_playcount, 54);
        jceOutputStream.i(this.need_rerank_by_playable, 55);
        jceOutputStream.i(this.need_rerank_by_sab_new_song, 56);
        jceOutputStream.i(this.disable_topn_intervene, 57);
        jceOutputStream.i(this.need_check_topn_intervene, 58);
        jceOutputStream.i(this.click_model_id, 59);
        jceOutputStream.i(this.click_model_adjust_type, 60);
        jceOutputStream.i(this.need_remove_part_hit, 61);
        // Empty by default, so normally written at number 62.
        String click_model_ip_addr = this.click_model_ip_addr;
        if (click_model_ip_addr != null) {
            jceOutputStream.m(click_model_ip_addr, 62);
        }
        jceOutputStream.i(this.need_rerank_of_track_version, 63);
        // Map written with o only when not null.
        Map<String, Long> custom_flags = this.custom_flags;
        if (custom_flags != null) {
            jceOutputStream.o(custom_flags, 64);
        }
        jceOutputStream.i(this.disable_auto_topn_intervene, 65);
        jceOutputStream.i(this.need_step_syntax_tree, 66);
        jceOutputStream.i(this.need_all_docs, 67);
        // Same null guard for number 68.
        Map<String, String> custom_string_flags = this.custom_string_flags;
        if (custom_string_flags != null) {
            jceOutputStream.o(custom_string_flags, 68);
        }
        jceOutputStream.i(this.use_ltr, 69);
        jceOutputStream.i(this.disable_rela_report, 70);
        jceOutputStream.i(this.flag_ltr_debug, 71);
        jceOutputStream.i(this.disable_abtest, 72);
        jceOutputStream.i(this.click_model_adjust_count, 73);
        // Last write, number 74, matching the last read in readFrom.
        jceOutputStream.i(this.ltr_adjust_count, 74);
    }
}
