/*
 * Interface exposing a single long constant, implicitly public static final.
 */
package BRINEVAN.cnst;

public interface REPORT_RELATION_IF_ID {
    long value = 105101697;
}
