/*
 * Records a nearby tab and whether that tab has completed.
 */
package nearby.state

import com.tencent.karaoke.module.nearby.ui.NearbyPresenter

class NearbyTabState(
    val tabValue: NearbyPresenter.NearByTab,
    val hasCompleted: Boolean,
)
