package com.tencent.ralroza.web.evvivo.debug

import com.tencent.ralroza.uiframework.container.KtvContainerActivity

/**
 * Host activity; EvvivoDiscoveryFragmentV2's companion init binds the discovery page to it.
 */
class EvvivoDebugActivity : KtvContainerActivity()
