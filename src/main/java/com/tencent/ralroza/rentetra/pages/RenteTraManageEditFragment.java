/*
 * Shows a song list for one of several page types (local accompaniments, local productions, my
 * music, batch export, or the download list) and lets the user select, delete, export, or pause
 * and resume downloads. onCreateView inflates the layout, retrying once after an OutOfMemoryError.
 * It then calls initView, which reads pageType and pageSource from the arguments and binds views
 * and listeners, and initData, which fills the list from SongDownloadManager. That order matters
 * because initData uses the views that initView binds. onResume registers a
 * DownloadProgressListener with the manager through a WeakReference and onDestroy removes it; that
 * listener, the title-bar listeners and the recycler's outer events all share the public flags
 * editMode, downloadPaused, allSelected and the two selection counts. refreshDownloadHeader is the
 * single place that turns downloadPaused and a count into the header text and icon.
 */
package com.tencent.ralroza.rentetra.pages;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.accompany.ui.RenteTraItemView;
import rentetra.manage.RenteTraManageAdapter;
import app.chorus3.ChorusInfo;
import app.chorus3.SongDownloadCacheData;
import displayutil.DisplayUtil;
import util.number.NumberFormatUtils;
import app.device.LanguageUtil;
import app.task3.DownloadListener;
import app.ralroza.switches.NetworkUtil;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import karaoke.songdownload.SongDownloadManager;
import util.text.StringUtils;
import ui.network.NoWifiDialog;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.karaoke.util.FileDeleteUtil;
import com.tencent.ralroza.billboard.container.BillboardSingleFragment;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener;
import com.tencent.ralroza.rentetra.ui.recyclerview.RenteTraManageRecyclerView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RenteTraManageEditFragment extends KtvBaseFragment implements View.OnClickListener {
    /**
     * Log tag, also used by DownloadProgressListener.
     */
    public static String TAG = "RenteTraManageEditFragment";
    public View contentView;
    public View footerView;
    public RenteTraManageRecyclerView recyclerView;
    public LinearLayout emptyArea;
    public TextView emptyTextView;
    public TextView operationAreaView;
    public TextView operationResultView;
    public RelativeLayout operationMenuView;
    public CommonTitleBar titleBar;
    /**
     * Replaced in initView by the EDIT_TYPE_KEY argument when arguments exist; Bundle.getInt
     * yields 0 if that key is absent.
     */
    public int pageType = RenteTraItemView.MODE_LOCAL_ACCOMPANY;
    /**
     * Tracks whether the select-all label currently reads cancel; flipped by the left title text
     * and by selection events from the recycler.
     */
    public boolean allSelected = false;
    public TextView downloadManagerView;
    public View editHeader;
    public View productionExportHeader;
    public View exportLoadingBar;
    /**
     * Chooses between the resume-all and pause-all looks in refreshDownloadHeader. It is set from
     * the manager in initData and recomputed by the progress listener and by outer events.
     */
    public boolean downloadPaused = false;
    /**
     * True between a tap on the edit button and leaving edit mode through the right text, the back
     * key or an emptied download list.
     */
    public boolean editMode = false;
    /**
     * Number of rows chosen, as last reported by the recycler's selection event; used in delete
     * dialogs and reports.
     */
    public int selectedItemCount = 0;
    /**
     * Count last shown in the download header; refreshDownloadHeader stores it so later toggles
     * can redraw with the same number.
     */
    public int selectedCount;
    /**
     * Picks which manager list getDownloadList returns: 1 and 2 select other lists, and 0 or any
     * other value selects the loading tasks.
     */
    public int pageSource = 0;

    /**
     * The back area closes the page only on the download list outside edit mode; in every other
     * case a tap does nothing here.
     */
    public CommonTitleBar.OnBackLayoutClickListener backClickListener = new CommonTitleBar.OnBackLayoutClickListener() {
        @Override
        public void onClick(final View v) {
            if (pageType == RenteTraItemView.MODE_DOWNLOAD &&
                    !editMode) {
                finish();
            }
        }
    };

    /**
     * When the back icon is visible the left text acts as back. Otherwise, on the list and
     * download page types, it toggles allSelected, switches the label between select-all and
     * cancel, and passes the new state to recyclerView.setEditMode.
     */
    public CommonTitleBar.OnLeftTextClickListener leftTextClickListener = new CommonTitleBar.OnLeftTextClickListener() {
        @Override
        public void onClick(final View v) {
            if (titleBar.getLeftBackIcon().getVisibility() == View.VISIBLE) {
                finish();
            } else {
                if (pageType == RenteTraItemView.MODE_LOCAL_ACCOMPANY || pageType == RenteTraItemView.MODE_LOCAL_PRODUCTION
                        || pageType == RenteTraItemView.MODE_MY_MUSIC ||
                        pageType == RenteTraItemView.MODE_PRODUCTION_EXPORT) {
                    if (!allSelected) {
                        allSelected = true;
                        titleBar.setLeftTextAndHideIcon(R.string.cancel);
                        recyclerView.setEditMode(true);

                    } else {
                        allSelected = false;
                        titleBar.setLeftTextAndHideIcon(R.string.local_accompany_choose_all);
                        recyclerView.setEditMode(false);
                    }
                } else if (pageType == RenteTraItemView.MODE_DOWNLOAD) {
                    if (!allSelected) {
                        allSelected = true;
                        titleBar.setLeftTextAndHideIcon(R.string.cancel);
                        recyclerView.setEditMode(true);
                    } else {
                        allSelected = false;
                        titleBar.setLeftTextAndHideIcon(R.string.local_accompany_choose_all);
                        recyclerView.setEditMode(false);
                    }
                }
            }
        }
    };

    /**
     * On the local and export pages the right text closes the page. On the download page it only
     * acts in edit mode, where it restores the normal download-list look and reloads the rows.
     */
    public CommonTitleBar.OnRightTextClickListener rightTextClickListener = new CommonTitleBar.OnRightTextClickListener() {
        @Override
        public void onClick(final View v) {
            if (pageType == RenteTraItemView.MODE_LOCAL_ACCOMPANY || pageType == RenteTraItemView.MODE_LOCAL_PRODUCTION
                    || pageType == RenteTraItemView.MODE_MY_MUSIC ||
                    pageType == RenteTraItemView.MODE_PRODUCTION_EXPORT) {
                finish();
            } else if (pageType == RenteTraItemView.MODE_DOWNLOAD) {
                if (editMode) {
                    editMode = false;
                    operationMenuView.setVisibility(View.GONE);
                    recyclerView.cancelSelection();
                    titleBar.showBackIconOnly();
                    titleBar.setLeftTextAndShowIcon(GlobalRuntime.getResources().getString(R.string.local_accompany_download_list));
                    titleBar.setCenterTitle("");
                    List<SongDownloadCacheData> loadingList = getDownloadList();

                    if (loadingList != null && !loadingList.isEmpty()) {
                        refreshDownloadHeader(loadingList.size());

                        // The rows are rebuilt from the current manager list rather than kept from
                        // before edit mode; the flag tells buildInfoList whether pageSource is 0.
                        ArrayList<ChorusInfo> songDataList = ChorusInfo.buildInfoList(loadingList, pageSource == 0);
                        recyclerView.setDataList2(songDataList, RenteTraItemView.MODE_DOWNLOAD);
                    } else {
                        refreshDownloadHeader(0);
                        recyclerView.setDataList2(new ArrayList<>(), RenteTraItemView.MODE_DOWNLOAD);
                        emptyArea.setVisibility(View.VISIBLE);
                        emptyTextView.setText(R.string.no_download_accompany_tips);
                    }
                }
            }
        }
    };

    /**
     * Handles taps on the operation bar at the bottom. The export page first asks for storage
     * permission. The other pages show a confirmation dialog whose title and report call depend on
     * pageType.
     */
    public View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == null) {
                return;
            }
            if (v.getId() == R.id.local_accompany_opr_menu) {
                if (pageType == RenteTraItemView.MODE_PRODUCTION_EXPORT) {
                    // Permission request code 6 is passed as is. The callback only continues when
                    // permission is granted.
                    RalroZaPermissionUtilK.INSTANCE.checkAndQuestPermission(
                            6,
                            getActivity(),
                            result -> onStoragePermissionResult(result));
                } else {
                    KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(getActivity());
                    if (pageType == RenteTraItemView.MODE_LOCAL_ACCOMPANY || pageType == RenteTraItemView.MODE_LOCAL_PRODUCTION
                            || pageType == RenteTraItemView.MODE_MY_MUSIC) {
                        if (pageType == RenteTraItemView.MODE_LOCAL_ACCOMPANY) {
                            builder.setTitle(R.string.local_accompany);
                            KaraokeProvider.getReporter().accompanyReporter.reportRenteTraDelete(selectedItemCount);
                        } else if (pageType == RenteTraItemView.MODE_LOCAL_PRODUCTION) {
                            builder.setTitle(R.string.local_production);
                            KaraokeProvider.getReporter().accompanyReporter.reportLocalProductionDelete(selectedItemCount);
                        } else {
                            builder.setTitle(R.string.my_music);
                        }
                    } else if (pageType == RenteTraItemView.MODE_DOWNLOAD) {
                        builder.setTitle(R.string.local_accompany_download_list);
                        KaraokeProvider.getReporter().accompanyReporter.reportDownloadListDelete(selectedItemCount);
                    }
                    // The message uses the single-item string for exactly one item and the counted
                    // string otherwise, so 3 chosen items produce the counted text with 3.
                    builder.setMessage(selectedItemCount == 1 ? GlobalRuntime.getContext().getString(R.string.delete_accompany_confirm_single
                    ) : GlobalRuntime.getContext().getString(R.string.delete_accompany_confirm,
                            selectedItemCount));

                    // Confirming hands control to the recycler through setCheckable(true) and
                    // hides the bar. Cancelling calls setCheckable(false) and leaves the bar
                    // visible.
                    builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            recyclerView.setCheckable(true);
                            operationMenuView.setVisibility(View.GONE);
                            if (pageType == RenteTraItemView.MODE_MY_MUSIC) {
                                KaraokeProvider.getReporter().accompanyReporter.reportMyMusicDeleteConfirm(selectedItemCount);
                            }
                        }
                    });
                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            recyclerView.setCheckable(false);
                        }
                    });
                    builder.create().show();
                }
            }
        }

        // A denied permission leaves the bar and the selection as they are. A grant starts the
        // export and swaps the bar for the loading indicator, which event 1007 later hides.
        private void onStoragePermissionResult(boolean granted) {
            if (granted) {
                recyclerView.exportSelectedItems();
                operationMenuView.setVisibility(View.GONE);
                exportLoadingBar.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Reacts to numbered events from the recycler: 1001 carries a selection change, 1005 syncs the
     * paused flag, 1007 reports an export result, and 1004 opens a song's detail page.
     */
    public RenteTraManageRecyclerView.OuterEventListener outerEventListener = new RenteTraManageRecyclerView.OuterEventListener() {
        @Override
        public void onEvent(int eventType, Bundle args) {
            switch (eventType) {
                case 1001: {
                    int songTotal = recyclerView.getTotalSizeExceptGroupType();
                    if (args != null) {
                        selectedItemCount = args.getInt(RenteTraManageAdapter.KEY_CHOOSE_NUM);
                        // Compares the chosen count with the total excluding group rows. With 5
                        // songs, choosing 3 clears allSelected and resets the label, while
                        // choosing 5 sets it and shows cancel. A count above the total changes
                        // neither.
                        if (selectedItemCount < songTotal) {
                            allSelected = false;
                            operationMenuView.setVisibility(View.GONE);
                            titleBar.setLeftTextAndHideIcon(R.string.local_accompany_choose_all);
                        } else if (selectedItemCount == songTotal) {
                            allSelected = true;
                            titleBar.setLeftTextAndHideIcon(R.string.cancel);
                        }

                        int selectedSize = args.getInt(RenteTraManageAdapter.KEY_CHOOSE_NUM_CAPACITY);

                        // Any positive count fills both texts and shows the bar again, even if the
                        // comparison above just hid it; a count of 0 keeps it hidden.
                        if (selectedItemCount > 0) {
                            String desc;
                            if (pageType == RenteTraItemView.MODE_PRODUCTION_EXPORT) {
                                if (selectedItemCount == 1) {
                                    desc = GlobalRuntime.getContext().getString(R.string.export_accompany_production_tips_single);
                                } else {
                                    desc = GlobalRuntime.getContext().getString(R.string.export_accompany_production_tips,
                                            selectedItemCount);
                                }
                            } else {
                                if (selectedItemCount == 1) {
                                    desc = GlobalRuntime.getContext().getString(R.string.delete_accompany_production_tips_single);
                                } else {
                                    desc = GlobalRuntime.getContext().getString(R.string.delete_accompany_production_tips,
                                            selectedItemCount);
                                }
                            }
                            operationAreaView.setText(desc);
                            // The saved app language wins, and the device locale's language is
                            // used only when no language has been saved.
                            String currentLanguage = LanguageUtil.getSavedLanguage(getContext());
                            if (StringUtils.INSTANCE.isEmpty(currentLanguage)) {
                                currentLanguage = LanguageUtil.getCurrentLocale().getLanguage();
                            }
                            // Chinese text puts no space between the label and the size
                            if (!StringUtils.INSTANCE.isEmpty(currentLanguage) && currentLanguage != null
                                    && !currentLanguage.toLowerCase().startsWith("zh")) {
                                desc = "" + "(" + GlobalRuntime.getResources().getString(R.string.delete_accompany_capacity_num) + " " +
                                        NumberFormatUtils.INSTANCE.formatMegabytes(selectedSize) + "M)";
                            } else {
                                desc = "" + "(" + GlobalRuntime.getResources().getString(R.string.delete_accompany_capacity_num) +
                                        NumberFormatUtils.INSTANCE.formatMegabytes(selectedSize) + "M)";
                            }
                            operationResultView.setText(desc);
                            // The size line is hidden when the chosen items add up to 0 or the
                            // page is in edit mode.
                            operationResultView.setVisibility(selectedSize == 0 || editMode ? View.GONE : View.VISIBLE);
                            operationMenuView.setVisibility(View.VISIBLE);
                        } else {
                            operationMenuView.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
                // On the download page downloadPaused is copied from recyclerView.isEditMode().
                // The header is redrawn with the count it already showed.
                case 1005: {
                    if (pageType == RenteTraItemView.MODE_DOWNLOAD) {
                        if (recyclerView.isEditMode()) {
                            downloadPaused = true;
                        } else {
                            downloadPaused = false;
                        }
                        refreshDownloadHeader(selectedCount);
                    }
                    break;
                }
                case 1007:
                    if (pageType == RenteTraItemView.MODE_PRODUCTION_EXPORT) {
                        // A false exportStatus only hides the loading bar. A true status, and also
                        // null args, lead to the success dialog.
                        if (args != null && !args.getBoolean("exportStatus")) {
                            exportLoadingBar.setVisibility(View.GONE);
                        } else {
                            showExportSuccessDialogInner();
                        }
                    }
                    break;
                // Opening a detail page needs the network; without it only a toast is shown. The
                // tapped position comes from args and must map to an item, or nothing happens.
                case 1004: {
                    if (NetworkUtil.isNetworkAvailable()) {
                        if (args != null) {
                            int pos = args.getInt(RenteTraManageAdapter.KEY_POSITION);
                            ChorusInfo songInfo = recyclerView.getItem(pos);
                            if (songInfo != null) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("is_all_data", false);
                                bundle.putString("kge_mid", songInfo.chorusGlobalId);
                                bundle.putString("song_name", songInfo.ownerName);
                                bundle.putString("song_cover", songInfo.semiFinishedPath);
                                // The avatarTimestamp value is cast to int and formatted with an M
                                // suffix to fill song_size.
                                bundle.putString("song_size", NumberFormatUtils.INSTANCE.formatMegabytes(
                                        (int) songInfo.avatarTimestamp) + "M");
                                bundle.putString("singer_name", songInfo.scoreRank);
                                bundle.putInt("area_id", 0);
                                bundle.putBoolean("can_score", songInfo.scoreFlag > 0);
                                startFragment(BillboardSingleFragment.class, bundle);
                                KaraokeProvider.getReporter().accompanyReporter.reportDownloadItemClick();
                            }
                        }
                    } else {
                        ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.no_internet_try_again));
                    }
                    break;
                }
            }
        }
    };
    /**
     * Paging is not used, so each load-more request is ended at once.
     */
    public OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            recyclerView.setLoadingMore(false);
        }
    };

    /**
     * This field keeps the listener strongly reachable for the fragment's lifetime, because the
     * manager only gets the WeakReference below.
     */
    public DownloadListener progressListener = new DownloadProgressListener(this);
    public WeakReference<DownloadListener> progressListenerRef = new WeakReference<>(progressListener);

    static {
        // Runs once when the class loads, pairing this fragment class with
        // RenteTraManageEditActivity through KtvBaseFragment.bindActivity.
        KtvBaseFragment.bindActivity(RenteTraManageEditFragment.class, RenteTraManageEditActivity.class);
    }

    /**
     * The local and export pages leave with the stay and exit-bottom animations. The download page
     * keeps the default transition.
     */
    @Override
    public void finish() {
        super.finish();
        if (pageType == RenteTraItemView.MODE_LOCAL_ACCOMPANY || pageType == RenteTraItemView.MODE_LOCAL_PRODUCTION
                || pageType == RenteTraItemView.MODE_MY_MUSIC ||
                pageType == RenteTraItemView.MODE_PRODUCTION_EXPORT) {
            if (getActivity() != null) {
                getActivity().overridePendingTransition(R.anim.activity_stay, R.anim.activity_exit_bottom);
            }
        }
    }

    /**
     * Fills the list according to pageType and needs initView to have run first. The local pages
     * pull failed, pending or download tasks respectively; export pulls pending tasks; the
     * download page uses getDownloadList.
     */
    public final void initData() {
        ArrayList<ChorusInfo> songDataList;
        int selectedCount = 0;
        if (pageType == RenteTraItemView.MODE_LOCAL_ACCOMPANY || pageType == RenteTraItemView.MODE_LOCAL_PRODUCTION
                || pageType == RenteTraItemView.MODE_MY_MUSIC) {
            if (pageType == RenteTraItemView.MODE_LOCAL_ACCOMPANY) {
                songDataList = ChorusInfo.toInfoList(ServiceLocator.getInstance().getService(SongDownloadManager.class).getFailedTasks());
            } else if (pageType == RenteTraItemView.MODE_LOCAL_PRODUCTION) {
                songDataList = ChorusInfo.toInfoList(ServiceLocator.getInstance().getService(SongDownloadManager.class).getPendingTasks());
            } else {
                songDataList = ChorusInfo.toInfoList(ServiceLocator.getInstance().getService(SongDownloadManager.class).getDownloadTasks());
            }
            // The local accompaniment, local production and my music pages all hand their rows
            // over with the MODE_LOCAL_ACCOMPANY mode.
            recyclerView.setDataList2(songDataList, RenteTraItemView.MODE_LOCAL_ACCOMPANY);
            titleBar.setCenterTitle(R.string.local_accompany_all_edit);
        } else if (pageType == RenteTraItemView.MODE_PRODUCTION_EXPORT) {
            songDataList = ChorusInfo.toInfoList(ServiceLocator.getInstance().getService(SongDownloadManager.class).getPendingTasks());
            recyclerView.setDataList2(songDataList, RenteTraItemView.MODE_PRODUCTION_EXPORT);
            titleBar.setCenterTitle(R.string.local_production_batch_export);
        } else if (pageType == RenteTraItemView.MODE_DOWNLOAD) {
            List<SongDownloadCacheData> loadingList = getDownloadList();

            // This local selectedCount is passed to refreshDownloadHeader, which copies it into
            // the field of the same name.
            if (loadingList != null && !loadingList.isEmpty()) {
                emptyArea.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                selectedCount = loadingList.size();
            } else {
                emptyArea.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.INVISIBLE);
                selectedCount = 0;
            }

            titleBar.setLeftTextAndShowIcon(GlobalRuntime.getResources().getString(R.string.local_accompany_download_list));

            // Seeds downloadPaused from the manager, so the header opens in the resume-all look
            // when downloading is disabled.
            if (ServiceLocator.getInstance().getService(SongDownloadManager.class).isDownloadEnabled()) {
                downloadPaused = false;
            } else {
                downloadPaused = true;
            }
            refreshDownloadHeader(selectedCount);
            ArrayList<ChorusInfo> songDataList2 = ChorusInfo.buildInfoList(loadingList, pageSource == 0);
            recyclerView.setDataList2(songDataList2, RenteTraItemView.MODE_DOWNLOAD);
        }
    }

    /**
     * Reads the page arguments, binds views, wires the listeners and sets up the title bar for
     * pageType. emptyArea is bound last, so nothing in this method may use it before that point.
     */
    public final void initView() {
        Bundle args = getArguments();
        if (args != null) {
            pageType = args.getInt(RenteTraManageFragment.EDIT_TYPE_KEY);
            pageSource = args.getInt("my_page", 0);
        }

        recyclerView = (RenteTraManageRecyclerView) contentView.findViewById(R.id.local_accompany_all_list);
        LinearLayoutManager layoutManager = new RenteTraManageRecyclerView.RenteTraLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshEnabled(false);
        recyclerView.setOuterEventListener(outerEventListener);
        recyclerView.setOnLoadMoreListener(loadMoreListener);
        recyclerView.addFooterView(footerView);
        // Item animations are off, which keeps progress updates from animating rows.
        recyclerView.setItemAnimator(null);

        operationAreaView = (TextView) contentView.findViewById(R.id.local_accompany_opr_area);
        operationResultView = (TextView) contentView.findViewById(R.id.local_accompany_opr_result);
        operationMenuView = (RelativeLayout) contentView.findViewById(R.id.local_accompany_opr_menu);
        operationMenuView.setVisibility(View.GONE);
        operationMenuView.setOnClickListener(menuClickListener);

        titleBar = (CommonTitleBar) contentView.findViewById(R.id.local_accompany_manage_bar);
        downloadManagerView = contentView.findViewById(R.id.local_accompany_all_download_manager);
        downloadManagerView.setOnClickListener(this);
        editHeader = contentView.findViewById(R.id.local_accompany_edit_header);
        productionExportHeader = contentView.findViewById(R.id.local_production_export_header);
        contentView.findViewById(R.id.local_accompany_edit_btn).setOnClickListener(this);
        setNavigateVisible(false);

        if (pageType == RenteTraItemView.MODE_LOCAL_ACCOMPANY || pageType == RenteTraItemView.MODE_LOCAL_PRODUCTION
                || pageType == RenteTraItemView.MODE_MY_MUSIC) {
            titleBar.setCenterTitle(R.string.local_accompany_all_edit);
            titleBar.setRightText(R.string.close);
            recyclerView.setLoadMoreEnabled(false);
            titleBar.getTitleText().setPaddingRelative(DisplayUtil.INSTANCE.dipToPx(10f), 0, 0, 0);
            titleBar.setLeftTextAndHideIcon(R.string.local_accompany_choose_all);
        } else if (pageType == RenteTraItemView.MODE_PRODUCTION_EXPORT) {
            productionExportHeader.setVisibility(View.VISIBLE);
            // exportLoadingBar is bound only on the export page and stays null elsewhere, so the
            // export branches are its only users.
            exportLoadingBar = contentView.findViewById(R.id.export_loading_bar);
            titleBar.setCenterTitle(R.string.local_production_batch_export);
            titleBar.setRightText(R.string.close);
            // Places the list below the export header, which this branch also makes visible.
            RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) recyclerView.getLayoutParams());
            layoutParams.addRule(RelativeLayout.BELOW, R.id.local_production_export_header);
            recyclerView.setLoadMoreEnabled(false);
            titleBar.getTitleText().setPaddingRelative(DisplayUtil.INSTANCE.dipToPx(10f), 0, 0, 0);
            titleBar.setLeftTextAndHideIcon(R.string.local_accompany_choose_all);
        } else if (pageType == RenteTraItemView.MODE_DOWNLOAD) {
            recyclerView.setLoadingMore(false);
        }
        titleBar.setOnBackLayoutClickListener(backClickListener);
        titleBar.setOnLeftTextClickListener(leftTextClickListener);
        titleBar.setOnRightTextClickListener(rightTextClickListener);
        emptyArea = (LinearLayout) contentView.findViewById(R.id.accompany_download_empty_area);
        emptyArea.setVisibility(View.GONE);
        emptyTextView = (TextView) contentView.findViewById(R.id.accompany_download_empty_text);
    }

    /**
     * Both layouts are inflated with no parent; the footer is later added to the recycler as its
     * footer view.
     */
    public final void inflateViews(LayoutInflater inflater) {
        LogUtil.i(TAG, "doInflate");
        contentView = inflater.inflate(R.layout.local_accompany_manage_edit_fragment, null);
        footerView = inflater.inflate(R.layout.local_accompany_empty_footer_view, null);
    }

    /**
     * In edit mode, back runs the right-text handler with a null view to leave edit mode and
     * consumes the key; that handler ignores its view argument.
     */
    @Override
    public boolean onBackPressed() {
        if (editMode && rightTextClickListener != null) {
            rightTextClickListener.onClick(null);
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    /**
     * The download-manager button toggles downloadPaused and calls setCheckState with the new
     * value; the second argument is false when resuming and true when pausing. The edit button
     * enters edit mode.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.local_accompany_all_download_manager) {
            if (downloadPaused) {
                // Resuming asks for confirmation unless NoWifiDialog.isNetworkConfirm() is true.
                // With that confirmation already given, resuming needs the network; otherwise only
                // an error toast appears and nothing changes.
                if (!NoWifiDialog.isNetworkConfirm()) {
                    KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(getContext());
                    builder.setTitleText(GlobalRuntime.getResources().getString(R.string.download));
                    builder.setMessage(GlobalRuntime.getResources().getString(R.string.local_accompany_menu_no_wifi_tips));
                    builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            downloadPaused = !downloadPaused;
                            recyclerView.setCheckState(downloadPaused, false);
                            refreshDownloadHeader(selectedCount);
                        }
                    });
                    builder.setNegativeButton(R.string.cancel, null);
                    builder.create().show();
                } else {
                    if (NetworkUtil.isNetworkAvailable()) {
                        downloadPaused = !downloadPaused;
                        recyclerView.setCheckState(downloadPaused, false);
                        refreshDownloadHeader(selectedCount);
                    } else {
                        ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.wns_error_code_10));
                    }
                }
            } else {
                // Pausing always goes through at once, with no network check or dialog.
                downloadPaused = !downloadPaused;
                recyclerView.setCheckState(downloadPaused, true);
                refreshDownloadHeader(selectedCount);
            }
        } else if (viewId == R.id.local_accompany_edit_btn) {
            // The recycler is released before edit mode begins; the title bar then shows the edit
            // title, close and select-all, and the edit header is hidden.
            recyclerView.release();
            editMode = true;
            KaraokeProvider.getReporter().accompanyReporter.reportEditButtonClick();
            titleBar.setCenterTitle(R.string.local_accompany_all_edit);
            titleBar.setRightText(R.string.close);
            titleBar.setLeftTextAndHideIcon(R.string.local_accompany_choose_all);
            editHeader.setVisibility(View.GONE);
            KaraokeProvider.getReporter().accompanyReporter.reportEditModeEnter();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        inflateWithRetry(inflater);
        // contentView is still null when inflation failed both times, so no view is returned and
        // initView and initData are skipped.
        if (contentView == null) {
            return null;
        }
        initView();
        initData();
        return contentView;
    }

    /**
     * Pairs with the addOwner call in registerDownloadListener, so the manager stops calling the
     * listener once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceLocator.getInstance().getService(SongDownloadManager.class).removeOwner(progressListenerRef);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageType == RenteTraItemView.MODE_PRODUCTION_EXPORT) {
            KaraokeProvider.getReporter().accompanyReporter.reportBatchExportExposure();
        } else if (pageType == RenteTraItemView.MODE_LOCAL_ACCOMPANY) {
            KaraokeProvider.getReporter().accompanyReporter.reportRenteTraEditExposure();
        } else if (pageType == RenteTraItemView.MODE_LOCAL_PRODUCTION) {
            KaraokeProvider.getReporter().accompanyReporter.reportLocalProductionEditExposure();
        } else if (pageType == RenteTraItemView.MODE_DOWNLOAD) {
            // Counts the download list by songStatus: 0 and 1 as downloading, 2 and 4 as paused, 6
            // as downloaded; any other status is left out. Statuses 0, 1, 2, 6 and 5 give the
            // report string 2_1_1.
            int downloadingCount = 0;
            int pauseCount = 0;
            int downloadedCount = 0;
            List<SongDownloadCacheData> songDataList = getDownloadList();

            if (songDataList != null) {
                for (int i = 0; i < songDataList.size(); i++) {
                    SongDownloadCacheData songDownloadCacheData = songDataList.get(i);
                    int state = songDownloadCacheData.songStatus;
                    switch (state) {
                        case 0:
                        case 1:
                            downloadingCount++;
                            break;
                        case 2:
                        case 4:
                            pauseCount++;
                            break;
                        case 6:
                            downloadedCount++;
                            break;
                    }
                }
            }
            String result = StringUtils.INSTANCE.format("%d_%d_%d", downloadingCount, pauseCount, downloadedCount);
            KaraokeProvider.getReporter().accompanyReporter.reportDownloadListExposure(result);
        }
        // Registration happens on every resume, for every page type.
        registerDownloadListener();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * If the first inflate runs out of memory, the fragment asks for two garbage collections and
     * tries once more. A second failure shows a toast and finishes the page.
     */
    public final void inflateWithRetry(LayoutInflater inflater) {
        try {
            LogUtil.i(TAG, "onCreateView -> inflate");
            inflateViews(inflater);
        } catch (OutOfMemoryError firstException) {
            try {
                LogUtil.i(TAG, "onCreateView ->first inflate[oom], gc");
                System.gc();
                System.gc();
                LogUtil.i(TAG, "onCreateView -> retry again");
                inflateViews(inflater);
            } catch (OutOfMemoryError secondException) {
                LogUtil.i(TAG, "onCreateView ->second inflate[oom], finish self.");
                ToastUtils.showShortRes(R.string.memory_full_cannot_init);
                finish();
            }
        }
    }

    /**
     * Only reached from event 1007 on the export page, where exportLoadingBar has been bound. The
     * dialog cannot be cancelled. Its finish button only logs, and its open button tries to show
     * the export folder.
     */
    public final void showExportSuccessDialogInner() {
        exportLoadingBar.setVisibility(View.GONE);

        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(getActivity());
        builder.setTitle(R.string.export_success);
        builder.setCancelable(false);

        View exportSuccessTipsView = getActivity().getLayoutInflater().inflate(R.layout.export_success_tips_layout, null);
        TextView allowOpenFolder = exportSuccessTipsView.findViewById(R.id.export_success_first_tip);
        TextView positionTip = exportSuccessTipsView.findViewById(R.id.export_success_second_tip);
        allowOpenFolder.setText(R.string.export_success_and_open_in_file_explorer);
        positionTip.setText(R.string.export_success_tips_position);
        builder.setContentView(exportSuccessTipsView);
        builder.setNegativeButton(R.string.app_finish, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.d(TAG, "openSuccessDialog -> click to finish");
            }
        });

        builder.setPositiveButton(R.string.open_local_export_file_dir, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.d(TAG, "openSuccessDialog -> click to check local file folder.");
                KaraokeProvider.getReporter().accompanyReporter.reportOpenExportFolderClick();
                Uri uri = Uri.parse(FileDeleteUtil.getExportDirPath());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "resource/folder");
                // The page opens the folder and closes only when some activity can handle the
                // folder intent; otherwise it shows a toast and stays open.
                if (intent.resolveActivityInfo(GlobalRuntime.getPackageManager(), 0) != null) {
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showWithResId(1, R.string.open_export_dir_fail_toast_tip);
                }
            }
        });

        builder.createAndShow();
    }


    /**
     * Returns the manager list chosen by pageSource and may be null, so every caller checks for
     * null before using it.
     */
    public final List<SongDownloadCacheData> getDownloadList() {
        switch (pageSource) {
            case 1:
                return ServiceLocator.getInstance().getService(SongDownloadManager.class).getFinishedTasks();
            case 2:
                return ServiceLocator.getInstance().getService(SongDownloadManager.class).getCompletedTasks();
            default:
                return ServiceLocator.getInstance().getService(SongDownloadManager.class).getLoadingTasks();
        }
    }

    /**
     * The manager receives only progressListenerRef, so this fragment's progressListener field
     * must keep the listener alive for callbacks to arrive.
     */
    public final void registerDownloadListener() {
        ServiceLocator.getInstance().getService(SongDownloadManager.class).addOwner(progressListenerRef);
    }

    /**
     * Stores count in selectedCount and redraws the download-manager button. When downloadPaused
     * is true it shows the download icon and the restart-all label, otherwise the pause icon and
     * the pause-all label, each followed by the count in brackets. For example, paused with a
     * count of 3 gives the restart-all label followed by (3).
     */
    public final void refreshDownloadHeader(int count) {
        selectedCount = count;
        if (downloadManagerView != null) {
            if (downloadPaused) {
                Drawable drawable = GlobalRuntime.getResources().getDrawable(R.drawable.selected_icon_download);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                downloadManagerView.setCompoundDrawablesRelative(drawable, null, null, null);
                downloadManagerView.setText(GlobalRuntime.getResources().getString(R.string.local_accompany_restart_all_download)
                        + "(" + selectedCount + ")");
            } else {
                Drawable drawable = GlobalRuntime.getResources().getDrawable(R.drawable.selected_icon_pause);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                downloadManagerView.setCompoundDrawablesRelative(drawable, null, null, null);
                downloadManagerView.setText(GlobalRuntime.getResources().getString(R.string.local_accompany_pause_all_download)
                        + "(" + selectedCount + ")");
            }
        }
        // Outside edit mode the right title text is cleared and editHeader is shown only for a
        // positive count. The null checks let this run before initView has bound the views.
        if (!editMode) {
            if (titleBar != null) {
                titleBar.setRightText("");
            }
            if (editHeader != null) {
                editHeader.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
            }
        }
    }
}
