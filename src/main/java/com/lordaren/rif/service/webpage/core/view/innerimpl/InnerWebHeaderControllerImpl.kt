/*
 * Implements the header's ActionBarView by forwarding each call to one of three helpers supplied
 * by actionRegistry. Title text, subtitle, size, padding and width calls go to the appearance
 * object. The three colour setters go to the colour-style object. Action button calls go to the
 * action button object. If the registry or a helper is null, the call silently does nothing.
 */
package com.lordaren.rif.service.webpage.core.view.innerimpl

import com.lordaren.rif.service.webpage.core.view.WebActivity
import live.actionbar.ActionBarAppearance
import live.actionbar.ActionBarColors
import live.actionbar.ActionBarProvider
import live.actionbar.ActionBarView
import live.actionbar.ActionButtonView

/**
 * innerimpl
 * 设置webActivity内置业务功能
 *
 */
class InnerWebHeaderControllerImpl(
    val activity: WebActivity,
    val actionRegistry: ActionBarProvider? = ActionRegistryImpl(activity)
) : ActionBarView {

    /**
     * Each helper is fetched from the registry once, on first use, and then cached. A different
     * object returned by the registry later is never picked up.
     */
    private val titleAction: ActionBarAppearance? by lazy {
        actionRegistry?.getAppearance()
    }

    private val statusBarAction: ActionBarColors? by lazy {
        actionRegistry?.getColorStyle()
    }

    private val actionBarAction: ActionButtonView? by lazy {
        actionRegistry?.getActionButton()
    }

    /**
     * Runs on construction and touches none of the lazy helpers, so they are still created only
     * when first needed.
     */
    init {
        initActions()
    }

    override fun setTextSize(size: Int) {
        titleAction?.setTextSize(size)
    }

    override fun setPadding(padding: Int) {
        titleAction?.setPadding(padding)
    }

    override fun setTextColor2(color: Int) {
        titleAction?.setTextColor2(color)
    }

    override fun setTitle(title: String?) {
        titleAction?.setTitle(title)
    }

    override fun setMaxWidth(maxWidth: Int) {
        titleAction?.setMaxWidth(maxWidth)
    }

    override fun setPrimaryColor(color: Int) {
        statusBarAction?.setPrimaryColor(color)
    }

    override fun setSubtitle(subtitle: String?) {
        titleAction?.setSubtitle(subtitle)
    }

    override fun setSecondaryColor(color: Int) {
        statusBarAction?.setSecondaryColor(color)
    }

    override fun setAccentColor(color: Int) {
        statusBarAction?.setAccentColor(color)
    }

    /**
     * Public and not guarded, so each extra call binds the click listeners again through
     * getActionImpl.
     */
    fun initActions() {
        actionRegistry?.getActionImpl()?.bindClickListeners()
    }

    override fun setActionBtnContent(content: String?, onClick: (() -> Unit)?) {
        actionBarAction?.setActionBtnContent(content, onClick)
    }

    override fun setActionBtnType(type: String?) {
        actionBarAction?.setActionBtnType(type)
    }
}
