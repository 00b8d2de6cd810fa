package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * Control options for a search request in JCE form. Each field is bound to a fixed numeric tag
 * shared by readFrom and writeTo. Those tags, not field names or declaration order, are what a
 * peer matches on, so a tag must never be renumbered or reused for a field of another type.
 */
public class ControlParams extends JceStruct {

    /**
     * Static objects passed to the stream reader in place of a current value for the list, map and
     * struct fields. They are shared by every instance and every thread that calls readFrom, so
     * nothing should store into them or change them per request.
     */
    public static ArrayList<Long> cache_abs_field = new ArrayList<>();
    public static ArrayList<Long> cache_group_idx;
    public static SortSchema cache_sort_schema;
    public static ArrayList<Integer> cache_forbid_rela_fieldno;
    public static Map<String, Long> cache_custom_flags;
    public static Map<String, String> cache_custom_string_flags;

    /**
     * pg, perpage and st are longs at tags 0 to 2. They are always written, so a default of zero
     * is sent explicitly rather than omitted.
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
    /**
     * All of these booleans share one read call and one write call. Their position in the tag
     * sequence is the only thing that tells them apart on the wire, so moving a line in readFrom
     * or writeTo without moving its tag swaps values silently.
     */
    public boolean do_recommend;
    public boolean need_num_attr;
    public boolean use_manual_rule;
    public long abtest;
    public boolean raw_retrieve_mode;
    public ArrayList<Long> group_idx;
    public boolean flag_sort_debug;
    public boolean need_near;
    /**
     * max_return_docs is an int, unlike the long paging fields before it. Longs and ints use
     * different write calls (see writeTo), so changing a field's declared type changes how its tag
     * is encoded.
     */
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
     * Any number of keys travel in this map under the single tag 64. Entries can be added without
     * a new tag or any change to readFrom and writeTo; the same holds for custom_string_flags at
     * tag 68.
     */
    public Map<String, Long> custom_flags;
    public int disable_auto_topn_intervene;
    public int need_step_syntax_tree;
    public int need_all_docs;
    public Map<String, String> custom_string_flags;
    /**
     * Like most switches from tag 49 on, use_ltr is declared int rather than boolean. It goes
     * through the same read and write calls as the other int fields. Turning one of these into a
     * boolean would change which call handles its tag on both sides.
     */
    public int use_ltr;
    public int disable_rela_report;
    public int flag_ltr_debug;
    public int disable_abtest;
    public int click_model_adjust_count;
    public int ltr_adjust_count;

    /**
     * Takes every field positionally in declaration order, which follows tag order with 44 absent.
     * Long runs of neighbouring parameters share a type (booleans, ints), so a swapped argument
     * still compiles and silently ends up under the wrong tag. Lists, maps and sort_schema are
     * kept as the references passed, not copied, so later changes by the caller show up in what
     * writeTo sends.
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
        this.ltr_adjust_count = ltr_adjust_count;
    }

    /**
     * Fills every field by tag, 0 to 74 with 44 skipped, passing false as the last argument each
     * time. Primitive fields pass their current value into the call. Lists, maps and sort_schema
     * pass the static cache_ objects instead, and the field is reassigned to whatever the call
     * returns.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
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
        // The raw cast drops the element type. The result is assigned as ArrayList<Long> without
        // any check of its elements, so a mismatch only shows up later, when an element is used as
        // a Long.
        this.abs_field = (ArrayList) jceInputStream.h(cache_abs_field, 13, false);
        this.page_offset = jceInputStream.f(this.page_offset, 14, false);
        this.page_num = jceInputStream.f(this.page_num, 15, false);
        this.flag_research = jceInputStream.j(this.flag_research, 16, false);
        this.business_id = jceInputStream.f(this.business_id, 17, false);
        this.seg_mode = jceInputStream.f(this.seg_mode, 18, false);
        this.use_opt = jceInputStream.j(this.use_opt, 19, false);
        this.use_relation = jceInputStream.j(this.use_relation, 20, false);
        this.discard = jceInputStream.j(this.discard, 21, false);
        this.use_click_model = jceInputStream.j(this.use_click_model, 22, false);
        this.use_synonym = jceInputStream.j(this.use_synonym, 23, false);
        this.do_recommend = jceInputStream.j(this.do_recommend, 24, false);
        this.need_num_attr = jceInputStream.j(this.need_num_attr, 25, false);
        this.use_manual_rule = jceInputStream.j(this.use_manual_rule, 26, false);
        this.abtest = jceInputStream.f(this.abtest, 27, false);
        this.raw_retrieve_mode = jceInputStream.j(this.raw_retrieve_mode, 28, false);
        this.group_idx = (ArrayList) jceInputStream.h(cache_group_idx, 29, false);
        this.flag_sort_debug = jceInputStream.j(this.flag_sort_debug, 30, false);
        this.need_near = jceInputStream.j(this.need_near, 31, false);
        this.max_return_docs = jceInputStream.e(this.max_return_docs, 32, false);
        this.sort_schema = (SortSchema) jceInputStream.g(cache_sort_schema, 33, false);
        this.near_type = jceInputStream.e(this.near_type, 34, false);
        this.need_raw_abs = jceInputStream.j(this.need_raw_abs, 35, false);
        this.need_specified_svr = jceInputStream.j(this.need_specified_svr, 36, false);
        // The string tags 37, 38 and 62 pass only the tag and false, not the current value, and
        // the field is always reassigned to the call's result.
        this.strSearcherIpAddr = jceInputStream.y(37, false);
        this.strQrwSvrIpAddr = jceInputStream.y(38, false);
        this.use_optional = jceInputStream.e(this.use_optional, 39, false);
        this.need_ngram_num = jceInputStream.j(this.need_ngram_num, 40, false);
        this.flag_write_dr_cache = jceInputStream.j(this.flag_write_dr_cache, 41, false);
        this.flag_read_dr_cache = jceInputStream.j(this.flag_read_dr_cache, 42, false);
        this.max_dr_cache_doc_num = jceInputStream.e(this.max_dr_cache_doc_num, 43, false);
        // Tag 44 is skipped here and in writeTo, and 45 follows 43. The two methods must stay in
        // step. A tag read here but never written there, or the reverse, does not survive a round
        // trip.
        this.is_tag_search = jceInputStream.e(this.is_tag_search, 45, false);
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
        this.click_model_ip_addr = jceInputStream.y(62, false);
        this.need_rerank_of_track_version = jceInputStream.e(this.need_rerank_of_track_version, 63, false);
        this.custom_flags = (Map) jceInputStream.h(cache_custom_flags, 64, false);
        this.disable_auto_topn_intervene = jceInputStream.e(this.disable_auto_topn_intervene, 65, false);
        this.need_step_syntax_tree = jceInputStream.e(this.need_step_syntax_tree, 66, false);
        this.need_all_docs = jceInputStream.e(this.need_all_docs, 67, false);
        this.custom_string_flags = (Map) jceInputStream.h(cache_custom_string_flags, 68, false);
        this.use_ltr = jceInputStream.e(this.use_ltr, 69, false);
        this.disable_rela_report = jceInputStream.e(this.disable_rela_report, 70, false);
        this.flag_ltr_debug = jceInputStream.e(this.flag_ltr_debug, 71, false);
        this.disable_abtest = jceInputStream.e(this.disable_abtest, 72, false);
        this.click_model_adjust_count = jceInputStream.e(this.click_model_adjust_count, 73, false);
        this.ltr_adjust_count = jceInputStream.e(this.ltr_adjust_count, 74, false);
    }

    /**
     * Writes tags in the same ascending order readFrom reads them. Primitive fields are always
     * written, even at zero or false. Reference fields are written only when non-null, so a null
     * list, map, string or sort_schema is left out of the output entirely.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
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
        // Reads the field once into a local, so the null check and the write see the same
        // reference even if the field is reassigned in between. The same pattern is used for every
        // reference field below.
        ArrayList<Long> abs_field = this.abs_field;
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
        jceOutputStream.q(this.discard, 21);
        jceOutputStream.q(this.use_click_model, 22);
        jceOutputStream.q(this.use_synonym, 23);
        jceOutputStream.q(this.do_recommend, 24);
        jceOutputStream.q(this.need_num_attr, 25);
        jceOutputStream.q(this.use_manual_rule, 26);
        jceOutputStream.j(this.abtest, 27);
        jceOutputStream.q(this.raw_retrieve_mode, 28);
        ArrayList<Long> group_idx = this.group_idx;
        if (group_idx != null) {
            jceOutputStream.n(group_idx, 29);
        }
        jceOutputStream.q(this.flag_sort_debug, 30);
        jceOutputStream.q(this.need_near, 31);
        jceOutputStream.i(this.max_return_docs, 32);
        SortSchema sort_schema = this.sort_schema;
        if (sort_schema != null) {
            jceOutputStream.k(sort_schema, 33);
        }
        jceOutputStream.i(this.near_type, 34);
        jceOutputStream.q(this.need_raw_abs, 35);
        jceOutputStream.q(this.need_specified_svr, 36);
        String strSearcherIpAddr = this.strSearcherIpAddr;
        if (strSearcherIpAddr != null) {
            jceOutputStream.m(strSearcherIpAddr, 37);
        }
        String strQrwSvrIpAddr = this.strQrwSvrIpAddr;
        if (strQrwSvrIpAddr != null) {
            jceOutputStream.m(strQrwSvrIpAddr, 38);
        }
        jceOutputStream.i(this.use_optional, 39);
        jceOutputStream.q(this.need_ngram_num, 40);
        jceOutputStream.q(this.flag_write_dr_cache, 41);
        jceOutputStream.q(this.flag_read_dr_cache, 42);
        jceOutputStream.i(this.max_dr_cache_doc_num, 43);
        jceOutputStream.i(this.is_tag_search, 45);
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
        String click_model_ip_addr = this.click_model_ip_addr;
        if (click_model_ip_addr != null) {
            jceOutputStream.m(click_model_ip_addr, 62);
        }
        jceOutputStream.i(this.need_rerank_of_track_version, 63);
        Map<String, Long> custom_flags = this.custom_flags;
        if (custom_flags != null) {
            jceOutputStream.o(custom_flags, 64);
        }
        jceOutputStream.i(this.disable_auto_topn_intervene, 65);
        jceOutputStream.i(this.need_step_syntax_tree, 66);
        jceOutputStream.i(this.need_all_docs, 67);
        Map<String, String> custom_string_flags = this.custom_string_flags;
        if (custom_string_flags != null) {
            jceOutputStream.o(custom_string_flags, 68);
        }
        jceOutputStream.i(this.use_ltr, 69);
        jceOutputStream.i(this.disable_rela_report, 70);
        jceOutputStream.i(this.flag_ltr_debug, 71);
        jceOutputStream.i(this.disable_abtest, 72);
        jceOutputStream.i(this.click_model_adjust_count, 73);
        jceOutputStream.i(this.ltr_adjust_count, 74);
    }
}
