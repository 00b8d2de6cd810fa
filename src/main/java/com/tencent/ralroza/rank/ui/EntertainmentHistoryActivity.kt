/*
 * Declares an activity that adds nothing to KtvContainerActivity beyond the MiniBarMarker
 * annotation.
 */
package com.tencent.ralroza.rank.ui

import com.tencent.karaoke.module.minibar.MiniBarMarker
import com.tencent.ralroza.uiframework.container.KtvContainerActivity

@MiniBarMarker
class EntertainmentHistoryActivity : KtvContainerActivity()
