/*
 * Holds ten debug values from a recall step and moves them to and from JCE streams. The values are
 * three lists of per-method recall entries, four table or query objects, a list of merged recall
 * results and two int flags. writeTo emits each field under a fixed tag from 0 to 9, and readFrom
 * reads the same tags back in the same order, so both methods must be changed together when a
 * field is added or moved. The static block fills one shared cache value per non-primitive field
 * before any instance can be read, and readFrom passes those cache values on every call.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Overrides readFrom and writeTo from JceStruct. All fields are public and mutable, so callers may
 * set them directly as well as through the constructors.
 */
public class RecallDebugInfo extends JceStruct {
    private static final long serialVersionUID = 0;

    /**
     * Static cache values, one per non-primitive field, assigned once by the static block. Each
     * list cache holds exactly one default-constructed element. They belong to the class, not to
     * an instance: the same objects are passed to every readFrom call of every instance, so
     * replacing or altering them changes what all later reads receive.
     */
    public static ArrayList<EdRecallDebugInfo> cache_ed_debug_info_list;
    public static ArrayList<PinyinRecallDebugInfo> cache_py_debug_info_list;
    public static ArrayList<SimShapeRecallDebugInfo> cache_sim_shape_debug_info_list;
    public static QCTableValue cache_qc_table_value;
    public static Pt1TableValue cache_pt1_table_value;
    public static Pt2TableValue cache_pt2_table_value;
    public static QCQueryDebugInfo cache_qc_query_debug_info;
    public static ArrayList<FeaturedRecall> cache_recall_merge_res;

    /**
     * Reference fields start as null and stay null until a constructor, readFrom or a caller sets
     * them. writeTo skips any that are null, so a null field produces no tag in the output.
     */
    public ArrayList<EdRecallDebugInfo> ed_debug_info_list = null;
    public ArrayList<PinyinRecallDebugInfo> py_debug_info_list = null;
    public ArrayList<SimShapeRecallDebugInfo> sim_shape_debug_info_list = null;
    public QCTableValue qc_table_value = null;
    public Pt1TableValue pt1_table_value = null;
    public Pt2TableValue pt2_table_value = null;
    public QCQueryDebugInfo qc_query_debug_info = null;
    public ArrayList<FeaturedRecall> recall_merge_res = null;
    /**
     * The two ints default to 0 and, unlike the reference fields, are written on every writeTo
     * call under tags 8 and 9.
     */
    public int is_pt1_credible = 0;
    public int is_pt2_credible = 0;

    /**
     * Leaves all ten fields at their defaults, null or 0, so that readFrom or a caller can fill
     * them afterwards.
     */
    public RecallDebugInfo() {
    }

    /**
     * Each constructor in this chain sets the first N fields in declaration order and leaves the
     * rest at their defaults. For example, the three-list form sets the ed, py and sim_shape lists
     * and leaves the four table or query objects, recall_merge_res and both ints at null or 0.
     * Lists are stored by reference, not copied.
     */
    public RecallDebugInfo(ArrayList<EdRecallDebugInfo> ed_debug_info_list) {
        this.ed_debug_info_list = ed_debug_info_list;
    }

    public RecallDebugInfo(ArrayList<EdRecallDebugInfo> ed_debug_info_list, ArrayList<PinyinRecallDebugInfo> py_debug_info_list) {
        this.ed_debug_info_list = ed_debug_info_list;
        this.py_debug_info_list = py_debug_info_list;
    }

    public RecallDebugInfo(ArrayList<EdRecallDebugInfo> ed_debug_info_list, ArrayList<PinyinRecallDebugInfo> py_debug_info_list, ArrayList<SimShapeRecallDebugInfo> sim_shape_debug_info_list) {
        this.ed_debug_info_list = ed_debug_info_list;
        this.py_debug_info_list = py_debug_info_list;
        this.sim_shape_debug_info_list = sim_shape_debug_info_list;
    }

    public RecallDebugInfo(ArrayList<EdRecallDebugInfo> ed_debug_info_list, ArrayList<PinyinRecallDebugInfo> py_debug_info_list, ArrayList<SimShapeRecallDebugInfo> sim_shape_debug_info_list, QCTableValue qc_table_value) {
        this.ed_debug_info_list = ed_debug_info_list;
        this.py_debug_info_list = py_debug_info_list;
        this.sim_shape_debug_info_list = sim_shape_debug_info_list;
        this.qc_table_value = qc_table_value;
    }

    public RecallDebugInfo(ArrayList<EdRecallDebugInfo> ed_debug_info_list, ArrayList<PinyinRecallDebugInfo> py_debug_info_list, ArrayList<SimShapeRecallDebugInfo> sim_shape_debug_info_list, QCTableValue qc_table_value, Pt1TableValue pt1_table_value) {
        this.ed_debug_info_list = ed_debug_info_list;
        this.py_debug_info_list = py_debug_info_list;
        this.sim_shape_debug_info_list = sim_shape_debug_info_list;
        this.qc_table_value = qc_table_value;
        this.pt1_table_value = pt1_table_value;
    }

    public RecallDebugInfo(ArrayList<EdRecallDebugInfo> ed_debug_info_list, ArrayList<PinyinRecallDebugInfo> py_debug_info_list, ArrayList<SimShapeRecallDebugInfo> sim_shape_debug_info_list, QCTableValue qc_table_value, Pt1TableValue pt1_table_value, Pt2TableValue pt2_table_value) {
        this.ed_debug_info_list = ed_debug_info_list;
        this.py_debug_info_list = py_debug_info_list;
        this.sim_shape_debug_info_list = sim_shape_debug_info_list;
        this.qc_table_value = qc_table_value;
        this.pt1_table_value = pt1_table_value;
        this.pt2_table_value = pt2_table_value;
    }

    public RecallDebugInfo(ArrayList<EdRecallDebugInfo> ed_debug_info_list, ArrayList<PinyinRecallDebugInfo> py_debug_info_list, ArrayList<SimShapeRecallDebugInfo> sim_shape_debug_info_list, QCTableValue qc_table_value, Pt1TableValue pt1_table_value, Pt2TableValue pt2_table_value, QCQueryDebugInfo qc_query_debug_info) {
        this.ed_debug_info_list = ed_debug_info_list;
        this.py_debug_info_list = py_debug_info_list;
        this.sim_shape_debug_info_list = sim_shape_debug_info_list;
        this.qc_table_value = qc_table_value;
        this.pt1_table_value = pt1_table_value;
        this.pt2_table_value = pt2_table_value;
        this.qc_query_debug_info = qc_query_debug_info;
    }

    public RecallDebugInfo(ArrayList<EdRecallDebugInfo> ed_debug_info_list, ArrayList<PinyinRecallDebugInfo> py_debug_info_list, ArrayList<SimShapeRecallDebugInfo> sim_shape_debug_info_list, QCTableValue qc_table_value, Pt1TableValue pt1_table_value, Pt2TableValue pt2_table_value, QCQueryDebugInfo qc_query_debug_info, ArrayList<FeaturedRecall> recall_merge_res) {
        this.ed_debug_info_list = ed_debug_info_list;
        this.py_debug_info_list = py_debug_info_list;
        this.sim_shape_debug_info_list = sim_shape_debug_info_list;
        this.qc_table_value = qc_table_value;
        this.pt1_table_value = pt1_table_value;
        this.pt2_table_value = pt2_table_value;
        this.qc_query_debug_info = qc_query_debug_info;
        this.recall_merge_res = recall_merge_res;
    }

    public RecallDebugInfo(ArrayList<EdRecallDebugInfo> ed_debug_info_list, ArrayList<PinyinRecallDebugInfo> py_debug_info_list, ArrayList<SimShapeRecallDebugInfo> sim_shape_debug_info_list, QCTableValue qc_table_value, Pt1TableValue pt1_table_value, Pt2TableValue pt2_table_value, QCQueryDebugInfo qc_query_debug_info, ArrayList<FeaturedRecall> recall_merge_res, int is_pt1_credible) {
        this.ed_debug_info_list = ed_debug_info_list;
        this.py_debug_info_list = py_debug_info_list;
        this.sim_shape_debug_info_list = sim_shape_debug_info_list;
        this.qc_table_value = qc_table_value;
        this.pt1_table_value = pt1_table_value;
        this.pt2_table_value = pt2_table_value;
        this.qc_query_debug_info = qc_query_debug_info;
        this.recall_merge_res = recall_merge_res;
        this.is_pt1_credible = is_pt1_credible;
    }

    /**
     * Only this form sets all ten fields. A caller that needs is_pt2_credible must still pass
     * every earlier argument, using null or 0 for the ones it leaves unset.
     */
    public RecallDebugInfo(ArrayList<EdRecallDebugInfo> ed_debug_info_list, ArrayList<PinyinRecallDebugInfo> py_debug_info_list, ArrayList<SimShapeRecallDebugInfo> sim_shape_debug_info_list, QCTableValue qc_table_value, Pt1TableValue pt1_table_value, Pt2TableValue pt2_table_value, QCQueryDebugInfo qc_query_debug_info, ArrayList<FeaturedRecall> recall_merge_res, int is_pt1_credible, int is_pt2_credible) {
        this.ed_debug_info_list = ed_debug_info_list;
        this.py_debug_info_list = py_debug_info_list;
        this.sim_shape_debug_info_list = sim_shape_debug_info_list;
        this.qc_table_value = qc_table_value;
        this.pt1_table_value = pt1_table_value;
        this.pt2_table_value = pt2_table_value;
        this.qc_query_debug_info = qc_query_debug_info;
        this.recall_merge_res = recall_merge_res;
        this.is_pt1_credible = is_pt1_credible;
        this.is_pt2_credible = is_pt2_credible;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads tags 0 to 9 in the order writeTo writes them, passing the matching static cache
        // value and false each time. The cast to raw ArrayList is unchecked because generics are
        // erased, so a wrong element type would only surface as a ClassCastException when an
        // element is used later.
        this.ed_debug_info_list = (ArrayList) jceInputStream.h(cache_ed_debug_info_list, 0, false);
        this.py_debug_info_list = (ArrayList) jceInputStream.h(cache_py_debug_info_list, 1, false);
        this.sim_shape_debug_info_list = (ArrayList) jceInputStream.h(cache_sim_shape_debug_info_list, 2, false);
        // Single-object fields at tags 3 to 6 are cast to their own class, so a value of another
        // type here fails immediately rather than later.
        this.qc_table_value = (QCTableValue) jceInputStream.g(cache_qc_table_value, 3, false);
        this.pt1_table_value = (Pt1TableValue) jceInputStream.g(cache_pt1_table_value, 4, false);
        this.pt2_table_value = (Pt2TableValue) jceInputStream.g(cache_pt2_table_value, 5, false);
        this.qc_query_debug_info = (QCQueryDebugInfo) jceInputStream.g(cache_qc_query_debug_info, 6, false);
        this.recall_merge_res = (ArrayList) jceInputStream.h(cache_recall_merge_res, 7, false);
        // For the int fields, the current field value is passed in the place where the reference
        // fields pass a cache object.
        this.is_pt1_credible = jceInputStream.e(this.is_pt1_credible, 8, false);
        this.is_pt2_credible = jceInputStream.e(this.is_pt2_credible, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field is copied to a local, null-checked and written only when present.
        // For example, an instance built with the one-list constructor emits tag 0 and the ints at
        // tags 8 and 9, and nothing for tags 1 to 7.
        ArrayList<EdRecallDebugInfo> edDebugInfoList = this.ed_debug_info_list;
        if (edDebugInfoList != null) {
            jceOutputStream.n(edDebugInfoList, 0);
        }
        ArrayList<PinyinRecallDebugInfo> pyDebugInfoList = this.py_debug_info_list;
        if (pyDebugInfoList != null) {
            jceOutputStream.n(pyDebugInfoList, 1);
        }
        ArrayList<SimShapeRecallDebugInfo> simShapeDebugInfoList = this.sim_shape_debug_info_list;
        if (simShapeDebugInfoList != null) {
            jceOutputStream.n(simShapeDebugInfoList, 2);
        }
        QCTableValue qcTableValue = this.qc_table_value;
        if (qcTableValue != null) {
            jceOutputStream.k(qcTableValue, 3);
        }
        Pt1TableValue pt1TableValue = this.pt1_table_value;
        if (pt1TableValue != null) {
            jceOutputStream.k(pt1TableValue, 4);
        }
        Pt2TableValue pt2TableValue = this.pt2_table_value;
        if (pt2TableValue != null) {
            jceOutputStream.k(pt2TableValue, 5);
        }
        QCQueryDebugInfo qcQueryDebugInfo = this.qc_query_debug_info;
        if (qcQueryDebugInfo != null) {
            jceOutputStream.k(qcQueryDebugInfo, 6);
        }
        ArrayList<FeaturedRecall> recallMergeRes = this.recall_merge_res;
        if (recallMergeRes != null) {
            jceOutputStream.n(recallMergeRes, 7);
        }
        // The ints have no null check, so tags 8 and 9 are emitted on every call, even when both
        // values are 0.
        jceOutputStream.i(this.is_pt1_credible, 8);
        jceOutputStream.i(this.is_pt2_credible, 9);
    }

    static {
        // Runs once during class initialization, before any readFrom of this class can execute, so
        // every cache field is non-null when readFrom uses it. Each list cache receives one
        // default-constructed element and each single-object cache one default instance.
        ArrayList<EdRecallDebugInfo> edList = new ArrayList<>();
        cache_ed_debug_info_list = edList;
        edList.add(new EdRecallDebugInfo());
        ArrayList<PinyinRecallDebugInfo> pinyinList = new ArrayList<>();
        cache_py_debug_info_list = pinyinList;
        pinyinList.add(new PinyinRecallDebugInfo());
        ArrayList<SimShapeRecallDebugInfo> simShapeList = new ArrayList<>();
        cache_sim_shape_debug_info_list = simShapeList;
        simShapeList.add(new SimShapeRecallDebugInfo());
        cache_qc_table_value = new QCTableValue();
        cache_pt1_table_value = new Pt1TableValue();
        cache_pt2_table_value = new Pt2TableValue();
        cache_qc_query_debug_info = new QCQueryDebugInfo();
        ArrayList<FeaturedRecall> recallList = new ArrayList<>();
        cache_recall_merge_res = recallList;
        recallList.add(new FeaturedRecall());
    }
}
