/*
 * Holds a single string prefix constant, implicitly public, static and final.
 */
package pellero.cnst;

public interface RT_BWLIST_PREFIX {
    String value = "direct_rt_bwlist_";
}
