/*
 * Holds the settings for a vertical RecyclerView item divider: a drawable loaded from resources, a
 * width of 16 dp converted to pixels, and an offsets list with an initial capacity of four.
 */
package app.playback.callback;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用自定义分割线
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    public int dividerWidth;
    public Drawable divider;
    public List<Integer> offsets;
    public final int orientation = RecyclerView.VERTICAL;

    public DividerDecoration(Context context) {
        offsets = new ArrayList<>(4);
        // With a null context the list is still created, but divider stays null and dividerWidth
        // stays 0.
        if (context == null) {
            return;
        }
        divider = context.getResources().getDrawable(R.drawable.feed_divider);
        dividerWidth = DisplayUtil.INSTANCE.dipToPx(16.0F);
    }


}
