/*
 * Records one step of a search plan and converts it to and from a JceStruct stream. It stores
 * whether the step is enabled, its stage and cluster index, and its syntax tree. It also stores
 * whether the step executed, whether all searchers succeeded, the retrieve return codes, the time
 * cost, the trustworthiness flag, the estimate count, debug entries and a text description. The
 * constructors take a growing prefix of the fields in the same order as the numbers readFrom and
 * writeTo pair them with: 0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 12, 13. Numbers 4 and 11 are used by
 * neither method. Three static cache_ objects, built once, are shared by every instance's
 * readFrom.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SearchPlanStepInfo
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * A single SyntaxTree shared by all instances, passed as the first argument when syntax_tree is
   * read.
   */
  public static SyntaxTree cache_syntax_tree = new SyntaxTree();
  /**
   * This list is created empty here. The static block adds one boxed 0 to it.
   */
  public static ArrayList<Integer> cache_retrieve_ret_code = new ArrayList();
  /**
   * Assigned in the static block, which runs after the two initializers above. The block adds one
   * default RetrieveDebugInfo to it.
   */
  public static ArrayList<RetrieveDebugInfo> cache_retrieve_debug_info;
  public int enable;
  public int stage;
  public int cluster_idx;
  public SyntaxTree syntax_tree;
  public int is_executed;
  public int searcher_all_succ;
  public ArrayList<Integer> retrieve_ret_code;
  public int retrieve_timecost;
  public int result_trustworthy;
  public int estimate_num;
  public ArrayList<RetrieveDebugInfo> retrieve_debug_info;
  public String step_desc;
  
  static
  {
    // Integer.valueOf(0) is the only element placed in cache_retrieve_ret_code.
    Integer sampleRetCode = Integer.valueOf(0);
    cache_retrieve_ret_code.add(sampleRetCode);
    cache_retrieve_debug_info = new ArrayList();
    RetrieveDebugInfo sampleDebugInfo = new RetrieveDebugInfo();
    cache_retrieve_debug_info.add(sampleDebugInfo);
  }
  
  /**
   * stage and cluster_idx start at -1, while every other int starts at 0. Traced through writeTo,
   * a default object writes 0 for number 0, -1 for numbers 1 and 2, and 0 for 5, 6, 8, 9 and 10.
   * It writes "" for 13 and skips 3, 7 and 12 because those fields are null.
   */
  public SearchPlanStepInfo()
  {
    this.enable = 0;
    
    // -1 rather than 0 is the starting stage here and in the one-argument constructor. In every
    // longer constructor, the caller's value replaces it.
    this.stage = -1;
    
    this.cluster_idx = -1;
    
    this.syntax_tree = null;
    
    this.is_executed = 0;
    
    this.searcher_all_succ = 0;
    
    this.retrieve_ret_code = null;
    
    this.retrieve_timecost = 0;
    
    this.result_trustworthy = 0;
    
    this.estimate_num = 0;
    
    this.retrieve_debug_info = null;
    
    this.step_desc = "";
  }
  
  /**
   * Only enable comes from the caller. stage and cluster_idx keep the -1 start values, and the
   * other fields keep the no-argument defaults.
   */
  public SearchPlanStepInfo(int enable)
  {
    this.stage = -1;
    
    this.cluster_idx = -1;
    
    this.syntax_tree = null;
    
    this.is_executed = 0;
    
    this.searcher_all_succ = 0;
    
    this.retrieve_ret_code = null;
    
    this.retrieve_timecost = 0;
    
    this.result_trustworthy = 0;
    
    this.estimate_num = 0;
    
    this.retrieve_debug_info = null;
    
    this.step_desc = "";
    
    this.enable = enable;
  }
  
  public SearchPlanStepInfo(int enable, int stage)
  {
    this.cluster_idx = -1;
    
    this.syntax_tree = null;
    
    this.is_executed = 0;
    
    this.searcher_all_succ = 0;
    
    this.retrieve_ret_code = null;
    
    this.retrieve_timecost = 0;
    
    this.result_trustworthy = 0;
    
    this.estimate_num = 0;
    
    this.retrieve_debug_info = null;
    
    this.step_desc = "";
    
    this.enable = enable;
    this.stage = stage;
  }
  
  /**
   * From this constructor on, cluster_idx is also set by the caller, so no field is left at -1
   * unless the caller passes it.
   */
  public SearchPlanStepInfo(int enable, int stage, int cluster_idx)
  {
    this.syntax_tree = null;
    
    this.is_executed = 0;
    
    this.searcher_all_succ = 0;
    
    this.retrieve_ret_code = null;
    
    this.retrieve_timecost = 0;
    
    this.result_trustworthy = 0;
    
    this.estimate_num = 0;
    
    this.retrieve_debug_info = null;
    
    this.step_desc = "";
    
    this.enable = enable;
    this.stage = stage;
    this.cluster_idx = cluster_idx;
  }
  
  public SearchPlanStepInfo(int enable, int stage, int cluster_idx, SyntaxTree syntax_tree)
  {
    this.is_executed = 0;
    
    this.searcher_all_succ = 0;
    
    this.retrieve_ret_code = null;
    
    this.retrieve_timecost = 0;
    
    this.result_trustworthy = 0;
    
    this.estimate_num = 0;
    
    this.retrieve_debug_info = null;
    
    this.step_desc = "";
    
    this.enable = enable;
    this.stage = stage;
    this.cluster_idx = cluster_idx;
    this.syntax_tree = syntax_tree;
  }
  
  public SearchPlanStepInfo(int enable, int stage, int cluster_idx, SyntaxTree syntax_tree, int is_executed)
  {
    this.searcher_all_succ = 0;
    
    this.retrieve_ret_code = null;
    
    this.retrieve_timecost = 0;
    
    this.result_trustworthy = 0;
    
    this.estimate_num = 0;
    
    this.retrieve_debug_info = null;
    
    this.step_desc = "";
    
    this.enable = enable;
    this.stage = stage;
    this.cluster_idx = cluster_idx;
    this.syntax_tree = syntax_tree;
    this.is_executed = is_executed;
  }
  
  public SearchPlanStepInfo(int enable, int stage, int cluster_idx, SyntaxTree syntax_tree, int is_executed, int searcher_all_succ)
  {
    this.retrieve_ret_code = null;
    
    this.retrieve_timecost = 0;
    
    this.result_trustworthy = 0;
    
    this.estimate_num = 0;
    
    this.retrieve_debug_info = null;
    
    this.step_desc = "";
    
    this.enable = enable;
    this.stage = stage;
    this.cluster_idx = cluster_idx;
    this.syntax_tree = syntax_tree;
    this.is_executed = is_executed;
    this.searcher_all_succ = searcher_all_succ;
  }
  
  /**
   * The return-code list is stored by reference, so later changes by the caller are visible here
   * and in what writeTo emits.
   */
  public SearchPlanStepInfo(int enable, int stage, int cluster_idx, SyntaxTree syntax_tree, int is_executed, int searcher_all_succ, ArrayList<Integer> retrieve_ret_code)
  {
    this.retrieve_timecost = 0;
    
    this.result_trustworthy = 0;
    
    this.estimate_num = 0;
    
    this.retrieve_debug_info = null;
    
    this.step_desc = "";
    
    this.enable = enable;
    this.stage = stage;
    this.cluster_idx = cluster_idx;
    this.syntax_tree = syntax_tree;
    this.is_executed = is_executed;
    this.searcher_all_succ = searcher_all_succ;
    this.retrieve_ret_code = retrieve_ret_code;
  }
  
  public SearchPlanStepInfo(int enable, int stage, int cluster_idx, SyntaxTree syntax_tree, int is_executed, int searcher_all_succ, ArrayList<Integer> retrieve_ret_code, int retrieve_timecost)
  {
    this.result_trustworthy = 0;
    
    this.estimate_num = 0;
    
    this.retrieve_debug_info = null;
    
    this.step_desc = "";
    
    this.enable = enable;
    this.stage = stage;
    this.cluster_idx = cluster_idx;
    this.syntax_tree = syntax_tree;
    this.is_executed = is_executed;
    this.searcher_all_succ = searcher_all_succ;
    this.retrieve_ret_code = retrieve_ret_code;
    this.retrieve_timecost = retrieve_timecost;
  }
  
  public SearchPlanStepInfo(int enable, int stage, int cluster_idx, SyntaxTree syntax_tree, int is_executed, int searcher_all_succ, ArrayList<Integer> retrieve_ret_code, int retrieve_timecost, int result_trustworthy)
  {
    this.estimate_num = 0;
    
    this.retrieve_debug_info = null;
    
    this.step_desc = "";
    
    this.enable = enable;
    this.stage = stage;
    this.cluster_idx = cluster_idx;
    this.syntax_tree = syntax_tree;
    this.is_executed = is_executed;
    this.searcher_all_succ = searcher_all_succ;
    this.retrieve_ret_code = retrieve_ret_code;
    this.retrieve_timecost = retrieve_timecost;
    this.result_trustworthy = result_trustworthy;
  }
  
  public SearchPlanStepInfo(int enable, int stage, int cluster_idx, SyntaxTree syntax_tree, int is_executed, int searcher_all_succ, ArrayList<Integer> retrieve_ret_code, int retrieve_timecost, int result_trustworthy, int estimate_num)
  {
    this.retrieve_debug_info = null;
    
    this.step_desc = "";
    
    this.enable = enable;
    this.stage = stage;
    this.cluster_idx = cluster_idx;
    this.syntax_tree = syntax_tree;
    this.is_executed = is_executed;
    this.searcher_all_succ = searcher_all_succ;
    this.retrieve_ret_code = retrieve_ret_code;
    this.retrieve_timecost = retrieve_timecost;
    this.result_trustworthy = result_trustworthy;
    this.estimate_num = estimate_num;
  }
  
  public SearchPlanStepInfo(int enable, int stage, int cluster_idx, SyntaxTree syntax_tree, int is_executed, int searcher_all_succ, ArrayList<Integer> retrieve_ret_code, int retrieve_timecost, int result_trustworthy, int estimate_num, ArrayList<RetrieveDebugInfo> retrieve_debug_info)
  {
    this.step_desc = "";
    
    this.enable = enable;
    this.stage = stage;
    this.cluster_idx = cluster_idx;
    this.syntax_tree = syntax_tree;
    this.is_executed = is_executed;
    this.searcher_all_succ = searcher_all_succ;
    this.retrieve_ret_code = retrieve_ret_code;
    this.retrieve_timecost = retrieve_timecost;
    this.result_trustworthy = result_trustworthy;
    this.estimate_num = estimate_num;
    this.retrieve_debug_info = retrieve_debug_info;
  }
  
  /**
   * Every field comes from the caller. Passing null for syntax_tree, either list or step_desc
   * makes writeTo skip that field's number.
   */
  public SearchPlanStepInfo(int enable, int stage, int cluster_idx, SyntaxTree syntax_tree, int is_executed, int searcher_all_succ, ArrayList<Integer> retrieve_ret_code, int retrieve_timecost, int result_trustworthy, int estimate_num, ArrayList<RetrieveDebugInfo> retrieve_debug_info, String step_desc)
  {
    this.enable = enable;
    this.stage = stage;
    this.cluster_idx = cluster_idx;
    this.syntax_tree = syntax_tree;
    this.is_executed = is_executed;
    this.searcher_all_succ = searcher_all_succ;
    this.retrieve_ret_code = retrieve_ret_code;
    this.retrieve_timecost = retrieve_timecost;
    this.result_trustworthy = result_trustworthy;
    this.estimate_num = estimate_num;
    this.retrieve_debug_info = retrieve_debug_info;
    this.step_desc = step_desc;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    // Each int field passes its current value into the read call. On a default-constructed object,
    // stage and cluster_idx therefore go in as -1 and the others as 0.
    this.enable = inputStream.e(this.enable, 0, false);
    this.stage = inputStream.e(this.stage, 1, false);
    this.cluster_idx = inputStream.e(this.cluster_idx, 2, false);
    // The syntax tree is read with the shared cache_syntax_tree. Number 4 is then skipped,
    // matching the same gap in writeTo.
    this.syntax_tree = ((SyntaxTree)inputStream.g(cache_syntax_tree, 3, false));
    this.is_executed = inputStream.e(this.is_executed, 5, false);
    this.searcher_all_succ = inputStream.e(this.searcher_all_succ, 6, false);
    this.retrieve_ret_code = ((ArrayList)inputStream.h(cache_retrieve_ret_code, 7, false));
    this.retrieve_timecost = inputStream.e(this.retrieve_timecost, 8, false);
    this.result_trustworthy = inputStream.e(this.result_trustworthy, 9, false);
    this.estimate_num = inputStream.e(this.estimate_num, 10, false);
    // Number 11 is not used between estimate_num and retrieve_debug_info. The debug list is read
    // with the shared one-element cache list, and the raw ArrayList result is cast.
    this.retrieve_debug_info = ((ArrayList)inputStream.h(cache_retrieve_debug_info, 12, false));
    // step_desc is assigned straight from a call given only number 13 and false, without its
    // current value.
    this.step_desc = inputStream.y(13, false);
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    // The eight int fields are written on every call, whatever their value, including the -1
    // defaults of stage and cluster_idx.
    outputStream.i(this.enable, 0);
    outputStream.i(this.stage, 1);
    outputStream.i(this.cluster_idx, 2);
    if (this.syntax_tree != null) {
      outputStream.k(this.syntax_tree, 3);
    }
    outputStream.i(this.is_executed, 5);
    outputStream.i(this.searcher_all_succ, 6);
    // A null list is skipped. An empty one is still written under number 7.
    if (this.retrieve_ret_code != null) {
      outputStream.n(this.retrieve_ret_code, 7);
    }
    outputStream.i(this.retrieve_timecost, 8);
    outputStream.i(this.result_trustworthy, 9);
    outputStream.i(this.estimate_num, 10);
    if (this.retrieve_debug_info != null) {
      outputStream.n(this.retrieve_debug_info, 12);
    }
    // step_desc is "" after any constructor except the full one given null, so it is usually
    // written.
    if (this.step_desc != null) {
      outputStream.m(this.step_desc, 13);
    }
  }
}
