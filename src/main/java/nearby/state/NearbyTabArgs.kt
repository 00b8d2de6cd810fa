/*
 * Pairs a nearby tab with an optional argument Bundle, which defaults to null.
 */
package nearby.state

import android.os.Bundle
import com.tencent.karaoke.module.nearby.ui.NearbyPresenter

class NearbyTabArgs(
    val tabValue: NearbyPresenter.NearByTab,
    val bundle: Bundle? = null,
)
