package com.tencent.ralroza.ugcpreview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.UiShellHolder

/**
 * Kotlin evaluates the delegate once, at construction, so the IUgcPreviewView proxy from uiShell
 * is fixed for the view's lifetime; only the implementation behind uiShell changes.
 */
class UgcPreviewView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    val uiShell: UiShellHolder<IUgcPreviewView>
) : ConstraintLayout(context, attrs, defStyleAttr),
    IUgcPreviewView by uiShell.createProxy() {

    /**
     * Generates the (Context), (Context, AttributeSet) and three-argument constructors that layout
     * inflation needs; each creates its own UiShellHolder.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(context, attrs, defStyleAttr, UiShellHolder(IUgcPreviewView::class.java))

    fun injectImpl(impl: IUgcPreviewView) {
        // Gives the implementation to uiShell instead of replacing the delegate, which cannot
        // change after construction.
        uiShell.inject(impl)
    }
}
