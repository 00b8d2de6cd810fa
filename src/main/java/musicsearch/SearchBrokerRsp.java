/*
 * Holds one search response as a set of public fields and converts it to and from the tag-numbered
 * binary encoding of the Jce library. Fields map to tags 0 through 25 in declaration order.
 * writeTo emits every primitive and boolean, and each reference field only when it is non-null.
 * readFrom reads every tag as optional, so either side copes with missing tags. Decoding the
 * nested lists and structs relies on the static cache_ prototypes, which the static initializer
 * fills once when the class is initialized and which all instances share. The 27 constructors each
 * take a leading run of fields in tag order and give the rest the no-argument defaults.
 */
package musicsearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Extending JceStruct lets Jce streams call readFrom and writeTo on this type, both as a top-level
 * message and as a nested value inside another struct. State lives in public mutable fields with
 * no getters, so callers read and assign them directly, and any constructor or decode can be
 * followed by field-by-field edits.
 */
public class SearchBrokerRsp extends JceStruct {

	/**
	 * Fixed version stamp for standard Java serialization of this type; changing it makes
	 * previously serialized instances unreadable by ordinary deserialization.
	 */
	private static final long serialVersionUID = 0L;

	// Prototype values handed to the reader so it knows which types to decode
	public static ArrayList<DocItem> cache_doc_list;
	public static RetMsg cache_ret_msg;
	public static ArrayList<String> cache_seg_query_str;
	public static DebugInfo cache_debug_info;
	public static ArrayList<String> cache_seg_query_multi;
	public static ArrayList<AggregationResult> cache_aggregation_results;
	public static int cache_correction_type;
	public static ArrayList<SyntaxTree> cache_step_syntax_tree;
	public static ExperimentInfo cache_exp_info;
	public static ReportInfo cache_report_info;

	/**
	 * Tag 0. Like every primitive field here, it is always written, and on read it keeps whatever
	 * value the object already had when its tag is absent.
	 */
	public long search_id;
	public long estimate_page_num;
	public long total_retrieve_num;
	/**
	 * Tag 3. The field holds whatever list the caller assigned, so a caller that keeps and mutates
	 * that list changes what the next writeTo emits.
	 */
	public ArrayList<DocItem> doc_list;
	/**
	 * Tag 4. It is the only boolean whose default is true, both in the constructors and as the
	 * read fallback on a freshly built object.
	 */
	public boolean result_trustworthy;
	public boolean is_success;
	public boolean is_cache_result;
	public RetMsg ret_msg;
	public ArrayList<String> seg_query_str;
	public boolean is_from_research;
	public DebugInfo debug_info;
	/**
	 * Tag 11, a plain string, distinct from the string lists at tags 8 and 12. It defaults to
	 * empty but becomes null when read from a stream that lacks tag 11.
	 */
	public String seg_query;
	public ArrayList<String> seg_query_multi;
	public ArrayList<AggregationResult> aggregation_results;
	public String correction;
	/**
	 * Tag 15. It is read with the instance value as fallback, so it is 0 on a fresh object and
	 * stays 0 after reading a stream without this tag.
	 */
	public int correction_type;
	public long cached_sid;
	/**
	 * Tag 17, a string kept apart from the numeric search_id at tag 0. No code here derives one
	 * from the other, so each is set separately.
	 */
	public String str_search_id;
	public String str_cached_sid;
	public String intervene_rewrite_query;
	/**
	 * Tag 20, independent of estimate_page_num at tag 1; both are encoded on every write.
	 */
	public long estimate_page_num_new;
	public ArrayList<SyntaxTree> step_syntax_tree;
	public ExperimentInfo exp_info;
	public String hit_exp_strategy_ids;
	public String custom_extra_data;
	/**
	 * Tag 25, the highest tag in use. A null value is left out of the encoding.
	 */
	public ReportInfo report_info;

	/**
	 * Sets the defaults that every shorter constructor repeats for its missing fields: numbers 0,
	 * result_trustworthy true, the other booleans false, the seven strings empty and the nine list
	 * and struct fields null. Encoding such an object writes 17 tags, the ten primitives plus the
	 * seven strings, and omits the nine null references.
	 */
	public SearchBrokerRsp() {
		this.search_id = 0L;
		this.estimate_page_num = 0L;
		this.total_retrieve_num = 0L;
		this.doc_list = null;
		this.result_trustworthy = true;
		this.is_success = false;
		this.is_cache_result = false;
		this.ret_msg = null;
		this.seg_query_str = null;
		this.is_from_research = false;
		this.debug_info = null;
		this.seg_query = "";
		this.seg_query_multi = null;
		this.aggregation_results = null;
		this.correction = "";
		this.correction_type = 0;
		this.cached_sid = 0L;
		this.str_search_id = "";
		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
	}

	/**
	 * Adds search_id (tag 0). The other 25 fields take the no-argument defaults before the
	 * argument is assigned last.
	 */
	public SearchBrokerRsp(long search_id) {
		this.estimate_page_num = 0L;

		this.total_retrieve_num = 0L;
		this.doc_list = null;
		this.result_trustworthy = true;
		this.is_success = false;
		this.is_cache_result = false;
		this.ret_msg = null;
		this.seg_query_str = null;
		this.is_from_research = false;
		this.debug_info = null;
		this.seg_query = "";
		this.seg_query_multi = null;
		this.aggregation_results = null;
		this.correction = "";
		this.correction_type = 0;
		this.cached_sid = 0L;
		this.str_search_id = "";
		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
	}

	/**
	 * Adds estimate_page_num (tag 1) to the previous constructor. Both long arguments are written
	 * on every encode, so a 0 here still appears on the wire.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num) {

		this.total_retrieve_num = 0L;
		this.doc_list = null;
		this.result_trustworthy = true;
		this.is_success = false;
		this.is_cache_result = false;
		this.ret_msg = null;
		this.seg_query_str = null;
		this.is_from_research = false;
		this.debug_info = null;
		this.seg_query = "";
		this.seg_query_multi = null;
		this.aggregation_results = null;
		this.correction = "";
		this.correction_type = 0;
		this.cached_sid = 0L;
		this.str_search_id = "";
		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
	}

	/**
	 * Adds total_retrieve_num (tag 2), completing the three leading long fields; everything from
	 * doc_list onward keeps its default.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num) {

		this.doc_list = null;
		this.result_trustworthy = true;
		this.is_success = false;
		this.is_cache_result = false;
		this.ret_msg = null;
		this.seg_query_str = null;
		this.is_from_research = false;
		this.debug_info = null;
		this.seg_query = "";
		this.seg_query_multi = null;
		this.aggregation_results = null;
		this.correction = "";
		this.correction_type = 0;
		this.cached_sid = 0L;
		this.str_search_id = "";
		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
	}

	/**
	 * Adds doc_list (tag 3). The list is assigned, not copied, so later changes by the caller show
	 * up in this response. Passing null leaves tag 3 out of the encoding.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list) {

		this.result_trustworthy = true;
		this.is_success = false;
		this.is_cache_result = false;
		this.ret_msg = null;
		this.seg_query_str = null;
		this.is_from_research = false;
		this.debug_info = null;
		this.seg_query = "";
		this.seg_query_multi = null;
		this.aggregation_results = null;
		this.correction = "";
		this.correction_type = 0;
		this.cached_sid = 0L;
		this.str_search_id = "";
		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
	}

	/**
	 * Adds result_trustworthy (tag 4). This is the first constructor that can set it to false; all
	 * shorter ones fix it at true.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy) {

		this.is_success = false;
		this.is_cache_result = false;
		this.ret_msg = null;
		this.seg_query_str = null;
		this.is_from_research = false;
		this.debug_info = null;
		this.seg_query = "";
		this.seg_query_multi = null;
		this.aggregation_results = null;
		this.correction = "";
		this.correction_type = 0;
		this.cached_sid = 0L;
		this.str_search_id = "";
		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
	}

	/**
	 * Adds is_success (tag 5), which shorter constructors leave false. Unlike the reference
	 * fields, it is encoded even when false.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success) {

		this.is_cache_result = false;
		this.ret_msg = null;
		this.seg_query_str = null;
		this.is_from_research = false;
		this.debug_info = null;
		this.seg_query = "";
		this.seg_query_multi = null;
		this.aggregation_results = null;
		this.correction = "";
		this.correction_type = 0;
		this.cached_sid = 0L;
		this.str_search_id = "";
		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
	}

	/**
	 * Adds is_cache_result (tag 6), completing the three booleans at tags 4 to 6 that writeTo
	 * always emits.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result) {

		this.ret_msg = null;
		this.seg_query_str = null;
		this.is_from_research = false;
		this.debug_info = null;
		this.seg_query = "";
		this.seg_query_multi = null;
		this.aggregation_results = null;
		this.correction = "";
		this.correction_type = 0;
		this.cached_sid = 0L;
		this.str_search_id = "";
		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
	}

	/**
	 * Adds ret_msg (tag 7), the first nested struct. A null argument means tag 7 is omitted, and a
	 * reader then gets null for it.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg) {

		this.seg_query_str = null;
		this.is_from_research = false;
		this.debug_info = null;
		this.seg_query = "";
		this.seg_query_multi = null;
		this.aggregation_results = null;
		this.correction = "";
		this.correction_type = 0;
		this.cached_sid = 0L;
		this.str_search_id = "";
		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
	}

	/**
	 * Adds seg_query_str (tag 8), a list of strings decoded through the single-string prototype.
	 * It is stored by reference like doc_list.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg, ArrayList<String> seg_query_str) {

		this.is_from_research = false;
		this.debug_info = null;
		this.seg_query = "";
		this.seg_query_multi = null;
		this.aggregation_results = null;
		this.correction = "";
		this.correction_type = 0;
		this.cached_sid = 0L;
		this.str_search_id = "";
		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
		this.seg_query_str = seg_query_str;
	}

	/**
	 * Adds is_from_research (tag 9), a boolean that is always encoded, placed between the list at
	 * tag 8 and the struct at tag 10.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg, ArrayList<String> seg_query_str, boolean is_from_research) {

		this.debug_info = null;
		this.seg_query = "";
		this.seg_query_multi = null;
		this.aggregation_results = null;
		this.correction = "";
		this.correction_type = 0;
		this.cached_sid = 0L;
		this.str_search_id = "";
		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
		this.seg_query_str = seg_query_str;
		this.is_from_research = is_from_research;
	}

	/**
	 * Adds debug_info (tag 10). Like the other structs, null skips it on write, and an absent tag
	 * yields null on read.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg, ArrayList<String> seg_query_str, boolean is_from_research, DebugInfo debug_info) {

		this.seg_query = "";
		this.seg_query_multi = null;
		this.aggregation_results = null;
		this.correction = "";
		this.correction_type = 0;
		this.cached_sid = 0L;
		this.str_search_id = "";
		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
		this.seg_query_str = seg_query_str;
		this.is_from_research = is_from_research;
		this.debug_info = debug_info;
	}

	/**
	 * Adds seg_query (tag 11), the first string argument. Null omits the tag, while an empty
	 * string is still written. Example: passing null, then encoding and decoding into a fresh
	 * object, gives null back; passing an empty string leaves tag 11 present.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg, ArrayList<String> seg_query_str, boolean is_from_research, DebugInfo debug_info,
			String seg_query) {

		this.seg_query_multi = null;
		this.aggregation_results = null;
		this.correction = "";
		this.correction_type = 0;
		this.cached_sid = 0L;
		this.str_search_id = "";
		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
		this.seg_query_str = seg_query_str;
		this.is_from_research = is_from_research;
		this.debug_info = debug_info;
		this.seg_query = seg_query;
	}

	/**
	 * Adds seg_query_multi (tag 12), a second string list with its own prototype, independent of
	 * seg_query_str at tag 8.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg, ArrayList<String> seg_query_str, boolean is_from_research, DebugInfo debug_info,
			String seg_query, ArrayList<String> seg_query_multi) {

		this.aggregation_results = null;
		this.correction = "";
		this.correction_type = 0;
		this.cached_sid = 0L;
		this.str_search_id = "";
		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
		this.seg_query_str = seg_query_str;
		this.is_from_research = is_from_research;
		this.debug_info = debug_info;
		this.seg_query = seg_query;
		this.seg_query_multi = seg_query_multi;
	}

	/**
	 * Adds aggregation_results (tag 13). Its elements are decoded using the one AggregationResult
	 * held in its prototype.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg, ArrayList<String> seg_query_str, boolean is_from_research, DebugInfo debug_info,
			String seg_query, ArrayList<String> seg_query_multi, ArrayList<AggregationResult> aggregation_results) {

		this.correction = "";
		this.correction_type = 0;
		this.cached_sid = 0L;
		this.str_search_id = "";
		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
		this.seg_query_str = seg_query_str;
		this.is_from_research = is_from_research;
		this.debug_info = debug_info;
		this.seg_query = seg_query;
		this.seg_query_multi = seg_query_multi;
		this.aggregation_results = aggregation_results;
	}

	/**
	 * Adds correction (tag 14), a string with the same rule as seg_query: null omits the tag, and
	 * an empty string is still written.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg, ArrayList<String> seg_query_str, boolean is_from_research, DebugInfo debug_info,
			String seg_query, ArrayList<String> seg_query_multi, ArrayList<AggregationResult> aggregation_results,
			String correction) {

		this.correction_type = 0;
		this.cached_sid = 0L;
		this.str_search_id = "";
		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
		this.seg_query_str = seg_query_str;
		this.is_from_research = is_from_research;
		this.debug_info = debug_info;
		this.seg_query = seg_query;
		this.seg_query_multi = seg_query_multi;
		this.aggregation_results = aggregation_results;
		this.correction = correction;
	}

	/**
	 * Adds correction_type (tag 15), an int that is always encoded; shorter constructors leave it
	 * 0.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg, ArrayList<String> seg_query_str, boolean is_from_research, DebugInfo debug_info,
			String seg_query, ArrayList<String> seg_query_multi, ArrayList<AggregationResult> aggregation_results,
			String correction, int correction_type) {

		this.cached_sid = 0L;
		this.str_search_id = "";
		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
		this.seg_query_str = seg_query_str;
		this.is_from_research = is_from_research;
		this.debug_info = debug_info;
		this.seg_query = seg_query;
		this.seg_query_multi = seg_query_multi;
		this.aggregation_results = aggregation_results;
		this.correction = correction;
		this.correction_type = correction_type;
	}

	/**
	 * Adds cached_sid (tag 16), a long written on every encode regardless of is_cache_result. No
	 * check ties the two together.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg, ArrayList<String> seg_query_str, boolean is_from_research, DebugInfo debug_info,
			String seg_query, ArrayList<String> seg_query_multi, ArrayList<AggregationResult> aggregation_results,
			String correction, int correction_type, long cached_sid) {

		this.str_search_id = "";
		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
		this.seg_query_str = seg_query_str;
		this.is_from_research = is_from_research;
		this.debug_info = debug_info;
		this.seg_query = seg_query;
		this.seg_query_multi = seg_query_multi;
		this.aggregation_results = aggregation_results;
		this.correction = correction;
		this.correction_type = correction_type;
		this.cached_sid = cached_sid;
	}

	/**
	 * Adds str_search_id (tag 17). It is not checked against search_id, so a caller may pass
	 * values that disagree.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg, ArrayList<String> seg_query_str, boolean is_from_research, DebugInfo debug_info,
			String seg_query, ArrayList<String> seg_query_multi, ArrayList<AggregationResult> aggregation_results,
			String correction, int correction_type, long cached_sid, String str_search_id) {

		this.str_cached_sid = "";
		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
		this.seg_query_str = seg_query_str;
		this.is_from_research = is_from_research;
		this.debug_info = debug_info;
		this.seg_query = seg_query;
		this.seg_query_multi = seg_query_multi;
		this.aggregation_results = aggregation_results;
		this.correction = correction;
		this.correction_type = correction_type;
		this.cached_sid = cached_sid;
		this.str_search_id = str_search_id;
	}

	/**
	 * Adds str_cached_sid (tag 18), which likewise has no link in code to cached_sid at tag 16.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg, ArrayList<String> seg_query_str, boolean is_from_research, DebugInfo debug_info,
			String seg_query, ArrayList<String> seg_query_multi, ArrayList<AggregationResult> aggregation_results,
			String correction, int correction_type, long cached_sid, String str_search_id, String str_cached_sid) {

		this.intervene_rewrite_query = "";
		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
		this.seg_query_str = seg_query_str;
		this.is_from_research = is_from_research;
		this.debug_info = debug_info;
		this.seg_query = seg_query;
		this.seg_query_multi = seg_query_multi;
		this.aggregation_results = aggregation_results;
		this.correction = correction;
		this.correction_type = correction_type;
		this.cached_sid = cached_sid;
		this.str_search_id = str_search_id;
		this.str_cached_sid = str_cached_sid;
	}

	/**
	 * Adds intervene_rewrite_query (tag 19), a string omitted from the encoding only when null.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg, ArrayList<String> seg_query_str, boolean is_from_research, DebugInfo debug_info,
			String seg_query, ArrayList<String> seg_query_multi, ArrayList<AggregationResult> aggregation_results,
			String correction, int correction_type, long cached_sid, String str_search_id, String str_cached_sid,
			String intervene_rewrite_query) {

		this.estimate_page_num_new = 0L;
		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
		this.seg_query_str = seg_query_str;
		this.is_from_research = is_from_research;
		this.debug_info = debug_info;
		this.seg_query = seg_query;
		this.seg_query_multi = seg_query_multi;
		this.aggregation_results = aggregation_results;
		this.correction = correction;
		this.correction_type = correction_type;
		this.cached_sid = cached_sid;
		this.str_search_id = str_search_id;
		this.str_cached_sid = str_cached_sid;
		this.intervene_rewrite_query = intervene_rewrite_query;
	}

	/**
	 * Adds estimate_page_num_new (tag 20), the last primitive field; every later argument is a
	 * reference that may be null.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg, ArrayList<String> seg_query_str, boolean is_from_research, DebugInfo debug_info,
			String seg_query, ArrayList<String> seg_query_multi, ArrayList<AggregationResult> aggregation_results,
			String correction, int correction_type, long cached_sid, String str_search_id, String str_cached_sid,
			String intervene_rewrite_query, long estimate_page_num_new) {

		this.step_syntax_tree = null;
		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
		this.seg_query_str = seg_query_str;
		this.is_from_research = is_from_research;
		this.debug_info = debug_info;
		this.seg_query = seg_query;
		this.seg_query_multi = seg_query_multi;
		this.aggregation_results = aggregation_results;
		this.correction = correction;
		this.correction_type = correction_type;
		this.cached_sid = cached_sid;
		this.str_search_id = str_search_id;
		this.str_cached_sid = str_cached_sid;
		this.intervene_rewrite_query = intervene_rewrite_query;
		this.estimate_page_num_new = estimate_page_num_new;
	}

	/**
	 * Adds step_syntax_tree (tag 21), a list decoded through the single SyntaxTree prototype and
	 * stored by reference.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg, ArrayList<String> seg_query_str, boolean is_from_research, DebugInfo debug_info,
			String seg_query, ArrayList<String> seg_query_multi, ArrayList<AggregationResult> aggregation_results,
			String correction, int correction_type, long cached_sid, String str_search_id, String str_cached_sid,
			String intervene_rewrite_query, long estimate_page_num_new, ArrayList<SyntaxTree> step_syntax_tree) {

		this.exp_info = null;
		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
		this.seg_query_str = seg_query_str;
		this.is_from_research = is_from_research;
		this.debug_info = debug_info;
		this.seg_query = seg_query;
		this.seg_query_multi = seg_query_multi;
		this.aggregation_results = aggregation_results;
		this.correction = correction;
		this.correction_type = correction_type;
		this.cached_sid = cached_sid;
		this.str_search_id = str_search_id;
		this.str_cached_sid = str_cached_sid;
		this.intervene_rewrite_query = intervene_rewrite_query;
		this.estimate_page_num_new = estimate_page_num_new;
		this.step_syntax_tree = step_syntax_tree;
	}

	/**
	 * Adds exp_info (tag 22), a nested struct that is skipped on write when null.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg, ArrayList<String> seg_query_str, boolean is_from_research, DebugInfo debug_info,
			String seg_query, ArrayList<String> seg_query_multi, ArrayList<AggregationResult> aggregation_results,
			String correction, int correction_type, long cached_sid, String str_search_id, String str_cached_sid,
			String intervene_rewrite_query, long estimate_page_num_new, ArrayList<SyntaxTree> step_syntax_tree,
			ExperimentInfo exp_info) {

		this.hit_exp_strategy_ids = "";
		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
		this.seg_query_str = seg_query_str;
		this.is_from_research = is_from_research;
		this.debug_info = debug_info;
		this.seg_query = seg_query;
		this.seg_query_multi = seg_query_multi;
		this.aggregation_results = aggregation_results;
		this.correction = correction;
		this.correction_type = correction_type;
		this.cached_sid = cached_sid;
		this.str_search_id = str_search_id;
		this.str_cached_sid = str_cached_sid;
		this.intervene_rewrite_query = intervene_rewrite_query;
		this.estimate_page_num_new = estimate_page_num_new;
		this.step_syntax_tree = step_syntax_tree;
		this.exp_info = exp_info;
	}

	/**
	 * Adds hit_exp_strategy_ids (tag 23), a single string rather than a list; null omits tag 23.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg, ArrayList<String> seg_query_str, boolean is_from_research, DebugInfo debug_info,
			String seg_query, ArrayList<String> seg_query_multi, ArrayList<AggregationResult> aggregation_results,
			String correction, int correction_type, long cached_sid, String str_search_id, String str_cached_sid,
			String intervene_rewrite_query, long estimate_page_num_new, ArrayList<SyntaxTree> step_syntax_tree,
			ExperimentInfo exp_info, String hit_exp_strategy_ids) {

		this.custom_extra_data = "";
		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
		this.seg_query_str = seg_query_str;
		this.is_from_research = is_from_research;
		this.debug_info = debug_info;
		this.seg_query = seg_query;
		this.seg_query_multi = seg_query_multi;
		this.aggregation_results = aggregation_results;
		this.correction = correction;
		this.correction_type = correction_type;
		this.cached_sid = cached_sid;
		this.str_search_id = str_search_id;
		this.str_cached_sid = str_cached_sid;
		this.intervene_rewrite_query = intervene_rewrite_query;
		this.estimate_page_num_new = estimate_page_num_new;
		this.step_syntax_tree = step_syntax_tree;
		this.exp_info = exp_info;
		this.hit_exp_strategy_ids = hit_exp_strategy_ids;
	}

	/**
	 * Adds custom_extra_data (tag 24). Only report_info is still left at its null default.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg, ArrayList<String> seg_query_str, boolean is_from_research, DebugInfo debug_info,
			String seg_query, ArrayList<String> seg_query_multi, ArrayList<AggregationResult> aggregation_results,
			String correction, int correction_type, long cached_sid, String str_search_id, String str_cached_sid,
			String intervene_rewrite_query, long estimate_page_num_new, ArrayList<SyntaxTree> step_syntax_tree,
			ExperimentInfo exp_info, String hit_exp_strategy_ids, String custom_extra_data) {

		this.report_info = null;
		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
		this.seg_query_str = seg_query_str;
		this.is_from_research = is_from_research;
		this.debug_info = debug_info;
		this.seg_query = seg_query;
		this.seg_query_multi = seg_query_multi;
		this.aggregation_results = aggregation_results;
		this.correction = correction;
		this.correction_type = correction_type;
		this.cached_sid = cached_sid;
		this.str_search_id = str_search_id;
		this.str_cached_sid = str_cached_sid;
		this.intervene_rewrite_query = intervene_rewrite_query;
		this.estimate_page_num_new = estimate_page_num_new;
		this.step_syntax_tree = step_syntax_tree;
		this.exp_info = exp_info;
		this.hit_exp_strategy_ids = hit_exp_strategy_ids;
		this.custom_extra_data = custom_extra_data;
	}

	/**
	 * Sets every field from its argument, with no defaults and no checks. Example: passing null
	 * for all sixteen reference arguments yields an object whose encoding holds only the ten
	 * primitive tags 0, 1, 2, 4, 5, 6, 9, 15, 16 and 20.
	 */
	public SearchBrokerRsp(long search_id, long estimate_page_num, long total_retrieve_num,
			ArrayList<DocItem> doc_list, boolean result_trustworthy, boolean is_success, boolean is_cache_result,
			RetMsg ret_msg, ArrayList<String> seg_query_str, boolean is_from_research, DebugInfo debug_info,
			String seg_query, ArrayList<String> seg_query_multi, ArrayList<AggregationResult> aggregation_results,
			String correction, int correction_type, long cached_sid, String str_search_id, String str_cached_sid,
			String intervene_rewrite_query, long estimate_page_num_new, ArrayList<SyntaxTree> step_syntax_tree,
			ExperimentInfo exp_info, String hit_exp_strategy_ids, String custom_extra_data,
			ReportInfo report_info) {

		this.search_id = search_id;
		this.estimate_page_num = estimate_page_num;
		this.total_retrieve_num = total_retrieve_num;
		this.doc_list = doc_list;
		this.result_trustworthy = result_trustworthy;
		this.is_success = is_success;
		this.is_cache_result = is_cache_result;
		this.ret_msg = ret_msg;
		this.seg_query_str = seg_query_str;
		this.is_from_research = is_from_research;
		this.debug_info = debug_info;
		this.seg_query = seg_query;
		this.seg_query_multi = seg_query_multi;
		this.aggregation_results = aggregation_results;
		this.correction = correction;
		this.correction_type = correction_type;
		this.cached_sid = cached_sid;
		this.str_search_id = str_search_id;
		this.str_cached_sid = str_cached_sid;
		this.intervene_rewrite_query = intervene_rewrite_query;
		this.estimate_page_num_new = estimate_page_num_new;
		this.step_syntax_tree = step_syntax_tree;
		this.exp_info = exp_info;
		this.hit_exp_strategy_ids = hit_exp_strategy_ids;
		this.custom_extra_data = custom_extra_data;
		this.report_info = report_info;
	}

	/**
	 * Decodes the stream into this object, overwriting fields in place, so the same instance can
	 * be reused across messages. Every read is optional, so a missing tag is not an error. Reads
	 * go in ascending tag order, the same order writeTo emits, because the reader scans forward to
	 * each tag. A field added later needs a higher tag and a read placed after tag 25.
	 */
	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Primitive reads take the current field as the fallback for an absent tag. Example: an
		// object whose search_id is 42, reading a stream without tag 0, keeps 42; a fresh object
		// keeps 0.
		this.search_id = jceInputStream.read(this.search_id, 0, false);
		this.estimate_page_num = jceInputStream.read(this.estimate_page_num, 1, false);
		this.total_retrieve_num = jceInputStream.read(this.total_retrieve_num, 2, false);
		// List and struct reads pass the shared prototype instead of the field, so an absent tag
		// yields null and discards any earlier list. The cast checks only the container type at
		// runtime; the element type comes from the prototype.
		this.doc_list = (ArrayList<DocItem>) jceInputStream.read(cache_doc_list, 3, false);
		// Because the fallback is the current value, result_trustworthy stays true when tag 4 is
		// missing and the object was freshly built, while is_success below stays false.
		this.result_trustworthy = jceInputStream.read(this.result_trustworthy, 4, false);
		this.is_success = jceInputStream.read(this.is_success, 5, false);
		this.is_cache_result = jceInputStream.read(this.is_cache_result, 6, false);
		// The struct prototype selects the RetMsg type. With tag 7 absent, the field becomes null
		// even if it was set before the call.
		this.ret_msg = ((RetMsg) jceInputStream.read(cache_ret_msg, 7, false));
		this.seg_query_str = ((ArrayList<String>) jceInputStream.read(cache_seg_query_str, 8, false));
		this.is_from_research = jceInputStream.read(this.is_from_research, 9, false);
		this.debug_info = ((DebugInfo) jceInputStream.read(cache_debug_info, 10, false));
		// String reads take no fallback. An absent tag gives null, replacing the empty default,
		// and writeTo then skips the field, so the absence survives a read-write round trip.
		this.seg_query = jceInputStream.readString(11, false);
		this.seg_query_multi = ((ArrayList<String>) jceInputStream.read(cache_seg_query_multi, 12, false));
		this.aggregation_results = ((ArrayList<AggregationResult>) jceInputStream.read(cache_aggregation_results, 13,
				false));
		this.correction = jceInputStream.readString(14, false);
		this.correction_type = jceInputStream.read(this.correction_type, 15, false);
		// Tags 16 and 20 follow the keep-current-value rule. A reused object can therefore carry
		// cached_sid or estimate_page_num_new over from an earlier decode when the new stream
		// omits them.
		this.cached_sid = jceInputStream.read(this.cached_sid, 16, false);
		this.str_search_id = jceInputStream.readString(17, false);
		this.str_cached_sid = jceInputStream.readString(18, false);
		this.intervene_rewrite_query = jceInputStream.readString(19, false);
		this.estimate_page_num_new = jceInputStream.read(this.estimate_page_num_new, 20, false);
		this.step_syntax_tree = ((ArrayList<SyntaxTree>) jceInputStream.read(cache_step_syntax_tree, 21, false));
		this.exp_info = ((ExperimentInfo) jceInputStream.read(cache_exp_info, 22, false));
		this.hit_exp_strategy_ids = jceInputStream.readString(23, false);
		this.custom_extra_data = jceInputStream.readString(24, false);
		// Tag 25 is the last read; any higher tag present in the stream is not read here.
		this.report_info = ((ReportInfo) jceInputStream.read(cache_report_info, 25, false));
	}

	/**
	 * Encodes fields in ascending tag order 0 to 25, matching readFrom. Primitives and booleans go
	 * out unconditionally, so a receiver cannot tell a 0 or false that was set from one that was
	 * never touched. Reference fields are written only when non-null, which pairs with readFrom
	 * turning absent tags back into null. Nested structs are encoded by their own writeTo.
	 */
	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// Tags 0 to 2 need no guard because primitives cannot be null, so they appear in every
		// encoding.
		jceOutputStream.write(this.search_id, 0);
		jceOutputStream.write(this.estimate_page_num, 1);
		jceOutputStream.write(this.total_retrieve_num, 2);
		// A null list is left out entirely, while an empty list is still written under tag 3.
		if (this.doc_list != null) {
			jceOutputStream.write(this.doc_list, 3);
		}
		// Tags 4 to 6 are written even when false or at their defaults, so the default true of
		// result_trustworthy reaches the receiver from an untouched object.
		jceOutputStream.write(this.result_trustworthy, 4);
		jceOutputStream.write(this.is_success, 5);
		jceOutputStream.write(this.is_cache_result, 6);
		if (this.ret_msg != null) {
			jceOutputStream.write(this.ret_msg, 7);
		}
		if (this.seg_query_str != null) {
			jceOutputStream.write(this.seg_query_str, 8);
		}
		jceOutputStream.write(this.is_from_research, 9);
		if (this.debug_info != null) {
			jceOutputStream.write(this.debug_info, 10);
		}
		// Strings are skipped only when null, so an empty string still produces tag 11. The same
		// holds for tags 14, 17 to 19, 23 and 24.
		if (this.seg_query != null) {
			jceOutputStream.write(this.seg_query, 11);
		}
		if (this.seg_query_multi != null) {
			jceOutputStream.write(this.seg_query_multi, 12);
		}
		if (this.aggregation_results != null) {
			jceOutputStream.write(this.aggregation_results, 13);
		}
		if (this.correction != null) {
			jceOutputStream.write(this.correction, 14);
		}
		// correction_type and cached_sid sit between string fields but, as primitives, carry no
		// null guard.
		jceOutputStream.write(this.correction_type, 15);
		jceOutputStream.write(this.cached_sid, 16);
		if (this.str_search_id != null) {
			jceOutputStream.write(this.str_search_id, 17);
		}
		if (this.str_cached_sid != null) {
			jceOutputStream.write(this.str_cached_sid, 18);
		}
		if (this.intervene_rewrite_query != null) {
			jceOutputStream.write(this.intervene_rewrite_query, 19);
		}
		// Tag 20 is written on every call, independently of tag 1.
		jceOutputStream.write(this.estimate_page_num_new, 20);
		if (this.step_syntax_tree != null) {
			jceOutputStream.write(this.step_syntax_tree, 21);
		}
		if (this.exp_info != null) {
			jceOutputStream.write(this.exp_info, 22);
		}
		if (this.hit_exp_strategy_ids != null) {
			jceOutputStream.write(this.hit_exp_strategy_ids, 23);
		}
		if (this.custom_extra_data != null) {
			jceOutputStream.write(this.custom_extra_data, 24);
		}
		// This guard has no braces, so only the tag 25 write depends on it; a statement added
		// below it would run on every call.
		if (this.report_info != null)
			jceOutputStream.write(this.report_info, 25);
	}

	static {
		// Runs once when the class is initialized, before any instance exists, so readFrom finds
		// the prototypes set. Because they are public and non-final, they are shared by all
		// instances, and any reassignment changes every later decode. Each list prototype holds
		// exactly one element, the template the reader uses for every element of that list; an
		// empty prototype would leave the reader without an element type.
		cache_doc_list = new ArrayList();
		cache_doc_list.add(new DocItem());

		// Struct prototypes built with default constructors give the reader the concrete type for
		// tag 7. The debug_info, exp_info and report_info prototypes below do the same for tags
		// 10, 22 and 25.
		cache_ret_msg = new RetMsg();

		// A single string element marks the elements of tag 8 as strings; the prototype for tag 12
		// below is built the same way.
		cache_seg_query_str = new ArrayList();
		cache_seg_query_str.add("");

		cache_debug_info = new DebugInfo();

		cache_seg_query_multi = new ArrayList();
		cache_seg_query_multi.add("");

		// One default AggregationResult serves as the element template for tag 13.
		cache_aggregation_results = new ArrayList();
		cache_aggregation_results.add(new AggregationResult());

		cache_correction_type = 0;

		// One default SyntaxTree serves as the element template for tag 21.
		cache_step_syntax_tree = new ArrayList();
		cache_step_syntax_tree.add(new SyntaxTree());

		cache_exp_info = new ExperimentInfo();

		// Assigned last; after this, every prototype that readFrom passes to the reader is
		// non-null.
		cache_report_info = new ReportInfo();
	}
}
