/*
 * Holds the fixed race track list key as value, a field that is implicitly public static final.
 */
package melberen.cnst;

public interface RACE_TRACK_LIST_KEY {
    String value = "k:kstme:racetracklist";
}
