/*
 * A state update that replaces only the tab type, which decides the report group.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel

internal class UpdateTabTypeFunction(private val tabType: Int) : (ContainerState) -> ContainerState {
    override fun invoke(oldState: ContainerState): ContainerState {
        return oldState.copy(tabType = tabType)
    }
}
