package media.config

import com.tencent.rmonitor.base.config.impl.IConfigApply

// Maps LoadConfigMode ordinals to the branch indexes of a switch over the mode.
object LoadConfigModeMap {

    @JvmField
    val `$SwitchMap$com$tencent$rmonitor$base$config$impl$IConfigApply$LoadConfigMode`: IntArray =
        IntArray(IConfigApply.LoadConfigMode.values().size)

    init {
        // Every other ordinal stays 0, so only FROM_SERVICE selects branch 1.
        `$SwitchMap$com$tencent$rmonitor$base$config$impl$IConfigApply$LoadConfigMode`[IConfigApply.LoadConfigMode.FROM_SERVICE.ordinal] = 1
    }
}
