/*
 * Exposes one long constant, value, for callers to read as RANK_EXIT_UNION_IF_ID.value.
 */
package velvedor.cnst;

/** Constant interface */
public interface RANK_EXIT_UNION_IF_ID {
    public static final long value = 105101980L;
}
