/*
 * Hosts a WebFragment inside this activity's placeholder layout and connects it to a shared header
 * controller, view-model driven header updates and a two-stage back-press flow. The companion's
 * start stores the page tag in a static field before launching, and onCreate reads that tag to
 * attach the fragment and register the page with WebPageTraceManager. onCreate must run its steps
 * in order: the layout must exist before the fragment replaces its placeholder, and the tag must
 * be settled before it is registered.
 */
package com.lordaren.rif.service.webpage.core.view

import live.actionbar.ActionBarProvider
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.lordaren.rif.service.webpage.core.view.innerimpl.ActionRegistryImpl
import com.lordaren.rif.service.webpage.core.view.innerimpl.InnerWebHeaderControllerImpl
import com.belrinor.singpal.R
import jsbridge.DownStreamCallback
import logging2.AppLog
import app.webpage.WebPageTraceManager
import app.webpage.WebPageTrack

class WebActivity : AppCompatActivity(), WebPageTrack {

    private val backIvDelegate = lazy { findViewById<ImageView>(R.id.rif_service_web_page_header_left_back_iv) }
    private val viewModelLazy = viewModels<WebActivityViewModel>()
    private val headerActionRegistryDelegate = lazy { ActionRegistryImpl(this) }
    private val headerControllerDelegate = lazy {
        // Falls back to InnerWebHeaderControllerImpl when the registry's getActionBarView()
        // returns null; the fragment and all three observers share this one instance.
        headerActionRegistry?.getActionBarView() ?: InnerWebHeaderControllerImpl(this)
    }

    val backIv get() = backIvDelegate.value
    val viewModel get() = viewModelLazy.value
    val headerActionRegistry: ActionBarProvider? get() = headerActionRegistryDelegate.value
    val headerController get() = headerControllerDelegate.value

    var fragment: WebFragment? = null
    private var backPressedDispatcher: OnBackPressedDispatcher? = null
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Values from viewModel.hideType feed setMaxWidth here, as wired in setupListeners.
     */
    private val firstIntObserver = Observer<Int> {
        headerController?.setMaxWidth(it)
    }

    private val secondIntObserver = Observer<Int> {
        headerController?.setPadding(it)
    }

    private val stringObserver = Observer<String> {
        headerController?.setTitle(it)
    }

    private fun attachFragment() {
        hookPreAttach()
        // With no tag from start, the page is tagged and later registered under "WebActivity".
        if (expectedPageTag.isNullOrEmpty()) {
            AppLog.warn(TAG, "[onCreate] attach webFragment pageTag is null,bind the default TAG")
            expectedPageTag = TAG
        }
        fragment = WebFragment.newInstance(intent.extras).apply {
            setHeaderController(this@WebActivity.headerController)
            // fragmentCallback is declared below but is set at construction, before onCreate, so
            // it is already non-null here; it lets the fragment finish this activity.
            setInterceptCallback(fragmentCallback)
            expectedPageTag?.let {
                setPageTag(it)
            }
        }.also {
            supportFragmentManager.beginTransaction()
                .replace(R.id.rif_service_web_placeholder_fl, it, "WebFragment")
                .commit()
        }
    }

    /**
     * 与基类fragment进行交互,提供上抛的接口
     */
    private val fragmentCallback = object : DownStreamCallback {
        override fun onFinishCallback() {
            finish()
        }
    }

    private fun hookPreAttach() {}

    private fun setupListeners() {
        setupBackPressHandling()
        backIv.setOnClickListener {
            onBackPressed()
        }
        // Observing with this activity as owner ties each subscription to its lifecycle.
        viewModel.hideType.observe(this, firstIntObserver)
        viewModel.colorType.observe(this, secondIntObserver)
        viewModel.forceColor.observe(this, stringObserver)
    }

    private fun setupBackPressHandling() {
        backPressedDispatcher = onBackPressedDispatcher
        // While viewModel.ready is true, a back press is consumed: the page gets the before-close
        // broadcast and ready is cleared. The next press sees false, disables this callback and
        // re-dispatches, so default back handling runs.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val isReady = viewModel.ready
                AppLog.info(TAG, "[handleBackKeyEvent] isInterceptBackKey:$isReady")
                if (isReady) {
                    fragment?.sendBeforeWebViewCloseBroadcast()
                    viewModel.ready = false
                } else {
                    // Without disabling first, re-dispatching would call this same callback again.
                    backPressedCallback?.isEnabled = false
                    backPressedDispatcher?.onBackPressed()
                }
            }
        }
        backPressedDispatcher?.addCallback(this, backPressedCallback!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.info(TAG, "[onCreate]")
        setContentView(R.layout.rif_service_web_activity_host_default)
        attachFragment()
        applyPageTag()
        initData()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        dispose()
    }

    override fun dispose() {
        // Removes the tag's page and finishes unless the activity is both finishing and destroyed.
        if (!isFinishing || !isDestroyed) {
            WebPageTraceManager.removePageByTag(expectedPageTag)
            finish()
        }
    }

    override fun isDisposed(): Boolean {
        // True as soon as either flag is set.
        return isFinishing || isDestroyed
    }

    fun getPageTag(): String? {
        return expectedPageTag
    }

    fun setPageTag(pageTag: String) {
    }

    private fun applyPageTag() {
        expectedPageTag?.let {
            setPageTag(it)
        }
        // Registration here is undone by removePageByTag in dispose.
        expectedPageTag?.let {
            WebPageTraceManager.addPage(it, this)
        }
    }

    private fun initData() {
        // Arguments are parsed before URL parameters are applied.
        viewModel.parseArguments(intent.extras)
        viewModel.applyUrlParameters()
    }

    companion object {
        private const val TAG = "WebActivity"

        /**
         * 这个值在启动的时候有可能没有被设置
         */
        private var expectedPageTag: String? = null

        fun start(context: Context, url: String?, extras: Bundle?, pageTag: String) {
            expectedPageTag = pageTag
            val intent = Intent(context, WebActivity::class.java).apply {
                // A non-Activity context has no task to join, so the new task flag is added.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // Null extras become an empty Bundle.
                putExtras(extras ?: Bundle())
            }
            context.startActivity(intent)
        }
    }
}
