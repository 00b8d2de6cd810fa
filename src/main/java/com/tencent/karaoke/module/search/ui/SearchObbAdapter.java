/*
 * Backs a RecyclerView of accompaniment search results. It flattens each page of grouped results
 * into rows and binds each row's buttons according to sourceType. onSearchResult adds one row per
 * non-empty group to songItems before appending the groups to songGroups, so a row's songType is
 * the index of its group there; toggleGroup then inserts or removes that group's other songs
 * directly under it. Download callbacks arrive on progressListener, hop to the UI thread and
 * rewrite a row's level and rating through updateDownloadState, and bindData reads those back.
 * Clicks are routed by view id in SongViewHolder.onClick to navigation, singing, room and menu
 * handlers, and each handler also sends search reports.
 */
package com.tencent.karaoke.module.search.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeContext;
import com.tencent.karaoke.common.entity.RoomObbSongData;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.module.search.report.SearchClickReporter;
import com.tencent.karaoke.module.search.report.SearchExposureHelper;
import com.tencent.karaoke.module.search.report.SearchObbReporter;
import com.tencent.karaoke.ui.KButton;
import com.tencent.karaoke.util.FlagUtils;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.karaoke.view.UgcTypeTextView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.wesing.performancelineservice_interface.DowngradeConst;
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.base.util.ViewUtils;
import com.belrinor.singpal.R;

import app.recording.bridge.RecordService2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.lyric.language.ChorusSongInfo;

import app.config4.AppConfig2;

import app.task3.DownloadListener;

import app.songdownload.DownloadDialogApi;

import app.download6.DownloadUrlCallback;

import performance.DowngradeService;

import eventbus.dispatch.EventBusFacade;

import app.live.model.TextFlagHolder;

import app.exposure3.ExposureManager;
import app.exposure3.ExposureReporter;

import anonymous.interceptor.DialogCallback;

import app.item.ItemBinder;

import service.ServiceLocator;

import app.login.LoginApi;

import app.ralroza.switches.NetworkUtil;

import util.number.NumberFormatUtils;

import braneno.SongInfo;

import router.Router;

import app.audio.GlobalRuntime;

import search.GroupSongList;

import app.songdialog.DialogLauncher;
import app.songdialog.DialogController;

import karaoke.songdownload.SongDownloadManager;

import app.search.SongItem2;

import textutil.TextFormatter;

import util.throttle.Throttle;

/**
 * Acts as the RecyclerView adapter, as the ItemBinder that sends per-row search exposure reports,
 * and as the DownloadUrlCallback whose onUrlReceived closes the fragment. sourceType, visible,
 * pageSize, selectedIndex and viewType come from SearchAdapterBase and steer both binding and
 * reporting.
 */
public class SearchObbAdapter extends SearchAdapterBase<SearchObbAdapter.SongViewHolder> implements ItemBinder<SongItem2>, DownloadUrlCallback {
    private static final String TAG = "SearchObbAdapter";
    /**
     * Row index of the last more-menu click. dialogClickListener reads it when dialog button 0 is
     * pressed, so onClick must store it before any dialog that uses this listener appears.
     */
    public int clickedPosition;
    public final Context context;
    public Dialog dialog;
    public final KtvBaseFragment fragment;
    public String highlightKeyword;
    public final LayoutInflater inflater;
    public String searchId;
    public String searchKeyword;
    public DownloadDialogApi shareService;
    public final SearchExposureHelper<SongItem2> exposureReporter;
    public ExposureReporter exposureHelper;
    /**
     * Built with 300 and consulted through tryAcquire at the start of onDownloadClick. A second
     * sing, chorus or add tap inside that window is logged and dropped.
     */
    public final Throttle clickThrottle = new Throttle(300L);
    /**
     * Groups from every page received since the last onClear, in arrival order. A head row's
     * songType is its index here, and toggleGroup depends on that to find the group's full song
     * list.
     */
    public ArrayList<GroupSongList> songGroups = new ArrayList<>();
    /**
     * The rows actually shown, so getItemCount is its size. It holds one head row per non-empty
     * group plus the child rows of any expanded group, each placed directly after its head.
     */
    public ArrayList<SongItem2> songItems = new ArrayList<>();
    /**
     * Head-row positions whose groups arrived with iOpenGroup set to 1. They are filled by
     * updateSongList and consumed and cleared by expandPendingGroups.
     */
    public ArrayList<Integer> pendingGroupPositions = new ArrayList<>();
    /**
     * Only the first entry of a song's pipe-separated tagList is compared against these four
     * labels. A match makes bindMask show that label as the user upload tag.
     */
    public final String[] versionTypes = {"Live", "Acoustic", "Remix", "Unplugged"};
    public final boolean isDarkTheme;
    public LiveData<Pair<String, Boolean>> partyLiveData;
    public int reportSource = 0;
    /**
     * Dialog button listener built by LoginApi around this callback. It only reacts to button 0,
     * and that button re-runs onClickSelectItem on the row stored in clickedPosition.
     */
    public final DialogInterface.OnClickListener dialogClickListener = ServiceLocator.getInstance().getService(LoginApi.class).createDialogClickListener(new DialogCallback() {

        @Override
        public void onDialogClick(DialogInterface dialogInterface, int i2) {
            // When this SwordSwitches bit is set and SwordProxy reports that it handles the call,
            // the method body is skipped. The same guard, with its own bit and id, opens almost
            // every method below.
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[67] >> 4) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{dialogInterface, Integer.valueOf(i2)}, this, 36541).isSupported) {
                return;
            }
            if (i2 == 0) {
                SearchObbAdapter.this.onClickSelectItem(SearchObbAdapter.this.clickedPosition);
            }
        }

        @Override
        public void dismissDialog() {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[68] >> 5) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 36550).isSupported) {
                return;
            }
            // The adapter field is read at dismiss time, so the method dismisses whichever dialog
            // is stored then and does nothing while the field is null.
            Dialog dialog = SearchObbAdapter.this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public int getInterceptorType(int i2) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[71] >> 0) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Integer.valueOf(i2), this, 36569);
                if (proxyOneArg.isSupported) {
                    return ((Integer) proxyOneArg.result).intValue();
                }
            }
            // Button 0 gets a fixed interceptor type. Every other button falls back to the
            // callback's default type, and getInterceptorEvent below follows the same split.
            return i2 == 0 ? 384 : getDefaultInterceptorType();
        }

        @Override
        public int getInterceptorEvent(int i2) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[69] >> 6) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Integer.valueOf(i2), this, 36559);
                if (proxyOneArg.isSupported) {
                    return ((Integer) proxyOneArg.result).intValue();
                }
            }
            return i2 == 0 ? 2 : getDefaultInterceptorEvent();
        }
    });
    /**
     * Receives download events for songs and turns each one into a level code on the matching row.
     * Every callback hands its work to fragment.runOnUiThread, so songItems and notifyItemChanged
     * are only touched inside that runnable.
     */
    public DownloadListener progressListener = new DownloadListener() {

        // The set*State helpers map events to levels for updateDownloadState: added gives 0;
        // progress, cancel and delete give 1; started gives 2; finished gives 3 with rating 1;
        // fail and resume give 5; error gives 6. bindData shows status text for levels 0, 1, 2 and
        // 8 and shows the detail area for 5.
        private void setCancelledState(String str) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[83] >> 3) & 1) > 0
                    && SwordProxy.proxyOneArg(str, this, 36668).isSupported) {
                return;
            }
            SearchObbAdapter.this.updateDownloadState(str, 0.0f, 1);
        }

        private void setDeletedState(String str) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[85] >> 3) & 1) > 0
                    && SwordProxy.proxyOneArg(str, this, 36684).isSupported) {
                return;
            }
            SearchObbAdapter.this.updateDownloadState(str, 0.0f, 1);
        }

        private void setErrorState(String str) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[80] >> 6) & 1) > 0
                    && SwordProxy.proxyOneArg(str, this, 36647).isSupported) {
                return;
            }
            SearchObbAdapter.this.updateDownloadState(str, 0.0f, 6);
        }

        private void setFailState(String str) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[79] >> 4) & 1) > 0
                    && SwordProxy.proxyOneArg(str, this, 36637).isSupported) {
                return;
            }
            SearchObbAdapter.this.updateDownloadState(str, 0.0f, 5);
        }

        private void setFinishedState(String str) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[81] >> 1) & 1) > 0
                    && SwordProxy.proxyOneArg(str, this, 36650).isSupported) {
                return;
            }
            // Only this state passes rating 1. Level 3 also makes updateDownloadState set newSong,
            // and newSong is what shows the local icon in bindData.
            SearchObbAdapter.this.updateDownloadState(str, 1.0f, 3);
        }

        private void setResumedState(String str) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[78] >> 7) & 1) > 0
                    && SwordProxy.proxyOneArg(str, this, 36632).isSupported) {
                return;
            }
            SearchObbAdapter.this.updateDownloadState(str, 0.0f, 5);
        }

        private void setStartedState(String str) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[84] >> 4) & 1) > 0
                    && SwordProxy.proxyOneArg(str, this, 36677).isSupported) {
                return;
            }
            SearchObbAdapter.this.updateDownloadState(str, 0.0f, 2);
        }

        private void setProgressState(String str) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[82] >> 0) & 1) > 0
                    && SwordProxy.proxyOneArg(str, this, 36657).isSupported) {
                return;
            }
            // The progress fraction is not used here. The row is set to level 1 with rating 0, and
            // updateDownloadState returns early when the row is already at level 1, so repeated
            // progress ticks do not redraw the row.
            SearchObbAdapter.this.updateDownloadState(str, 0.0f, 1);
        }

        private void setAddedState(String str) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[80] >> 4) & 1) > 0
                    && SwordProxy.proxyOneArg(str, this, 36645).isSupported) {
                return;
            }
            SearchObbAdapter.this.updateDownloadState(str, 0.0f, 0);
        }

        @Override
        public void onComplete(final String downloadKey, String[] obbligatoPath, ChorusSongInfo extra) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[74] >> 5) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{downloadKey, obbligatoPath, extra}, this, 36598).isSupported) {
                return;
            }
            LogUtil.d(SearchObbAdapter.TAG, "mProgressListener -> onDownloadFinish() called with: downloadKey = [" + downloadKey + "], obbligatoPath = [" + Arrays.toString(obbligatoPath) + "], extra = [" + extra + "]");
            // The paths and chorus info are only logged. The row update itself needs nothing but
            // the key, which is matched against priviNixMid.
            SearchObbAdapter.this.fragment.runOnUiThread(() -> setFinishedState(downloadKey));
        }

        @Override
        public void onAddItemSuccess(final String downloadKey) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[76] >> 0) & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 36609).isSupported) {
                return;
            }
            LogUtil.d(SearchObbAdapter.TAG, "mProgressListener -> onAddItemSuccess() called");
            SearchObbAdapter.this.fragment.runOnUiThread(() -> setAddedState(downloadKey));
        }

        @Override
        public void onStart(final String downloadKey) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[71] >> 7) & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 36576).isSupported) {
                return;
            }
            SearchObbAdapter.this.fragment.runOnUiThread(() -> setStartedState(downloadKey));
        }

        @Override
        public void onCancel(final String downloadKey) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[72] >> 4) & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 36581).isSupported) {
                return;
            }
            LogUtil.d(SearchObbAdapter.TAG, "mProgressListener -> onStartDownLoad() called with: downloadKey = [" + downloadKey + "]");
            SearchObbAdapter.this.fragment.runOnUiThread(() -> setCancelledState(downloadKey));
        }

        @Override
        public void onRename(final String downloadKey, String obbligatoPath) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[76] >> 4) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{downloadKey, obbligatoPath}, this, 36613).isSupported) {
                return;
            }
            LogUtil.d(SearchObbAdapter.TAG, "mProgressListener -> onAddItemFail() called");
            // A rename is handled the same way as a failure: the row goes to level 5, and bindData
            // shows the detail area for that level instead of a status text.
            SearchObbAdapter.this.fragment.runOnUiThread(() -> setFailState(downloadKey));
        }

        @Override
        public void onError(final String downloadKey) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[75] >> 2) & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 36603).isSupported) {
                return;
            }
            LogUtil.d(SearchObbAdapter.TAG, "mProgressListener -> onError() called with: downloadKey = [" + downloadKey + "]");
            SearchObbAdapter.this.fragment.runOnUiThread(() -> setErrorState(downloadKey));
        }

        @Override
        public void onProgress(final String downloadKey, float f2) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[73] >> 4) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{downloadKey, Float.valueOf(f2)}, this, 36589).isSupported) {
                return;
            }
            // The reported fraction f2 is not forwarded. The row only learns that a download is in
            // progress, not how far it has got.
            SearchObbAdapter.this.fragment.runOnUiThread(() -> setProgressState(downloadKey));
        }

        @Override
        public void onResume(final String downloadKey) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[77] >> 7) & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 36624).isSupported) {
                return;
            }
            LogUtil.d(SearchObbAdapter.TAG, "mProgressListener -> onDeleteItem() called with: strId = [" + downloadKey + "]");
            SearchObbAdapter.this.fragment.runOnUiThread(() -> setResumedState(downloadKey));
        }

        @Override
        public void onDelete(final String downloadKey) {
            byte[] switches = SwordSwitches.switches16;
            if (switches != null && ((switches[70] >> 3) & 1) > 0
                    && SwordProxy.proxyOneArg(downloadKey, this, 36564).isSupported) {
                return;
            }
            // Deletion sets the row back to level 1 with rating 0, which is the same change that a
            // cancellation makes.
            SearchObbAdapter.this.fragment.runOnUiThread(() -> setDeletedState(downloadKey));
        }
    };
    /**
     * This is what getCallbackRef hands out. The listener itself stays reachable through the
     * progressListener field, so it lives as long as this adapter and not merely as long as the
     * weak reference.
     */
    public WeakReference<DownloadListener> progressListenerRef = new WeakReference<>(this.progressListener);

    /**
     * Five buckets for the fractional part of a computed score, chosen in updateScore and passed
     * to showScore alongside the score text.
     */
    public enum STATUS_SCORE {
        NUM_1,
        NUM_2,
        NUM_3,
        NUM_4,
        NUM_5
    }

    /**
     * Both exposure helpers are keyed to this fragment, and the fragment's page id selects the
     * ExposureReporter. Because the party status LiveData is observed with the fragment's view
     * lifecycle owner, the adapter has to be built while that owner is available.
     */
    public SearchObbAdapter(Context context, KtvBaseFragment ktvBaseFragment, DownloadDialogApi downloadDialogApi, boolean darkTheme) {
        this.context = context;
        this.fragment = ktvBaseFragment;
        this.inflater = LayoutInflater.from(context);
        this.songItems.clear();
        this.exposureReporter = new SearchExposureHelper<>(ktvBaseFragment, this);
        this.exposureHelper = ServiceLocator.getInstance().getService(ExposureManager.class).getReporter(ktvBaseFragment.getExposurePageId());
        this.shareService = downloadDialogApi;
        this.isDarkTheme = darkTheme;
        LiveData<Pair<String, Boolean>> liveData = Modular.getPartyService().getPartyStatusLiveData();
        this.partyLiveData = liveData;
        if (liveData != null) {
            // Each status change redraws the row of the affected song when its flag is false. The
            // observer is removed again in onDataChanged.
            liveData.observe(ktvBaseFragment.getViewLifecycleOwner(), pair -> onPartyStatusChanged(pair));
        }
    }

    /**
     * Returns "" for null or empty input. "&amp;" is replaced last, so "&amp;lt;" becomes "&lt;"
     * and not "<": only one level of escaping is undone.
     */
    public static String unescapeHtml(String str) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[102] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 36817);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str.replace("&apos;", "'").replace("&quot;", "\"").replace("&nbsp;", " ").replace("&lt;", "<")
                .replace("&gt;", ">").replace("&amp;", "&");
    }

    /**
     * Builds the lyric excerpt shown under a row and paints the first case-insensitive match of
     * the trimmed keyword str2 in red. Line breaks in str are the two characters backslash and n,
     * not a newline character; the excerpt starts at the last such pair before the match and every
     * pair becomes a space.
     */
    public static SpannableStringBuilder buildHighlightedText(String str, String str2) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[101] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{str, str2}, null, 36813);
            if (proxyMoreArgs.isSupported) {
                return (SpannableStringBuilder) proxyMoreArgs.result;
            }
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Lowercasing str and str2 makes the search case-insensitive, while the appended text
        // keeps its original case because it is cut from str.
        String lowerCase = str.toLowerCase();
        String trim = str2.toLowerCase().trim();
        if (lowerCase.contains(trim)) {
            int indexOf = lowerCase.indexOf(trim);
            int i2 = 0;
            // start the excerpt at the line break before the match
            if (indexOf > 0 && (i2 = lowerCase.substring(0, indexOf).lastIndexOf("\\n")) < 0) {
                i2 = 0;
            }
            // Example: str is "one", backslash, n, "two love" and str2 is "love". The match is at
            // 9 and the pair before it is at 3, so the excerpt becomes "two love" and the match is
            // found again at 4.
            String trim2 = unescapeHtml(str.substring(i2).replaceAll("\\\\n", " ").trim());
            // The match is searched for again after trimming and HTML unescaping, because both
            // steps can move it away from its index in the original string.
            int indexOf2 = trim2.toLowerCase().indexOf(trim);
            spannableStringBuilder.append((CharSequence) trim2);
            // -65536 is opaque red as an ARGB int. The flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
            // text inserted at either edge of the span is not colored.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(-65536);
            int length = str2.length() + indexOf2;
            // The span length comes from the untrimmed str2, so it can run past the excerpt. The
            // span is set only when it fits inside the excerpt and the keyword was found again.
            if (length <= spannableStringBuilder.length() && indexOf2 >= 0) {
                spannableStringBuilder.setSpan(foregroundColorSpan, indexOf2, length, 33);
            }
        } else {
            // Without a match, the whole description is shown unescaped, with every backslash-n
            // pair turned into a space and no highlight.
            spannableStringBuilder.append((CharSequence) unescapeHtml(str).replaceAll("\\\\n", " ").trim());
        }
        return spannableStringBuilder;
    }

    public final boolean isBrqDevice() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[104] >> 5) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 36838);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        // True only for sourceType 8 on the one device model named here. bindData then skips
        // setting the selectable background on head rows.
        return this.sourceType == 8 && Objects.equals(Build.MODEL, "BRQ-AN00");
    }

    /**
     * Hands out the weak reference to progressListener rather than the listener itself.
     */
    @Override
    public WeakReference<DownloadListener> getCallbackRef() {
        return this.progressListenerRef;
    }

    /**
     * Opens the song dialog for a row. The dialogClickListener button-0 path runs it with
     * clickedPosition as the row.
     */
    public void onClickSelectItem(int i2) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[100] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(i2), this, 36806).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onClickObbligatoItem position:" + i2);
        // Only the upper bound is checked here. getItem returns null for a negative index.
        if (i2 >= getItemCount()) {
            LogUtil.e(TAG, "position:" + i2 + ",itemCount:" + getItemCount());
            return;
        }
        SongItem2 item = getItem(i2);
        DialogController dialogInfo = this.shareService.showSongDialog(this.fragment.getSecureContextForUI(), 3, SongItem2.toSongInfo(item));
        // The controller returned by showSongDialog is given straight back to the same service as
        // its dialog listener.
        this.shareService.setDialogListener(dialogInfo);
    }

    /**
     * Handles a tap on the row itself. It always sends the click report, opens the song page for
     * some source types, and sends a second report when not in the loading state.
     */
    public void onItemClick2(int i2) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[99] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(i2), this, 36800).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onClickObbligatoItem position:" + i2);
        if (i2 >= getItemCount()) {
            LogUtil.e(TAG, "position:" + i2 + ",itemCount:" + getItemCount());
            return;
        }
        SongItem2 item2 = getItem(i2);
        if (item2 != null) {
            reportItemClick(item2, i2);
            int i3 = this.sourceType;
            // The song page opens only for sourceType 0, 1, 5, 6 and 9. Other sources only report
            // the tap.
            if (i3 == 0 || i3 == 1 || i3 == 5 || i3 == 6 || i3 == 9) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_all_data", false);
                bundle.putString("kge_mid", item2.priviNixMid);
                bundle.putString("song_name", item2.songName);
                bundle.putString("song_cover", item2.coverUrl);
                // formatMegabytes turns musicFileSize into the figure shown, and "M" is appended
                // here rather than by the formatter.
                bundle.putString("song_size", NumberFormatUtils.INSTANCE.formatMegabytes(item2.musicFileSize) + "M");
                bundle.putString("singer_name", item2.singerName);
                // The song page is told the song can be scored only when hasMidi is positive.
                bundle.putBoolean("can_score", item2.hasMidi > 0);
                bundle.putInt("area_id", 0);
                bundle.putString("search_id", this.searchId);
                bundle.putInt("from_page", 3);
                Router.getInstance().build("/vodpage/song").withBundle("extra_bundle", bundle).navigation(this.context);
            }
            if (!isLoadingState()) {
                SearchObbReporter.getInstance().reportKgItemClick(item2.priviNixMid, item2.songType + 1, item2.score + 1, item2.chorusSize, item2.searchId, item2.extra, item2.songName, item2.docId);
            }
            return;
        }
        LogUtil.e(TAG, "onItemClick() >>> songItem IS NULL OR NOT A MUSIC ITEM!");
    }

    /**
     * The viewType argument is ignored: every row uses the same holder, and the theme flag picks
     * the dark or light layout.
     */
    @Override
    @NonNull
    public SongViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i2) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[92] >> 1) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{viewGroup, Integer.valueOf(i2)}, this, 36738);
            if (proxyMoreArgs.isSupported) {
                return (SongViewHolder) proxyMoreArgs.result;
            }
        }
        return new SongViewHolder(this.isDarkTheme ? this.inflater.inflate(R.layout.search_obbligato_item_black, viewGroup, false) : this.inflater.inflate(R.layout.search_obbligato_item, viewGroup, false));
    }

    /**
     * Sends the row-tap search report only when hasSelection holds and the item is not null. In
     * the loading state it reports the 1-based position and reportSource; in the no-result state
     * it reports the group and child indexes, each plus one, and viewType.
     */
    public void reportItemClick(SongItem2 songItem2, int i2) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[103] >> 6) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songItem2, Integer.valueOf(i2)}, this, 36831).isSupported) {
            return;
        }
        if (!hasSelection() || songItem2 == null) {
            return;
        }
        if (isLoadingState()) {
            SearchClickReporter.Companion.getInstanceLazy().reportReadSongAdd(this.selectedIndex, true, this.pageSize, this.searchKeyword, this.highlightKeyword, this.searchId, i2 + 1, songItem2.docId, songItem2.priviNixMid, this.reportSource);
        } else if (isNoResultState()) {
            SearchClickReporter.Companion.getInstanceLazy().reportReadSongPlay(this.selectedIndex, true, this.pageSize, this.searchKeyword, this.highlightKeyword, this.searchId, songItem2.songType + 1, songItem2.score + 1, songItem2.chorusSize, songItem2.docId, songItem2.priviNixMid, this.viewType);
        }
    }

    /**
     * Sends the search exposure report for a row under the same conditions and fields as
     * reportItemClick, but through the exposure and group-exposure calls.
     */
    @Override
    public void bindItem(SongItem2 songItem2, int i2) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[103] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songItem2, Integer.valueOf(i2)}, this, 36828).isSupported) {
            return;
        }
        if (!hasSelection() || songItem2 == null) {
            return;
        }
        if (isLoadingState()) {
            SearchClickReporter.Companion.getInstanceLazy().reportReadSongExposure(this.selectedIndex, true, this.pageSize, this.searchKeyword, this.highlightKeyword, this.searchId, i2 + 1, songItem2.docId, songItem2.priviNixMid, this.reportSource);
        } else if (isNoResultState()) {
            SearchClickReporter.Companion.getInstanceLazy().reportReadSongGroupExposure(this.selectedIndex, true, this.pageSize, this.searchKeyword, this.highlightKeyword, this.searchId, songItem2.songType + 1, songItem2.score + 1, songItem2.chorusSize, songItem2.docId, songItem2.priviNixMid, this.viewType);
        }
    }

    /**
     * Exposure callback registered in onBindViewHolder. The reporter's extra arguments in objArr
     * are ignored, and the fields sent match those of the item-click report.
     */
    public static void reportExposure(SongItem2 songItem2, Object[] objArr) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[105] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songItem2, objArr}, null, 36843).isSupported) {
            return;
        }
        SearchObbReporter.getInstance().reportKgItemExposure(songItem2.priviNixMid, songItem2.songType + 1, songItem2.score + 1, songItem2.chorusSize, songItem2.searchId, songItem2.extra, songItem2.songName, songItem2.docId);
    }

    /**
     * The fragment is finished first, and only then is the received string posted as a
     * TextFlagHolder event on the event bus.
     */
    private void finishWithSong(String str) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[106] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(str, this, 36849).isSupported) {
            return;
        }
        this.fragment.finish();
        EventBusFacade.postEvent(new TextFlagHolder(str));
    }

    /**
     * Reacts to party status pairs of song id and flag. When the flag is false, only the first row
     * whose priviNixMid equals the id is redrawn; when the flag is true, nothing happens.
     */
    private void onPartyStatusChanged(Pair pair) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[105] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(pair, this, 36846).isSupported) {
            return;
        }
        String str = (String) pair.first;
        if (!((Boolean) pair.second).booleanValue()) {
            for (int i2 = 0; i2 < this.songItems.size(); i2++) {
                if (Objects.equals(this.songItems.get(i2).priviNixMid, str)) {
                    notifyItemChanged(i2);
                    return;
                }
            }
        }
    }

    /**
     * Runs the sing action for source types that do not add to a room. Sources 0, 5, 6, 9 and 10
     * open recording from page 3, source 2 adds the song to the live list, and any other source
     * skips the action but still sends the reports.
     */
    public void handleKgClick(SongItem2 songItem2, int i2) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[99] >> 1) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songItem2, Integer.valueOf(i2)}, this, 36794).isSupported) {
            return;
        }
        SongInfo songInfo = SongItem2.toSongInfo(songItem2);
        int i3 = this.sourceType;
        if (i3 != 0) {
            if (i3 == 2) {
                LogUtil.i(TAG, "setClickKGeBtn 点歌按钮点击");
                // A song already in the live list while visible is set returns here, before any
                // report is sent.
                if (songItem2.inLive && this.visible) {
                    return;
                }
                // The row is marked and redrawn only when addSong reports success, so a failed add
                // leaves the button as it was.
                if (Modular.getLiveService().addSong(songInfo, 338327348)) {
                    songItem2.inLive = true;
                    notifyItemChanged(i2);
                }
            } else if (i3 == 5 || i3 == 6 || i3 == 9 || i3 == 10) {
                ServiceLocator.getInstance().getService(RecordService2.class).enterRecord().setSongInfo(songInfo).setFromPage(3).launch();
            }
        } else {
            ServiceLocator.getInstance().getService(RecordService2.class).enterRecord().setSongInfo(songInfo).setFromPage(3).launch();
        }
        // Live mode, sourceType 2, is the one source that skips the song-selected report.
        if (this.sourceType != 2) {
            KaraokeContext.getReporter().reportSongSelected(songInfo.strSingerMid, songInfo.strPriviNixMid);
        }
        if (!isLoadingState()) {
            SearchObbReporter.getInstance().reportKgButtonClick(songItem2.priviNixMid, songItem2.songType + 1, songItem2.score + 1, songItem2.chorusSize, songItem2.searchId, songItem2.extra, songItem2.songName, songItem2.docId);
        }
    }

    /**
     * Entry point for each page of results. It stores the paging and keyword values that the rows
     * and reports copy, appends rows and groups, then opens the groups that were marked to start
     * open.
     */
    @Override
    public void onSearchResult(String str, String str2, String str3, List<GroupSongList> list, int pageSize) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[86] >> 6) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{str, str2, str3, list, Integer.valueOf(pageSize)}, this, 36695).isSupported) {
            return;
        }
        this.pageSize = pageSize;
        this.searchKeyword = str;
        this.highlightKeyword = str2;
        this.searchId = str3;
        // Must run before songGroups.addAll, because updateSongList numbers each new row's
        // songType from the group count that existed before this page.
        updateSongList(list);
        if (list != null) {
            this.songGroups.addAll(list);
        }
        // Runs after addAll so that toggleGroup can look up the new groups by songType.
        expandPendingGroups();
    }

    /**
     * Finds the row for a download key through findPositionByMid and stores rating f2 and level i2
     * on it. An unknown key does nothing, and newSong becomes true only for level 3.
     */
    public void updateDownloadState(String str, float f2, int i2) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[102] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{str, Float.valueOf(f2), Integer.valueOf(i2)}, this, 36822).isSupported) {
            return;
        }
        int findPositionByMid = findPositionByMid(str);
        if (findPositionByMid == -1) {
            return;
        }
        SongItem2 songItem2 = this.songItems.get(findPositionByMid);
        // A progress update for a row already at level 1 changes nothing, so it returns without
        // calling notifyItemChanged.
        if (i2 == 1 && songItem2.level == 1) {
            return;
        }
        songItem2.rating = f2;
        songItem2.level = i2;
        songItem2.newSong = i2 == 3;
        notifyItemChanged(findPositionByMid);
    }

    /**
     * Appends one head row per group whose v_song list holds at least one song, built from the
     * first song. Empty groups are skipped but still use their index i2, which keeps songType
     * aligned with the group's later position in songGroups.
     */
    public void updateSongList(List<GroupSongList> list) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[88] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(list, this, 36705).isSupported) {
            return;
        }
        if (list == null) {
            LogUtil.e(TAG, "updateSongList fail,groupList is null");
            return;
        }
        for (int i2 = 0; i2 < list.size(); i2++) {
            GroupSongList groupSongList = list.get(i2);
            ArrayList<search.SongInfo> arrayList = groupSongList.v_song;
            if (arrayList != null && arrayList.size() >= 1) {
                SongItem2 fromSearchSong = SongItem2.fromSearchSong(groupSongList.v_song.get(0), this.sourceType);
                // Example: with 10 groups from earlier pages, this page's group 0 gets songType
                // 10. After onSearchResult appends the page, songGroups.get(10) is that group.
                fromSearchSong.songType = this.songGroups.size() + i2;
                // chorusSize holds the group's song count, which is sent in every report for the
                // row.
                fromSearchSong.chorusSize = groupSongList.v_song.size();
                fromSearchSong.searchId = this.searchId;
                fromSearchSong.extra = this.highlightKeyword;
                // A single-song group becomes a plain head (2). A larger group starts collapsed
                // (3) and shows the expand text in bindData.
                fromSearchSong.rankPosition = groupSongList.v_song.size() == 1 ? 2 : 3;
                // A song that is downloading is marked newSong. Otherwise its level is taken from
                // the download manager's progress, which bindData turns into status text.
                if (ServiceLocator.getInstance().getService(SongDownloadManager.class).isDownloading(fromSearchSong.priviNixMid)) {
                    fromSearchSong.newSong = true;
                } else {
                    fromSearchSong.level = ServiceLocator.getInstance().getService(SongDownloadManager.class).getDownloadProgress(fromSearchSong.priviNixMid);
                }
                this.songItems.add(fromSearchSong);
                if (groupSongList.iOpenGroup == 1 && !isLoadingState()) {
                    // Records the index the head row just received. toggleGroup later expands the
                    // group from that position.
                    this.pendingGroupPositions.add(Integer.valueOf(this.songItems.size() - 1));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Expands every recorded group. It walks from the last position back to the first because each
     * expansion inserts rows below its head, which would shift any later head that had not yet
     * been expanded.
     */
    public void expandPendingGroups() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[89] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36717).isSupported) {
            return;
        }
        for (int i = this.pendingGroupPositions.size() - 1; i >= 0; i--) {
            toggleGroup(this.pendingGroupPositions.get(i));
        }
        // Clearing the list ensures a later page does not toggle these heads again; a second
        // toggle would collapse them.
        this.pendingGroupPositions.clear();
    }

    @Override
    public int getItemCount() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[93] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 36749);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        return this.songItems.size();
    }

    /**
     * Download URL callback: on the UI thread it finishes the fragment and posts the URL as an
     * event.
     */
    @Override
    public void onUrlReceived(String str) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[83] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(str, this, 36667).isSupported) {
            return;
        }
        this.fragment.runOnUiThread(() -> finishWithSong(str));
    }

    /**
     * Expands or collapses the group whose head row is at i2. Example: a head at row 5 for a
     * 4-song group inserts songs 1 to 3 at rows 6, 7 and 8 with score 1, 2 and 3; collapsing
     * removes row 6 three times.
     */
    public void toggleGroup(int i2) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[90] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(i2), this, 36721).isSupported) {
            return;
        }
        SongItem2 songItem2 = this.songItems.get(i2);
        // 3: collapsed group, 4: expanded group
        if (songItem2.rankPosition == 3) {
            songItem2.rankPosition = 4;
            // The head's songType is used as an index into songGroups, so it must match the order
            // in which groups were appended.
            GroupSongList groupSongList = this.songGroups.get(songItem2.songType);
            if (groupSongList.v_song == null) {
                LogUtil.e(TAG, "groupSong.v_song is null");
                return;
            }
            for (int i3 = 1; i3 < groupSongList.v_song.size(); i3++) {
                SongItem2 fromSearchSong = SongItem2.fromSearchSong(groupSongList.v_song.get(i3), this.sourceType);
                // Rank 1 marks a child row. bindData gives child rows a block background and no
                // expand text.
                fromSearchSong.rankPosition = 1;
                fromSearchSong.songType = songItem2.songType;
                // score holds the child's index within the group, and the reports send it plus
                // one.
                fromSearchSong.score = i3;
                fromSearchSong.chorusSize = groupSongList.v_song.size();
                if (ServiceLocator.getInstance().getService(SongDownloadManager.class).isDownloading(fromSearchSong.priviNixMid)) {
                    fromSearchSong.newSong = true;
                } else {
                    fromSearchSong.level = ServiceLocator.getInstance().getService(SongDownloadManager.class).getDownloadProgress(fromSearchSong.priviNixMid);
                }
                // Each child goes to i2 + i3, so the children appear in group order directly
                // beneath the head.
                this.songItems.add(i2 + i3, fromSearchSong);
            }
        } else if (songItem2.rankPosition == 4) {
            songItem2.rankPosition = 3;
            GroupSongList groupSongList2 = this.songGroups.get(songItem2.songType);
            if (groupSongList2.v_song == null) {
                LogUtil.e(TAG, "groupSong.v_song is null");
                return;
            }
            for (int i4 = 1; i4 < groupSongList2.v_song.size(); i4++) {
                // The index stays at i2 + 1 because each removal shifts the next child up. This
                // relies on the group's size being unchanged since it was expanded.
                this.songItems.remove(i2 + 1);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first row whose priviNixMid equals str, or -1. An empty or null str never matches.
     */
    public int findPositionByMid(String str) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[103] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, this, 36825);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        for (int i3 = 0; i3 < this.songItems.size(); i3++) {
            if (!StringUtils.isEmpty(str) && str.equals(this.songItems.get(i3).priviNixMid)) {
                return i3;
            }
        }
        return -1;
    }

    /**
     * Returns the row at i2, or logs and returns null for an index outside songItems. The click
     * handlers rely on this for their null checks.
     */
    public SongItem2 getItem(int i2) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[94] >> 2) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Integer.valueOf(i2), this, 36755);
            if (proxyOneArg.isSupported) {
                return (SongItem2) proxyOneArg.result;
            }
        }
        if (i2 >= 0 && i2 < this.songItems.size()) {
            return this.songItems.get(i2);
        }
        LogUtil.d(TAG, "position out of array");
        return null;
    }

    /**
     * Builds the share payload for the more menu. The title and description are fixed strings, and
     * the image is picked by CoverUtil from the album, singer and cover fields.
     */
    public ShareItemParcel buildShareItem(SongItem2 songItem2) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[102] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(songItem2, this, 36820);
            if (proxyOneArg.isSupported) {
                return (ShareItemParcel) proxyOneArg.result;
            }
        }
        ShareItemParcel shareItemParcel = new ShareItemParcel();
        shareItemParcel.title = GlobalRuntime.getResources3().getString(R.string.share_obbligato_title);
        shareItemParcel.songName = songItem2.songName;
        shareItemParcel.SongId = songItem2.priviNixMid;
        shareItemParcel.imageUrl = CoverUtil.INSTANCE.pickCoverUrl(songItem2.albumMid, songItem2.singerMid, songItem2.coverUrl);
        shareItemParcel.desc = GlobalRuntime.getResources3().getString(R.string.share_obbligato_desc);
        shareItemParcel.mailShare = GlobalRuntime.getResources3().getString(R.string.share_obbligato_desc);
        // The mail share link carries the song id as kge_mid after the app's scheme prefix.
        shareItemParcel.mailShareJumpScheme = AppConfig2.schemePrefix + "songs.example?action=song&rank=total&kge_mid=" + songItem2.priviNixMid;
        shareItemParcel.srcPage = 3;
        shareItemParcel.isObbShare = true;
        return shareItemParcel;
    }

    /**
     * Binds the row's views, then registers it with both exposure helpers. The two helpers report
     * through reportExposure and bindItem respectively.
     */
    @Override
    public void onBindViewHolder(@NonNull SongViewHolder songViewHolder, int i2) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[93] >> 1) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songViewHolder, Integer.valueOf(i2)}, this, 36746).isSupported) {
            return;
        }
        songViewHolder.bindData(i2);
        final SongItem2 songItem2 = this.songItems.get(i2);
        // The exposure key is "obb_" plus the song id, so two rows for the same song share a key.
        this.exposureHelper.report(songViewHolder.itemView, "obb_" + this.songItems.get(i2).priviNixMid, objArr -> reportExposure(songItem2, objArr));
        this.exposureReporter.bindItem(songViewHolder.itemView, songItem2, i2);
    }

    /**
     * Empties the rows and the groups together. Because songGroups is empty afterwards, the next
     * page numbers its songType values from 0 again.
     */
    @Override
    public void onClear() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[91] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36732).isSupported) {
            return;
        }
        this.songItems.clear();
        this.songGroups.clear();
        notifyDataSetChanged();
    }

    /**
     * Handles the sing, chorus and add buttons; z is true only for the chorus button. After
     * checking bounds, the throttle and the song id, it adds the song to the room for sourceType 8
     * and 11 and falls through to handleKgClick for every other source.
     */
    public void onDownloadClick(int i2, boolean z) {
        boolean z2;
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[97] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(i2), Boolean.valueOf(z)}, this, 36777).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onClickKg position:" + i2);
        if (i2 >= getItemCount()) {
            LogUtil.e(TAG, "position:" + i2 + ",itemCount:" + getItemCount());
            return;
        }
        // tryAcquire is called only after the bounds check, so a tap on an out-of-range row does
        // not use up the throttle window.
        if (!this.clickThrottle.tryAcquire()) {
            LogUtil.e(TAG, "SearchObbAdapter click too fast");
            return;
        }
        SongItem2 item = getItem(i2);
        if (item == null) {
            LogUtil.e(TAG, "setClickKGeBtn() >>> songItem IS NULL!");
            return;
        }
        LogUtil.d(TAG, "setClickDownloadBtn -> mid = " + item.priviNixMid);
        reportDownloadClick(item, i2);
        // A song without an id gets no action, but the download-click report has already been sent
        // at this point.
        if (!StringUtils.isEmpty(item.priviNixMid)) {
            Modular.Companion companion = Modular.Companion;
            int roomType = companion.getPartyService2().getRoomType();
            int i3 = this.sourceType;
            if (i3 == 8) {
                // 0x2000 in the song mask marks songs that can be sung as a duet
                boolean z3 = (item.songMask & 8192) > 0;
                // Chorus is requested only when the chorus button was tapped and the song's mask
                // allows a duet. A plain sing tap on a duet song stays a solo request.
                if (z && z3) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                KaraokeContext.getReporter().obbReporter.reportObbClick(item.priviNixMid, i2 + 1, z3, z2);
                // A chorus request is refused with a toast while the on-mic module is at the
                // serious downgrade level. Solo requests skip this check.
                if (z2 && ServiceLocator.getInstance().getService(DowngradeService.class).getDowngradeLevel(DowngradeModuleDefine.OnMicInPartRoom, null) == DowngradeConst.Level.Downgrade_Level_Serious) {
                    ToastUtils.showShortRes(R.string.downgrade_unsupport_tips);
                } else if (NetworkUtil.isNetworkAvailable()) {
                    // The position is checked again before the row is marked, and the row is
                    // marked in the live list only when the room service accepts the song.
                    if (companion.getPartyService2().addRoomObbSong(new RoomObbSongData(item.priviNixMid, item.songName, item.singerName, item.coverUrl, item.albumMid, item.singerMid, item.songMask, z2, roomType), z2) && i2 >= 0 && i2 < getItemCount()) {
                        item.inLive = true;
                        notifyItemChanged(i2);
                    }
                } else {
                    ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.app_no_network));
                }
            } else if (i3 == 11) {
                // Source 11 always reports, and adds the song, as a solo request with no chorus,
                // whichever button was tapped.
                KaraokeContext.getReporter().obbReporter.reportObbClick(item.priviNixMid, i2 + 1, false, false);
                if (NetworkUtil.isNetworkAvailable()) {
                    if (companion.getPartyService2().addObbSong(new RoomObbSongData(item.priviNixMid, item.songName, item.singerName, item.coverUrl, item.albumMid, item.singerMid, item.songMask, false, roomType))) {
                        item.inLive = true;
                        notifyItemChanged(i2);
                    }
                } else {
                    ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.app_no_network));
                }
            } else {
                handleKgClick(item, i2);
            }
        } else {
            LogUtil.e(TAG, "setClickDownloadBtn -> strPriviNixMid is null or empty!");
        }
    }

    /**
     * Sends the download-button search report under the same rules as reportItemClick, through the
     * collect call in the loading state and the repeat call in the no-result state.
     */
    public void reportDownloadClick(SongItem2 songItem2, int i2) {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[104] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songItem2, Integer.valueOf(i2)}, this, 36833).isSupported) {
            return;
        }
        if (!hasSelection() || songItem2 == null) {
            return;
        }
        if (isLoadingState()) {
            SearchClickReporter.Companion.getInstanceLazy().reportReadSongCollect(this.selectedIndex, true, this.pageSize, this.searchKeyword, this.highlightKeyword, this.searchId, i2 + 1, songItem2.docId, songItem2.priviNixMid, this.reportSource);
        } else if (isNoResultState()) {
            SearchClickReporter.Companion.getInstanceLazy().reportReadSongRepeat(this.selectedIndex, true, this.pageSize, this.searchKeyword, this.highlightKeyword, this.searchId, songItem2.songType + 1, songItem2.score + 1, songItem2.chorusSize, songItem2.docId, songItem2.priviNixMid, this.viewType);
        }
    }

    /**
     * After the base handling, detaches every observer that the fragment's view lifecycle owner
     * has on the party status LiveData, so later status changes no longer redraw rows.
     */
    @Override
    public void onDataChanged() {
        byte[] bArr = SwordSwitches.switches16;
        if (bArr != null && ((bArr[86] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36689).isSupported) {
            return;
        }
        super.onDataChanged();
        LiveData<Pair<String, Boolean>> liveData = this.partyLiveData;
        if (liveData != null) {
            liveData.removeObservers(this.fragment.getViewLifecycleOwner());
        }
    }

    public void setReportSource(int i2) {
        this.reportSource = i2;
    }

    /**
     * Holds one row's views and binds a song to them. Every tappable view stores its row position
     * as its tag, and onClick uses that tag to call back into the adapter.
     */
    public class SongViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public KButton kgButton;
        public Button kgImageButton;
        public View chorusButton;
        public ImageView addSongIcon;
        public Button moreMenuButton;
        public ImageView localIcon;
        public TextView downloadStatusText;
        public LinearLayout detailInfoArea;
        public TextView textSelected;
        public TextView songName;
        public UgcTypeTextView midTag;
        public UgcTypeTextView hqIcon;
        public EmoTextview userUploadTag;
        public TextView singerName;
        public ImageView singerDot;
        public TextView summary;
        public TextView textSingCount;
        public LinearLayout lyricArea;
        public TextView lyricMatchText;
        public TextView textScore;
        public TextView searchMoreText;
        public CornerAsyncImageView songCover;

        public SongViewHolder(View view) {
            super(view);
            this.kgButton = (KButton) view.findViewById(R.id.search_obbligato_kg_button);
            this.kgImageButton = (Button) view.findViewById(R.id.search_obbligato_kg_image);
            this.chorusButton = view.findViewById(R.id.btn_chorus_vod);
            this.addSongIcon = (ImageView) view.findViewById(R.id.iv_add_song);
            // On the light theme the image button gets a text label, except for source 11: source
            // 8 gets the multi-select label and every other source gets the sing label. On the
            // dark theme the layout's own text is kept.
            if (!SearchObbAdapter.this.isDarkTheme && SearchObbAdapter.this.sourceType != 11) {
                if (SearchObbAdapter.this.sourceType == 8) {
                    this.kgImageButton.setText(GlobalRuntime.getResources3().getString(R.string.ktv_multi_select_song_list_btn));
                } else {
                    this.kgImageButton.setText(GlobalRuntime.getResources3().getString(R.string.sing_btn_text));
                }
            }
            this.kgImageButton.setVisibility(0);
            this.moreMenuButton = (Button) view.findViewById(R.id.more_menu);
            this.localIcon = (ImageView) view.findViewById(R.id.search_obbligato_local);
            this.downloadStatusText = (TextView) view.findViewById(R.id.search_obbligato_download_status);
            this.detailInfoArea = (LinearLayout) view.findViewById(R.id.search_obbligato_detail_info_area);
            this.textSelected = (TextView) view.findViewById(R.id.search_obbligato_text_selected);
            this.songName = (TextView) view.findViewById(R.id.search_obbligato_song_name);
            this.midTag = (UgcTypeTextView) view.findViewById(R.id.search_obbligato_have_mid);
            this.hqIcon = (UgcTypeTextView) view.findViewById(R.id.iv_hq_icon);
            this.userUploadTag = (EmoTextview) view.findViewById(R.id.search_obbligato_user_upload_tag);
            this.singerName = (TextView) view.findViewById(R.id.search_obbligato_singer_name);
            this.singerDot = (ImageView) view.findViewById(R.id.search_obbligato_image_singer_dot);
            this.summary = (TextView) view.findViewById(R.id.search_obbligato_describe_text);
            this.textSingCount = (TextView) view.findViewById(R.id.search_sing_count);
            this.lyricArea = (LinearLayout) view.findViewById(R.id.lyric_area);
            this.lyricMatchText = (TextView) view.findViewById(R.id.lyric_match_text);
            this.textScore = (TextView) view.findViewById(R.id.search_score_text);
            this.searchMoreText = (TextView) view.findViewById(R.id.search_obbligato_more);
            this.songCover = (CornerAsyncImageView) view.findViewById(R.id.song_cover);
        }

        /**
         * Calls only the base constructor, so every view field stays null.
         */
        public SongViewHolder(View view, boolean noViews) {
            super(view);
        }

        /**
         * Colors the first case-insensitive match of the adapter's highlightKeyword in str and
         * returns str unchanged when either string is empty; a null str becomes "". When the
         * keyword contains a space, runs of non-breaking spaces are collapsed to one space before
         * searching, and the match is mapped back to the original text.
         */
        public synchronized SpannableString highlightKeyword(String str) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[92] >> 5) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, this, 36742);
                if (proxyOneArg.isSupported) {
                    return (SpannableString) proxyOneArg.result;
                }
            }
            if (str == null) {
                str = "";
            }
            SpannableString spannableString = new SpannableString(str);
            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(SearchObbAdapter.this.highlightKeyword)) {
                if (SearchObbAdapter.this.highlightKeyword.contains(" ")) {
                    str = str.replaceAll("\\u00A0+", " ");
                }
                int indexOf = str.toLowerCase().indexOf(SearchObbAdapter.this.highlightKeyword.toLowerCase());
                if (indexOf >= 0) {
                    int color = GlobalRuntime.getResources3().getColor(R.color.color_base);
                    int end = Math.min(SearchObbAdapter.this.highlightKeyword.length() + indexOf, str.length());
                    // Example: for "A", two non-breaking spaces, "B" and the keyword "a b", the
                    // collapsed text "A B" matches over 0 to 3. Because the lengths differ (4 and
                    // 3), toOriginalOffset turns the end into 4, so the span covers both spaces.
                    if (str.length() != spannableString.length()) {
                        indexOf = toOriginalOffset(spannableString.toString(), indexOf);
                        end = toOriginalOffset(spannableString.toString(), end);
                    }
                    spannableString.setSpan(new ForegroundColorSpan(color), indexOf, end, 33);
                }
                return spannableString;
            }
            return spannableString;
        }

        /**
         * Walks the original string one collapsed character at a time, treating a whole run of
         * non-breaking spaces as one character. It stops at the end of the original string, so the
         * result never exceeds its length.
         */
        private int toOriginalOffset(String original, int collapsedOffset) {
            int o = 0;
            for (int c = 0; c < collapsedOffset && o < original.length(); c++) {
                if (original.charAt(o) == '\u00A0') {
                    while (o < original.length() && original.charAt(o) == '\u00A0') {
                        o++;
                    }
                } else {
                    o++;
                }
            }
            return o;
        }

        /**
         * Sets the HQ icon and the tag views from songMask, tagList and hasMidi. Both tags start
         * hidden so that a recycled row does not keep another song's tag.
         */
        public void bindMask(SongItem2 songItem2) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[94] >> 6) & 1) > 0
                    && SwordProxy.proxyOneArg(songItem2, this, 36759).isSupported) {
                return;
            }
            if (songItem2 == null) {
                LogUtil.e(SearchObbAdapter.TAG, "handleSongMask() >>> songItem OR holder IS NULL!");
                return;
            }
            this.midTag.setVisibility(8);
            this.userUploadTag.setVisibility(8);
            LogUtil.i(SearchObbAdapter.TAG, "strTagList = " + songItem2.tagList);
            this.hqIcon.setHqStateByMasks(songItem2.songMask, null);
            if (FlagUtils.hasBit10(songItem2.songMask)) {
                if (!TextUtils.isEmpty(songItem2.tagList)) {
                    String[] split = songItem2.tagList.split("\\|");
                    if (split != null && split.length > 0 && (split[0].equals(SearchObbAdapter.this.versionTypes[0]) || split[0].equals(SearchObbAdapter.this.versionTypes[1]) || split[0].equals(SearchObbAdapter.this.versionTypes[2]) || split[0].equals(SearchObbAdapter.this.versionTypes[3]))) {
                        this.userUploadTag.setVisibility(0);
                        this.userUploadTag.setText(split[0]);
                    }
                }
                ImageSpan imageSpan = new ImageSpan(SearchObbAdapter.this.context, R.drawable.search_icon_copyright);
                SpannableString spannableString = new SpannableString("#####");
                spannableString.setSpan(imageSpan, 0, spannableString.length(), 33);
                this.midTag.setText(spannableString);
            }
            if (this.userUploadTag.getVisibility() != 0) {
                this.midTag.setTextByMaskAndType(songItem2.songMask, songItem2.hasMidi);
            }
            // For source 8 the duet bit alone decides midTag: it shows the duet label or hides the
            // tag, whatever was set before.
            if (SearchObbAdapter.this.sourceType == 8) {
                if ((songItem2.songMask & 8192) > 0) {
                    this.midTag.setVisibility(0);
                    this.midTag.setText(R.string.can_duet);
                } else {
                    this.midTag.setVisibility(8);
                }
            }
        }

        public void bindData(int i2) {
            String str;
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[84] >> 7) & 1) > 0
                    && SwordProxy.proxyOneArg(Integer.valueOf(i2), this, 36680).isSupported) {
                return;
            }
            if (i2 >= SearchObbAdapter.this.songItems.size() || i2 < 0) {
                str = "setData fail,position i:" + i2 + " invalid";
            } else {
                SongItem2 songItem2 = SearchObbAdapter.this.songItems.get(i2);
                if (songItem2 != null) {
                    // Every tappable view gets the position as its tag; onClick ignores taps on
                    // views without a tag.
                    this.itemView.setTag(Integer.valueOf(i2));
                    this.itemView.setOnClickListener(this);
                    this.songName.setText(highlightKeyword(songItem2.songName));
                    this.singerName.setText(highlightKeyword(songItem2.singerName));
                    this.kgImageButton.setTag(Integer.valueOf(i2));
                    this.kgImageButton.setOnClickListener(this);
                    ViewUtils.applyPressAlpha(this.kgImageButton);
                    this.chorusButton.setTag(Integer.valueOf(i2));
                    this.chorusButton.setOnClickListener(this);
                    ViewUtils.applyPressAlpha(this.chorusButton);
                    this.addSongIcon.setOnClickListener(this);
                    this.addSongIcon.setTag(Integer.valueOf(i2));
                    this.kgButton.setTag(Integer.valueOf(i2));
                    this.kgButton.setOnClickListener(this);
                    this.moreMenuButton.setTag(Integer.valueOf(i2));
                    this.moreMenuButton.setOnClickListener(this);
                    if (!songItem2.areaCopyright) {
                        int i4 = R.color.text_color_disable;
                        if (SearchObbAdapter.this.isDarkTheme) {
                            i4 = R.color.white_transparent_20_percent;
                        }
                        this.songName.setTextColor(GlobalRuntime.getResources3().getColor(i4));
                        this.kgButton.setBackgroundEnabled(false);
                    } else {
                        int i5 = R.color.text_color_primary;
                        if (SearchObbAdapter.this.isDarkTheme) {
                            i5 = R.color.white;
                        }
                        this.songName.setTextColor(SearchObbAdapter.this.context.getResources().getColor(i5));
                        this.kgButton.setBackgroundEnabled(true);
                    }
                    bindMask(songItem2);
                    this.summary.setVisibility(8);
                    this.singerDot.setVisibility(8);
                    // The sing count uses the play count formatted by NumberFormatUtils. The score
                    // line comes from favour and comment counts.
                    String string = GlobalRuntime.getResources3().getString(R.string.person_sing, NumberFormatUtils.INSTANCE.formatInt(songItem2.playCount));
                    this.textSingCount.setText(string);
                    updateScore(songItem2.favourCount, songItem2.commentCount);
                    this.chorusButton.setVisibility(8);
                    this.addSongIcon.setVisibility(8);
                    // whether the button area already reflects the song state
                    boolean buttonHandled;
                    // A song already in the live list shows the selected state for the current
                    // source type. Every branch here sets buttonHandled, which later keeps
                    // download status text off the row.
                    if (songItem2.inLive) {
                        if (SearchObbAdapter.this.visible) {
                            this.kgButton.setVisibility(8);
                            this.textSelected.setVisibility(0);
                            if (SearchObbAdapter.this.sourceType == 2) {
                                this.textSelected.setText(R.string.already_selected_string);
                            }
                        } else {
                            this.kgButton.setVisibility(0);
                            this.kgButton.setText(R.string.fans_request_string);
                            this.textSelected.setVisibility(8);
                        }
                        if (SearchObbAdapter.this.sourceType == 11) {
                            this.kgImageButton.setVisibility(8);
                            this.addSongIcon.setVisibility(0);
                            this.addSongIcon.setImageResource(R.drawable.icon_song_added);
                            this.textSelected.setVisibility(8);
                        } else if (SearchObbAdapter.this.sourceType == 8) {
                            this.chorusButton.setVisibility(8);
                            this.kgImageButton.setVisibility(0);
                            this.textSelected.setVisibility(8);
                            boolean chorusSelected = (songItem2.songMask & 8192) > 0 && Modular.Companion.getPartyService2().isChorusSupported(songItem2.priviNixMid);
                            this.kgImageButton.setBackgroundResource(chorusSelected ? R.drawable.button_chorus_selected_icon : R.drawable.button_sing_selected_icon);
                            // Removing the listener makes the selected sing or chorus icon inert.
                            // The not-in-live branch for source 8 puts the listener back.
                            this.kgImageButton.setOnClickListener(null);
                        } else {
                            this.kgImageButton.setVisibility(8);
                            this.moreMenuButton.setVisibility(8);
                        }
                        buttonHandled = true;
                    } else {
                        this.kgImageButton.setVisibility(0);
                        this.textSelected.setVisibility(8);
                        if (SearchObbAdapter.this.sourceType == 1) {
                            this.kgButton.setVisibility(0);
                            this.kgButton.setText(R.string.practice);
                            this.kgImageButton.setVisibility(8);
                            this.moreMenuButton.setVisibility(8);
                            buttonHandled = true;
                        } else if (SearchObbAdapter.this.sourceType == 2) {
                            this.kgButton.setVisibility(0);
                            if (!SearchObbAdapter.this.visible) {
                                this.kgButton.setText(R.string.fans_request_string);
                            } else {
                                this.kgButton.setText(R.string.host_select_string);
                            }
                            this.kgImageButton.setVisibility(8);
                            this.moreMenuButton.setVisibility(8);
                            buttonHandled = true;
                        } else if (SearchObbAdapter.this.sourceType == 11) {
                            this.kgImageButton.setVisibility(8);
                            this.addSongIcon.setVisibility(0);
                            this.addSongIcon.setImageResource(R.drawable.icon_add_song);
                            this.textSelected.setVisibility(8);
                            buttonHandled = true;
                        } else if (SearchObbAdapter.this.sourceType == 8) {
                            // Source 8 shows the chorus button only for songs whose mask allows a
                            // duet.
                            ViewUtils.setVisibleOrGone(this.chorusButton, (songItem2.songMask & 8192) > 0);
                            this.kgImageButton.setVisibility(0);
                            this.kgImageButton.setBackgroundResource(R.drawable.button_sing_icon);
                            this.textSelected.setVisibility(8);
                            this.kgImageButton.setOnClickListener(this);
                            buttonHandled = true;
                        } else {
                            buttonHandled = false;
                        }
                    }
                    // Child rows (1) get a block background. Heads (2, 3, 4) get the selectable
                    // background unless isBrqDevice is true, and only heads 3 and 4 show the
                    // expand or collapse text.
                    if (songItem2.rankPosition == 1) {
                        this.searchMoreText.setVisibility(8);
                        this.itemView.setBackgroundResource(R.color.kg_block_b12_deprecated);
                    } else if (songItem2.rankPosition == 2) {
                        this.searchMoreText.setVisibility(8);
                        if (!SearchObbAdapter.this.isBrqDevice()) {
                            this.itemView.setBackgroundResource(R.drawable.common_selectable_item_bg);
                        }
                    } else if (songItem2.rankPosition == 3) {
                        this.searchMoreText.setTag(Integer.valueOf(i2));
                        this.searchMoreText.setOnClickListener(this);
                        this.searchMoreText.setVisibility(0);
                        this.searchMoreText.setText(R.string.search_obbligato_search_more);
                        this.searchMoreText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.search_obbligato_more_down, 0);
                        if (!SearchObbAdapter.this.isBrqDevice()) {
                            this.itemView.setBackgroundResource(R.drawable.common_selectable_item_bg);
                        }
                    } else if (songItem2.rankPosition == 4) {
                        this.searchMoreText.setTag(Integer.valueOf(i2));
                        this.searchMoreText.setOnClickListener(this);
                        this.searchMoreText.setVisibility(0);
                        this.searchMoreText.setText(R.string.search_obbligato_close_more);
                        this.searchMoreText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.search_obbligato_more_up, 0);
                        if (!SearchObbAdapter.this.isBrqDevice()) {
                            this.itemView.setBackgroundResource(R.drawable.common_selectable_item_bg);
                        }
                    }
                    // In the loading state the expand text is always hidden, matching
                    // updateSongList, which does not queue groups to open in that state.
                    if (SearchObbAdapter.this.isLoadingState()) {
                        this.searchMoreText.setVisibility(8);
                    }
                    String str4 = songItem2.desc;
                    String str5 = SearchObbAdapter.this.searchKeyword;
                    LogUtil.d(SearchObbAdapter.TAG, "baseString:" + str4 + " keyword:" + str5);
                    // A lyric excerpt is shown only when the song has a description and a search
                    // keyword exists; it takes the place of the detail area.
                    if (!StringUtils.isEmpty(str4) && !StringUtils.isEmpty(str5)) {
                        SpannableStringBuilder buildHighlightedText = SearchObbAdapter.buildHighlightedText(str4, str5);
                        this.lyricArea.setVisibility(0);
                        this.lyricMatchText.setText(buildHighlightedText);
                        this.detailInfoArea.setVisibility(8);
                    } else {
                        this.lyricArea.setVisibility(8);
                        this.lyricMatchText.setText("");
                        // Sources 8 and 11 show the detail area and never show download status.
                        // The local icon follows newSong.
                        if (SearchObbAdapter.this.sourceType == 8 || SearchObbAdapter.this.sourceType == 11) {
                            this.detailInfoArea.setVisibility(0);
                            this.downloadStatusText.setVisibility(8);
                            this.localIcon.setVisibility(songItem2.newSong ? 0 : 8);
                        } else if (songItem2.newSong) {
                            this.localIcon.setVisibility(0);
                            this.downloadStatusText.setVisibility(8);
                            this.detailInfoArea.setVisibility(0);
                        } else if (!buttonHandled) {
                            this.localIcon.setVisibility(8);
                            // Level 5, set by failure, rename or resume, hides the status text and
                            // brings the detail area back.
                            if (songItem2.level == 5) {
                                this.downloadStatusText.setVisibility(8);
                                this.detailInfoArea.setVisibility(0);
                            }
                            int i6 = songItem2.level;
                            if (i6 == 0) {
                                this.downloadStatusText.setText(GlobalRuntime.getContext().getString(R.string.accompany_waiting_download));
                                this.downloadStatusText.setVisibility(0);
                                this.detailInfoArea.setVisibility(8);
                            } else if (i6 == 1) {
                                this.downloadStatusText.setText(GlobalRuntime.getContext().getString(R.string.accompany_under_download));
                                this.downloadStatusText.setVisibility(0);
                                this.detailInfoArea.setVisibility(8);
                            } else if (i6 == 2 || i6 == 8) {
                                this.downloadStatusText.setText(GlobalRuntime.getContext().getString(R.string.accompany_pause_download));
                                this.downloadStatusText.setVisibility(0);
                                this.detailInfoArea.setVisibility(8);
                            }
                        }
                    }
                    CoverUtil.INSTANCE.setCover(this.songCover, songItem2.coverUrl, songItem2.albumMid, songItem2.singerMid, null);
                    // The more menu is always hidden for sources 8 and 11, after all the branches
                    // above have run.
                    if (SearchObbAdapter.this.sourceType == 8 || SearchObbAdapter.this.sourceType == 11) {
                        this.moreMenuButton.setVisibility(8);
                    }
                    return;
                }
                str = "setData data is null";
            }
            LogUtil.e(SearchObbAdapter.TAG, str);
        }

        /**
         * Only str reaches the screen. The number and bucket appear only in the log line.
         */
        public void showScore(int i2, STATUS_SCORE status_score, String str) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[80] >> 5) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(i2), status_score, str}, this, 36646).isSupported) {
                return;
            }
            LogUtil.i(SearchObbAdapter.TAG, "showScore,num:" + i2 + " " + status_score + ",scoreText:" + str);
            this.textScore.setText(str);
        }

        /**
         * Computes 5 × favours / comments and shows it with one decimal. Example: 1 favour and 2
         * comments give 2.5, whose fraction 0.5 selects NUM_3; with no comments the text is 0.0
         * and the bucket is NUM_1. The score has no upper cap, so 2 favours and 1 comment show
         * 10.0.
         */
        public void updateScore(int i2, int i3) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[82] >> 1) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(i2), Integer.valueOf(i3)}, this, 36658).isSupported) {
                return;
            }
            LogUtil.i(SearchObbAdapter.TAG, "updateScore,supportCount:" + i2 + ",commentCount=" + i3);
            STATUS_SCORE status_score = STATUS_SCORE.NUM_1;
            double d2 = 0.0d;
            int i4;
            if (i3 > 0) {
                double d3 = (i2 * 1.0d) / i3;
                d2 = 5.0d * d3;
                LogUtil.i(SearchObbAdapter.TAG, "run: scoreRate=" + d3 + ",score=" + d2);
                i4 = (int) d2;
                double d4 = d2 - i4;
                double pow = Math.pow(10.0d, -9.0d);
                // A fraction within 1e-9 of zero keeps NUM_1. Otherwise the first threshold, near
                // 0.4, 0.5 or 0.9, that the fraction does not exceed picks NUM_2, NUM_3 or NUM_4,
                // and anything above picks NUM_5.
                if (!(d4 <= pow)) {
                    status_score = (d4 - 0.4000000059604645d) <= pow ? STATUS_SCORE.NUM_2 : (d4 - 0.5d) <= pow ? STATUS_SCORE.NUM_3 : (d4 - 0.8999999761581421d) <= pow ? STATUS_SCORE.NUM_4 : STATUS_SCORE.NUM_5;
                }
            } else {
                i4 = 0;
            }
            showScore(i4, status_score, TextFormatter.instance.format("%.1f", d2));
        }

        /**
         * Dispatches a tap by view id. The row layout opens the song page, the four action buttons
         * go to onDownloadClick, the expand text toggles the group, and the more menu opens the
         * download dialog.
         */
        @Override
        public void onClick(View view) {
            byte[] bArr = SwordSwitches.switches16;
            if (bArr != null && ((bArr[96] >> 1) & 1) > 0
                    && SwordProxy.proxyOneArg(view, this, 36770).isSupported) {
                return;
            }
            LogUtil.d(SearchObbAdapter.TAG, view.getId() + " " + view.getTag());
            if (view.getTag() == null) {
                LogUtil.e(SearchObbAdapter.TAG, "listener is null");
                return;
            }
            final int id = view.getId();
            // Row taps reach onItemClick2 only when the row's root view carries this id.
            if (id == R.id.search_obbligato_item_layout) {
                SearchObbAdapter.this.onItemClick2(((Integer) view.getTag()).intValue());
            } else if (id != R.id.search_obbligato_kg_button && id != R.id.search_obbligato_kg_image && id != R.id.btn_chorus_vod && id != R.id.iv_add_song) {
                if (id == R.id.search_obbligato_more) {
                    SearchObbAdapter.this.toggleGroup(((Integer) view.getTag()).intValue());
                } else if (id == R.id.more_menu) {
                    // The position is stored in clickedPosition before the dialog opens, so the
                    // dialog's button 0 acts on this row.
                    final int intValue = ((Integer) view.getTag()).intValue();
                    final SongItem2 item = SearchObbAdapter.this.getItem(intValue);
                    if (item == null) {
                        return;
                    }
                    SearchObbAdapter.this.clickedPosition = intValue;
                    // The dialog's source code is 7 by default, 701 in the loading state and 702
                    // in the no-result state.
                    int i2 = 7;
                    if (SearchObbAdapter.this.isLoadingState()) {
                        i2 = 701;
                    } else if (SearchObbAdapter.this.isNoResultState()) {
                        i2 = 702;
                    }
                    DialogLauncher showFragmentDownloadDialog = SearchObbAdapter.this.shareService.showFragmentDownloadDialog(SearchObbAdapter.this.fragment, item.priviNixMid, item.songName, item.singerName, null, i2);
                    // The share payload from buildShareItem is attached to the launcher before
                    // cancel() is called on it.
                    showFragmentDownloadDialog.setExtra(SearchObbAdapter.this.buildShareItem(item));
                    showFragmentDownloadDialog.cancel();
                }
            } else {
                final int intValue2 = ((Integer) view.getTag()).intValue();
                // The chorus flag is true only for the chorus button. The sing, image and add
                // buttons all request a plain sing.
                SearchObbAdapter.this.onDownloadClick(intValue2, view.getId() == R.id.btn_chorus_vod);
            }
        }
    }
}
