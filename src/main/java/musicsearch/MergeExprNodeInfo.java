/*
 * Describes one node of a merge expression over multiple search paths: whether it is the root, its
 * node type, a description, a result count, two child indices and a leaf search-step index. Nodes
 * point to one another through the integer index fields rather than object references. Every read
 * in readFrom passes false, and writeTo skips only desc when it is null; all other fields are
 * always written.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 多路搜索合并表达式的节点信息
 */
public class MergeExprNodeInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * is_root defaults to 0, while node_type, result_count and the three index fields default to
     * -1. A node built as new MergeExprNodeInfo(1, 2) therefore still carries -1 for result_count
     * and all three indices.
     */
    public int is_root = 0;
    public int node_type = -1;
    public String desc = "";
    public int result_count = -1;
    public int child1_idx = -1;
    public int child2_idx = -1;
    public int leaf_search_step_idx = -1;
    
    public MergeExprNodeInfo() {
    }
    
    public MergeExprNodeInfo(int is_root) {
        this.is_root = is_root;
    }
    
    public MergeExprNodeInfo(int is_root, int node_type) {
        this.is_root = is_root;
        this.node_type = node_type;
    }
    public MergeExprNodeInfo(int is_root, int node_type, String desc) {
        this.is_root = is_root;
        this.node_type = node_type;
        this.desc = desc;
    }
    public MergeExprNodeInfo(int is_root, int node_type, String desc, int result_count) {
        this.is_root = is_root;
        this.node_type = node_type;
        this.desc = desc;
        this.result_count = result_count;
    }
    public MergeExprNodeInfo(int is_root, int node_type, String desc, int result_count,
            int child1_idx) {
        this.is_root = is_root;
        this.node_type = node_type;
        this.desc = desc;
        this.result_count = result_count;
        this.child1_idx = child1_idx;
    }
    public MergeExprNodeInfo(int is_root, int node_type, String desc, int result_count,
            int child1_idx, int child2_idx) {
        this.is_root = is_root;
        this.node_type = node_type;
        this.desc = desc;
        this.result_count = result_count;
        this.child1_idx = child1_idx;
        this.child2_idx = child2_idx;
    }
    public MergeExprNodeInfo(int is_root, int node_type, String desc, int result_count,
            int child1_idx, int child2_idx, int leaf_search_step_idx) {
        this.is_root = is_root;
        this.node_type = node_type;
        this.desc = desc;
        this.result_count = result_count;
        this.child1_idx = child1_idx;
        this.child2_idx = child2_idx;
        this.leaf_search_step_idx = leaf_search_step_idx;
    }
    
    @Override
    public void readFrom(c_2 stream) {
        // Each integer read passes in the field's current value, so a node from the no-argument
        // constructor passes 0 for is_root and -1 for the other five integers.
        this.is_root = stream.e(this.is_root, 0, false);
        this.node_type = stream.e(this.node_type, 1, false);
        this.desc = stream.y(2, false);
        this.result_count = stream.e(this.result_count, 3, false);
        this.child1_idx = stream.e(this.child1_idx, 4, false);
        this.child2_idx = stream.e(this.child2_idx, 5, false);
        this.leaf_search_step_idx = stream.e(this.leaf_search_step_idx, 6, false);
    }

    @Override
    public void writeTo(d_2 stream) {
        stream.i(this.is_root, 0);
        stream.i(this.node_type, 1);
        // When desc is null the number-2 call is skipped, so the output has no desc entry at all;
        // readFrom reads that position with false.
        if (null != this.desc) {
            stream.m(this.desc, 2);
        }
        stream.i(this.result_count, 3);
        stream.i(this.child1_idx, 4);
        stream.i(this.child2_idx, 5);
        stream.i(this.leaf_search_step_idx, 6);
    }

}
