/*
 * Shows a list of countries and calling codes grouped under index keys, and returns the chosen one
 * to the caller as an activity result. onCreateView and onViewCreated build the views, and then
 * initData asks GetCountryCodeManager for the codes, with this fragment as the
 * CountryCodeCallback. Results arrive through onCountryCodesLoaded or onCountryChanged, and both
 * fill the list through showCountryList. That method inserts header rows and builds
 * indexPositionMap and indexItems, which the side bar uses to jump to a key. Tapping a country row
 * calls onItemClick, which puts the code, the name and an optional tip into the result intent and
 * finishes.
 */
package com.tencent.ralroza.module.loginbusiness.loginview.countryselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager;
import com.tencent.wesing.lib_common_ui.widget.IndexSideBar;
import com.tencent.ralroza.module.loginbusiness.countrycodemanager.GetCountryCodeManager;
import com.tencent.ralroza.module.loginbusiness.report.LoginViewReporter;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import countrycode.CountryCodeCallback;

import state2.StateController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ralrotro.CountryCallingCode;

/**
 *  选择国家/地区
 */
public class CountrySelectFragment extends KtvBaseFragment implements CountrySelectAdapter.OnItemClickListener,
        View.OnClickListener, CountryCodeCallback {

    /**
     * Passed with every requestCountryCode call from this screen.
     */
    private static final int REQUEST_COUNTRY_CODE_EVENT_CODE = 2007;
    private static final String TAG = "CountrySelectFragment_GetCountryCodeResultCallback";

    public View rootView;

    public TextView cancelView;

    public RelativeLayout contentLayout;

    public IndexSideBar indexSideBar;

    public TextView indexTipView;

    public RecyclerView recyclerView;

    // 索引和位置Map
    public Map<String, Integer> indexPositionMap = new HashMap<>();
    // 索引列表
    public List<String> indexItems = new ArrayList<>();

    public List<CountryCallingCode> countryList;

    public CountrySelectAdapter adapter;

    static {
        // Registers CountrySelectActivity as the host activity for this fragment class when the
        // class is loaded.
        KtvBaseFragment.bindActivity(CountrySelectFragment.class, CountrySelectActivity.class);
    }

    @Override
    public boolean isKeyIntercept() {
        return false;
    }

    @Override
    public void onClick(View v) {
        byte[] switches14 = SwordSwitches.switches14;
        // Every method here starts with this check: when the SwordSwitches bit is set and
        // SwordProxy reports the call as supported, the method returns without running its body.
        if (switches14 != null && (switches14[164] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 32518).isSupported) {
            return;
        }
        int id = v.getId();
        // Only the cancel text uses this listener, and it closes the screen without setting a
        // result.
        if (id == R.id.tv_cancel) {
            finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[153] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 32430);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        // Fills rootView, which stays null if both inflation attempts run out of memory.
        createViewSafely(inflater, container);
        return rootView;
    }

    public final void inflateContentView(final LayoutInflater inflater, final ViewGroup container) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[157] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{inflater, container}, this, 32462).isSupported) {
            return;
        }
        rootView = inflater.inflate(R.layout.fragment_country_select, container, false);
    }

    public final void createViewSafely(LayoutInflater inflater, ViewGroup container) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[155] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{inflater, container}, this, 32445).isSupported) {
            return;
        }
        try {
            LogUtil.i(TAG, "onCreateView -> inflate");
            inflateContentView(inflater, container);
        } catch (OutOfMemoryError ofmError) {
            try {
                LogUtil.i(TAG, "onCreateView ->first inflate[oom], gc");
                System.gc();
                LogUtil.i(TAG, "onCreateView -> retry again");
                inflateContentView(inflater, container);
            } catch (OutOfMemoryError ofmRetry) {
                LogUtil.i(TAG, "onCreateView ->second inflate[oom], finish self.");
                ToastUtils.showShortRes(R.string.memory_full_cannot_init);
                finish();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[154] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 32438).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        setNavigateVisible(false);
        // initView must run before initData, because initData uses recyclerView, which initView
        // looks up.
        initView();
        initData();
    }

    public final void initData() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[159] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32480).isSupported) {
            return;
        }
        // Starts with a null list, so no rows show until showCountryList supplies data.
        adapter = new CountrySelectAdapter(getContext(), null);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // 获取区号列表
        GetCountryCodeManager.INSTANCE.requestCountryCode(this, true, REQUEST_COUNTRY_CODE_EVENT_CODE);

    }

    public final void initView() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[158] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32469).isSupported) {
            return;
        }
        // All lookups go through rootView, which onCreateView inflated.
        cancelView = rootView.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
        contentLayout = rootView.findViewById(R.id.rl_content);
        indexTipView = rootView.findViewById(R.id.tv_index);
        indexSideBar = rootView.findViewById(R.id.index_sidebar);
        recyclerView = rootView.findViewById(R.id.rv_country);
        recyclerView.setLayoutManager(new CommonLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        indexSideBar.setOnIndexSelectListener(new IndexSideBar.IndexSelectListener() {
            @Override
            public void onIndexSelected(MotionEvent event, int position) {
                byte[] switches14 = SwordSwitches.switches14;
                if (switches14 != null && (switches14[150] >> 2 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{event, position}, this, 32403).isSupported) {
                    return;
                }
                // Touches outside the side bar's item range hide the tip and do nothing else.
                if (indexSideBar.getIndexItems() == null || position < 0 || position >= indexSideBar.getIndexItems().size()) {
                    indexTipView.setVisibility(View.GONE);
                    return;
                }
                String selectIndex = indexSideBar.getIndexItems().get(position);
                // Null when the side bar shows a key that showCountryList never recorded; the tip
                // still shows, but no scroll happens.
                Integer selectIndexPosition = indexPositionMap.get(selectIndex);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        indexTipView.setVisibility(View.VISIBLE);
                        indexTipView.setText(selectIndex);
                        // Centres the tip on the finger. With a touch Y of 100 inside a side bar
                        // at Y 400 and a tip 60 pixels high, the tip goes to 100 + 400 - 30 = 470.
                        float tipViewY = event.getY() + indexSideBar.getY() - indexTipView.getHeight() / 2f;
                        indexTipView.setY(tipViewY);

                        // An offset of 0 puts the header row for the chosen key at the top of the
                        // list.
                        if (selectIndexPosition != null && recyclerView.getLayoutManager() != null
                                && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(selectIndexPosition, 0);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Lifting or cancelling the touch hides the tip, but the list still
                        // scrolls to the last chosen key.
                        indexTipView.setVisibility(View.GONE);
                        if (selectIndexPosition != null && recyclerView.getLayoutManager() != null
                                && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(selectIndexPosition, 0);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        LoginViewReporter.INSTANCE.reportCountryPageExposure();

        // Sets up the loading state over contentLayout. The retry action shows the progress state
        // again and requests the codes again, passing false where initData passes true.
        initLoad(contentLayout, 6, StateController.createEmptyConfig(), () -> {
            byte[] lambdaSwitches = SwordSwitches.switches14;
            if (lambdaSwitches != null && (lambdaSwitches[166] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 32534).isSupported) {
                return;
            }
            startProcessing();
            GetCountryCodeManager.INSTANCE.requestCountryCode(this, false, REQUEST_COUNTRY_CODE_EVENT_CODE);
        });
        // Shows the progress state until a result callback stops it or shows an error or empty
        // state.
        startProcessing();
    }

    @Override
    public void onItemClick(View view, int position) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[162] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, position}, this, 32504).isSupported) {
            return;
        }
        // position comes from the adapter and indexes the same list, headers included.
        // Out-of-range values are ignored.
        if (countryList == null || position >= countryList.size() || position < 0) {
            return;
        }
        CountryCallingCode countryCallingCode = countryList.get(position);

        LoginViewReporter.INSTANCE.reportCountrySelected(countryCallingCode.strCountry);

        Intent intent = new Intent();
        intent.putExtra("key_select_country_code", countryCallingCode.strCode);
        intent.putExtra("key_select_country_name", countryCallingCode.strCountry);
        // Only provider policies 2 and 3 add the provider tip extra; other values send just the
        // code and the name.
        int policy = countryCallingCode.emProviderPolicy;
        if (2 == policy || 3 == policy) {
            intent.putExtra("key_select_country_tip", countryCallingCode.strProviderTip);
        }
        // The caller reads the keys set above from the result intent.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }



    /**
     * 展示国家/地区列表
     *
     * @param countryCodes 国家/地区列表，包括分类结构
     */
    public final void showCountryList(List<CountryCallingCode> countryCodes) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[161] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(countryCodes, this, 32489).isSupported) {
            return;
        }
        // Walks the list once and inserts a header row before the first item of each new strIndex
        // key. For [Afghanistan A, Albania A, Belgium B], a header goes in at i 0 and A maps to 0,
        // then i skips ahead to Albania at 2. Belgium now sits at 3, so it gets a header there and
        // B maps to 3, which leaves five rows.
        for (int i = 0; i < countryCodes.size(); i++) {
            CountryCallingCode item = countryCodes.get(i);
            String key = item.strIndex;
            if (key != null) {
                if (!indexPositionMap.containsKey(key)) {
                    // Adds to the passed list in place, so that list must support add at an index.
                    // The header row is built from two nulls and the item's key.
                    countryCodes.add(i, new CountryCallingCode(null, null, item.strIndex));

                    indexPositionMap.put(item.strIndex, i);
                    indexItems.add(item.strIndex);
                    // The inserted header pushed the current item to i + 1. This step and the
                    // loop's own increment move past that item, so it is not checked again.
                    ++i;
                }
            }
        }
        // countryList and the adapter share this same list, so click positions map directly to its
        // entries.
        countryList = countryCodes;
        adapter.setCountryCodes(countryList);
        // indexItems holds the keys in the order they first appear in the list.
        indexSideBar.setIndexItems(indexItems);
    }

    @Override
    public void onCountryChanged(String toast) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[165] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(toast, this, 32527).isSupported) {
            return;
        }
        // Reads the manager's stored list rather than receiving one. Data type 0 is reported when
        // the list has entries, and 2 when it is empty.
        List<CountryCallingCode> countryCodes = GetCountryCodeManager.INSTANCE.getCountryCodeList();
        if (!countryCodes.isEmpty()) {
            LoginViewReporter.INSTANCE.reportRegionCodeDataType(0, toast);
            // Posts the list to the UI thread. stopProcessing runs right after posting, not after
            // the list is shown.
            runOnUiThread(() -> applyCountryListOnUi(countryCodes));
            stopProcessing();
        } else {
            LoginViewReporter.INSTANCE.reportRegionCodeDataType(2, toast);
            // An empty list shows the error state and a toast with the message passed in.
            showError();
            ToastUtils.showShort(toast);
        }
    }

    @Override
    public void onCountryCodesLoaded(String key, List<CountryCallingCode> countryCodes) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[165] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{key, countryCodes}, this, 32522).isSupported) {
            return;
        }
        // The reports, the state changes and the list building all run inside runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches14 = SwordSwitches.switches14;
                if (switches14 != null && (switches14[150] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 32402).isSupported) {
                    return;
                }
                // A null or empty result shows the empty state and reports data type 2. Otherwise
                // progress stops, type 1 is reported and the list is built.
                if (countryCodes == null || countryCodes.size() == 0) {
                    LoginViewReporter.INSTANCE.reportRegionCodeDataType(2, "Succeed");
                    showEmpty(true);
                } else {
                    stopProcessing();
                    LoginViewReporter.INSTANCE.reportRegionCodeDataType(1, "Succeed");
                    showCountryList(countryCodes);
                }
            }
        });
    }

    /**
     * Runs showCountryList for the list read in onCountryChanged and is called only through
     * runOnUiThread.
     */
    @UiThread
    private void applyCountryListOnUi(List<CountryCallingCode> countryCodes) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[166] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(countryCodes, this, 32530).isSupported) {
            return;
        }
        showCountryList(countryCodes);
    }

    @Override
    public void onDestroy() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[164] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32514).isSupported) {
            return;
        }
        super.onDestroy();
        // Unregisters this fragment, which every requestCountryCode call here passed to
        // GetCountryCodeManager as the callback.
        GetCountryCodeManager.INSTANCE.removeListener(this);
    }
}
