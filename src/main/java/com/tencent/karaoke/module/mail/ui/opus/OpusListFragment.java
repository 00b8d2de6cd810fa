/*
 * Shows the signed-in user's works as a list whose rows each hold up to three cells, lets the user
 * pick at most ten of them, and returns the picks to the calling activity. TopicListLoader fetches
 * pages and reports them through onOpusList, which creates or updates OpusAdapter on the UI
 * thread. Each work's isSelected flag and the selectedOpus list together hold the selection state,
 * and CellClickListener keeps both in step. The loader must exist before the first refreshing
 * call, so onCreate has to run before onCreateView.
 */
package com.tencent.karaoke.module.mail.ui.opus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.karaoke.module.mail.TopicListLoader;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;
import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.social.OpusListListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OpusListFragment extends KtvBaseFragment implements RefreshableListView.IRefreshListener, OpusListListener {
    static {
        KtvBaseFragment.bindActivity(OpusListFragment.class, OpusListActivity.class);
    }

    public View rootView = null;
    public CommonTitleBar titleBar;
    public RefreshableListView listView;
    public OpusAdapter adapter = null;

    /**
     * Holds the works the user has ticked, in tap order; CellClickListener keeps it at ten or
     * fewer, and finishWithSelection returns it as the result.
     */
    public ArrayList<OpusInfoCacheData> selectedOpus = new ArrayList<>();
    public TopicListLoader opusInfoLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.d("OpusListFragment", "onCreate");
        this.setNavigateVisible(false);
        super.onCreate(savedInstanceState);

        // The loader is built here rather than in onCreateView so that refreshing, called from
        // initData, always finds it set.
        opusInfoLoader = new TopicListLoader(getActivity(), AccountFacade.instance.getLastLoginTime());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LogUtil.d("OpusListFragment", "onCreateView");
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.opus_list_fragment, container, false);

        // initView must run first because initData triggers a load whose callback uses listView.
        initView();
        initData();


        return rootView;
    }

    public final void initData() {
        this.refreshing();
    }

    public final void initView() {

        titleBar = (CommonTitleBar) rootView.findViewById(R.id.opus_list_bar);
        titleBar.setRightText(R.string.send);
        titleBar.setRightMenuBtnVisible(View.GONE);
        titleBar.setRightTextVisible(View.VISIBLE);

        titleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackLayoutClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

        titleBar.setOnRightTextClickListener(new CommonTitleBar.OnRightTextClickListener() {
            @Override
            public void onClick(View view) {
                finishWithSelection();
            }
        });

        listView = (RefreshableListView) rootView.findViewById(R.id.opus_list);

        listView.setRefreshListener(this);
        // Pull-to-refresh starts locked, so the first page comes from initData and the initLoad
        // hook instead of a user gesture.
        listView.setRefreshLock(true);
        this.initLoad(listView, 2, this::refreshing);
    }

    @Override
    public void onDestroy() {
        LogUtil.d("OpusListFragment", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void refreshing() {

        LogUtil.i("OpusListFragment", "refreshing");
        // Fetches only while nothing is shown, so a refresh never replaces a list the user has
        // already started selecting from.
        if (this.adapter == null || this.adapter.getOpusCount() == 0) {
            opusInfoLoader.loadTopicList(this, 15, false, true);
        }
    }

    @Override
    public void loading() {
        LogUtil.i("OpusListFragment", "loading");
        // Paging is allowed only after a first result has created the adapter; the last argument
        // is false here and true in refreshing.
        if (this.adapter != null) {

            opusInfoLoader.loadTopicList(this, 15, false, false);
        }
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        // Only the refresh indicator is reset; adapter and lock state stay as they were, so a
        // later refresh or load can try again.
        listView.completeRefreshed();
    }

    @Override
    public void onResume() {
        LogUtil.d("OpusListFragment", "onResume");
        super.onResume();


    }

    @Override
    public void onPause() {
        LogUtil.d("OpusListFragment", "onPause");
        super.onPause();

    }

    @Override
    public void onOpusList(final List<OpusInfoCacheData> opusList, final boolean isRefresh, final boolean isFromRefreshing, final boolean opusHasMore) {

        LogUtil.d("OpusListFragment", "setOpusInfoData");
        // The loader's callback thread is not assumed, so every list and adapter change is posted
        // to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                LogUtil.d("OpusListFragment", "setOpusInfoData -> postOnUiThread");
                listView.setLoadingLock(false);

                if (opusList != null && !opusList.isEmpty()) {

                    // The first non-empty page creates the adapter; later pages replace the data
                    // on refresh or append to it otherwise.
                    if (adapter == null) {
                        LogUtil.d("OpusListFragment", "setOpusInfoData -> setAdapter");
                        adapter = new OpusAdapter(getActivity(), opusList);
                        listView.setAdapter(adapter);

                    } else {

                        if (isRefresh) {
                            LogUtil.d("OpusListFragment", "setOpusInfoData -> updateData");
                            adapter.replaceData(opusList);
                        } else {
                            LogUtil.d("OpusListFragment", "setOpusInfoData -> addMoreData");
                            adapter.addMoreData(opusList);
                        }

                    }

                } else {
                    // On an empty refresh the list is shown empty; on an empty load-more both pull
                    // gestures are locked with the completed text.
                    if (isRefresh) {
                        if (adapter == null) {
                            adapter = new OpusAdapter(getActivity(), null);
                            listView.setAdapter(adapter);
                        } else {

                            adapter.replaceData(new ArrayList<OpusInfoCacheData>());
                        }

                    } else {
                        listView.setRefreshLock(true, null);
                        listView.setLoadingLock(true, getString(R.string.refresh_compeleted));

                    }
                    mGloadHelper.pause();
                }
                listView.completeRefreshed();
                // Locks further paging once the held count reaches the loader's total, e.g.
                // totalNum 20 with pages of 15 and 5 gives 20 >= 20 and locks after the second
                // page.
                if (adapter != null && adapter.getOpusCount() >= opusInfoLoader.totalNum) {

                    listView.setRefreshLock(true, null);
                    listView.setLoadingLock(true, getString(R.string.refresh_compeleted));

                }
            }
        });

    }

    public final void finishWithSelection() {
        LogUtil.d("MailOpus", "list size:" + selectedOpus.size());
        // With nothing picked a toast asks for a selection and the screen stays open.
        if (selectedOpus.isEmpty()) {

            ToastUtils.showShortActivityRes(getActivity(), R.string.opus_list_select_opus_to_share_first);
        } else {

            final Intent intent = new Intent();
            // The selected list goes back under the "opus_list" key with RESULT_OK, and the
            // fragment then finishes.
            intent.putExtra("opus_list", selectedOpus);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    public class OpusAdapter extends BaseAdapter {
        /**
         * Each entry is one list row mapping column 1, 2 or 3 to a work; rebuildRows derives it
         * from opusList after every data change.
         */
        public List<HashMap<Integer, OpusInfoCacheData>> rows;

        public Context context = null;

        public List<OpusInfoCacheData> opusList;
        public LayoutInflater inflater;

        public OpusAdapter(Context context, List<OpusInfoCacheData> opusList) {

            this.context = context != null ? context : GlobalRuntime.getAppContext();

            // The adapter keeps the list it is given, not a copy, so addMoreData and replaceData
            // change that same list object.
            this.opusList = opusList != null ? opusList : new ArrayList<OpusInfoCacheData>();

            rebuildRows();

            inflater = LayoutInflater.from(this.context);
        }

        /**
         * Synchronized with replaceData, getCount and getItem so rows is not rebuilt while it is
         * being read through them.
         */
        public synchronized void addMoreData(List<OpusInfoCacheData> opusinfo) {
            this.opusList.addAll(opusinfo);
            this.rebuildRows();
            this.notifyDataSetChanged();
        }

        public synchronized void replaceData(List<OpusInfoCacheData> opusinfo) {
            this.opusList.clear();
            this.opusList.addAll(opusinfo);
            this.rebuildRows();
            this.notifyDataSetChanged();
        }

        // Groups the opus list into rows of three, keyed 1 to 3 by column.
        @SuppressLint("UseSparseArrays")
        public final void rebuildRows() {
            if (rows == null) {
                rows = new ArrayList<HashMap<Integer, OpusInfoCacheData>>();
            }
            rows.clear();

            // Seven works give rows {1,2,3}, {4,5,6}, {7}; getCount then returns 3.
            HashMap<Integer, OpusInfoCacheData> row = null;
            if (opusList != null && !opusList.isEmpty()) {
                int i = 1;
                for (OpusInfoCacheData opusInfoCacheData : opusList) {
                    if (1 == i) {
                        row = new HashMap<>();
                    }
                    row.put(i, opusInfoCacheData);

                    if (3 < ++i) {
                        rows.add(row);
                        i = 1;
                    }
                }
                // A full last row was already added inside the loop, so only a trailing partial
                // row is added here.
                if (!rows.contains(row)) {
                    rows.add(row);
                }
            }

        }

        /**
         * Counts works, not rows; refreshing and the total check in onOpusList use this number.
         */
        public int getOpusCount() {
            return opusList.size();
        }

        @Override
        public synchronized int getCount() {
            if (rows != null) {
                return rows.size();
            }
            return 0;
        }

        @Override
        public synchronized HashMap<Integer, OpusInfoCacheData> getItem(int position) {

            if (rows != null && rows.size() >= position) {
                return rows.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Any focused view in the activity loses focus each time a row is bound.
            Activity activity = getActivity();
            if (activity != null) {
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
            }

            View rowView;
            final RowHolder holder;
            // A new row view gets one holder with three cells for the column layouts; recycled
            // views reuse the holder stored in their tag.
            if (convertView == null) {
                holder = new RowHolder();

                rowView = this.inflater.inflate(R.layout.opus_list_item, parent, false);
                CellHolder cell;
                for (int i = 0; i < 3; i++) {
                    cell = new CellHolder();
                    if (i == 0) {
                      cell.column = (LinearLayout) rowView.findViewById(R.id.opus_column_1);
                    } else if (i == 1) {
                      cell.column = (LinearLayout) rowView.findViewById(R.id.opus_column_2);
                    } else if (i == 2) {
                      cell.column = (LinearLayout) rowView.findViewById(R.id.opus_column_3);
                    }
                    cell.coverImage = (AsyncImageView) cell.column.findViewById(R.id.opus_cover_image_view);
                    cell.nameText = (TextView) cell.column.findViewById(R.id.opus_name_text_view);
                    cell.selectIcon = (ImageView) cell.column.findViewById(R.id.opus_select_icon);

                    cell.selectedBg = cell.column.findViewById(R.id.opus_selected_bg);

                    holder.cells.add(cell);

                }

                rowView.setTag(holder);
            } else {
                rowView = convertView;
                holder = (RowHolder) rowView.getTag();
            }

            HashMap<Integer, OpusInfoCacheData> rowMap = this.getItem(position);
            if (rowMap != null) {

                for (int i = 0; i < 3; i++) {
                    CellHolder cell = holder.cells.get(i);

                    // A row map with fewer than three entries is the last row; unused columns are
                    // made INVISIBLE rather than GONE, so filled cells keep their place in the
                    // row.
                    if (i >= rowMap.size()) {
                        cell.column.setVisibility(View.INVISIBLE);
                    } else {
                        // Map keys start at 1, so cell index i reads key i + 1.
                        OpusInfoCacheData opusInfoCacheData = rowMap.get(i + 1);

                        cell.column.setVisibility(View.VISIBLE);

                        // A fresh listener is set on every bind because a recycled view may now
                        // show a different position.
                        cell.column.setOnClickListener(new CellClickListener(position, i + 1, cell.selectIcon, cell.selectedBg));

                        cell.coverImage.setAsyncImage(opusInfoCacheData.opusCoverUrl);
                        cell.nameText.setText(opusInfoCacheData.opusName);

                        // Selection is drawn from the work's own flag, so ticks stay correct when
                        // views are recycled.
                        if (opusInfoCacheData.isSelected == 1) {

                            cell.selectedBg.setVisibility(View.VISIBLE);
                            cell.selectIcon.setVisibility(View.VISIBLE);
                        } else {

                            cell.selectedBg.setVisibility(View.GONE);
                            cell.selectIcon.setVisibility(View.GONE);
                        }
                    }
                }
            }

            return rowView;
        }

        /**
         * Caches the views of one cell so binding avoids repeated findViewById calls.
         */
        public class CellHolder {
            public LinearLayout column;
            public AsyncImageView coverImage;
            public TextView nameText;
            public ImageView selectIcon;
            public View selectedBg;
        }

        public class RowHolder {

            /**
             * Filled in index order 0 to 2, matching the column layouts 1 to 3.
             */
            public ArrayList<CellHolder> cells = new ArrayList<CellHolder>(3);
        }

        /**
         * Remembers the row position and 1-based column of the tapped cell, plus that cell's
         * marker views so they can be toggled at once.
         */
        public class CellClickListener implements View.OnClickListener{
            public int rowIndex;
            public int columnIndex;
            public ImageView selectIcon;
            public View selectedBg;

            public CellClickListener(int rowIndex, int columnIndex, ImageView selectIcon, View selectedBg) {
                this.rowIndex = rowIndex;
                this.columnIndex = columnIndex;
                this.selectIcon = selectIcon;
                this.selectedBg = selectedBg;
            }

            @Override
            public void onClick(View view) {
                // The work is looked up again at tap time from the adapter's current rows rather
                // than held in the listener.
                HashMap<Integer, OpusInfoCacheData> rowMap = OpusAdapter.this.getItem(this.rowIndex);

                if (rowMap != null) {
                    OpusInfoCacheData opusInfoCacheData = rowMap.get(this.columnIndex);
                    LogUtil.d("mailopus", "opus:" + opusInfoCacheData.opusId);
                    // Deselecting clears the flag, drops the work from selectedOpus and hides both
                    // markers directly, without notifyDataSetChanged.
                    if (opusInfoCacheData.isSelected == 1) {

                        LogUtil.d("mailopus", "remove");
                        opusInfoCacheData.isSelected = 0;

                        selectedOpus.remove(opusInfoCacheData);

                        this.selectIcon.setVisibility(View.GONE);
                        this.selectedBg.setVisibility(View.GONE);
                    } else {

                        // Adding is refused with a toast once ten works are selected, which keeps
                        // selectedOpus at ten or fewer.
                        if (selectedOpus.size() >= 10) {

                            ToastUtils.showShortRes(R.string.most_share_10);
                        } else {
                            LogUtil.d("mailopus", "add");
                            opusInfoCacheData.isSelected = 1;

                            selectedOpus.add(opusInfoCacheData);

                            this.selectIcon.setVisibility(View.VISIBLE);
                            this.selectedBg.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }

        }
    }
}
