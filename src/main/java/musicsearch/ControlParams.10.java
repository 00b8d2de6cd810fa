package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

/**
 * Request options carried as a JceStruct. Every field is public and mutable, so callers may
 * overwrite any value after construction. None of the constructors checks ranges or nulls. A new
 * field must be assigned in all four constructors. Otherwise it falls back to the Java default of
 * 0, false or null rather than to the defaults chosen below.
 */
public class ControlParams extends JceStruct {

    /**
     * The first 52 fields, through need_group_folding, are supplied positionally by every
     * constructor in exactly this order. Many neighbours share a type (runs of booleans, longs and
     * ints), so passing two of them swapped still compiles. Match arguments against this list.
     */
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
    /**
     * The collection and object fields abs_field, group_idx, sort_schema and forbid_rela_fieldno
     * hold the caller's reference as passed. Later edits to that object show through this struct,
     * and a null argument stays null.
     */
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
    public boolean use_manual_rule;
    public long abtest;
    public boolean raw_retrieve_mode;
    public ArrayList<Long> group_idx;
    public boolean flag_sort_debug;
    public boolean need_near;
    public int max_return_docs;
    public SortSchema sort_schema;
    public int near_type;
    public boolean need_raw_abs;
    public boolean need_specified_svr;
    public String strSearcherIpAddr;
    public String strQrwSvrIpAddr;
    public int use_optional;
    public boolean need_ngram_num;
    public boolean flag_write_dr_cache;
    public boolean flag_read_dr_cache;
    public int max_dr_cache_doc_num;
    public int is_tag_search;
    public ArrayList<Integer> forbid_rela_fieldno;
    public int opt_func_schema;
    public boolean need_exact_match;
    public int need_intention_queue;
    public int flag_qc_research;
    public int disable_intervene;
    public int need_group_folding;
    /**
     * From here on the fields are optional in the constructors. Each longer overload takes one
     * more of them in declaration order: max_doc_in_folding_group, then need_rerank_by_playcount,
     * then need_rerank_by_playable. The rest get fixed defaults.
     */
    public int max_doc_in_folding_group;
    public int need_rerank_by_playcount;
    public int need_rerank_by_playable;
    public int need_rerank_by_sab_new_song;
    public int disable_topn_intervene;
    public int need_check_topn_intervene;
    /**
     * Unlike most trailing fields this one defaults to -1 rather than 0, as do
     * click_model_adjust_count and ltr_adjust_count. click_model_adjust_type defaults to 1. Code
     * reading these fields cannot take 0 as the value a fresh struct carries.
     */
    public int click_model_id;
    public int click_model_adjust_type;
    public int need_remove_part_hit;
    /**
     * Every constructor sets this to an empty string, not null, unlike the two address strings
     * passed in above.
     */
    public String click_model_ip_addr;
    public int need_rerank_of_track_version;
    /**
     * No constructor accepts this map. It is null after construction and changes only when the
     * field is assigned directly, so readers must handle null. The same holds for
     * custom_string_flags.
     */
    public Map<String, Long> custom_flags;
    public int disable_auto_topn_intervene;
    public int need_step_syntax_tree;
    public int need_all_docs;
    public Map<String, String> custom_string_flags;
    public int use_ltr;
    public int disable_rela_report;
    public int flag_ltr_debug;
    public int disable_abtest;
    public int click_model_adjust_count;
    public int ltr_adjust_count;


    /**
     * Shortest overload, taking everything up to need_group_folding (52 arguments). The 22 fields
     * after it receive defaults. The overloads differ only in trailing int parameters, so the one
     * called is picked by argument count alone: 52, 53, 54 or 55.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type, boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene, int need_group_folding) {
        // Defaults are written before the passed values. The two sets of fields never overlap, so
        // this order has no effect on the result.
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
        // These strings are stored exactly as passed, including null. Nothing substitutes an empty
        // string for them as is done for click_model_ip_addr.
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
    }

    /**
     * Same as the 52-argument overload plus max_doc_in_folding_group. Every other default matches
     * it, so passing 0 as the last argument builds an identical struct.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type, boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene, int need_group_folding, int max_doc_in_folding_group) {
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
        this.max_doc_in_folding_group = max_doc_in_folding_group;
    }

    /**
     * Adds need_rerank_by_playcount after max_doc_in_folding_group. Passing 0 for it gives the
     * same result as the 53-argument overload.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type, boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene, int need_group_folding, int max_doc_in_folding_group, int need_rerank_by_playcount) {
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
        this.need_rerank_by_playcount = need_rerank_by_playcount;
    }

    /**
     * Longest overload, 55 arguments, ending with need_rerank_by_playable. Fields from
     * need_rerank_by_sab_new_song onward cannot be set through any constructor. They keep their
     * defaults until assigned directly.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type, boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene, int need_group_folding, int max_doc_in_folding_group, int need_rerank_by_playcount, int need_rerank_by_playable) {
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
        this.need_rerank_by_playable = need_rerank_by_playable;
    }

}
