/*
 * Holds an int composite_flag and three optional lists, one of Integer and two of Float, as a JCE
 * struct numbered 0 to 3. It is nested inside IntentionInfo as its opt field. Like the other
 * structs, it reads its lists through one-element static sample lists shared by every instance.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class IntentionResultOpt extends JceStruct {
    private static final long serialVersionUID = 0L;

    public IntentionResultOpt() {
        // composite_flag defaults to -1 rather than 0, so a default instance still sends -1 as
        // number 0.
        this.composite_flag = -1;
        this.leaf_ind = null;
        this.leaf_value = null;
        this.fea = null;
    }

    /**
     * The lists start null and are skipped by writeTo until they are set.
     */
    public IntentionResultOpt(int composite_flag) {
        this.leaf_ind = null;
        this.leaf_value = null;
        this.fea = null;
        this.composite_flag = composite_flag;
    }

    public IntentionResultOpt(int composite_flag, ArrayList<Integer> leaf_ind) {
        this.leaf_value = null;
        this.fea = null;
        this.composite_flag = composite_flag;
        this.leaf_ind = leaf_ind;
    }

    /**
     * leaf_ind and leaf_value are stored separately, and nothing in this class checks that the two
     * lists have the same length.
     */
    public IntentionResultOpt(int composite_flag, ArrayList<Integer> leaf_ind, ArrayList<Float> leaf_value) {
        this.fea = null;
        this.composite_flag = composite_flag;
        this.leaf_ind = leaf_ind;
        this.leaf_value = leaf_value;
    }

    public IntentionResultOpt(int composite_flag, ArrayList<Integer> leaf_ind, ArrayList<Float> leaf_value, ArrayList<Float> fea) {
        this.composite_flag = composite_flag;
        this.leaf_ind = leaf_ind;
        this.leaf_value = leaf_value;
        this.fea = fea;
    }

    
    public int composite_flag;

    
    public ArrayList<Integer> leaf_ind;

    
    public ArrayList<Float> leaf_value;

    
    public ArrayList<Float> fea;

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // composite_flag is always passed; each list is passed only when it is non-null.
        jceOutputStream.i(this.composite_flag, 0);
        if (this.leaf_ind != null) {
            jceOutputStream.n(this.leaf_ind, 1);
        }
        if (this.leaf_value != null) {
            jceOutputStream.n(this.leaf_value, 2);
        }
        if (this.fea != null) {
            jceOutputStream.n(this.fea, 3);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The current composite_flag is passed in, which is -1 for an instance made by the
        // no-argument constructor.
        this.composite_flag = jceInputStream.e(this.composite_flag, 0, false);
        // The casts are unchecked because of erasure. The Integer sample in cache_leaf_ind and the
        // Float samples in the other two caches are the only runtime record of the element types.
        this.leaf_ind = (ArrayList) jceInputStream.h(cache_leaf_ind, 1, false);
        this.leaf_value = (ArrayList) jceInputStream.h(cache_leaf_value, 2, false);
        this.fea = (ArrayList) jceInputStream.h(cache_fea, 3, false);
    }

    /**
     * These are public, static and mutable, so every IntentionResultOpt read shares them.
     */
    public static ArrayList<Integer> cache_leaf_ind = new ArrayList<Integer>();
    public static ArrayList<Float> cache_leaf_value = new ArrayList<Float>();
    public static ArrayList<Float> cache_fea = new ArrayList<Float>();

    static {
        cache_leaf_ind.add(0);
        cache_leaf_value.add(Float.valueOf(0.0f));
        cache_fea.add(Float.valueOf(0.0f));
    }
}
