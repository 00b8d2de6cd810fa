package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

/**
 * Search control options carried in one JCE struct. Every field is public and mutable, so any
 * holder can change a value after construction. The three constructors take the same first 68
 * parameters in the same order, and each later one adds a single trailing int. None of them checks
 * or copies its arguments.
 */
public class ControlParams extends JceStruct {

    public long	pg;
    public long	perpage;
    public long	st;
    public boolean	flag_cache;
	public boolean	flag_abs;
	public boolean flag_filter;					// 标记：0=执行过滤/1=跳过过滤
	public boolean	need_qc;						// 是否需要查询卡片信息
	public boolean	dump_session_log;
	public boolean	flag_debug;
	public boolean	flag_rela_debug;
	public boolean	do_l1;
	public boolean	do_l2;
	public boolean	highlight_abs;
	public ArrayList<Long> abs_field;
	public long	page_offset;
	public long	page_num;
	public boolean	flag_research;
	public long	business_id;
	public long	seg_mode;
	public boolean use_opt;
	public boolean	use_relation;					/* 关联开关，用于控制推荐或者本地检索方面的关联 */
	public boolean discard;						/* 丢弃关闭搜索case，直接返回空数据 **/
	public boolean use_click_model;				/** 是否使用click-model调权 */
	public boolean use_synonym;					/** 同义词召回控制 */
	public boolean	do_recommend;					/** 用来控制是否做主题关联 */
	public boolean	need_num_attr;					/** 用来控制是否需要返回数字属性之类的信息 */
	public boolean use_manual_rule;				/** 运营干预的on/off */
	public long	abtest;
	public boolean	raw_retrieve_mode;				/** 召回索引模式 */
    public ArrayList<Long> group_idx;
	public boolean flag_sort_debug;				/* 是否开启打印文档分共信息 */
	public boolean	need_near;						/* 是否需要进行近因排序，默认为false*/
	/**
	 * Paging fields such as pg, perpage, st, page_offset and page_num are long, while this limit
	 * is int. A value copied from one to the other must fit in int.
	 */
	public int		max_return_docs;				/* 最多返回的doc个数 */
	public SortSchema	sort_schema;				/* 记录本次排序的方式 */
	public int		near_type;						/* 近因类型，0：关闭近因；1：超集关系近因；2：普通关系近因 */
	public boolean	need_raw_abs;					/* 是否需要返回原始摘要，在摘要裁剪情况下有用 */
	/**
	 * Kept as a boolean next to the two address strings. The strings are stored even when this is
	 * false, and they may be null when it is true.
	 */
	public boolean	need_specified_svr;				/* 是否使用指定的服务，使用strSearcherIpAddr、strQrwSvrIpAddr这两个字段 */
	public String strSearcherIpAddr;				/* searcher的ip:端口 */
	public String strQrwSvrIpAddr;					/* qremwrite的ip:端口 */
	public int use_optional;
	public boolean	need_ngram_num;					/* 是否需要返回实体透传数据 */
	public boolean flag_write_dr_cache;            /** 是否dr-cache写开关*/
	public boolean flag_read_dr_cache;
    public int max_dr_cache_doc_num;
	/**
	 * Typed as int, not boolean. The existing comment lists codes 0 and 1, but any other int is
	 * stored as given.
	 */
	public int is_tag_search;						/* 是否按基签查询，0：普通查询；1：智能定位查询 */
	public ArrayList<Integer> forbid_rela_fieldno;	/* 控制哪些字段不参与关联打分，当前在这里预留enable_rela字段 */
	public int		opt_func_schema;				/* 动态规则匹配条件,默认 0 */
	public boolean need_exact_match;				/* 是否需要query全词命中的召回能力 */
	public int     need_intention_queue;           /**控制是否需要返回意图队列，0默认表示不需要，1需要给出意图队列，2则表示需要意图队列；200则表示需要意图队列和每个doc最后一个字段app的分数；300：只要意图队列*/
	public int     flag_qc_research;               /* 控制qc side如何判断是否需要两次搜索 */
	public int     disable_intervene;              /* 控制是否将intervene生效（无论是否会调到这些case*/
    public int     need_group_folding;             /* 控制是否将本次搜索做纳折叠 */
    /**
     * Stored as given. Nothing here ties it to need_group_folding, so it is set even when folding
     * is off.
     */
    public int     max_doc_in_folding_group;       /* 最多支持的doc window size*/
	public int		need_rerank_by_playcount;		/* 控制是否对当前搜索结果做按热度二次排序，0代表不需要，1代表需要 */
	public int		need_rerank_by_playable;		/* 控制是否对当前可播放歌手表做二次排序，0代表不需要，1代表只对歌手排，2代表对歌手+单曲排 */
	public int		need_rerank_by_sab_new_song;	/* 控制是否对当前sab播放结果做新歌激励，0代表不需要，1代表需要 */
	public int		disable_topn_intervene;			/* 控制是否需要关闭topn强插 */
	public int		need_check_topn_intervene;		/* 默认0不需要check；1-可以check强插列表 */
	public int     click_model_id;					/* 指定click-model使用哪个模型进行调权 */
	public int		click_model_adjust_type;		/* 控制click-model给出一个绝对分还是一个相对分值，0代表绝对分，1代表相对分 */
	public int		need_remove_part_hit;			/* 控制是否需要对人工白名单干预进行部分命中检查;0代表不需要,1代表需要 */
	
	/**
	 * Stored as given with no format check, like strSearcherIpAddr and strQrwSvrIpAddr.
	 */
	public String 	click_model_ip_addr;			/* 专门为调用云上的click-model设置这个字段 */
	
	public int		need_rerank_of_track_version;	/* 是否需要对单曲进行分组，返回版本数据，默认不需要 */

	public Map<String, Long> custom_flags;
	
	public int     disable_auto_topn_intervene;		/* 引导词topn是否自动命中，0则表示不会自动命中，1表示可以自动命中 */
    public int     need_step_syntax_tree;          /** 控制是否需要返回qp模块给部分检索访问的语法树 */
	/**
	 * Only zero versus non-zero matters per the existing comment. So 1 and any other non-zero
	 * value are equivalent requests.
	 */
	public int     need_all_docs;                  /** 是否需要让search一次性返回所有doc，而不是只返回一页的doc_num数据 0：默认是一页的数据，非0则是导出所有结果*/
	public Map<String, String> custom_string_flags;

	/**
	 * Field initializers run before any constructor body. So a constructor that does not take one
	 * of these fields leaves its value here: 0 for the four flags, -1 for the two counts. use_ltr
	 * is the only one of these set by more than one constructor, and disable_rela_report is set
	 * only by the 70-argument one.
	 */
	public int use_ltr = 0; // 默认不使用ltr
	public int disable_rela_report = 0;
	/**
	 * No constructor sets flag_ltr_debug, disable_abtest, click_model_adjust_count or
	 * ltr_adjust_count. They change only by direct assignment after construction.
	 */
	public int flag_ltr_debug = 0;
	public int disable_abtest = 0;
	/**
	 * The two adjust counts start at -1, not 0. A caller that assigns 0 therefore leaves a value
	 * that differs from the untouched default.
	 */
	public int click_model_adjust_count = -1;
	public int ltr_adjust_count = -1;

    /**
     * 68-argument form. use_ltr and disable_rela_report keep their initializer value of 0. The
     * parameter order follows the field order. Many neighbours share a type (runs of boolean, int
     * and long), so two swapped arguments still compile and silently land in the wrong field.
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
            // Each argument is stored unchanged. No assignment reads another field, so their order
            // has no effect. Coded ints such as near_type or need_intention_queue are not range
            // checked, and a value outside the listed codes is kept as given.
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
            // The list is stored by reference, not copied. Later changes the caller makes to it
            // show up here, and null is kept as null. The same holds for group_idx,
            // forbid_rela_fieldno, sort_schema and both maps.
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
            // custom_flags and custom_string_flags are held as the caller's own map objects. Both
            // may be null, since nothing here replaces null with an empty map.
            this.custom_flags = custom_flags;
            this.disable_auto_topn_intervene = disable_auto_topn_intervene; 
            this.need_step_syntax_tree = need_step_syntax_tree;
    		this.need_all_docs = need_all_docs;
			this.custom_string_flags = custom_string_flags;
    	}

    /**
     * 69-argument form, the 68-argument list plus use_ltr last. No constructor delegates to
     * another through this(...). A field added to or removed from the shared list has to be
     * assigned in all three bodies, or the forms will disagree.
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
            // Same assignment sequence as the 68-argument body. Keep the three copies in step.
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
			// Overwrites the initializer default of 0. disable_rela_report still keeps its default
			// of 0.
			this.use_ltr = use_ltr;
    	}

		/**
		 * 70-argument form, the 69-argument list plus disable_rela_report last. Overloads here
		 * differ only in argument count, so adding or dropping the trailing ints picks a different
		 * constructor. The remaining initializer-only fields still keep their defaults.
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
			// Overwrites the initializer default of 0. This is the only constructor that sets
			// disable_rela_report.
			this.disable_rela_report = disable_rela_report;
    	}

	
}
