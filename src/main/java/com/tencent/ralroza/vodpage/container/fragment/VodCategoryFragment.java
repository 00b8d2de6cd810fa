/*
 * Shows category configurations as a row of radio tabs above a two-column grid. initView builds
 * the grid and the tab group and starts a load, VodPageBusiness answers through the
 * CategoryCallback methods, and picking a tab fills the grid with that category's sub-entries. The
 * loaded list is kept in categoryConfigItems, and onCheckedChanged searches it by id, so tabs do
 * nothing until a non-empty load has arrived. categoryAdapter and categoryRadioGroup are only
 * created in initView, which onCreateView calls, so tab callbacks rely on the view having been
 * created first.
 */
package com.tencent.ralroza.vodpage.container.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.telnenor.CategoryCallback;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.wesing.vodpage.container.activity.VodCategoryActivity;
import com.tencent.wesing.vodpage.ui.adapter.VodRecommendCategoryAdapter;
import com.tencent.ralroza.vodpage.ui.view.VodCategoryRadioGroup;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import vod.page.VodPageBusiness;

import ralroza.common.song_station.Category;

public class VodCategoryFragment extends KtvBaseFragment implements CategoryCallback, RadioGroup.OnCheckedChangeListener {

    public VodRecommendCategoryAdapter categoryAdapter;
    public VodCategoryRadioGroup categoryRadioGroup;
    /**
     * Holds the last non-empty list from onCategoriesLoaded. It stays null until one arrives, and
     * a later null or empty result leaves an earlier list in place.
     */
    public List<Category.CategoryConfigItem> categoryConfigItems;

    static {
        // Pairs this fragment class with VodCategoryActivity through KtvBaseFragment.bindActivity,
        // once, when the class is initialised.
        KtvBaseFragment.bindActivity(VodCategoryFragment.class, VodCategoryActivity.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the tested bit of SwordSwitches.switches14 is set and SwordProxy reports the call
        // as supported, the proxy's result is returned as the view and the inflation below is
        // skipped. The same guard, with other bits and keys, opens most methods in these files.
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[294] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 33557);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        LogUtil.d("VodCategoryFragment", "onCreateView");
        View rootView = inflater.inflate(R.layout.vod_category_list, container, false);
        initView(rootView);

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[293] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 33550).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        LogUtil.i("VodCategoryFragment", "onCreate: ");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[296] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 33569).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public final void initView(View contentView) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[296] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(contentView, this, 33576).isSupported) {
            return;
        }
        LogUtil.d("VodCategoryFragment", "initView");
        this.setNavigateVisible(false);
        CommonTitleBar titleBar = contentView.findViewById(R.id.title_bar);
        titleBar.setOnBackLayoutClickListener(v -> {
            onBackClicked(v);
        });
        RecyclerView categoryList = contentView.findViewById(R.id.category_list);

        // Uses two columns per row. setHasFixedSize tells the list that its own size does not
        // change with adapter contents, and nested scrolling is turned off.
        GridLayoutManager glm = new GridLayoutManager(getContext(), 2);
        categoryList.setLayoutManager(glm);
        // The adapter is kept in categoryAdapter because onCheckedChanged later pushes each
        // category's entries into it.
        categoryList.setAdapter(categoryAdapter = new VodRecommendCategoryAdapter(this));
        categoryList.setHasFixedSize(true);
        categoryList.setNestedScrollingEnabled(false);
        categoryList.addItemDecoration(categoryAdapter.createItemDecoration());

        categoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                byte[] switches14 = SwordSwitches.switches14;
                if (switches14 != null && (switches14[292] >> 2 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{recyclerView, dx, dy}, this, 33539).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        categoryRadioGroup = contentView.findViewById(R.id.categoryConfigListLayout);
        categoryRadioGroup.setOnCheckedChangeListener(this);

        // initLoad receives the list and a callback that reruns loadCategories. The direct call
        // after it starts the first request.
        initLoad(categoryList, 1, () -> {
            loadCategories();
        });
        loadCategories();
    }

    private void onBackClicked(View v) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[3] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 33627).isSupported) {
            return;
        }
        finish();
    }

    public final void loadCategories() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[298] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33589).isSupported) {
            return;
        }
        startLoading();
        // Passing a WeakReference lets the fragment be garbage-collected while the request is
        // pending, instead of being kept alive by it.
        VodPageBusiness.instance.requestCategoryConfigs(new WeakReference<>(this));
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void sendErrorMessage(String errMsg) {
    }

    @Override
    public void onCategoriesLoaded(List<Category.CategoryConfigItem> items) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[299] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(items, this, 33594).isSupported) {
            return;
        }
        // A null or empty result shows the empty state and returns before any tab, report or field
        // change.
        if (items == null || items.size() == 0) {
            showEmpty(true);
            return;
        }
        categoryConfigItems = items;

        List<VodCategoryRadioGroup.CategoryItem> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Category.CategoryConfigItem item = items.get(i);
            list.add(new VodCategoryRadioGroup.CategoryItem(item.getId(), item.getCategoryName()));
        }
        // Only the tab update is posted through runOnUiThread. The field assignment above and the
        // exposure report below run on whichever thread delivered the result.
        runOnUiThread(() -> {
            showCategoryItems(list);
        });

        // The first category is reported as the default exposure. For example, with ids 3 then 7,
        // id 3 is reported.
        int defaultId = items.get(0).getId();
        KaraokeProvider.getReporter().vodReporter.reportCategoryExposure(defaultId);
    }

    private void showCategoryItems(List<VodCategoryRadioGroup.CategoryItem> list) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[2] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(list, this, 33624).isSupported) {
            return;
        }
        categoryRadioGroup.setItems(list);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[0] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{group, checkedId}, this, 33608).isSupported) {
            return;
        }
        // View.NO_ID arrives when the group's check is cleared, and it is ignored.
        if (checkedId == View.NO_ID) {
            return;
        }
        // The checked view id is compared with each category id, so a tab only fills the grid when
        // its id equals a category id. Example: with ids 3 and 7 loaded, checkedId 7 loads
        // category 7's sub-list into the adapter. If that list is empty the error view is shown;
        // otherwise the empty view is hidden.
        if (categoryConfigItems != null) {
            for (Category.CategoryConfigItem item : categoryConfigItems) {
                if (item.getId() == checkedId) {
                    categoryAdapter.setCategoryId(item.getId());
                    categoryAdapter.updateData(item.getCategoryConfigItemList());
                    if (categoryAdapter.getItemCount() == 0) {
                        this.showError();
                    } else {
                        this.showEmpty(false);
                    }
                    categoryAdapter.notifyDataSetChanged();
                    break;
                }
            }
            // Once a list is loaded, any id other than NO_ID is reported, even when no category
            // matched it.
            KaraokeProvider.getReporter().vodReporter.reportCategorySelect(checkedId);
        }
    }

}
