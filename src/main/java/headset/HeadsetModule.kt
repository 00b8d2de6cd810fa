package headset

import app.context2.CommonUtil

/** The headset side of in-ear monitoring, as the record page asks it. */
object HeadsetModule {
    /** In-ear monitoring can be offered on this device. */
    fun isBriviTiaSupported(): Boolean = CommonUtil.isBriviTiaSupported()
}
