/*
 * Lets the user pick a point of interest near their position, or find one by keyword, and returns
 * it to the calling activity. On each resume it asks for location permission. If permission is
 * granted, it asks PoiInfoProvider for a position, copies it into requestParams and runs an
 * empty-keyword search. Typing in the search box schedules a debounced search. Results come back
 * through onGetPoiInfo, which drops any reply whose keyword no longer matches the box. It then
 * fills or extends the adapter and advances pageIndex for the list's load-more calls. Choosing a
 * row finishes with RESULT_OK and the PoiInfo; cancel, the hide link and an empty row finish with
 * result code -100.
 */
package com.tencent.ralroza.record.widget.lbs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.account.module.report.PermissionReporter;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

import app.account.AccountFacade;
import app.poi.PoiAdapter;
import delay.DelayAction;
import delay.DelayHandler;
import app.location3.PoiInfoCallback;
import app.location3.RequestCallback;
import app.location2.GeoPoint;
import app.location2.LocationFix;
import app.location2.PoiSearchRequest;
import poi.info.PoiInfoProvider;
import app.audio.PrefsUtil;
import service.ServiceLocator;

import pelvinix.GPS;
import velrivel.GetPoiInfoReq;
import velrivel.GetPoiInfoRsp;
import velrivel.PoiInfo;

/**
 * 功能：输入框，输入位置关键字搜索，列表显示搜索结果，默认显示当前位置附近POI
 */
public class POIListFragment extends KtvBaseFragment implements PoiInfoCallback, RefreshableListView.IRefreshListener {
    private static final String TAG = "LBS.POIFragment";

    public Menu optionsMenu;

    public View rootView;
    /**
     * Keyword of the latest search, reused by loadMore for later pages. It stays null until
     * searchPoi first runs.
     */
    public String keyword;
    public TextView searchText;
    public RefreshableListView poiListView;
    public PoiAdapter<PoiInfo> poiAdapter;
    public DelayHandler searchDebouncer;
    /**
     * Position sent with every POI request. fetchLocation's callbacks fill in gps, and accuracy
     * too on a successful fix; searchPoi and loadMore pass the object to the provider unchanged.
     */
    public LocationFix requestParams = new LocationFix();  // 获取poi时候的参数
    /**
     * Next page that loadMore will request. A value of 1 makes onGetPoiInfo replace the adapter's
     * items instead of appending. searchPoi resets it, and onGetPoiInfo advances it while pages
     * remain.
     */
    public int pageIndex = 1;

    public Button clearButton;
    public TextView hidePoiView;

    static {
        // Runs once when the class loads, tying this fragment class to POIListActivity through
        // KtvBaseFragment.bindActivity.
        KtvBaseFragment.bindActivity(POIListFragment.class, POIListActivity.class);
    }

    /**
     * Failure callback from the provider. It clears isLoading so a later loadMore can send again,
     * stops the list's refresh state and shows an error toast.
     */
    @Override
    public void sendErrorMessage(String errMsg) {
        // If this switch bit is set and SwordProxy reports the call as supported, the proxy
        // handles it and the body is skipped. Most methods in this class start with the same gate,
        // each with its own bit and id.
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[191] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(errMsg, this, 25535).isSupported) {
            return;
        }
        isLoading = false;
        poiListView.completeRefreshed();
        ToastUtils.showShortRes(R.string.get_lbs_error);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[188] >> 6) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{menu, inflater}, this, 25511).isSupported) {
            return;
        }
        inflater.inflate(R.menu.poi_list_fragment, menu);
        optionsMenu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[189] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(item, this, 25518);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // Cancel finishes with -100, the same code the hide link and an empty row use, so the
        // caller gets no POI data.
        if (item.getItemId() == R.id.menu_cancel) {
            setResult(-100);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[179] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 25433);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        // Inflated with a null parent, so the container's layout parameters are not applied to the
        // root.
        rootView = inflater.inflate(R.layout.poi_list_fragment, null);
        // Order matters: initEvent and initData use the views that initViews looks up, and
        // initEvent creates searchDebouncer, which afterTextChanged depends on.
        initViews(rootView, inflater);
        initEvent();
        initData();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[184] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 25478).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[182] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 25464).isSupported) {
            return;
        }
        super.onDestroy();
        // Cancelling pending timers stops a debounced search from firing after destruction.
        // Nulling the field makes afterTextChanged skip scheduling from then on.
        if (searchDebouncer != null) {
            searchDebouncer.cancelTimers();
            searchDebouncer = null;
        }
    }

    public final void initViews(View view, LayoutInflater inflater) {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[183] >> 6) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, inflater}, this, 25471).isSupported) {
            return;
        }
        setNavigateVisible(false);

        CommonTitleBar titleBar = view.findViewById(R.id.common_title_bar);
        titleBar.setLeftTextAndShowIcon(R.string.i_am_here);
        titleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackLayoutClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches = SwordSwitches.switches11;
                if (switches != null && ((switches[169] >> 7) & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 25360).isSupported) {
                    return;
                }
                // The title bar's back area goes through the normal back handling instead of
                // setting a result.
                onBackPressed();
            }
        });
        searchText = (EditText) view.findViewById(R.id.text_search);
        poiListView = view.findViewById(R.id.list_poi);
        clearButton  = (Button) view.findViewById(R.id.btn_clear);
        // Hidden until the box has text; afterTextChanged toggles it on every edit.
        clearButton.setVisibility(View.GONE);

        hidePoiView = view.findViewById(R.id.hide_poi);

        // Pull-to-refresh is locked, which is why refreshing() has an empty body. More rows arrive
        // only through loading().
        poiListView.setRefreshLock(true);

    }

    public final void initData() {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[186] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 25494).isSupported) {
            return;
        }
        // The optional STR_POI_ID argument goes straight to the adapter; it is null when the
        // fragment has no arguments.
        Bundle bundle = getArguments();
        String poiId = null;
        if (null != bundle) {
            poiId = bundle.getString("STR_POI_ID");
        }
        poiAdapter = new PoiAdapter<>(getActivity(), poiId);
        poiListView.setAdapter(poiAdapter);
    }

    public final void initEvent() {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[185] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 25482).isSupported) {
            return;
        }
        hidePoiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] switches = SwordSwitches.switches11;
                if (switches != null && ((switches[170] >> 1) & 1) > 0
                        && SwordProxy.proxyOneArg(view, this, 25362).isSupported) {
                    return;
                }
                // Stores 1 under the per-account poi_not_detect_poi key before finishing with
                // -100.
                savePoiDetectFlag(true); // 长期存储
                setResult(-100);
                finish();
            }

        });
        poiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                byte[] switches = SwordSwitches.switches11;
                if (switches != null && ((switches[171] >> 2) & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{parent, view, position, id}, this, 25371).isSupported) {
                    return;
                }

                //点击的选中按钮添加选中状态
                ImageView imgChecked = (ImageView) view.findViewById(R.id.img_poi_check);
                // The row may lack the check image, so the selection mark is applied only when it
                // is found.
                if (null != imgChecked) {
                    imgChecked.setSelected(true);
                }
                // A null item still finishes the screen, but with -100 and no intent, so the
                // caller receives no POI.
                PoiInfo info = (PoiInfo) poiListView.getAdapter().getItem(position);
                if (null == info) {
                    LogUtil.w(TAG, "点击了空数据");
                    setResult(-100);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("POI_NAME", info.strName);
                    intent.putExtra("POI_DATA", info);
                    // Picking a row stores 0 for the flag that the hide link sets to 1.
                    savePoiDetectFlag(false); // 长期存储
                    setResult(Activity.RESULT_OK, intent);
                }

                finish();
            }
        });

        //防抖回调
        searchDebouncer = DelayHandler.obtain("poiSearch", 150L);
        searchDebouncer.setAction(new DelayAction() {
            @Override
            public void onFire(Object... params) {
                byte[] switches = SwordSwitches.switches11;
                if (switches != null && ((switches[171] >> 3) & 1) > 0
                        && SwordProxy.proxyOneArg(params, this, 25372).isSupported) {
                    return;
                }
                // Any exception during the search is only logged, so a failing search cannot crash
                // the text listener.
                try {
                    String key = String.valueOf(searchText.getText());
                    searchPoi(key);
                } catch (Exception e) {
                    LogUtil.e(TAG, "fire error:");
                }
            }
        });

        searchText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                byte[] switches = SwordSwitches.switches11;
                if (switches != null && ((switches[172] >> 5) & 1) > 0
                        && SwordProxy.proxyOneArg(s, this, 25382).isSupported) {
                    return;
                }
                // Keeps the clear button visible exactly while the box holds at least one
                // character.
                clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (searchDebouncer != null) {
                    searchDebouncer.schedule();
                }
            }//end afterTextChanged()

        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches = SwordSwitches.switches11;
                if (switches != null && ((switches[171] >> 7) & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 25376).isSupported) {
                    return;
                }
                // Emptying the box triggers afterTextChanged, which hides the button and schedules
                // a search with an empty key. That search lists nearby POIs again.
                searchText.setText("");
            }
        });

        // Makes loading() and refreshing() below the list's callbacks.
        poiListView.setRefreshListener(this);
    }

    /**
     * Guard that stops loadMore from sending while a page is in flight. Only sendErrorMessage and
     * onGetPoiInfo clear it, and it is volatile because those callbacks may arrive on a different
     * thread from the one calling loadMore.
     */
    public volatile boolean isLoading = false;

    // 加载更多
    public final void loadMore() {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[188] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 25505).isSupported) {
            return;
        }
        // Requests the page held in pageIndex for the stored keyword. While isLoading is true,
        // repeated end-of-list calls are ignored.
        if (requestParams != null && !isLoading) {
            isLoading = true;
            ServiceLocator.getInstance().getService(PoiInfoProvider.class).showPoiList(new WeakReference<PoiInfoCallback>(this), requestParams, keyword, pageIndex);
        }
    }

    @Override
    public void loading() {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[192] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 25538).isSupported) {
            return;
        }
        // Called by the list when it reaches its end, unless onGetPoiInfo has set the loading
        // lock.
        loadMore();
    }

    @Override
    public void refreshing() {

    }

    public final void searchPoi(String key) {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[187] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(key, this, 25498).isSupported) {
            return;
        }

        if (null == key) {
            key = "";
        }

        if (requestParams != null) {
            // pageIndex is reset on every search, because the request itself always asks for
            // page 1.
            if (!key.equals(keyword)) {
                keyword = key;
            }
            pageIndex = 1;

            // 调用显示POI列表接口
            ServiceLocator.getInstance().getService(PoiInfoProvider.class).showPoiList(new WeakReference<PoiInfoCallback>(this), requestParams, key, 1);
        }
    }

    @Override
    public void onGetPoiInfo(final GetPoiInfoRsp rsp, PoiSearchRequest request) {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[190] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{rsp, request}, this, 25525).isSupported) {
            return;
        }

        // Without the original request, the reply cannot be matched to the search box, so it is
        // discarded and only the guard is cleared.
        if (request == null || request.req == null) {
            isLoading = false;
            return;
        }

        GetPoiInfoReq req = (GetPoiInfoReq) request.req;
        String currentText = "";
        if (searchText.getText() != null) {
            currentText = searchText.getText().toString();
        }
        // Drops stale replies. If the user typed "ca" and then "cafe", a reply to "ca" that
        // arrives while the box shows "cafe" is ignored. The empty-keyword request from
        // fetchLocation is dropped the same way once the user has typed something.
        if (req != null && req.strKeyWord != null && !req.strKeyWord.equals(currentText)) {
            LogUtil.e(TAG, "getPOIInfoBack, searchText Changed, req->" + req.strKeyWord + ", current->" + currentText);
            isLoading = false;
            return;
        }
        // The total is read before posting, so the posted update uses this reply's count.
        final int totalNum = rsp.iTotalNum;
        post(new Runnable() {
            @Override
            public void run() {
                byte[] switches = SwordSwitches.switches11;
                if (switches != null && ((switches[174] >> 0) & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 25393).isSupported) {
                    return;
                }
                // pageIndex is read when the update runs, so the first page replaces earlier
                // results and later pages append to them.
                if (pageIndex == 1) {
                    poiAdapter.setItems(rsp.vPoiList);
                } else {
                    poiAdapter.addItems(rsp.vPoiList);
                }
                poiAdapter.notifyDataSetChanged();

                //计算当前最大页数
                if (pageIndex < Math.ceil(totalNum / 30.0f)) {
                    pageIndex++;
                    poiListView.setLoadingLock(false);
                } else {
                    poiListView.setLoadingLock(true, null);
                }
                // isLoading is cleared only after the page is applied and pageIndex advanced.
                isLoading = false;
            }
        });
    }

    public final void savePoiDetectFlag(boolean result) {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[185] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(result, this, 25486).isSupported) {
            return;
        }

        // 保存利用手机位置信息检测到poi
        PrefsUtil.getPrefs(AccountFacade.INSTANCE.getAccountName()).edit().putInt("poi_not_detect_poi", result ? 1 : 0).apply();
    }

    @Override
    public void onResume() {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[180] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 25442).isSupported) {
            return;
        }
        super.onResume();
        LogUtil.i(TAG, "onResume: onResume");

        // Posted rather than called directly. The permission check and location fetch run again on
        // every resume, so returning to the screen triggers a fresh empty-keyword search once
        // location is available.
        post(() -> requestLocationPermission());
    }

    private void requestLocationPermission() {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[193] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 25547).isSupported) {
            return;
        }

        FragmentActivity activity = getActivity();

        // With no activity to request permission from, the screen closes instead.
        if (activity != null) {
            checkLocationPermission(activity);
        } else {
            finish();
        }
    }

    public final void checkLocationPermission(Activity activity) {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[181] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(activity, this, 25450).isSupported) {
            return;
        }

        // 检查权限
        RalroZaPermissionUtilK.INSTANCE.checkAndQuestPermission(1, activity, isGranted -> reportPermissionResult(isGranted));
    }

    private void reportPermissionResult(boolean isGranted) {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[192] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(isGranted, this, 25541).isSupported) {
            return;
        }

        if (isGranted) {
            // On a grant, it fetches the position and reports one permission event; a denial
            // reports a different event and fetches nothing.
            fetchLocation();
            PermissionReporter.INSTANCE.getInstance2().report(PermissionReporter.INSTANCE.getPermissionReport248008003());
        } else {
            PermissionReporter.INSTANCE.getInstance2().report(PermissionReporter.INSTANCE.getPermissionReport248008002());
        }
    }

    public final void fetchLocation() {
        byte[] switches = SwordSwitches.switches11;
        if (switches != null && ((switches[182] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 25457).isSupported) {
            return;
        }

        // Re-checks the grant, so nothing is requested if the permission is missing when this
        // runs.
        if (RalroZaPermissionUtilK.INSTANCE.checkPermissionGranted(1)) {
            ServiceLocator.getInstance().getService(PoiInfoProvider.class).showPoiPicker(new RequestCallback() {
                @Override
                public void onError(int iErrCode, String strMsg) {
                }

                @Override
                public void onCallback(GeoPoint geoPoint) {
                    byte[] switches = SwordSwitches.switches11;
                    if (switches != null && ((switches[170] >> 3) & 1) > 0
                            && SwordProxy.proxyOneArg(geoPoint, this, 25364).isSupported) {
                        return;
                    }
                    GPS gps = new GPS();
                    gps.fLon = geoPoint.getLongitude();
                    gps.fLat = geoPoint.getLatitude();
                    gps.eType = 0;
                    requestParams.gps = gps;
                    // Accuracy is cut to whole units by the int cast. For example, 12.8 becomes
                    // 12.
                    requestParams.accuracy = (int) geoPoint.getAccuracy();
                    // An empty keyword searches around the new position. Its reply is shown only
                    // if the search box is still empty when it arrives.
                    searchPoi("");
                }

                @Override
                public void onTimeout() {
                    byte[] switches = SwordSwitches.switches11;
                    if (switches != null && ((switches[171] >> 6) & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 25375).isSupported) {
                        return;
                    }
                    // On timeout, it falls back to the provider's start position.
                    torlevex.GPS startGps = ServiceLocator.getInstance().getService(PoiInfoProvider.class).getStartGps();

                    // If either coordinate equals -180, no fallback is used and only the timeout
                    // toast is shown. Otherwise the start position is used for the search, and the
                    // accuracy keeps its previous value.
                    if (startGps.fLat != -180 && startGps.fLon != -180) {
                        GPS gps = new GPS();
                        gps.fLon = startGps.fLon;
                        gps.fLat = startGps.fLat;
                        gps.eType = 0;
                        requestParams.gps = gps;
                        searchPoi("");
                    } else {
                        ToastUtils.showShortRes(R.string.checking_GPS_timeout);
                    }
                }
            }, getActivity());
        }
    }

}
