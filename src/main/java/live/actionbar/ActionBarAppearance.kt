/*
 * Declares setters for an action bar's title, subtitle, width, padding and text styling.
 */
package live.actionbar

import androidx.annotation.ColorInt

interface ActionBarAppearance {
    fun setTitle(title: String?)
    fun setSubtitle(subtitle: String?)
    fun setMaxWidth(maxWidth: Int)
    fun setPadding(padding: Int)
    fun setTextSize(textSize: Int)
    fun setTextColor2(@ColorInt color: Int)


}
