/*
 * Fixes the grid column count at class load: 6 above width 480, else 5.
 */
package app.ui.click;

import com.lordaren.base.util.ScreenUtil;

public final class GridColumns {
    public static final int columnCount = ScreenUtil.getRealScreenWidth() > 480 ? 6 : 5;
}
