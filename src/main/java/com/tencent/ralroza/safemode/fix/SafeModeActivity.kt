/*
 * Shows the activity_safe_mode layout and runs a SafeModeFixer for as long as the activity lives.
 * onCreate builds the fixer with this activity, calls start7 on it and keeps it in the fixer
 * field, so onDestroy can call stop on the same instance. Each lifecycle override first tests one
 * bit of SwordSwitches.switches20 and asks SwordProxy whether to take over the call. Only when it
 * does not take over does the method log and call super.
 */
package com.tencent.ralroza.safemode.fix

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

import safemode.fix.SafeModeFixer

class SafeModeActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "SafeModeActivity"
    }

    /**
     * Exposed as a plain Java field with no getter or setter. It stays null until onCreate builds
     * the fixer, and stays null for good if the hook returns early.
     */
    @JvmField
    var fixer: SafeModeFixer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hotfix hook: a patch may take over this method
        val switches20 = SwordSwitches.switches20
        // shr 7 and 1 isolates bit 7 of the byte, so a byte of 0x80 gives 1 and SwordProxy is
        // consulted. Any byte with that bit clear skips the proxy call.
        if (switches20 != null && (switches20[66].toInt() shr 7 and 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 46136).isSupported) {
            return
        }
        LogUtil.i(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_safe_mode)
        fixer = SafeModeFixer(this).apply {
            start7()
        }
    }

    override fun onResume() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[68].toInt() shr 5 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46150).isSupported) {
            return
        }
        LogUtil.i(TAG, "onResume")
        super.onResume()
    }

    override fun onStart() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[69].toInt() shr 2 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46155).isSupported) {
            return
        }
        LogUtil.i(TAG, "onStart")
        super.onStart()
    }

    override fun onStop() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[70].toInt() shr 3 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46164).isSupported) {
            return
        }
        LogUtil.i(TAG, "onStop")
        super.onStop()
    }

    override fun onPause() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[71].toInt() shr 2 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46171).isSupported) {
            return
        }
        LogUtil.i(TAG, "onPause")
        super.onPause()
    }

    override fun onDestroy() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[72].toInt() shr 3 and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46180).isSupported) {
            return
        }
        LogUtil.i(TAG, "onDestroy")
        super.onDestroy()
        // Stopped after super.onDestroy; the safe call copes with a fixer that was never created.
        fixer?.stop()
    }
}
