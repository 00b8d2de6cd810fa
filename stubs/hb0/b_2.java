// Stand-in for the shrunk name of a gravity snap helper library class (start-edge snapping of a RecyclerView).
package hb0;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A snap helper that snaps a horizontal list to the start (or end) edge instead of the centre, and
 * tells its listener the position it snapped to. With snapLastItem false the last item is left
 * where the list ends rather than pulled to the edge.
 */
public class b_2 extends LinearSnapHelper {

    /** Told the adapter position of the item that the list snapped to. */
    public interface SnapListener {
        /**
         * Only horizontal linear lists snap to an edge in this stub; a vertical list falls back to
         * LinearSnapHelper's centre snap, where the library also snaps vertical lists to their top
         * or bottom edge.
         */
        void onSnap(int position);
    }

    private final int gravity;
    private final boolean snapLastItem;
    private final SnapListener listener;
    private OrientationHelper horizontalHelper;
    private int lastSnappedPosition = RecyclerView.NO_POSITION;

    public b_2(int gravity, boolean snapLastItem, SnapListener listener) {
        this.gravity = gravity;
        this.snapLastItem = snapLastItem;
        this.listener = listener;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
                        View snapView = findSnapView(rv.getLayoutManager());
                        int position = snapView == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(snapView);
                        if (position != RecyclerView.NO_POSITION && position != lastSnappedPosition) {
                            lastSnappedPosition = position;
                            listener.onSnap(position);
                        }
                    }
                }
            });
        }
    }

    private boolean snapsToEnd() {
        return gravity == Gravity.END;
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = helper(layoutManager);
            // Any gravity other than Gravity.END, including TOP, BOTTOM and CENTER, snaps to the
            // start edge here, and a list that can't scroll horizontally gets no offset at all.
            out[0] = snapsToEnd()
                    ? helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding()
                    : helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        OrientationHelper helper = helper(layoutManager);
        int first = manager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        boolean atEnd = manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1;
        if (!snapLastItem && atEnd) {
            return null;
        }
        if (snapsToEnd()) {
            View last = manager.findViewByPosition(manager.findLastVisibleItemPosition());
            if (last == null) {
                return null;
            }
            int visible = helper.getEndAfterPadding() - helper.getDecoratedStart(last);
            return visible >= helper.getDecoratedMeasurement(last) / 2 || first == 0
                    ? last : manager.findViewByPosition(manager.findLastVisibleItemPosition() - 1);
        }
        View firstView = manager.findViewByPosition(first);
        if (firstView == null) {
            return null;
        }
        int visible = helper.getDecoratedEnd(firstView) - helper.getStartAfterPadding();
        return visible >= helper.getDecoratedMeasurement(firstView) / 2 || atEnd
                ? firstView : manager.findViewByPosition(first + 1);
    }
}
