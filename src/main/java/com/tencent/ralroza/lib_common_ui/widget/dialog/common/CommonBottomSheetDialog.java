/*
 * Shows a bottom sheet of tappable rows built from BottomSheetItemData, in either an icon list
 * layout or a check-mark select layout. A Builder collects the items, title, listeners and layout
 * type, then constructs the dialog. The constructor keeps only the non-null, visible items, and
 * onCreate inflates the sheet and wires a RecyclerView to the inner ItemAdapter. The adapter binds
 * each row and tags its view with its position; a tap marks that row alone as selected, passes it
 * to the select or disabled listener according to its enabled flag, and then dismisses the dialog.
 * setItems, updateItem and updateItemContent change the shared items list and redraw the rows, and
 * many methods first give SwordProxy the chance to answer in place of their body.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

import app.audio.GlobalRuntime;
import app.imageloader.ImageLoader;
import app.imageloader.ImageLoadNotifier;
import imageoptions.ImageOptions;
import app.theme.DarkThemeManager;
import util.text.StringUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager;
import com.lordaren.base.extension.ViewExtensionsKt;
import com.lordaren.base.util.StatusBarUtil;
import com.lordaren.base.util.ViewUtils;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonBottomSheetDialog extends CommonBaseBottomSheetDialog {
    /**
     * The rows the adapter shows. It is assigned only through filterVisibleItems, so it holds
     * non-null, visible entries in their given order. The update methods and row taps change these
     * entries in place.
     */
    public List<BottomSheetItemData> items;
    public String title;
    /**
     * recyclerView and adapter stay null until initViews runs in onCreate. The update methods
     * check adapter before notifying, so calling them earlier only changes the data.
     */
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public OnItemSelectListener selectListener;
    public OnDisabledItemClickListener disabledListener;
    public TextView titleView;
    /**
     * A value of 1 makes onCreateViewHolder inflate the icon list row layout; any other value
     * inflates the check-mark select row layout.
     */
    public int layoutType;

    /**
     * Data for one row. key is used by updateItemContent, and iconRes, imageUrl, title and message
     * by the list layout. selected drives the select layout, enabled drives click routing and
     * dimming, showNewBadge and displayType drive the badge, reportId sets a view tag, and visible
     * is checked when a list is handed to the dialog.
     */
    public static class BottomSheetItemData {
        public String key;
        @DrawableRes
        public int iconRes;
        public String imageUrl;
        public String title;
        public int extra;
        public String message;
        /**
         * The dialog sets this itself when a row is tapped, so after a tap exactly one item in the
         * dialog's list is true.
         */
        public boolean selected = false;
        /**
         * When non-empty, this is bound to the row view under report_view_tag; when it is empty or
         * null, that tag is cleared.
         */
        public String reportId;

        public boolean showNewBadge = false;

        /**
         * Disabled rows can still be tapped. A tap goes to OnDisabledItemClickListener instead of
         * OnItemSelectListener, and the row's icon and text are drawn dimmed.
         */
        public boolean enabled = true;

        /**
         * Read only when a list is handed to the dialog. Changing it on an item already shown has
         * no effect until setItems is called again.
         */
        public boolean visible = true;

        public enum NewDisplayType {
            NEW_TEXT,
            RED_DOT
        }

        /**
         * Matters only while showNewBadge is true: NEW_TEXT shows the item_new view, and RED_DOT
         * shows the v_new_red_dot view.
         */
        public NewDisplayType displayType = NewDisplayType.NEW_TEXT;

        public int getIconRes() {
            return iconRes;
        }

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        public int getExtra() {
            return extra;
        }

        public BottomSheetItemData(String key, int iconRes, String title) {
            this.key = key;
            this.iconRes = iconRes;
            this.title = title;
        }

        public BottomSheetItemData(String key, int iconRes, String title, boolean showNewBadge, boolean visible) {
            this.key = key;
            this.iconRes = iconRes;
            this.title = title;
            this.showNewBadge = showNewBadge;
            this.visible = visible;
        }

        /**
         * Constructors without a key leave key null, so updateItemContent cannot reach these
         * items; updateItem matches on iconRes instead.
         */
        public BottomSheetItemData(int iconRes, String title) {
            this.iconRes = iconRes;
            this.title = title;
        }

        public BottomSheetItemData(int iconRes, String title, String message) {
            this.iconRes = iconRes;
            this.title = title;
            this.message = message;
        }


        public BottomSheetItemData(int iconRes, String title, int extra) {
            this.iconRes = iconRes;
            this.title = title;
            this.extra = extra;
        }

        /** Shows the row highlighted (selected) or not. */
        public void setHighlight(boolean highlight) {
            this.selected = highlight;
        }

        /**
         * Text-only item meant for the select layout. iconRes stays 0, so the list layout shows no
         * icon for it.
         */
        public BottomSheetItemData(String title, boolean selected) {
            this.title = title;
            this.selected = selected;
        }

        public BottomSheetItemData(String key, String title, boolean selected) {
            this.key = key;
            this.title = title;
            this.selected = selected;
        }


        /**
         * Empty item: enabled and visible are true, no badge, NEW_TEXT display, and every other
         * field is null, 0 or false.
         */
        public BottomSheetItemData() {

        }

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * When the list row is bound, a non-null imageUrl takes precedence over iconRes.
         */
        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /** Shows or hides the item's badge as a red dot (showNewBadge with the RED_DOT display). */
        public void setRedDotVisible(boolean visible) {
            // Unlike setShowNewBadge, this also switches displayType to RED_DOT and leaves it
            // there, even when hiding the badge.
            this.showNewBadge = visible;
            this.displayType = NewDisplayType.RED_DOT;
        }

        /**
         * Leaves displayType untouched. On a fresh item, which starts as NEW_TEXT, turning this on
         * shows the text badge, not the dot.
         */
        public void setShowNewBadge(boolean showNewBadge) {
            this.showNewBadge = showNewBadge;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        /** The key, title and new badge under the names the album page's menu uses. */
        public String getId() {
            return key;
        }

        public void setText(String text) {
            setTitle(text);
        }

        /**
         * Delegates to setShowNewBadge, so a dot appears only if displayType is already RED_DOT,
         * for example after setRedDotVisible.
         */
        public void setShowRedDot(boolean showRedDot) {
            setShowNewBadge(showRedDot);
        }
    }

    /**
     * Collects the options for a dialog. build or show can be called more than once, and each call
     * makes a new dialog from the current fields.
     */
    public static class Builder {
        public Context context;
        public CommonBottomSheetDialog dialog;
        /**
         * Passed to CommonBaseBottomSheetDialog's constructor; it stays false unless
         * setCancelable(true) is called.
         */
        public boolean cancelable = false;
        public List<BottomSheetItemData> items;
        public OnDisabledItemClickListener disabledListener;
        public OnItemSelectListener selectListener;
        public String title;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        /**
         * Becomes the dialog's layoutType. The default 1 inflates the list row layout, and the 2
         * set by useListStyle inflates the select row layout.
         */
        public int style = 1;

        /**
         * Returns the dialog from the latest build or show call, or null before either has run.
         */
        public CommonBottomSheetDialog getDialog() {
            return dialog;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setItems(List<BottomSheetItemData> items) {
            this.items = items;
            return this;
        }

        public Builder useListStyle() {
            style = 2;
            return this;
        }

        public Builder setItemsArray(BottomSheetItemData[] itemsArray) {
            // When the SwordSwitches byte array exists and the tested bit is set, the call is
            // offered to SwordProxy. If the proxy reports isSupported, its result is returned and
            // the body below is skipped. The other guarded methods in this file follow the same
            // pattern, each with its own bit and id.
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[148] >> 0 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(itemsArray, this, 49185);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
            }
            // A null array leaves any earlier list in place. Arrays.asList gives a fixed-size view
            // over the array, and the dialog's constructor copies it into a new list anyway.
            if (itemsArray != null) {
                this.items = Arrays.asList(itemsArray);
            }
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTitleRes(@StringRes int titleRes) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[147] >> 1 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(titleRes, this, 49178);
                if (proxyResult.isSupported) {
                    return (Builder) proxyResult.result;
                }
            }
            // The string is looked up right away through GlobalRuntime's resources rather than the
            // builder's context, and only the resulting text is kept.
            title = GlobalRuntime.getResources3().getString(titleRes);
            return this;
        }

        public Builder setOnItemSelectListener(OnItemSelectListener selectListener) {
            this.selectListener = selectListener;
            return this;
        }

        /** setOnItemSelectListener under the name the album page's menu uses. */
        public Builder setOnItemClickListener(OnItemSelectListener selectListener) {
            return setOnItemSelectListener(selectListener);
        }

        public Builder setOnDisabledItemClickListener(OnDisabledItemClickListener disabledListener) {
            this.disabledListener = disabledListener;
            return this;
        }

        /**
         * Stored here and attached with setOnCancelListener in build; a null value is passed
         * through as well.
         */
        public Builder setOnCancelListener2(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public CommonBottomSheetDialog build() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[149] >> 5 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 49198);
                if (proxyResult.isSupported) {
                    return (CommonBottomSheetDialog) proxyResult.result;
                }
            }
            // The constructor filters items at this point, so each item's visible flag is read at
            // build time, not when the builder was filled.
            dialog = new CommonBottomSheetDialog(context, style, title, cancelable, items, selectListener, disabledListener);
            // These run on every build, so null cancel or dismiss listeners are passed straight to
            // the new dialog.
            dialog.setOnCancelListener(cancelListener);
            dialog.setOnDismissListener(dismissListener);
            return dialog;
        }

        public CommonBottomSheetDialog show() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[152] >> 4 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 49221);
                if (proxyResult.isSupported) {
                    return (CommonBottomSheetDialog) proxyResult.result;
                }
            }
            // Goes through build, so the builder's dialog field points to the dialog being shown.
            dialog = build();
            dialog.show();
            return dialog;
        }
    }


    /**
     * Only stores the settings; the views are created later in onCreate. The items and listeners
     * kept here are what ItemAdapter reads when rows are bound and tapped.
     */
    public CommonBottomSheetDialog(Context context, int layoutType, String title,
                                    boolean cancelable, List<BottomSheetItemData> items,
                                    OnItemSelectListener selectListener, OnDisabledItemClickListener disabledListener) {
        super(context, cancelable);
        this.layoutType = layoutType;
        this.title = title;
        // Example: [A, null, B with visible=false, C] becomes a new list [A, C]; the caller's list
        // object is not kept.
        this.items = filterVisibleItems(items);
        this.selectListener = selectListener;
        this.disabledListener = disabledListener;
    }

    /**
     * Returns a fresh ArrayList, never null unless the proxy answers. A null input gives an empty
     * list, so getItemCount and the loops see zero rows instead of failing.
     */
    public final List<BottomSheetItemData> filterVisibleItems(List<BottomSheetItemData> list) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[151] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(list, this, 49212);
            if (proxyResult.isSupported) {
                return (List<BottomSheetItemData>) proxyResult.result;
            }
        }
        List<BottomSheetItemData> result = new ArrayList<>();
        if (list != null) {
            for (BottomSheetItemData it : list) {
                if (it != null && it.visible) {
                    result.add(it);
                }
            }
        }
        return result;
    }

    public List<BottomSheetItemData> getItems() {
        return items;
    }

    /**
     * Colour for titles. true gives the primary text colour and false the disabled one; in dark
     * mode both are fixed literal colours instead of theme resources. Row binding passes the
     * item's enabled flag here.
     */
    @ColorInt
    public final int resolveTextColor(boolean isPrimary) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[161] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(isPrimary, this, 49292);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
        }
        if (isPrimary) {
            if (isDark) {
                return Color.parseColor("#ffffffff");
            } else {
                return getContext().getResources().getColor(R.color.text_color_primary);
            }
        } else {
            if (isDark) {
                return Color.parseColor("#1Affffff");
            } else {
                return getContext().getResources().getColor(R.color.text_color_disable);
            }
        }
    }

    /**
     * Must run after setContentView(dialog_bottom_sheet), as onCreate does; before that,
     * findViewById finds nothing and both views stay null. Each view is checked, so a layout
     * missing one still works.
     */
    public final void initViews() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[150] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 49202);
            if (proxyResult.isSupported) {
                return;
            }
        }
        recyclerView = findViewById(R.id.bottom_menu_list_view);
        if (recyclerView != null) {
            // The adapter reads the dialog's items field on every bind, so replacing items later
            // shows up after notifyDataSetChanged.
            recyclerView.setLayoutManager(new CommonLinearLayoutManager(getContext()));
            adapter = new ItemAdapter();
            recyclerView.setAdapter(adapter);
        }
        titleView = findViewById(R.id.bottom_menu_title);
        if (titleView != null) {
            titleView.setTextColor(resolveTextColor(true));
            titleView.setText(title);
            titleView.setBackgroundResource(isDark ? R.color.dark_dialog_color : R.color.dialog_color);
            // A null or empty title hides the title view with GONE, so no empty header band is
            // left.
            ViewUtils.setVisibleOrGone(titleView, !TextUtils.isEmpty(title));
        }
    }

    @Override
    public void initBgColor() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[149] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 49196);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Dark mode passes two fixed colours to setupThemeColor; otherwise the base class
        // behaviour is kept.
        if (isDark) {
            setupThemeColor(Color.parseColor("#ff29292A"), Color.parseColor("#66FFFFFF"));
        } else {
            super.initBgColor();
        }
    }

    /**
     * Renames the first item whose key equals key. An empty key or empty content does nothing. If
     * no key matches, nothing changes but the rows are still redrawn. Example: for an item keyed
     * "a" with title "Old", updateItemContent("a", "New") makes its row read "New".
     */
    public void updateItemContent(String key, String content) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[153] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{key, content}, this, 49231).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(key)
                && !TextUtils.isEmpty(content)
                && items != null
                && items.size() > 0) {
            for (BottomSheetItemData data : items) {
                if (key.equals(data.key)) {
                    data.title = content;
                    break;
                }
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the rows with the visible, non-null entries of data; null gives an empty sheet. The
     * rows are redrawn if the views already exist.
     */
    public void setItems(List<BottomSheetItemData> data) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[160] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(data, this, 49282).isSupported) {
            return;
        }
        this.items = filterVisibleItems(data);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies only title and enabled from data onto the first shown item with the same iconRes;
     * message, badge and the other fields are not copied. If two items share an icon, only the
     * first in list order changes. A null data does nothing, and a miss changes nothing but still
     * redraws.
     */
    public void updateItem(BottomSheetItemData data) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[159] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(data, this, 49273).isSupported) {
            return;
        }
        if (data != null && items != null) {
            // items are matched by their icon resource
            for (BottomSheetItemData changeItem : items) {
                if (data.getIconRes() == changeItem.getIconRes()) {
                    changeItem.setTitle(data.getTitle());
                    changeItem.enabled = data.enabled;
                    break;
                }
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[148] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(savedInstanceState, this, 49188);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_bottom_sheet);

        initViews();

        if (isDark) {
            StatusBarUtil.setBarColor(getWindow(), Color.BLACK);
        }
    }

    /**
     * Called for a tap on an enabled row, after the selected flags are updated and before the
     * dialog dismisses. position is the index in the filtered list, not in the caller's original
     * list.
     */
    public interface OnItemSelectListener {
        void onItemSelect(CommonBottomSheetDialog dialog, int position, BottomSheetItemData item);
    }

    /**
     * Called for a tap on a row whose enabled is false, with the same timing and position meaning
     * as OnItemSelectListener.
     */
    public interface OnDisabledItemClickListener {
        void onDisabledItemClick(CommonBottomSheetDialog dialog, int position, BottomSheetItemData item);
    }

    /**
     * One adapter instance acts as the click listener for every row and reads the item index from
     * the row view's tag.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.BaseViewHolder2> implements View.OnClickListener {

        @NonNull
        @Override
        public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[147] >> 5 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 49182);
                if (proxyResult.isSupported) {
                    return (BaseViewHolder2) proxyResult.result;
                }
            }
            // layoutType is fixed at construction, so every row in one dialog uses the same holder
            // type; onBindViewHolder tells the two types apart with instanceof.
            if (layoutType == 1) {
                return new ListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_bottom_sheet_list_item_layout, parent, false));
            } else {
                return new SelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_bottom_sheet_select_item_layout, parent, false));
            }
        }

        @Override
        public int getItemCount() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[152] >> 1 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 49218);
                if (proxyResult.isSupported) {
                    return (int) proxyResult.result;
                }
            }
            // Zero rows while items is null.
            return items == null ? 0 : items.size();
        }

        @Override
        public void onClick(View v) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[154] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(v, this, 49234).isSupported) {
                return;
            }
            // The tag is the position written in onBindViewHolder. A view without an Integer tag
            // skips selection and the listeners but still dismisses.
            Object tag = v.getTag();
            if (tag instanceof Integer) {
                int index = (Integer) tag;
                // An index past the end of the list is ignored; this happens if the list shrank
                // after the row was bound.
                if (items != null && items.size() > index) {
                    BottomSheetItemData item = null;
                    // Makes the tapped row the only selected one, so the select layout's check
                    // mark moves to it. Disabled rows are marked as well.
                    for (int i = 0; i < items.size(); ++i) {
                        BottomSheetItemData bottomSheetItemData = items.get(i);
                        if (i == index) {
                            bottomSheetItemData.setSelected(true);
                            item = bottomSheetItemData;
                        } else {
                            bottomSheetItemData.setSelected(false);
                        }
                    }
                    notifyDataSetChanged();
                    // enabled items go to the select listener, disabled ones to the disabled listener
                    if (item != null) {
                        if (item.enabled && null != selectListener) {
                            selectListener.onItemSelect(CommonBottomSheetDialog.this, index, item);
                        }
                        if (!item.enabled && null != disabledListener) {
                            disabledListener.onDisabledItemClick(CommonBottomSheetDialog.this, index, item);
                        }
                    }
                }
            }
            // Runs on every tap, after any listener returns. A listener that calls setItems or
            // updateItem is changing a dialog that is about to close.
            dismiss();
        }

        @ColorInt
        public final int getItemTextColor(boolean isPrimary) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[151] >> 6 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(isPrimary, this, 49215);
                if (proxyResult.isSupported) {
                    return (int) proxyResult.result;
                }
            }
            if (isPrimary) {
                if (isDark) {
                    return Color.parseColor("#66ffffff");
                } else {
                    return getContext().getResources().getColor(R.color.text_color_sencondary);
                }
            } else {
                if (isDark) {
                    return Color.parseColor("#1Affffff");
                } else {
                    return getContext().getResources().getColor(R.color.text_color_disable);
                }
            }
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[149] >> 0 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{holder, position}, this, 49193);
                if (proxyResult.isSupported) {
                    return;
                }
            }
            if (items != null && items.size() > position) {
                // onClick reads this position back to find the tapped item.
                holder.itemView.setTag(position);
                BottomSheetItemData itemData = items.get(position);
                if (!StringUtils.instance.isEmpty(itemData.reportId)) {
                    holder.itemView.setTag(R.id.report_view_tag, itemData.reportId);
                } else {
                    // Clearing the tag keeps a recycled view from carrying the previous item's
                    // report id.
                    holder.itemView.setTag(R.id.report_view_tag, null);
                }
                if (holder instanceof ListViewHolder) {
                    ListViewHolder listViewHolder = (ListViewHolder) holder;
                    listViewHolder.titleView.setText(itemData.title);
                    // While the badge is on, exactly one of the two badge views shows; when it is
                    // off, both are hidden.
                    if (itemData.showNewBadge) {
                        if (itemData.displayType == BottomSheetItemData.NewDisplayType.NEW_TEXT) {
                            listViewHolder.newBadge.setVisibility(View.VISIBLE);
                            listViewHolder.newDot.setVisibility(View.GONE);
                        } else {
                            listViewHolder.newDot.setVisibility(View.VISIBLE);
                            listViewHolder.newBadge.setVisibility(View.GONE);
                        }
                    } else {
                        listViewHolder.newDot.setVisibility(View.GONE);
                        listViewHolder.newBadge.setVisibility(View.GONE);
                    }

                    listViewHolder.itemView.setBackgroundResource(isDark ? R.drawable.common_selectable_item_bg_dark_only : R.drawable.common_selectable_item_bg);
                    // A null or empty message hides the message line with GONE.
                    if (TextUtils.isEmpty(itemData.message)) {
                        listViewHolder.messageView.setVisibility(View.GONE);
                    } else {
                        listViewHolder.messageView.setVisibility(View.VISIBLE);
                        listViewHolder.messageView.setText(itemData.message);
                    }
                    // These colours follow enabled; the iconRes branch below sets them again with
                    // the same rule.
                    listViewHolder.titleView.setTextColor(resolveTextColor(itemData.enabled));
                    listViewHolder.messageView.setTextColor(getItemTextColor(itemData.enabled));
                    // Icon source in order: a non-null imageUrl, then a non-zero iconRes,
                    // otherwise no icon. Each branch clears what another may have left on a
                    // recycled view.
                    if (itemData.imageUrl != null) {
                        // Removes any earlier icon. The loaded image is later set as the
                        // background, not as the image drawable.
                        listViewHolder.iconView.setImageDrawable(null);

                        ImageLoader.getInstance().preloadImage(GlobalRuntime.getContext(), itemData.imageUrl, null, new ImageLoader.ImageLoadListener() {
                            @Override
                            public void onImageStarted(@NonNull String url, @Nullable ImageOptions options) {
                                ImageLoadNotifier.onImageStarted(this, url, options);
                            }

                            @Override
                            public void onImageProgress(@NonNull String url, float progress, @Nullable ImageOptions options) {
                                ImageLoadNotifier.onImageProgress(this, url, progress, options);
                            }

                            @Override
                            public void onImageLoadFail(@NonNull String url, @NonNull ImageLoader.ImageException e, @Nullable ImageOptions options) {

                            }

                            @Override
                            public void onImageLoadCancel(@NonNull String url, @Nullable ImageOptions options) {
                                ImageLoadNotifier.onImageLoadCancel(this, url, options);
                            }

                            @Override
                            public void onImageLoaded(@NonNull String url, @Nullable Drawable resource, @Nullable ImageOptions options, @Nullable Object extraData) {
                                byte[] switches21 = SwordSwitches.switches21;
                                if (switches21 != null && (switches21[145] >> 1 & 1) > 0
                                        && SwordProxy.proxyMoreArgs(new Object[]{url, resource, options, extraData}, this, 49162).isSupported) {
                                    return;
                                }
                                // Guards against recycling. If the holder is no longer bound, or
                                // now holds a different item (compared by identity), the image is
                                // dropped so it cannot appear on the wrong row.
                                int boundPos = listViewHolder.getAdapterPosition();
                                if (boundPos == RecyclerView.NO_POSITION || items == null
                                        || boundPos >= items.size() || items.get(boundPos) != itemData) {
                                    return;
                                }
                                listViewHolder.iconView.setBackground(resource);
                                // Rounds the corners of the background image with a radius of 12f.
                                ViewExtensionsKt.setRoundedCorner(listViewHolder.iconView ,12f);
                            }
                        });
                    } else if (itemData.iconRes != 0) {
                        listViewHolder.iconView.setBackground(null);
                        // mutate() gives this row its own drawable state, so setting alpha does
                        // not dim other users of the same resource.
                        Drawable drawable = getContext().getResources().getDrawable(itemData.iconRes).mutate();

                        int alpha = 255;
                        if (itemData.enabled) {
                            listViewHolder.titleView.setTextColor(resolveTextColor(true));
                            listViewHolder.messageView.setTextColor(getItemTextColor(true));
                        } else {
                            // 102 of 255, about 40% opacity, for disabled rows.
                            alpha = 102;
                            listViewHolder.titleView.setTextColor(resolveTextColor(false));
                            listViewHolder.messageView.setTextColor(getItemTextColor(false));
                        }

                        drawable.setAlpha(alpha);

                        // The icon is tinted only in light mode; in dark mode it keeps its own
                        // colours.
                        if (!isDark) {
                            DarkThemeManager.INSTANCE.tintIcon(listViewHolder.iconView, R.color.icon_color_active, getContext());
                        }
                        listViewHolder.iconView.setImageDrawable(drawable);
                    } else {
                        listViewHolder.iconView.setBackground(null);
                        listViewHolder.iconView.setImageDrawable(null);
                    }
                } else {
                    SelectViewHolder selectViewHolder = (SelectViewHolder) holder;
                    selectViewHolder.itemView.setBackgroundResource(isDark ? R.drawable.common_selectable_item_bg_dark_only : R.drawable.common_selectable_item_bg);
                    selectViewHolder.titleView.setTextColor(resolveTextColor(true));
                    selectViewHolder.titleView.setText(itemData.title);
                    // INVISIBLE keeps the check mark's space, so titles line up whether or not the
                    // row is selected.
                    selectViewHolder.selectedView.setVisibility(itemData.selected ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }

        public class BaseViewHolder2 extends RecyclerView.ViewHolder {

            /**
             * Sets the adapter as every row view's click listener, so taps from both holder types
             * go through onClick.
             */
            public BaseViewHolder2(@NonNull View itemView) {
                super(itemView);
                itemView.setOnClickListener(ItemAdapter.this);
            }
        }

        public class SelectViewHolder extends BaseViewHolder2 {
            public TextView titleView;
            public View selectedView;

            public SelectViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.item_title);
                selectedView = itemView.findViewById(R.id.item_selected);
            }
        }

        public class ListViewHolder extends BaseViewHolder2 {
            public TextView titleView;
            public ImageView iconView;
            public View newBadge;
            public View newDot;
            public TextView messageView;

            /**
             * The view ids are looked up once per holder; an id missing from the inflated layout
             * leaves that field null.
             */
            public ListViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.item_title);
                iconView = itemView.findViewById(R.id.item_icon);
                messageView = itemView.findViewById(R.id.item_message);
                newBadge = itemView.findViewById(R.id.item_new);
                newDot = itemView.findViewById(R.id.v_new_red_dot);
            }
        }
    }
}
