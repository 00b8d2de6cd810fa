/*
 * Holds two lists for a search plan, its step entries and its merge-expression nodes, and writes
 * them to or reads them from a JceStruct stream under numbers 0 and 1. Both lists may be null. A
 * null list is left out of writeTo.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SearchPlanInfo
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * This static list gets one default SearchPlanStepInfo in the static block. It is shared by
   * every SearchPlanInfo's readFrom.
   */
  public static ArrayList<SearchPlanStepInfo> cache_search_plan_step_info = new ArrayList();
  /**
   * This field is declared without an initializer and is built in the static block, which also
   * adds one default MergeExprNodeInfo.
   */
  public static ArrayList<MergeExprNodeInfo> cache_merge_expr_node_info;
  public ArrayList<SearchPlanStepInfo> search_plan_step_info;
  public ArrayList<MergeExprNodeInfo> merge_expr_node_info;
  
  static
  {
    SearchPlanStepInfo localSearchPlanStepInfo = new SearchPlanStepInfo();
    cache_search_plan_step_info.add(localSearchPlanStepInfo);
    cache_merge_expr_node_info = new ArrayList();
    MergeExprNodeInfo localMergeExprNodeInfo = new MergeExprNodeInfo();
    cache_merge_expr_node_info.add(localMergeExprNodeInfo);
  }
  
  /**
   * Both lists start null, so a default SearchPlanInfo writes nothing at all in writeTo.
   */
  public SearchPlanInfo()
  {
    this.search_plan_step_info = null;
    this.merge_expr_node_info = null;
  }
  
  public SearchPlanInfo(ArrayList<SearchPlanStepInfo> search_plan_step_info)
  {
    this.merge_expr_node_info = null;
    this.search_plan_step_info = search_plan_step_info;
  }
  
  public SearchPlanInfo(ArrayList<SearchPlanStepInfo> search_plan_step_info, ArrayList<MergeExprNodeInfo> merge_expr_node_info)
  {
    this.search_plan_step_info = search_plan_step_info;
    this.merge_expr_node_info = merge_expr_node_info;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    // Both lists are read with their shared one-element static lists as the first argument, and
    // the raw ArrayList results are cast without an element check.
    this.search_plan_step_info = ((ArrayList)inputStream.h(cache_search_plan_step_info, 0, false));
    this.merge_expr_node_info = ((ArrayList)inputStream.h(cache_merge_expr_node_info, 1, false));
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    // An empty but non-null list passes this check and is still handed to the write call. Only
    // null is skipped.
    if (this.search_plan_step_info != null) {
      outputStream.n(this.search_plan_step_info, 0);
    }
    if (this.merge_expr_node_info != null) {
      outputStream.n(this.merge_expr_node_info, 1);
    }
  }
}
