package app.solmetix

import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise

/**
 * Keeps a Evvivo request together with the promise used to answer it.
 */
data class EvvivoHandleInfo(val request: HippyMap, val promise: Promise)
