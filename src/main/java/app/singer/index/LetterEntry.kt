/*
 * Holds an index letter and the list position of its header.
 */
package app.singer.index

class LetterEntry(var letter: String, var position: Int) {
}
