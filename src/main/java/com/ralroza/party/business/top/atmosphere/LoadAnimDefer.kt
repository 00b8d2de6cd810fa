/*
 * Suspending wrapper that returns the manager's loadAnimResource result for the given item.
 */
package com.ralroza.party.business.top.atmosphere

internal suspend fun loadAnimDefer(manager: AtmosphereTabManager, item: BaseAtmosphereInfo): Boolean {
    return manager.loadAnimResource(item)
}
