/*
 * Returns whatever follows the first '#' in a URL, or an empty string when nothing does.
 */
package app.net

import android.text.TextUtils

object UrlFragments {

    fun extractFragment(url: String): String {
        if (!TextUtils.isEmpty(url)) {
            val index = url.indexOf('#')
            // Example: "a#b#c" gives "b#c", while "a#" and "a" give "" because nothing follows or
            // no '#' exists.
            if (index >= 0 && index < url.length - 1) {
                return url.substring(index + 1)
            }
        }
        return ""
    }
}
