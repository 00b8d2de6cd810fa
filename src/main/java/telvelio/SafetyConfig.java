/*
 * Bundles a FilterCondition and a GrayRange into the nested struct that RobotTaskItem carries
 * under index 5. Either part may be null: writeTo then omits that part's index, 0 or 1. readFrom
 * reads both indexes, passing a static cached instance for each.
 */
package telvelio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SafetyConfig extends JceStruct {
    private static final long serialVersionUID = 0;
    public FilterCondition stFilterCondition;   // 过滤条件
    public GrayRange stGrayRange;               // 灰度范围

    public SafetyConfig() {
        this.stFilterCondition = null;
        this.stGrayRange = null;
    }

    public SafetyConfig(FilterCondition stFilterCondition) {
        this.stGrayRange = null;
        this.stFilterCondition = stFilterCondition;
    }

    public SafetyConfig(FilterCondition stFilterCondition, GrayRange stGrayRange) {
        this.stFilterCondition = stFilterCondition;
        this.stGrayRange = stGrayRange;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each read passes the matching static cache rather than the current field, and casts the
        // result back to its own type.
        this.stFilterCondition = (FilterCondition) jceInputStream.g(cache_stFilterCondition, 0, false);
        this.stGrayRange = (GrayRange) jceInputStream.g(cache_stGrayRange, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each part is copied to a local and written only when it is not null, so an object built
        // by the no-arg constructor writes neither index.
        FilterCondition stFilterCondition = this.stFilterCondition;
        if (stFilterCondition != null) {
            jceOutputStream.k(stFilterCondition, 0);
        }

        GrayRange stGrayRange = this.stGrayRange;
        if (stGrayRange != null) {
            jceOutputStream.k(stGrayRange, 1);
        }
    }

    /**
     * Both caches are shared by every SafetyConfig read. A change to either one affects all later
     * reads.
     */
    public static FilterCondition cache_stFilterCondition = new FilterCondition();
    public static GrayRange cache_stGrayRange = new GrayRange();
}
