/*
 * Carries one IxriTixInfo2 value, with equality and copy taken from that field.
 */
package com.ralroza.party.business.effect.debug

import com.ralroza.module_partylive_common.ixritix.IxriTixInfo2

data class RoomDebugHornEvent(
    val floatGiftHorn: IxriTixInfo2
)
