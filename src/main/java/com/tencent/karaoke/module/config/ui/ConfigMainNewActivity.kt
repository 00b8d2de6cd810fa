/*
 * Defines the routed entry activity for the settings page; it only hosts ConfigMainNewFragment.
 * Its bundle field can be filled by the generated Autowired injector from the "extra_bundle"
 * extra. If that field is still null at onCreate, the intent's full extras are handed to the
 * fragment instead.
 */
package com.tencent.karaoke.module.config.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvContainerActivity

/**
 * Registers the activity under this path so the router can start it by string.
 */
@Route(path = "/settingspage/config_main_activity")
class ConfigMainNewActivity : KtvContainerActivity() {
    /**
     * Named to match the key the injector reads from the intent.
     */
    @Autowired(name = "extra_bundle")
    @JvmField var bundle: Bundle? = null
    private val logTag: String = "ConfigMainNewActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[165].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(savedInstanceState, this, 1328).isSupported) {
            return
        }
        LogUtil.d(logTag, "oncreate")
        super.onCreate(savedInstanceState)
        // Fallback when injection left the field null: all intent extras, which may themselves be
        // null.
        if (bundle == null) {
            bundle = getIntent().extras
        }
        // Started after super.onCreate, so the container is ready before the fragment is added.
        startContainerFragment(ConfigMainNewFragment::class.java, bundle)
    }

    override fun onStart() {
        val switches1 = SwordSwitches.switches1
        // When the switch bit is set and the proxy supports the call, super.onStart is skipped.
        if (switches1 != null && (switches1[166].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 1334).isSupported) {
            return
        }
        super.onStart()
    }
}
