/*
 * Holds one intention entry, made of an int tag, a float probability, an optional list of
 * IntentionComponent and an optional IntentionResultOpt, and moves it through the JCE stream
 * classes. writeTo and readFrom give the same numbers, 0 to 3, to the same four fields. readFrom
 * also depends on static sample objects that every instance shares.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class IntentionInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Each constructor sets all four fields. The shorter ones take a leading prefix of tag,
     * probability, components and opt, and leave the rest at 0, 0.0f or null, so new
     * IntentionInfo(3, 0.5f) ends with components and opt both null.
     */
    public IntentionInfo() {
        this.tag = 0;
        this.probability = 0.0f;
        this.components = null;
        this.opt = null;
    }

    public IntentionInfo(int tag) {
        this.probability = 0.0f;
        this.components = null;
        this.opt = null;
        this.tag = tag;
    }

    public IntentionInfo(int tag, float probability) {
        this.components = null;
        this.opt = null;
        this.tag = tag;
        this.probability = probability;
    }

    public IntentionInfo(int tag, float probability, ArrayList<IntentionComponent> components) {
        this.opt = null;
        this.tag = tag;
        this.probability = probability;
        this.components = components;
    }

    public IntentionInfo(int tag, float probability, ArrayList<IntentionComponent> components, IntentionResultOpt opt) {
        this.tag = tag;
        this.probability = probability;
        this.components = components;
        this.opt = opt;
    }

    
    public int tag;

    
    public float probability;

    
    public ArrayList<IntentionComponent> components;

    
    public IntentionResultOpt opt;

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.tag, 0);
        jceOutputStream.h(this.probability, 1);
        // tag and probability are always passed, while the two reference fields are passed only
        // when non-null, so a default instance sends just numbers 0 and 1.
        if (this.components != null) {
            jceOutputStream.n(this.components, 2);
        }
        if (this.opt != null) {
            jceOutputStream.k(this.opt, 3);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.tag = jceInputStream.e(this.tag, 0, false);
        this.probability = jceInputStream.d(this.probability, 1, false);
        // Generic types are erased, so the raw ArrayList cast is unchecked and the only runtime
        // trace of the element type is the single IntentionComponent held in cache_components.
        this.components = (ArrayList) jceInputStream.h(cache_components, 2, false);
        this.opt = (IntentionResultOpt) jceInputStream.g(cache_opt, 3, false);
    }

    public static int cache_tag = 0;
    /**
     * These caches are public, static and mutable, so one set serves every IntentionInfo read, and
     * replacing or emptying them changes what later reads receive.
     */
    public static ArrayList<IntentionComponent> cache_components = new ArrayList<IntentionComponent>();
    public static IntentionResultOpt cache_opt;

    static {
        cache_components.add(new IntentionComponent());
        cache_opt = new IntentionResultOpt();
    }
}
