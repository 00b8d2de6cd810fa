/*
 * Declares setters for an action bar's primary, secondary and accent colors.
 */
package live.actionbar

import androidx.annotation.ColorInt

interface ActionBarColors {
    fun setPrimaryColor(color: Int)
    fun setSecondaryColor(color: Int)
    fun setAccentColor(@ColorInt color: Int)
}
