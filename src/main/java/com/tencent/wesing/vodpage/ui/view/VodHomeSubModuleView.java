/*
 * Base view for a home-page song module: a header with a name, a secondary name and a see-all
 * button, above a horizontally scrolling RecyclerView of songs. Setup starts from
 * setParentFragment, which builds the fields and then inflates and wires the layout. A subclass
 * must assign adapter before that call, or no adapter is attached and no load is started. The
 * adapter reports back through DataChangeListener: setDataSetChange sizes the grid from the span
 * it passes, onEmptyList hides the whole module, and onDataRefresh copies the module name and
 * button text into the header.
 */
package com.tencent.wesing.vodpage.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.component.utils.LogUtil;
import com.tencent.wesing.lib_common_ui.widget.DrawableTextView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.vodpage.ui.adapter.AbstractVodCommonAdapter;
import com.tencent.ralroza.vodpage.ui.view.VodHomeSubBaseModuleView;
import com.tencent.ralroza.vodpage.ui.snap.ConsumeRecyclerView;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;
import hb0.b_2;

import java.util.ArrayList;
import java.util.List;

public abstract class VodHomeSubModuleView<T extends DbColumnTypes> extends VodHomeSubBaseModuleView implements AbstractVodCommonAdapter.DataChangeListener {
    public List<VodSongModel> songs;
    public View rootView;
    public ConsumeRecyclerView songListView;
    public AbstractVodCommonAdapter adapter;
    public TextView subNameView;
    public TextView subSecondNameView;
    public DrawableTextView seeAllView;
    public GridLayoutManager gridLayoutManager;
    public StaggeredGridLayoutManager staggeredLayoutManager;
    public Handler handler;

    public VodHomeSubModuleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VodHomeSubModuleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDataRefresh() {
        // Skipped while the inherited moduleData is null, so the header keeps the texts it was
        // inflated with.
        if (moduleData != null) {
            subSecondNameView.setText(this.moduleData.moduleName);
            seeAllView.setText(this.moduleData.jumpButtonName);
        }
    }

    @Override
    public void onEmptyList() {
        //隐藏自身
        setVisibility(GONE);
    }

    @Override
    public void onActive() {

    }

    @Override
    public void onInactive() {

    }

    public static void onSnapPosition(int position) {

    }

    private void onSeeAllClick(View view) {
        doClickSeeAll();
    }

    /**
     * Routes through ARouter to moduleData.jumpUrl, and with no moduleData the click does nothing.
     */
    public void doClickSeeAll() {
        if (moduleData != null) {
            LogUtil.i("VodHomeSubModuleView", "doClickSeeAllTextView: " + moduleData.jumpUrl);
            ARouter.getInstance().build(moduleData.jumpUrl).navigation();
        }
    }

    /**
     * initFields runs before initView, so songs and handler are non-null by the time
     * adapter.loadData is triggered.
     */
    public void setParentFragment(KtvBaseFragment parentFragment) {
        this.parentFragment = parentFragment;

        initFields();
        initView(getContext());
    }

    public void initFields() {
        songs = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper());
    }

    public void initView(Context context) {
        // With attachToRoot true the module layout is added as a child of this view, and the
        // returned rootView is this view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.vod_song_module, this, true);
        subNameView = rootView.findViewById(R.id.subNameTextView);
        subSecondNameView = rootView.findViewById(R.id.subSecondNameTextView);
        seeAllView = rootView.findViewById(R.id.seeAllTextView);
        seeAllView.setOnClickListener(this::onSeeAllClick);

        songListView = rootView.findViewById(R.id.songListView);

        ConstraintLayout.LayoutParams songListViewLayoutParams = (ConstraintLayout.LayoutParams) songListView.getLayoutParams();
        // Puts a 6dp gap, converted to pixels, above the list; the cast requires the list's parent
        // in the layout to be a ConstraintLayout.
        songListViewLayoutParams.topMargin = DisplayUtil.INSTANCE.dipToPx(6.0F);
        songListView.setLayoutParams(songListViewLayoutParams);


        if (adapter != null) {
            songListView.setAdapter(adapter);
        }


        // Snaps items to the start edge. The onSnapPosition callback is empty, so snapping has no
        // side effect here.
        b_2 mSnapHelper = new b_2(Gravity.START, true, VodHomeSubModuleView::onSnapPosition);

        mSnapHelper.attachToRecyclerView(songListView);

        if (adapter != null) {
            // The load starts only after the adapter and snap helper are attached, so a span
            // reported through setDataSetChange finds songListView already in place.
            adapter.loadData();
        }
    }

    public void updateSpanLayout(final int span,int orientation) {
        int spanCount = span;
        // This is the same clamp as in setRecSongLayoutManager and also needs moduleData to be
        // non-null. Here a StaggeredGridLayoutManager is built, and it is rebuilt when the
        // orientation changes as well as when the count changes.
        if(span > moduleData.pageNum || span <= 0){
            spanCount = moduleData.pageNum;
        }
        if (songListView != null) {
            if (staggeredLayoutManager == null || spanCount != staggeredLayoutManager.getSpanCount() || orientation!=staggeredLayoutManager.getOrientation()) {
                staggeredLayoutManager = new StaggeredGridLayoutManager(spanCount, orientation);
                songListView.setLayoutManager(staggeredLayoutManager);
            }
        }
    }

    @Override
    public void onFragmentDestroy() {
        if (adapter != null) {
            // On fragment destroy this only forwards onDataRefresh to the adapter; nothing else is
            // released here.
            adapter.onDataRefresh();
        }
    }

    @Override
    public void setDataSetChange(int span) {
        setRecSongLayoutManager(span);
    }

    public void setRecSongLayoutManager(final int span) {
        int spanCount = span;
        // Clamps span into the range 1..pageNum. With pageNum 3, a span of 5 or 0 becomes 3 and a
        // span of 2 stays 2. moduleData must be non-null before this runs.
        if(span > moduleData.pageNum || span <= 0){
            spanCount = moduleData.pageNum;
        }
        // Before initView has run songListView is null, and the call does nothing.
        if (songListView != null) {
            // The grid scrolls horizontally, so spanCount sets the number of rows. A new
            // GridLayoutManager is installed only when none exists or the count changed, so
            // repeated reports of the same span leave the current layout alone.
            if (gridLayoutManager == null || spanCount != gridLayoutManager.getSpanCount()) {
                gridLayoutManager = new GridLayoutManager(getContext(), spanCount, LinearLayoutManager.HORIZONTAL, false);
                songListView.setLayoutManager(gridLayoutManager);
            }
        }
    }
}
