/*
 * Declares an empty internal singleton object with no members or state.
 */
package app.songdialog

internal object DialogHolder
