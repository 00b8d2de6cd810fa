package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

// Search-control fields and the constructors that set them, with defaults for the later optional fields.
public class ControlParams extends JceStruct {
    /**
     * Every field from here through strQrwSvrIpAddr is assigned by all five constructors. Its
     * initializer is therefore always replaced by the constructor argument.
     */
    public long pg = 0;
    public long perpage = 0;
    public long st = 0;
    public boolean flag_cache = false;
    public boolean flag_abs = false;
    public boolean flag_filter = false;
    public boolean need_qc = false;
    public boolean dump_session_log = false;
    public boolean flag_debug = false;
    public boolean flag_rela_debug = false;
    public boolean do_l1 = false;
    public boolean do_l2 = false;
    public boolean highlight_abs = false;
    /**
     * The constructors store the caller's list reference itself. Later changes the caller makes to
     * that list show up here, and a null argument leaves the field null.
     */
    public ArrayList<java.lang.Long> abs_field = null;
    public long page_offset = 0;
    public long page_num = 0;
    public boolean flag_research = false;
    public long business_id = 0;
    public long seg_mode = 0;
    public boolean use_opt = false;
    public boolean use_relation = false;
    public boolean discard = false;
    public boolean use_click_model = false;
    public boolean use_synonym = false;
    public boolean do_recommend = false;
    public boolean need_num_attr = false;
    public boolean use_manual_rule = false;
    public long abtest = 0;
    public boolean raw_retrieve_mode = false;
    /**
     * Stored by reference like abs_field, so the list is shared with whoever passed it in.
     */
    public ArrayList<java.lang.Long> group_idx = null;
    public boolean flag_sort_debug = false;
    public boolean need_near = false;
    public int max_return_docs = 0;
    /**
     * Assigned as passed, so it stays null when the caller passes null.
     */
    public SortSchema sort_schema = null;
    public int near_type = 0;
    public boolean need_raw_abs = false;
    public boolean need_specified_svr = false;
    /**
     * Has no initializer, but every constructor assigns it, so it holds exactly what the caller
     * passed, null included. The same holds for strQrwSvrIpAddr.
     */
    public java.lang.String strSearcherIpAddr;
    public java.lang.String strQrwSvrIpAddr;
    /**
     * This is the first field that only some constructors set. Each longer constructor adds one
     * more trailing parameter, in this order: use_optional, need_ngram_num, flag_write_dr_cache,
     * flag_read_dr_cache. A shorter constructor leaves the fields it omits at 0 or false.
     */
    public int use_optional = 0;
    public boolean need_ngram_num = false;
    public boolean flag_write_dr_cache = false;
    public boolean flag_read_dr_cache = false;
    /**
     * No constructor sets this field or any field below it, so these initializers are the values
     * every new instance starts with. This one is 30, not 0, so a caller that wants a different
     * limit must assign it after construction.
     */
    public int max_dr_cache_doc_num = 30;
    public int is_tag_search = 0;
    public java.util.ArrayList<java.lang.Integer> forbid_rela_fieldno = null;
    public int opt_func_schema = 0;
    public boolean need_exact_match = false;
    public int need_intention_queue = 0;
    public int flag_qc_research = 0;
    public int disable_intervene = 0;
    public int need_group_folding = 0;
    public int max_doc_in_folding_group = 0;
    public int need_rerank_by_playcount = 0;
    public int need_rerank_by_playable = 0;
    public int need_rerank_by_sab_new_song = 0;
    public int disable_topn_intervene = 0;
    public int need_check_topn_intervene = 0;
    /**
     * Starts at -1 rather than 0, and click_model_adjust_type starts at 1. Since no constructor
     * touches either, these are the values sent unless the caller reassigns them.
     */
    public int click_model_id = -1;
    public int click_model_adjust_type = 1;
    public int need_remove_part_hit = 0;
    /**
     * Starts as an empty string, whereas the two address fields above hold whatever the caller
     * passed, which may be null.
     */
    public java.lang.String click_model_ip_addr = "";
    public int need_rerank_of_track_version = 0;
    /**
     * Left null by every constructor, so a caller must create the map before adding entries. The
     * same applies to custom_string_flags.
     */
    public java.util.Map<java.lang.String, java.lang.Long> custom_flags = null;
    public int disable_auto_topn_intervene = 0;
    public int need_step_syntax_tree = 0;
    public int need_all_docs = 0;
    public java.util.Map<java.lang.String, java.lang.String> custom_string_flags = null;
    public int use_ltr = 0;
    public int disable_rela_report = 0;
    public int flag_ltr_debug = 0;
    public int disable_abtest = 0;
    /**
     * Both adjust counts start at -1 rather than 0, and no constructor changes them.
     */
    public int click_model_adjust_count = -1;
    public int ltr_adjust_count = -1;

    /**
     * Takes 39 positional arguments in the same order as the fields from pg to strQrwSvrIpAddr.
     * Many neighbouring parameters are booleans, so two swapped arguments still compile and
     * silently set the wrong flags. Each of the five constructors repeats this full list of
     * assignments, so a field added to it must be assigned in all five. Because explicit
     * constructors are declared, Java supplies no no-argument constructor.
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
        this.strQrwSvrIpAddr=strQrwSvrIpAddr;
    }

    /**
     * Same as the 39-argument form, plus use_optional as the 40th argument. need_ngram_num and
     * both dr_cache flags stay false.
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
        this.use_optional=use_optional;
    }

    /**
     * Adds need_ngram_num as the 41st argument. Both dr_cache flags stay false.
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
        this.need_ngram_num=need_ngram_num;
    }

    /**
     * Adds flag_write_dr_cache as the 42nd argument. flag_read_dr_cache stays false, so setting
     * both flags through a constructor needs the 43-argument form.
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
        this.flag_write_dr_cache=flag_write_dr_cache;
    }

    /**
     * The longest constructor, with 43 arguments. max_dr_cache_doc_num and everything declared
     * after it still keep their initializer values.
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
        this.flag_read_dr_cache=flag_read_dr_cache;
    }

}
