/*
 * Shows theme search results in a RecyclerView, one row per ThemeInfo, and ties each row to click
 * and exposure reporting. setData records the search context (ids, word, source, types), resets
 * the exposure helper, wraps each ThemeInfo in a ThemeItem and rebinds all rows.
 * ThemeViewHolder.bindData fills a row from items and registers it with exposureHelper. A tap
 * opens the theme's jump URL through Router and, when a selection position is set, reports the
 * click with the stored context. exposureHelper gets this adapter as its ItemBinder, and bindItem
 * sends a report through SearchClickReporter with the same context.
 */
package com.tencent.karaoke.module.search.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.search.report.SearchClickReporter;
import com.tencent.karaoke.module.search.report.SearchExposureHelper;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.List;

import app.item.ItemBinder;

import item.IdentifiableItem;

import router.Router;

import search.ThemeInfo;

public class SearchThemeAdapter extends RecyclerView.Adapter<SearchThemeAdapter.ThemeViewHolder>
        implements ItemBinder<SearchThemeAdapter.ThemeItem> {
    /**
     * Filled only through setData; list positions match adapter positions, and getItem guards the
     * bounds.
     */
    public ArrayList<ThemeItem> items = new ArrayList<>();

    /**
     * Search context copied in by setData and passed unchanged into every click and bind report.
     */
    public int searchType;
    public String searchId;
    public String searchWord;
    public String searchSource;
    public int extraType;
    public int tabType;
    public String extraId;
    /**
     * Starts at 0, so hasSelection() is true until setSelectedPosition(-1) is called; only -1
     * means no selection, and it suppresses both reports.
     */
    public int selectedPosition;
    /**
     * Built with this adapter as its ItemBinder; it is reset by setData and fed each bound row
     * from bindData.
     */
    public final SearchExposureHelper<ThemeItem> exposureHelper;

    public SearchThemeAdapter(Context context, KtvBaseFragment fragment) {
        exposureHelper = new SearchExposureHelper<>(fragment, this);
    }

    /**
     * Produces one ThemeItem per ThemeInfo in the same order; list must be non-null, which setData
     * ensures by checking themes first.
     */
    public List<ThemeItem> buildItems(List<ThemeInfo> list) {
        byte[] switches = SwordSwitches.switches16;
        if (switches != null && ((switches[87] >> 7) & 1) != 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(list, this, 36704);
            if (result.isSupported) {
                return (List<ThemeItem>) result.result;
            }
        }
        ArrayList<ThemeItem> items = new ArrayList<>(list.size());
        for (ThemeInfo info : list) {
            items.add(new ThemeItem(info));
        }

        return items;
    }

    public final boolean hasSelection() {
        return selectedPosition != -1;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setData(
            String searchId,
            String searchWord,
            String searchSource,
            String extraId,
            int extraType,
            List<ThemeInfo> themes,
            int searchType,
            int tabType
    ) {
        byte[] switches = SwordSwitches.switches16;
        if (switches != null && ((switches[79] >> 7) & 1) != 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{searchId, searchWord, searchSource, extraId, Integer.valueOf(extraType), themes, Integer.valueOf(searchType), Integer.valueOf(tabType)}, this, 36640);
            if (result.isSupported) {
                return;
            }
        }
        this.searchType = searchType;
        this.tabType = tabType;
        this.searchId = searchId;
        this.searchWord = searchWord;
        this.searchSource = searchSource;
        this.extraId = extraId;
        this.extraType = extraType;
        // Reset and item rebuild happen together, so a null themes list leaves an empty adapter
        // rather than the old rows.
        exposureHelper.reset();
        items.clear();
        if (themes != null) {
            items.addAll(buildItems(themes));
        }
        // Rebinds every row so tags and exposure bindings match the new positions.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        byte[] switches = SwordSwitches.switches16;
        if (switches != null && ((switches[85] >> 4) & 1) != 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 36685);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        return items.size();
    }

    @NonNull
    @Override
    public ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        byte[] switches = SwordSwitches.switches16;
        if (switches != null && ((switches[82] >> 2) & 1) != 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{parent, Integer.valueOf(viewType)}, this, 36659);
            if (result.isSupported) {
                return (ThemeViewHolder) result.result;
            }
        }
        return new ThemeViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.search_all_theme_direct, parent, false
        ));
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeViewHolder holder, int position) {
        byte[] switches = SwordSwitches.switches16;
        if (switches != null && ((switches[84] >> 1) & 1) != 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{holder, Integer.valueOf(position)}, this, 36674);
            if (result.isSupported) {
                return;
            }
        }
        // Binding goes through the holder, which reads from items by position.
        holder.bindData(position);
    }

    @Override
    public void bindItem(ThemeItem item, int position) {
        byte[] switches = SwordSwitches.switches16;
        if (switches != null && ((switches[86] >> 7) & 1) != 0
                && SwordProxy.proxyMoreArgs(new Object[]{item, Integer.valueOf(position)}, this, 36696).isSupported) {
            return;
        }
        // Reports only when a selection position is set; item.getId() gives the theme id as text
        // and position is the row index.
        if (hasSelection()) {
            SearchClickReporter.Companion.getInstanceLazy().reportWriteSongClick(
                    selectedPosition,
                    true,
                    searchType,
                    searchId,
                    searchWord,
                    searchSource,
                    103,
                    extraType,
                    position,
                    item.getId(),
                    tabType,
                    "songlist",
                    extraId,
                    null
            );
        }
    }

    public class ThemeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout themeDirect;
        public CornerAsyncImageView themeLogo;
        public TextView themeName;
        public TextView themeSongNum;

        public View rootView;

        public ThemeViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            themeDirect = itemView.findViewById(R.id.theme_direct);
            // Only themeDirect gets this listener, so the view reaching onClick is themeDirect,
            // whose tag holds the position that bindData stored.
            themeDirect.setOnClickListener(this);
            themeName = itemView.findViewById(R.id.theme_name);
            themeSongNum = itemView.findViewById(R.id.theme_song_num);
            themeLogo = itemView.findViewById(R.id.theme_logo);
        }

        public final ThemeItem getItem(int position) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[80] >> 2) & 1) != 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 36643);
                if (result.isSupported) {
                    return (ThemeItem) result.result;
                }
            }
            // An out-of-range position, such as a stale tag after setData shrank the list, is
            // logged and returns null so callers can skip the row.
            if (position < 0 || position >= items.size()) {
                LogUtil.d("SearchThemeAdapter", "position out of array");
                return null;
            }

            return items.get(position);
        }

        public void bindData(int position) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[76] >> 6) & 1) != 0
                    && SwordProxy.proxyOneArg(position, this, 36615).isSupported) {
                return;
            }
            ThemeItem item = getItem(position);
            if (item != null) {
                ThemeInfo info = item.info;
                themeName.setText(info.strThemeName);
                themeSongNum.setText(info.strDesc);
                themeLogo.setAsyncImage(info.strFaceUrl);
                // The tag is rewritten on every bind because recycled holders move between
                // positions; onClick reads it back.
                themeDirect.setTag(position);
                // Registers the row view with its item and position so the helper can track
                // exposure for this row.
                exposureHelper.bindItem(rootView, item, position);
            } else {
                LogUtil.e("SearchThemeAdapter", "setData null for pos : " + position);
            }
        }

        @Override
        public void onClick(View view) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[78] >> 0) & 1) != 0
                    && SwordProxy.proxyOneArg(view, this, 36625).isSupported) {
                return;
            }
            // The tag is the position from the last bindData; if items changed since then, getItem
            // may return null or a different theme.
            final @SuppressWarnings("ConstantConditions") int pos = (int) view.getTag();
            final ThemeItem item = getItem(pos);
            if (item != null) {
                ThemeInfo themeInfo = item.info;
                LogUtil.i("SearchThemeAdapter", "searchTheme onClick position " + pos + " and url " + themeInfo.strJumpUrl);
                // Opens the theme's jump URL; the report below is sent after navigation() is
                // called, and only when hasSelection() holds.
                Router.getInstance()
                        .build(themeInfo.strJumpUrl)
                        .navigation();
                if (hasSelection()) {
                    // Uses the same context arguments as bindItem, with pos as the tapped row.
                    SearchClickReporter.Companion.getInstanceLazy().reportReadSongExposeExt(
                            selectedPosition,
                            true,
                            searchType,
                            searchId,
                            searchWord,
                            searchSource,
                            103,
                            extraType,
                            pos,
                            item.getId(),
                            tabType,
                            "songlist",
                            extraId,
                            null
                    );
                }
            } else {
                LogUtil.e("SearchThemeAdapter", "searchTheme onClick error position " + pos);
            }
        }
    }

    /**
     * Wraps a ThemeInfo so it can be tracked by id; as an inner class, each item holds a reference
     * to its adapter.
     */
    public class ThemeItem implements IdentifiableItem {
        public ThemeInfo info;

        public ThemeItem(ThemeInfo themeInfo) {
            info = themeInfo;
        }

        @NonNull
        @Override
        public String getId() {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[74] >> 1) & 1) != 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 36594);
                if (result.isSupported) {
                    return (String) result.result;
                }
            }
            // Converts the theme id to a string, so 42 becomes "42"; this is the id used in both
            // reports.
            return info.uThemeId + "";
        }
    }
}
