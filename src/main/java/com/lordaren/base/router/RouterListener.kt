/*
 * Callbacks for router events: a resolved route, a missing route, a navigation call, and a path
 * rewritten to an invalid one.
 */
package com.lordaren.base.router

interface RouterListener {
    fun onRoute(path: String?, uri: String?)
    fun onRouteNotFound(path: String?, uri: String?)
    fun onCallNavigation(path: String?)
    fun onPathInvalid(from: String?, to: String?)
}
