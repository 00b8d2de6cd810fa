/*
 * Shortens each of two duet singer names to fit half of a TextView's free width, then fills both
 * into a two-name string resource. formatDuetNames measures that resource with empty names to find
 * the width its fixed text takes, and splits the remaining width evenly between the names. It
 * passes each name through ellipsizeName, which bidi-wraps the name using a direction heuristic
 * tied to the layout direction and then ellipsizes it with the view's paint. Under an RTL layout
 * the two names swap argument slots.
 */
package app.layout3

import android.text.TextUtils
import android.widget.TextView
import androidx.core.text.BidiFormatter
import androidx.core.text.TextDirectionHeuristicCompat
import androidx.core.text.TextDirectionHeuristicsCompat
import app.audio.GlobalRuntime
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.belrinor.singpal.R

/**
 * 对唱昵称显示：先按可用宽度对各姓名做 {@link TextUtils#ellipsize}，再按 RTL/LTR 将双人名交给 {@code %1$s} / {@code %2$s}。
 */
object DuetNameFormatter {
    /**
     * Direction comes from the first strong character of the name; the app layout direction is
     * used only when the name has none.
     */
    private class LocaleDirectionHeuristic : TextDirectionHeuristicCompat {
        /**
         * RtlUtil.isLayoutRtl() is read again on every call, so the fallback direction follows the
         * current layout direction instead of a cached one.
         */
        private fun fallback(): TextDirectionHeuristicCompat =
            if (RtlUtil.isLayoutRtl()) TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL
            else TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR

        override fun isRtl(cs: CharSequence, start: Int, count: Int): Boolean {
            return fallback().isRtl(cs, start, count)
        }

        override fun isRtl(array: CharArray, start: Int, count: Int): Boolean {
            return fallback().isRtl(array, start, count)
        }
    }

    private val rtlHeuristic: TextDirectionHeuristicCompat = LocaleDirectionHeuristic()

    fun ellipsizeName(name: String, namePlate: TextView, availWidth: Float): CharSequence {
        // Wrapping isolates the name's own direction so that it does not reorder the fixed text
        // placed around it in the template.
        val bidi = BidiFormatter.Builder().setTextDirectionHeuristic(rtlHeuristic).build()
        val wrapped = bidi.unicodeWrap(name)
        // A width of zero or less leaves no usable space, so the wrapped name is returned whole
        // instead of being ellipsized to nothing. An unmeasured view with a width of 0 gives a
        // negative allowedWidth and ends up here.
        if (availWidth <= 0) {
            return wrapped
        }
        // With preserveLength set to true, the result keeps the input's length and pads the cut
        // part instead of dropping it.
        return TextUtils.ellipsize(
            wrapped,
            namePlate.paint,
            availWidth,
            TextUtils.TruncateAt.END,
            true,
            null
        )
    }

    /**
     * 双人名。各姓名按可用宽度独立截断；RTL 下左右对调。
     */
    fun formatDuetNames(nickNameTv: TextView?, name1: String?, name2: String?): String {
        // If either name is null or empty, the result is an empty string rather than a label with
        // one name.
        if (TextUtils.isEmpty(name1) || TextUtils.isEmpty(name2)) {
            return ""
        }
        if (nickNameTv == null) {
            return ""
        }
        val placeholder = GlobalRuntime.getResources().getString(
            R.string.playlist_duet_singer_a_and_b, "", ""
        )
        // Example: a 300px-wide view whose template with empty names measures 40px leaves (300 -
        // 40) / 2 = 130px for each name.
        val allowedWidth = (nickNameTv.width - nickNameTv.paint.measureText(placeholder)) / 2
        val e1 = ellipsizeName(name1!!, nickNameTv, allowedWidth)
        val e2 = ellipsizeName(name2!!, nickNameTv, allowedWidth)
        val (left, right) = if (RtlUtil.isLayoutRtl()) e2 to e1 else e1 to e2
        return GlobalRuntime.getResources().getString(
            R.string.playlist_duet_singer_a_and_b,
            left,
            right
        )
    }
}
