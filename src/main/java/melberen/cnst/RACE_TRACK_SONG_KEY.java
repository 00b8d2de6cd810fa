/*
 * Holds the fixed race track song key as value, a field that is implicitly public static final.
 */
package melberen.cnst;

public interface RACE_TRACK_SONG_KEY {
    String value = "k:kstme:racetracksong";
}
