/*
 * Holds an Android context and five controllers, and acts as a coroutine scope on the main
 * dispatcher, so coroutines launched on it run on the main thread. Its context comes from the
 * separate scope property, so launching through this object or through scope shares one Job.
 */
package app.veldedor

import android.content.Context
import com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui.VeldeDorBackgroundController
import com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui.VeldeDorDateController
import com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui.VeldeDorInfoController
import com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui.VeldeDorPlayerController
import com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.ui.VeldeDorSettinigController
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class VeldeDorCoroutineScope(
    val context : Context,
    val veldeDorBackgroundController : VeldeDorBackgroundController,
    val veldeDorDateController : VeldeDorDateController,
    val veldeDorInfoController : VeldeDorInfoController,
    val veldeDorPlayerController : VeldeDorPlayerController,
    val veldeDorSettinigController : VeldeDorSettinigController,
    ) : CoroutineScope {
    /**
     * Because this delegates to scope, cancelling either one cancels coroutines started through
     * both.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * CoroutineScope() adds a Job when the given context has none, so this scope owns one
     * cancellable Job.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
}
