/*
 * A ConstraintLayout that inflates a layout with a TextureView preview, a cover image, a progress
 * bar and a progress text, and offers calls to show the loading views and to hide them or the
 * cover. Each public method first reads one bit of SwordSwitches.switches10. If that bit is set
 * and SwordProxy.proxyOneArg reports isSupported, the method returns before doing its own work.
 * The hide calls run in coroutines launched on this view's coroutineContext, while showLoading
 * changes visibility at once on the calling thread.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.template

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.extension.setVisibleOrInvisible
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The scope defaults to MainScope, so launched blocks use its main dispatcher unless a caller
 * injects another scope.
 */
public open class EffectNewPreviewView(
    context: Context,
    attrs: AttributeSet? = null,
    private val coroutineScope: CoroutineScope = MainScope()
) : ConstraintLayout(context, attrs), CoroutineScope {

    private val progressBar: ProgressBar
    private val progressText: TextView
    public val preview: TextureView
    public val cover: AsyncImageView

    /**
     * This two-argument form is the one XML inflation calls, and each such view gets its own new
     * MainScope.
     */
    public constructor(context2: Context, attrs: AttributeSet?) : this(context2, attrs, MainScope())

    public fun showLoading() {
        val switcher = SwordSwitches.switches10
        // The proxy is consulted only when bit 5 of byte 209 is 1, and the method exits early only
        // if the proxy also reports support.
        if (switcher != null && switcher[209].toInt() shr 5 and 1 > 0 && SwordProxy.proxyOneArg(
                null as Object?,
                this as Object,
                23278
            ).isSupported
        ) {
            return
        }

        LogUtil.i("EffectPreviewView", "showLoading")
        progressBar.setVisibleOrInvisible(show = true)
        progressText.setVisibleOrInvisible(show = true)
    }

    public fun hideLoadingUi() {
        val switcher = SwordSwitches.switches10
        if (switcher != null && switcher[210].toInt() shr 3 and 1 > 0 && SwordProxy.proxyOneArg(
                null as Object?,
                this as Object,
                23284
            ).isSupported
        ) {
            return
        }

        // This launch is not run inline, so the views are hidden later, once the scope's
        // dispatcher runs the block.
        launch {
            LogUtil.i("EffectPreviewView", "hideLoading")
            progressBar.setVisibleOrInvisible(show = false)
            progressText.setVisibleOrInvisible(show = false)
        }
    }

    public fun hideCover() {
        val switcher = SwordSwitches.switches10
        if (switcher != null && switcher[211].toInt() shr 3 and 1 > 0 && SwordProxy.proxyOneArg(
                null as Object?,
                this as Object,
                23292
            ).isSupported
        ) {
            return
        }

        launch {
            cover.setVisibleOrInvisible(show = false)
        }
    }

    public override val coroutineContext: CoroutineContext
        get() {
            val switcher = SwordSwitches.switches10
            // The proxy may supply the context instead of the scope. In that case the hide
            // coroutines run wherever that returned context dispatches them.
            if (switcher != null && switcher[207].toInt() shr 6 and 1 > 0) {
                var proxy = SwordProxy.proxyOneArg(null as Object?, this as Object, 23263)
                if (proxy.isSupported) {
                    return proxy.result as CoroutineContext
                }
            }

            return coroutineScope.coroutineContext
        }

    /**
     * The four view fields are assigned only here, after inflation. Each id must exist in
     * view_audio_template before any method uses the field.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_audio_template, this)
        this.preview = findViewById(R.id.audio_template_preview)
        this.cover = findViewById(R.id.audio_template_cover)
        this.progressBar = findViewById(R.id.audio_template_progress)
        this.progressText = findViewById(R.id.audio_template_progress_text)
    }
}
