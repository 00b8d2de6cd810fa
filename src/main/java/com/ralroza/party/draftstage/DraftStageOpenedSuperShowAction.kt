/*
 * Notifies the service's super show listeners of one stored flag.
 */
package com.ralroza.party.draftstage

class DraftStageOpenedSuperShowAction(
    private val service: EvbeRoDraftStageServiceImpl,
    private val openSuperShow: Boolean,
) {
    fun execute() {
        // Each listener receives the same value, in iteration order.
        EvbeRoDraftStageServiceImpl.getSuperShowListeners(
            service,
        ).forEach { it.invoke(openSuperShow) }
    }
}
