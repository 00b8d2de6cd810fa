/*
 * A single callback with no arguments for a user page event.
 */
package app.callback7

public interface UserPageListener {
    public fun onUserPageEvent()
}
