/*
 * Shows a debug screen listing the stored JS bundles taken from BundleConfig's map, with search,
 * delete-all and update-all actions. onCreateView inflates the layout into mRoot. onViewCreated
 * then wires the title bar, clear, delete, update and search controls, loads the list on an IO
 * coroutine and builds the adapter on Main. Every load, whether initial or from doSearch, goes
 * through loadBundleList, so a search always rereads the map instead of filtering what the adapter
 * holds. Most methods and listeners first test a bit in SwordSwitches.switches8 and, if the
 * matching SwordProxy call reports support, return early with the proxy's result instead of
 * running their own body.
 */
package com.tencent.ralroza.web.evvivo.debug

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import bundleconfig.BundleConfig
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoBundleSpHelper
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoHelper
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.KeyboardUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.file.FileUtils2
import kotlinx.android.synthetic.main.bundle_manager_layout.*
import app.audio.GlobalRuntime
import service.ServiceLocator
import app.ralroza.webservice.WebBridge
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Implements CoroutineScope itself so the bare launch calls below resolve against
 * coroutineContext, which normally hands out scope's context.
 */
class EvvivoBundleManagerFragment : KtvBaseFragment(), CoroutineScope {

    /**
     * Main-dispatcher scope with its own Job. The shown code only ever cancels its children, never
     * the scope itself, so the fragment can launch again after its view is recreated.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Coroutines launched from this fragment run in a Main-dispatcher scope unless the proxy
     * supplies a replacement context. The scope's running coroutines are cancelled when the view is destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches8 = SwordSwitches.switches8
            // The bit test parses as (value shr 4) and 1: a stored byte of 0x10 gives 16 shr 4 =
            // 1, and 1 & 1 = 1, which passes the > 0 check.
            if (switches8 != null && (switches8[270].toInt() shr 4 and 1) > 0) {
                val swordProxy = SwordProxy.proxyOneArg(null, this, 18965)
                if (swordProxy.isSupported) {
                    return swordProxy.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    companion object {
        /**
         * Runs once, when the companion object is first initialised, and pairs this fragment class
         * with EvvivoBundleManagerActivity through KtvBaseFragment.bindActivity.
         */
        init {
            KtvBaseFragment.bindActivity(EvvivoBundleManagerFragment::class.java, EvvivoBundleManagerActivity::class.java)
        }
    }

    /**
     * Set in onCreateView and read by the findViewById calls in onViewCreated, so onCreateView
     * must run first.
     */
    private lateinit var mRoot: View
    private var titleBar: CommonTitleBar? = null
    /**
     * Stays null until the first IO load finishes. Until then, delete and search change only the
     * empty-state view, because every adapter call is null-safe.
     */
    private var adapter: EvvivoBundleManagerAdapter? = null
    private var clearEditTextButton: ImageView? = null
    private var emptyTextView: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[271].toInt() shr 1 and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(
                arrayOf(inflater, container, savedInstanceState),
                this, 18970
            )
            if (swordProxy.isSupported) {
                return swordProxy.result as View
            }
        }
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mRoot = inflater.inflate(R.layout.bundle_manager_layout, container, false)
        return mRoot
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        run {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && (switches8[271].toInt() shr 6 and 1) > 0) {
                val swordProxy = SwordProxy.proxyMoreArgs(arrayOf(view, savedInstanceState), this, 18975)
                if (swordProxy.isSupported) {
                    return
                }
            }
        }
        // The proxy check above returns before this call, so an intercepted onViewCreated also
        // skips the base class's setup.
        super.onViewCreated(view, savedInstanceState)
        titleBar = mRoot.findViewById(R.id.config_title_bar)
        titleBar?.setOnBackLayoutClickListener {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && (switches8[275].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(this@EvvivoBundleManagerFragment, it), null, 19001).isSupported
            ) {
                return@setOnBackLayoutClickListener
            }
            onBackPressed()
        }
        emptyTextView = mRoot.findViewById(R.id.emptyTextView)
        clearEditTextButton = mRoot.findViewById(R.id.clearEditTextViewButton)
        clearEditTextButton?.setOnClickListener {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && (switches8[275].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(this@EvvivoBundleManagerFragment, it), null, 19002).isSupported
            ) {
                return@setOnClickListener
            }
            // Setting empty text fires onTextChanged, which hides this button again. The list is
            // not reloaded, so it keeps the last filter until search is pressed.
            searchEditText.setText("")
            KeyboardUtil.hideSoftInput(searchEditText)
        }

        delete_all_button?.setOnClickListener {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && (switches8[275].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(this@EvvivoBundleManagerFragment, it), null, 19006).isSupported
            ) {
                return@setOnClickListener
            }
            // Nothing is deleted until the dialog's positive button is pressed; the negative
            // button has no listener and just dismisses.
            val builder = KaraCommonDialog.Builder(it.context).apply {
                setMessage("确定删除全部？")
                setPositiveButton(R.string.confirm) { dialog, which ->
                    val positiveSwitches = SwordSwitches.switches8
                    if (positiveSwitches != null && (positiveSwitches[275].toInt() shr 3 and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf(this@EvvivoBundleManagerFragment, dialog, which), null, 19004).isSupported
                    ) {
                        return@setPositiveButton
                    }
                    // The preference store is cleared before the directory is deleted and stays
                    // cleared even when the directory deletion reports failure.
                    launch(Dispatchers.IO) {
                        EvvivoBundleSpHelper.clearAll()
                        val isSuccess = FileUtils2.deleteDir(EvvivoHelper.getJsBundleDir())
                        // This nested launch is a child of the IO coroutine, so cancelling the
                        // scope's children stops it too. UI changes happen only here, on Main.
                        launch(Dispatchers.Main) {
                            if (isSuccess) {
                                ToastUtils.show("全部删除成功！")
                                // Only the adapter's in-memory list is emptied; nothing is
                                // reloaded from BundleConfig afterwards.
                                adapter?.dataList?.clear()
                                adapter?.notifyDataSetChanged()
                                emptyTextView?.visibility = View.VISIBLE
                            } else {
                                ToastUtils.show("全部删除失败...")
                            }
                        }
                    }
                }
                setNegativeButton(R.string.cancel, null)
            }
            builder.createDialog().show()
        }

        update_all_button?.setOnClickListener {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && (switches8[276].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(this@EvvivoBundleManagerFragment, it), null, 19012).isSupported
            ) {
                return@setOnClickListener
            }
            val builder = KaraCommonDialog.Builder(it.context).apply {
                setMessage("确定更新全部？")
                setPositiveButton(R.string.confirm) { dialog, which ->
                    val positiveSwitches = SwordSwitches.switches8
                    if (positiveSwitches != null && (positiveSwitches[276].toInt() shr 2 and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf(this@EvvivoBundleManagerFragment, dialog, which), null, 19011).isSupported
                    ) {
                        return@setPositiveButton
                    }
                    // Releases WebBridge resources and then calls onWebBackPressed with the global
                    // context, in that order, looking the service up once for each call. No toast
                    // or list refresh follows.
                    launch (Dispatchers.IO) {
                        ServiceLocator.getInstance().getService(WebBridge::class.java)
                            .releaseResources()
                        ServiceLocator.getInstance().getService(WebBridge::class.java)
                            .onWebBackPressed(GlobalRuntime.getContext())
                    }
                }
                setNegativeButton(R.string.cancel, null)
            }
            builder.createDialog().show()
        }

        search_button?.setOnClickListener {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && (switches8[277].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(this@EvvivoBundleManagerFragment, it), null, 19018).isSupported
            ) {
                return@setOnClickListener
            }
            // A null text ends the click without searching. An empty string still goes on to
            // doSearch, which then restores the full list.
            val searchText = searchEditText?.text?.toString()?: return@setOnClickListener
            KeyboardUtil.hideSoftInput(searchEditText)
            doSearch(searchText)
        }
        searchEditText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                run {
                    val switches8 = SwordSwitches.switches8
                    if (switches8 != null && (switches8[256].toInt() shr 0 and 1) > 0) {
                        val swordProxy = SwordProxy.proxyMoreArgs(arrayOf(s, start, before, count), this, 18849)
                        if (swordProxy.isSupported) {
                            return
                        }
                    }
                }
                // Elvis binds tighter than >, so this reads (length ?: 0) > 0 and a null sequence
                // counts as empty.
                if (s?.length ?: 0 > 0) {
                    clearEditTextButton?.visibility = View.VISIBLE
                } else {
                    clearEditTextButton?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Initial load. The adapter and its layout manager exist only after this reaches Main,
        // which is why later code treats adapter as nullable.
        launch(Dispatchers.IO) {
            val bundleList = loadBundleList()
            launch(Dispatchers.Main) {
                if (bundleList.isEmpty()) {
                    emptyTextView?.visibility = View.VISIBLE
                } else {
                    emptyTextView?.visibility = View.GONE
                }
                // A fresh adapter is created here; doSearch later replaces only its dataList
                // rather than the adapter.
                adapter = EvvivoBundleManagerAdapter()
                adapter?.dataList = bundleList.toMutableList()
                bundleLstRecyclerView?.apply {
                    layoutManager = CommonLinearLayoutManager(this@EvvivoBundleManagerFragment.context)
                }
                bundleLstRecyclerView
                    ?.adapter = adapter
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun doSearch(key: String) {
        run {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && (switches8[273].toInt() shr 5 and 1) > 0) {
                val swordProxy = SwordProxy.proxyOneArg(key, this, 18990)
                if (swordProxy.isSupported) {
                    return
                }
            }
        }

        // Rereads BundleConfig on each search rather than filtering the adapter's current list, so
        // a narrower key never depends on the previous result.
        launch(Dispatchers.IO) {
            val bundleList = loadBundleList()
            launch(Dispatchers.Main) {
                // An empty key shows every bundle, matching what the initial load produced.
                if (key.isEmpty()) {
                    adapter?.dataList = bundleList.toMutableList()
                    adapter?.notifyDataSetChanged()
                    if (bundleList.isEmpty()) {
                        emptyTextView?.visibility = View.VISIBLE
                    } else {
                        emptyTextView?.visibility = View.GONE
                    }
                } else {
                    // Case-sensitive substring match on either field: key "ab" keeps a bundle
                    // whose id is "xabc" but not one named "AB".
                    val filterList = bundleList.filter { it.bundleName.contains(key) || it.bundleId.contains(key) }
                    adapter?.dataList = filterList.toMutableList()
                    adapter?.notifyDataSetChanged()
                    if (filterList.isEmpty()) {
                        emptyTextView?.visibility = View.VISIBLE
                    } else {
                        emptyTextView?.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancels pending IO and Main coroutines launched through scope's context but leaves its
        // Job active, so a recreated view can start new loads.
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    // Stored bundles, sorted by name.
    private fun loadBundleList(): List<EvvivoBundleData> {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[272].toInt() shr 7 and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 18984)
            if (swordProxy.isSupported) {
                return swordProxy.result as List<EvvivoBundleData>
            }
        }
        val order = ArrayList<EvvivoBundleData>()
        // One EvvivoBundleData per map entry, built from the entry's key and value.
        for ((key, value) in BundleConfig.getBundleMap()) {
            order.add(EvvivoBundleData(key, value))
        }
        // String.compareTo orders by UTF-16 code and is case-sensitive: "Zeta" sorts before
        // "alpha" because 'Z' (90) is below 'a' (97). The proxy check inside runs once per
        // comparison.
        order.sortWith { o1, o2 ->
            run {
                val innerSwitches = SwordSwitches.switches8
                if (innerSwitches != null && (innerSwitches[277].toInt() shr 4 and 1) > 0) {
                    val swordProxyInner = SwordProxy.proxyMoreArgs(arrayOf(o1, o2), null, 19021)
                    if (swordProxyInner.isSupported) {
                        return@sortWith swordProxyInner.result as Int
                    }
                }
            }
            o1.bundleName.compareTo(o2.bundleName)
        }
        return order
    }
}
