/*
 * Suspending wrapper that returns the manager's loadBackgroundResource result for the given item.
 */
package com.ralroza.party.business.top.atmosphere

internal suspend fun loadBackgroundDefer(manager: AtmosphereTabManager, item: BaseAtmosphereInfo): Boolean {
    return manager.loadBackgroundResource(item)
}
