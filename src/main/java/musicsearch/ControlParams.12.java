package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

/**
 * Search control options carried as a JceStruct. Every field is public and mutable, so the
 * constructors only set starting values and callers may change any field afterwards.
 */
public class ControlParams extends JceStruct {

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
    /**
     * Both server address strings are stored as given, with no format check; a null argument is
     * kept as null.
     */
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

    public int max_doc_in_folding_group;

    public int need_rerank_by_playcount;

    public int need_rerank_by_playable;

    public int need_rerank_by_sab_new_song;

    public int disable_topn_intervene;

    public int need_check_topn_intervene;

    public int click_model_id;

    public int click_model_adjust_type;
    public int need_remove_part_hit;

    public String click_model_ip_addr;

    public int need_rerank_of_track_version;

    /**
     * Open-ended key/value flags kept beside the fixed fields. This map and custom_string_flags
     * are null until a caller assigns them.
     */
    public Map<String, Long> custom_flags;

    /**
     * The fields from here through ltr_adjust_count are never constructor arguments. They keep
     * their defaults until assigned directly.
     */
    public int disable_auto_topn_intervene;

    public int need_step_syntax_tree;

    public int need_all_docs;

    public Map<String, String> custom_string_flags;

    public int use_ltr;

    public int disable_rela_report;

    public int flag_ltr_debug;

    public int disable_abtest;
    /**
     * The -1 default for this field and ltr_adjust_count comes from the constructors, not from
     * this declaration.
     */
    public int click_model_adjust_count;

    public int ltr_adjust_count;


    /**
     * This is the shortest of four overloads, and each longer one adds one trailing argument:
     * need_remove_part_hit, then click_model_ip_addr, then need_rerank_of_track_version. Any field
     * an overload does not take gets the fixed default written at the top of its body. No
     * constructor takes zero arguments, so every instance comes through one of these four. Many
     * neighbouring parameters share a type, such as pg, perpage and st as longs and the long runs
     * of booleans. The compiler therefore cannot catch two of them passed in swapped order, so
     * check each position against this signature.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research, long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym, boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type, boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene, int need_group_folding, int max_doc_in_folding_group, int need_rerank_by_playcount, int need_rerank_by_playable, int need_rerank_by_sab_new_song, int disable_topn_intervene, int need_check_topn_intervene, int click_model_id, int click_model_adjust_type)
    {
        // Defaults are written before the argument copies. No field here is both defaulted and
        // copied, so the order does not change the result yet. If a field ever ends up in both
        // groups, the later line wins, so keep defaults above the copies. A field added to the
        // class must be set in all four constructors; one left out gets Java's 0, false or null
        // instead of a chosen default.
        this.need_remove_part_hit = 0;
        this.click_model_ip_addr = "";
        this.need_rerank_of_track_version = 0;
        // Both maps start null in every constructor and no constructor takes them as arguments.
        // Assign a map before adding entries: calling put on a fresh instance throws
        // NullPointerException.
        this.custom_flags = null;
        this.disable_auto_topn_intervene = 0;
        this.need_step_syntax_tree = 0;
        this.need_all_docs = 0;
        this.custom_string_flags = null;
        this.use_ltr = 0;
        this.disable_rela_report = 0;
        this.flag_ltr_debug = 0;
        this.disable_abtest = 0;
        // Both adjust counts start at -1, not the 0 used for the other int defaults, in all four
        // constructors. A 0 in either field was therefore passed in or assigned later, never left
        // over from construction.
        this.click_model_adjust_count = -1;
        this.ltr_adjust_count = -1;
        // No constructor checks sign or range on the paging values. Zero and negative numbers are
        // stored exactly as given.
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
        // The three lists are stored by reference, not copied. Later changes the caller makes to
        // abs_field, group_idx or forbid_rela_fieldno show up in this object, and a null argument
        // stays null.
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
    }

    /**
     * Same as the first constructor, except need_remove_part_hit comes from the argument instead
     * of defaulting to 0.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research,
            long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym,
            boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type,
            boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene, int need_group_folding, int max_doc_in_folding_group,
            int need_rerank_by_playcount, int need_rerank_by_playable, int need_rerank_by_sab_new_song, int disable_topn_intervene, int need_check_topn_intervene, int click_model_id, int click_model_adjust_type, int need_remove_part_hit) {

        // In the two shorter constructors click_model_ip_addr defaults to an empty string, not
        // null.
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
        // Same -1 default as in the first constructor; change all four together.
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
    }

    /**
     * Adds click_model_ip_addr as an argument. A null passed here or to the longest overload
     * replaces the non-null default, so only those two constructors or a direct assignment can
     * leave it null.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research,
            long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym,
            boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type,
            boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene, int need_group_folding, int max_doc_in_folding_group,
            int need_rerank_by_playcount, int need_rerank_by_playable, int need_rerank_by_sab_new_song, int disable_topn_intervene, int need_check_topn_intervene, int click_model_id, int click_model_adjust_type, int need_remove_part_hit, String click_model_ip_addr) {

        // need_rerank_of_track_version still defaults to 0 here; only the longest overload takes
        // it as an argument.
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
        // Same -1 default as in the other constructors; change all four together.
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
    }

    /**
     * This is the longest overload. It still leaves custom_flags, custom_string_flags and the int
     * fields declared after need_rerank_of_track_version at their defaults.
     */
    public ControlParams(long pg, long perpage, long st, boolean flag_cache, boolean flag_abs, boolean flag_filter, boolean need_qc, boolean dump_session_log, boolean flag_debug, boolean flag_rela_debug, boolean do_l1, boolean do_l2, boolean highlight_abs, ArrayList<Long> abs_field, long page_offset, long page_num, boolean flag_research,
            long business_id, long seg_mode, boolean use_opt, boolean use_relation, boolean discard, boolean use_click_model, boolean use_synonym,
            boolean do_recommend, boolean need_num_attr, boolean use_manual_rule, long abtest, boolean raw_retrieve_mode, ArrayList<Long> group_idx, boolean flag_sort_debug, boolean need_near, int max_return_docs, SortSchema sort_schema, int near_type,
            boolean need_raw_abs, boolean need_specified_svr, String strSearcherIpAddr, String strQrwSvrIpAddr, int use_optional, boolean need_ngram_num, boolean flag_write_dr_cache, boolean flag_read_dr_cache, int max_dr_cache_doc_num, int is_tag_search, ArrayList<Integer> forbid_rela_fieldno, int opt_func_schema, boolean need_exact_match, int need_intention_queue, int flag_qc_research, int disable_intervene, int need_group_folding, int max_doc_in_folding_group,
            int need_rerank_by_playcount, int need_rerank_by_playable, int need_rerank_by_sab_new_song, int disable_topn_intervene, int need_check_topn_intervene, int click_model_id, int click_model_adjust_type, int need_remove_part_hit, String click_model_ip_addr, int need_rerank_of_track_version) {

        // These are the same defaults as in the shorter overloads for every field this one does
        // not take. Keep them matching so an instance does not depend on which constructor built
        // it.
        this.custom_flags = null;
        this.disable_auto_topn_intervene = 0;
        this.need_step_syntax_tree = 0;
        this.need_all_docs = 0;
        this.custom_string_flags = null;
        this.use_ltr = 0;
        this.disable_rela_report = 0;
        this.flag_ltr_debug = 0;
        this.disable_abtest = 0;
        // Same -1 default as in the other constructors; change all four together.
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
        this.need_rerank_of_track_version = need_rerank_of_track_version;
    }

}
