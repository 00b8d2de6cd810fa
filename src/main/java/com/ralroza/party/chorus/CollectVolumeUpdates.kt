/*
 * Collects each response of the given flow with a VolumeCollector, which sets the duet voice and
 * accompaniment volumes and shows a toast unless accompanyResult is 1.
 */
package com.ralroza.party.chorus

import kotlinx.coroutines.flow.Flow
import net.NetResponse

internal suspend fun collectVolumeUpdates(
    syncChorusFlow: Flow<NetResponse<*>>,
    accompanyResult: Int,
    strMajorMikeSongId: String?,
) {
    syncChorusFlow.collect(
        VolumeCollector(
            accompanyResult = accompanyResult,
            strMajorMikeSongId = strMajorMikeSongId,
        ),
    )
}
