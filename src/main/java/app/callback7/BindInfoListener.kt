/*
 * Receives a possibly null list of Counter values when bind info changes.
 */
package app.callback7

import app.cache.Counter

public interface BindInfoListener {
    public fun onBindInfoChanged(cache: List<Counter>?)
}
