/*
 * Declares an empty singleton object with no members.
 */
package app.delegate

object DelegateHolder
