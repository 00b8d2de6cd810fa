/*
 * Holds a room key template whose single %s placeholder takes one argument when formatted, for
 * example through String.format.
 */
package melberen.cnst;

public interface ROOM_KEY {
    String value = "k:kstme:room:%s";
}
