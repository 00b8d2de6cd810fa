/*
 * Holds three optional debug lists: feature strings, prediction-path strings and a list of int
 * lists, under tags 0 to 2. Each is written only when non-null and read as optional, so any subset
 * may travel. The static cache_ samples describe the element types readFrom decodes, including the
 * two-level nesting of optlevel_change.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TermWeightIntentionDebugInfo extends JceStruct{
    private static final long serialVersionUID = 0;
    public ArrayList<String> features_list = null;
    public ArrayList<String> predict_tree_path = null;
    /**
     * Each inner list is its own ArrayList of Integer, so inner lists may differ in length;
     * nothing here ties them to features_list.
     */
    public ArrayList<ArrayList<Integer>> optlevel_change = null;
    public TermWeightIntentionDebugInfo(){
    }
    public TermWeightIntentionDebugInfo(ArrayList<String> features_list, ArrayList<String> predict_tree_path, ArrayList<ArrayList<Integer>> optlevel_change){
        this.features_list = features_list;
        this.predict_tree_path = predict_tree_path;
        this.optlevel_change = optlevel_change;
    }
    public TermWeightIntentionDebugInfo(ArrayList<String> features_list, ArrayList<String> predict_tree_path){
        this.features_list = features_list;
        this.predict_tree_path = predict_tree_path;
    }
    public TermWeightIntentionDebugInfo(ArrayList<String> features_list){
        this.features_list = features_list;
    }
    /**
     * Tag numbers here must match writeTo; a tag changed on one side only would put data under the
     * wrong field or leave it unread.
     */
    public void readFrom(JceInputStream _os){
        features_list = (ArrayList<String>) _os.read(cache_features_list, 0, false);
        predict_tree_path = (ArrayList<String>) _os.read(cache_predict_tree_path, 1, false);
        optlevel_change = (ArrayList<ArrayList<Integer>>) _os.read(cache_optlevel_change, 2, false);
    }
    public void writeTo(JceOutputStream _os){
        if (null != features_list){
            _os.write(features_list, 0);
        }
        if (null != predict_tree_path){
            _os.write(predict_tree_path, 1);
        }
        if (null != optlevel_change){
            _os.write(optlevel_change, 2);
        }
    }

    public static ArrayList<String> cache_features_list;
    static{
        cache_features_list = new ArrayList<String>();
        String tmp_features_list = "";
        cache_features_list.add (tmp_features_list);
    }
    public static ArrayList<String> cache_predict_tree_path;
    static{
        cache_predict_tree_path = new ArrayList<String>();
        String tmp_predict_tree_path = "";
        cache_predict_tree_path.add (tmp_predict_tree_path);
    }
    public static ArrayList<ArrayList<Integer>> cache_optlevel_change;
    static{
        // The sample is nested twice, an outer list holding one inner list holding one Integer, so
        // the reader learns both the inner list type and its element type.
        cache_optlevel_change = new ArrayList<ArrayList<Integer>>();
        ArrayList<Integer> tmp_opt_change = new ArrayList<Integer>();
        int tmp_opt_int_elem = 0;
        tmp_opt_change.add (tmp_opt_int_elem);
        cache_optlevel_change.add (tmp_opt_change);
    }
}
