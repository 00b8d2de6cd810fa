/*
 * Turns on a red-dot badge, then runs a main-thread coroutine that keeps changing the badge's
 * count. The fragment is its own CoroutineScope, backed by a private scope. The loop's Job is
 * cancelled when the view is destroyed, and the whole scope is cancelled when the fragment is
 * destroyed.
 */
package com.tencent.karaoke.module.config.ui.component.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.karaoke.module.config.ui.component.UIComponentBaseFragment
import com.tencent.ralroza.lib_common_ui.widget.imageview.redDot.RedDotImageView
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// 组合UI组件 - 红点
@Suppress("MagicNumber")
class UIComponent_RedDot : UIComponentBaseFragment(), CoroutineScope {
    /**
     * The main dispatcher lets the loop update views directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * The loop's Job is kept apart so it can end with the view while the scope lives on until
     * onDestroy.
     */
    private var badgeJob: Job? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope so nothing launched here outlives the fragment.
        cancel()
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView so the loop stops while its view still exists,
        // since requireView() would throw afterwards.
        badgeJob?.cancel()
        badgeJob = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.ui_component_red_dot, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RedDotImageView>(R.id.red_dot_dot_and_count_up).redDot = true

        // Cycles the badge count 0 -> 1 -> 10 -> 100, one step per second
        badgeJob = launch {
            // One pass takes four seconds; each delay is a cancellation point, so cancelling
            // badgeJob ends the loop there.
            while (true) {
                delay(1000)
                requireView().findViewById<RedDotImageView>(R.id.red_dot_dot_and_count_up).redNum = 0
                delay(1000)
                requireView().findViewById<RedDotImageView>(R.id.red_dot_dot_and_count_up).redNum = 1
                delay(1000)
                requireView().findViewById<RedDotImageView>(R.id.red_dot_dot_and_count_up).redNum = 10
                delay(1000)
                requireView().findViewById<RedDotImageView>(R.id.red_dot_dot_and_count_up).redNum = 100
            }
        }
    }
}
