package com.tencent.ralroza.ugcpreview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.UiShellHolder

/**
 * Kotlin evaluates the delegate once, at construction, so the UgcPreviewView2 proxy from uiShell
 * is fixed for the view's lifetime; only the implementation behind uiShell changes.
 */
class UgcPreviewView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    val uiShell: UiShellHolder<UgcPreviewView2>
) : ConstraintLayout(context, attrs, defStyleAttr),
    UgcPreviewView2 by uiShell.createProxy() {

    /**
     * Generates the (Context), (Context, AttributeSet) and three-argument constructors that layout
     * inflation needs; each creates its own UiShellHolder.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(context, attrs, defStyleAttr, UiShellHolder(UgcPreviewView2::class.java))

    fun injectImpl(impl: UgcPreviewView2) {
        // Gives the implementation to uiShell instead of replacing the delegate, which cannot
        // change after construction.
        uiShell.inject(impl)
    }

    /** Sets the card's settings as the duet lists give them (UgcPreviewContract.Config). */
    fun setConfig(config: UgcPreviewContract.Config) {
        setConfig(config.toPreviewConfig())
    }
}
