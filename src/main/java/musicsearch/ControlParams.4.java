package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fields from pg through discard have no initializer and start at Java defaults (0, false, null),
 * but every constructor assigns all of them. Later fields carry explicit defaults, and field
 * initializers run before the constructor body, so a constructor overrides only the ones it takes.
 */
public class ControlParams extends JceStruct {
	/**
	 * Paging appears twice, as pg and perpage here and as page_offset and page_num below. All four
	 * are set independently and nothing in this class keeps the pairs consistent.
	 */
	public long pg;//页码
	public long perpage;//每页结果数目
	public long st;//排序选项
	public boolean flag_cache;//是否允许缓存
	public boolean flag_abs;//是否取文档的相关信息
	public boolean flag_filter;//是否进行 条件过滤，如果前端传了条件的话，该字段才有效
	public boolean need_qc;//是否需要query改写
	public boolean dump_session_log;//做session分析用的session日志
	public boolean flag_debug;//调试标志
	public boolean flag_rela_debug;//相关性调试标志
	//以下内容仅仅供新架构使用
	public boolean do_l1;
	public boolean do_l2;
	public boolean highlight_abs;
	public ArrayList<Long> abs_field;
	public long page_offset;
	public long page_num;
	//以下参数供网盘业务使用：
	public boolean flag_research;//重试标志
	public long business_id;//不同的业务对应特定的ID
	public long seg_mode;//不同的分词模式
	public boolean use_opt;//是否要使用性能优化模块
	public boolean use_relation;//视频业务是否使用表演相关性
	//以下内容仅供网页搜索使用
	public boolean discard;
	/**
	 * Fields from here down keep the value written here unless a constructor takes them. For
	 * example, the first overload leaves use_click_model false.
	 */
	public boolean use_click_model = false;
	public boolean use_synonym = false;//是否使用同义词
	public boolean do_recommend = false;
	public boolean need_num_attr = false;	  //是否需要返回数字属性
	public boolean use_manual_rule = false;
	//业务方可以摄入下述参数进行AB test
	public long abtest = 0L;
	//----------视频干掉rank模块专属----------
	public boolean raw_retrieve_mode = false;
	/**
	 * Starts as null, like forbid_rela_fieldno, sort_schema, custom_flags and custom_string_flags.
	 * No constructor sets any of them, so code reading them must handle null.
	 */
	public ArrayList<Long> group_idx = null;
	//-----------------Rank sort 参数用于在dostage3时候构造对应的namespace
	public boolean flag_sort_debug = false;
	//------------------ 乐库改造 ------------
	public boolean need_near = false;
	//--------对于mainsearch merge检索到的结果的最大返回数
	public int max_return_docs = 600;
	//-------图娱业务sort schema调整新sort用
	public SortSchema sort_schema = null;
	//-------近似化
	public int near_type = 0;
	//------------需要返回sentence和统计其他
	public boolean need_raw_abs = false;
	//----------umbrella需要指定enginesvr
	public boolean need_specified_svr = false;
	/**
	 * Starts as an empty string rather than null, like strQrwSvrIpAddr and click_model_ip_addr,
	 * until the field is assigned.
	 */
	public String strSearcherIpAddr = "";
	public String strQrwSvrIpAddr = "";
	//--------------abtest for doc_num
	public int use_optional = 0;
	//--------是否需要统计召回文档的ngram命中数量
	public boolean need_ngram_num = false;
	//-----------是否需要写dr分布缓存到local server
	public boolean flag_write_dr_cache = false;
	public boolean flag_read_dr_cache = false;
	/**
	 * No constructor sets this, so every instance starts at 30; max_return_docs likewise always
	 * starts at 600.
	 */
	public int max_dr_cache_doc_num = 30;
	//-----------根据query是否是tag检索
	public int is_tag_search = 0;
	//---------禁止相关性打分的index
	public ArrayList<Integer> forbid_rela_fieldno = null;
	//--------------是否配置和选择对应的召回objfunc schema
	public int opt_func_schema = 0;
	//---------图娱常规检索业务能否采用近似化
	public boolean need_exact_match = false;
	//----------是否需要对搜索query进行意图识别生产队列item
	public int need_intention_queue = 0;
	//------图娱业务query分析模块的检测开关
	public int flag_qc_research = 0;
	//----------推荐排序平台上动态增加的控制参数
	public int disable_intervene = 0;//是否屏蔽所有人工干预项 
	/**
	 * These flags are declared int, not boolean, so any int value can be stored and nothing here
	 * limits them to 0 or 1.
	 */
	public int need_group_folding = 0;//是否需要按异名归组对FinalRank结果进行折叠  
	public int max_doc_in_folding_group = 0;//归组折叠时每组文档数目上限
	public int need_rerank_by_playcount = 0;//是否需要按播放次数对FinalRank结果进行重排
	public int need_rerank_by_playable = 0;//是否需要直接过滤掉无播放地址的FinalRank结果
	public int need_rerank_by_sab_new_song = 0;//是否需要对新歌进行重排，按ABC权限对FinalRank结果进行重排
	public int disable_topn_intervene = 0;//是否关闭topn强插
	public int need_check_topn_intervene = 0;//检测topn强插项是否生效
	/**
	 * Starts at -1 rather than 0, as do click_model_adjust_count and ltr_adjust_count, so a check
	 * for 0 does not see these as unset.
	 */
	public int click_model_id = -1;//用户查询点击模型
	public int click_model_adjust_type = 1;//查询点击模型的调权方式
	public int need_remove_part_hit = 0;//是否需要去掉部分命中
	public String click_model_ip_addr = "";// 指定 query click ip addr
	public int need_rerank_of_track_version = 0;// 是否需要版本的重排 标志
	
	public Map<String, Long> custom_flags = null;// 业务指定的额外控制参数
	public int disable_auto_topn_intervene = 0;// 通过分词系统自动识别的实体词的topn干预的开关；
										// 1 表示关闭， 0 表示打开
	public int need_step_syntax_tree = 0;//是否在搜索的每步返回语法树，默认不开启
	public int need_all_docs = 0;// 是否需要把所有命中的docid都返回
	public Map<String, String> custom_string_flags = null;// 业务指定的额外控制参数字符串键值对
	public int use_ltr = 0;//是否使用ltr模块优化排序

	public int disable_rela_report = 0;
	public int flag_ltr_debug = 0;
	public int disable_abtest = 0;

	public int click_model_adjust_count = -1; // 新点击模型 调权个数
	public int ltr_adjust_count = -1;//模型调权的个数

    /**
     * Every overload takes the same leading parameters in field declaration order, and each later
     * one adds exactly one trailing parameter. Fields after the last parameter keep their declared
     * initializers. No constructor reaches abtest or anything after it, so those can only be set
     * by assigning the public field.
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
        boolean _discard) {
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
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show up here; null is stored as given.
        abs_field=_abs_field;
        page_offset=_page_offset;
        page_num=_page_num;
        flag_research=_flag_research;
        business_id=_business_id;
        seg_mode=_seg_mode;
        use_opt=_use_opt;
        use_relation=_use_relation;
        discard=_discard;
    }
    /**
     * Same as the previous overload, plus use_click_model as the last parameter.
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
        use_click_model=_use_click_model;
    }
    /**
     * Same as the previous overload, plus use_synonym as the last parameter.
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
        use_synonym=_use_synonym;
    }
    /**
     * Same as the previous overload, plus do_recommend as the last parameter.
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
        do_recommend=_do_recommend;
    }
    /**
     * Same as the previous overload, plus need_num_attr as the last parameter.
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
        need_num_attr=_need_num_attr;
    }
    /**
     * Same as the previous overload, plus use_manual_rule, the last field any constructor sets.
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
        use_manual_rule=_use_manual_rule;
    }

}
