/*
 * Spaces RecyclerView items using a map of pixel offsets. Top and bottom apply to every item, left
 * only to the first adapter position and right only to the last, so only the two ends of the row
 * get outer margins.
 */
package com.tencent.karaoke.module.user.ui.elements;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    /**
     * Absent keys leave top and bottom as RecyclerView passed them in.
     */
    public HashMap<String, Integer> decorations;

    public ItemOffsetDecoration(HashMap<String, Integer> decorations) {
        this.decorations = decorations;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Hotfix hook: skip the body when a patch handles this call.
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[107] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{outRect, view, parent, state}, this, 3258).isSupported) {
            return;
        }
        if (decorations.get("top_decoration") != null) {
            outRect.top = decorations.get("top_decoration");
        }
        if (decorations.get("bottom_decoration") != null) {
            outRect.bottom = decorations.get("bottom_decoration");
        }

        // A view with no position yields -1, which counts as last only when the adapter is empty.
        int indexPos = parent.getChildLayoutPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }

        int size = adapter.getItemCount();

        // With 5 items, position 0 gets left, 4 gets right and 1 to 3 get 0 on both sides; a
        // single item gets both.
        if (indexPos == 0) {
            if (decorations.get("left_decoration") != null) {
                outRect.left = decorations.get("left_decoration");
            }
        } else {
            outRect.left = 0;
        }

        if (indexPos == size - 1) {
            if (decorations.get("right_decoration") != null) {
                outRect.right = decorations.get("right_decoration");
            }
        } else {
            outRect.right = 0;
        }

    }
}
