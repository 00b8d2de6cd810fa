/*
 * Pairs a position index with drawable and string resource IDs for an icon and a title, all set by
 * the constructor.
 */
package app.pk;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class IconTextItem {

    public int index;
    @DrawableRes
    public int iconRes;
    @StringRes
    public int titleRes;

    public IconTextItem(int index, @DrawableRes int iconRes, @StringRes int titleRes) {
        this.index = index;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

}
