package locale

import com.tencent.ralroza.lib_common_ui.utils.RtlUtil

/** Told first when the app language changes: drops what was worked out for the old locale. */
object LocaleChangeHandler {
    fun onLocaleChanged() {
        // The layout direction follows the locale.
        RtlUtil.resetCachedRtl()
    }
}
