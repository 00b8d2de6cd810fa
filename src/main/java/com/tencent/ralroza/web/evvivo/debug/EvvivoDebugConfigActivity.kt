/*
 * Debug screen for the Evvivo bundle loader. Its three toggles write boolean flags to the shared
 * debug preferences, and other code reads those flags back through the companion getters. Its
 * buttons clear cached bundles, open a typed URL in the web activity, and show built-in (asset)
 * and cached bundle versions, either all at once in a dialog or one project at a time. onCreate
 * must inflate the layout before initViews runs, because every findViewById call depends on it.
 */
package com.tencent.ralroza.web.evvivo.debug

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton

import app.torlalin.EvvivoHelper
import app.torlalin.ThreadUtils2 as ThreadUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.bundle.manager.AssetBundleManager
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoHelper as BundlePathManager

import app.file.FileUtils2 as FileUtils
import app.ralroza.webservice.WebBridge
import debugconfig.DebugConfig
import service.ServiceLocator
import router.Router
import com.belrinor.singpal.R

@Route(path = "/webpage/evvivo_debug")
class EvvivoDebugConfigActivity : Activity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    companion object {
        const val TAG = "EvvivoDebugConfigActivity"
        const val EVVIVO_DEBUG_STATUS = "evvivo_debug_status"
        const val DELETE_EVVIVO_MODULE = "delete_evvivo_module"
        const val EVVIVO_DEBUG_DOWNLOAD_SUCCESS_TIP = "evvivo_debug_download_success_tip"
        const val EVVIVO_DEBUG_FORCE_DOWNLOAD_LAST_BUNDLE = "evvivo_debug_force_download_last_bundle"
        const val LAST_EVVIVO_URL = "LAST_EVVIVO_URL"
        const val SCHEME = "scheme"

        /**
         * Reads the same keys that onCheckedChanged writes. Each getter returns false when its key
         * has never been set.
         */
        fun isForceDownloadLastBundle(): Boolean {
            return DebugConfig.debugPreferences.getBoolean(EVVIVO_DEBUG_FORCE_DOWNLOAD_LAST_BUNDLE, false)
        }

        fun isEvvivoDebugEnabled(): Boolean {
            return DebugConfig.debugPreferences.getBoolean(EVVIVO_DEBUG_STATUS, false)
        }

        fun isDownloadSuccessTipEnabled(): Boolean {
            return DebugConfig.debugPreferences.getBoolean(EVVIVO_DEBUG_DOWNLOAD_SUCCESS_TIP, false)
        }
    }

    /**
     * The same preference store the companion getters read, so a toggle here changes what they
     * report.
     */
    private val prefs = DebugConfig.debugPreferences

    private fun initViews() {

        // Stored states are applied before the listeners are attached below, so restoring a toggle
        // does not fire onCheckedChanged and write the value straight back.
        findViewById<ToggleButton>(R.id.evvivo_debug_status_switch).isChecked = isEvvivoDebugEnabled()
        // Refills the module name saved by the last clear_cache run that had a name. The field is
        // empty if none was saved.
        findViewById<EditText>(R.id.clear_cache_bundle_name).setText(prefs.getString(DELETE_EVVIVO_MODULE, ""))
        findViewById<ToggleButton>(R.id.toast_download_success_switch).isChecked = isDownloadSuccessTipEnabled()
        findViewById<ToggleButton>(R.id.force_download_last_switch).isChecked = isForceDownloadLastBundle()

        findViewById<Button>(R.id.clear_cache).setOnClickListener(this)
        findViewById<Button>(R.id.jump_evvivo).setOnClickListener(this)
        findViewById<Button>(R.id.jump_evvivo_bundle_manager).setOnClickListener(this)
        findViewById<Button>(R.id.query_cache_version).setOnClickListener(this)
        findViewById<ToggleButton>(R.id.evvivo_debug_status_switch).setOnCheckedChangeListener(this)
        findViewById<ToggleButton>(R.id.toast_download_success_switch).setOnCheckedChangeListener(this)
        findViewById<ToggleButton>(R.id.force_download_last_switch).setOnCheckedChangeListener(this)


        // The scheme field always starts empty, and the SCHEME value stored by jump_evvivo is not
        // loaded into it.
        findViewById<EditText>(R.id.scheme_input).setText("")
        findViewById<Button>(R.id.search_button).setOnClickListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The when yields an editor only for the three known switch ids. A null buttonView or any
        // other id returns before apply, so nothing is written.
        val editor = when (buttonView?.id) {
            R.id.evvivo_debug_status_switch -> {
                prefs.edit().putBoolean(EVVIVO_DEBUG_STATUS, isChecked)
            }
            R.id.toast_download_success_switch -> {
                prefs.edit().putBoolean(EVVIVO_DEBUG_DOWNLOAD_SUCCESS_TIP, isChecked)
            }
            R.id.force_download_last_switch -> {
                prefs.edit().putBoolean(EVVIVO_DEBUG_FORCE_DOWNLOAD_LAST_BUNDLE, isChecked)
            }
            else -> return
        }
        // apply queues the write asynchronously, so the new value is not guaranteed to be on disk
        // yet.
        editor.apply()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The deletion runs on the task runner rather than directly in the click handler.
            R.id.clear_cache -> ThreadUtils.runOnTaskRunner {
                val moduleName = findViewById<EditText>(R.id.clear_cache_bundle_name).text.toString()
                // No module name given: wipe the whole bundle directory
                if (moduleName.isEmpty()) {
                    FileUtils.deleteByPath(BundlePathManager.getJsBundleDir(), true)
                } else {
                    // The name is stored only on this branch, which is what lets initViews restore
                    // it on the next visit.
                    prefs.edit().putString(DELETE_EVVIVO_MODULE, moduleName).apply()
                    EvvivoHelper.clearProject(moduleName)
                }
            }
            R.id.jump_evvivo -> {
                val url: String = findViewById<EditText>(R.id.scheme_input).text.toString()
                if (url.isEmpty()) {
                    LogUtil.e(TAG, "scheme is empty")
                    return
                }
                // The URL is saved under SCHEME before the web activity is started.
                prefs.edit().putString(SCHEME, url).apply()
                LogUtil.i(TAG, "url = " + url)
                if (!TextUtils.isEmpty(url)) {
                    // The URL is handed to WebBridge under the "url" key of the extras bundle.
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    ServiceLocator.get(WebBridge::class).startWebActivity(this, bundle)
                }
            }
            R.id.query_cache_version -> {
                // Lists the asset map and then the cached map, one "key: value" line per entry,
                // under two headings. An empty map leaves just its heading.
                val builder = StringBuilder()
                val assetsBundleMap = AssetBundleManager.getAssetBundleConfigMap()
                val cachedBundleMap = EvvivoHelper.getCachedVersions()

                builder.append("asset包:\n")
                for (key in assetsBundleMap.keys) {
                    builder.append("$key: ${assetsBundleMap[key]}\n")
                }
                builder.append("\n\n缓存包:\n")
                for (key in cachedBundleMap.keys) {
                    builder.append("$key: ${cachedBundleMap[key]}\n")
                }

                // Inflated with no parent, since the AlertDialog supplies the container.
                val dialogView = layoutInflater.inflate(R.layout.dialog_project_version, null, false)
                dialogView.findViewById<TextView>(R.id.project_version).text = builder.toString()
                AlertDialog.Builder(this).setView(dialogView).create().show()
            }
            R.id.search_button -> {
                // An empty project name shows the same error text as an unknown one.
                val project = findViewById<EditText>(R.id.search_project_input).text.toString()
                if (project.isEmpty()) {
                    findViewById<TextView>(R.id.search_version_value).text = "输入的project错误，请重新输入"
                    return
                }
                val assetsBundleMap = AssetBundleManager.getAssetBundleConfigMap()
                val cachedBundleMap = EvvivoHelper.getCachedVersions()
                // Example: for project p with asset version 3 and cached version 5, the result is
                // "内置版本号:3;缓存版本号:5". With only a cached version, it is just "缓存版本号:5". With
                // neither, version stays empty and the error text is shown.
                var version = ""
                if (assetsBundleMap.containsKey(project)) {
                    version += "内置版本号:" + assetsBundleMap[project] + ";"
                }
                if (cachedBundleMap.containsKey(project)) {
                    version += "缓存版本号:" + cachedBundleMap[project]
                }

                if (version.isEmpty()) {
                    version = "输入的project错误，请重新输入"
                }

                findViewById<TextView>(R.id.search_version_value).text = version
            }
            R.id.jump_evvivo_bundle_manager -> {
                // Opens the bundle manager page through its router path, with this activity as the
                // navigation context.
                Router.getInstance().build("/webpage/evvivo_bundle_manage_debug").navigation(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evvivo_debug)
        // Must follow setContentView, since initViews looks up views in the inflated layout.
        initViews()
    }
}
