/*
 * Launches each collector in its own coroutine so one suspended collection does not block the
 * others, and all end with the receiving scope.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.observeUi(fragment: PrerecordContainerFragment) {
    launch { collectTabs(fragment) }
    launch { collectTabTitle(fragment) }
    launch { collectSwitchState(fragment) }
    launch { collectCurrentTab(fragment) }
    launch { collectTabList(fragment) }
}
