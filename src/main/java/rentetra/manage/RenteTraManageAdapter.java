/*
 * Runs a RecyclerView list of ChorusInfo entries for managing downloaded and in-progress songs. It
 * binds one row per entry plus a trailing footer, turns taps into pause, resume, select, sing,
 * open or delete actions, and reports to an OuterEventListener through numbered event codes with
 * Bundle arguments. Entries whose groupType is -1 are song rows; other groupType values mark
 * section headers, which most loops skip. The click listener, the bulk operations and the bind
 * methods all share mode, dataList, selectedItems, selectedCount and selectedSize, so the
 * selection totals stay consistent only when every change goes through these methods. Export
 * copies the selected files on a pool thread and posts the result back to the UI thread.
 */
package rentetra.manage;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.base.os.info.NetworkType;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.karaoke.util.FileDeleteUtil;
import com.tencent.mtt.hippy.utils.UIThreadUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.rentetra.ui.recyclerview.RenteTraManageRecyclerView;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.accompany.ui.FooterViewHolder;
import app.accompany.ui.RenteTraItemView;
import app.chorus3.ChorusInfo;
import app.chorus3.SongDownloadCacheData;
import ui.item.ItemHolder;
import com.tencent.ralroza.record.util.MediaUtil;
import app.ralroza.switches.NetworkUtil;
import karaoke.player.KaraokePlayerController;
import report.NoWifiReporter;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import karaoke.songdownload.SongDownloadManager;
import taskpool.TaskExecutor;
import taskpool.ThreadPools;

/**
 * Uses two view types. Type 2 is a song or header row: a RenteTraItemView wrapped in an
 * ItemHolder. Type 1 is a single footer. The footer always sits at position dataList.size(), so
 * adapter positions below it map one-to-one to dataList indexes.
 */
public class RenteTraManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These strings serve two purposes. KEY_POSITION, KEY_CHOOSE_NUM and KEY_CHOOSE_NUM_CAPACITY
     * are Bundle keys in callback events. KEY_CHOOSE, KEY_PROGRESS, KEY_PAUSE_AND_RESTART,
     * KEY_LONG_CLICK and KEY_DOWNLOAD_FINISH are notifyItemChanged payloads, which the payload
     * onBindViewHolder matches with equals to choose a partial rebind.
     */
    public static String KEY_POSITION = "position";
    public static String KEY_CHOOSE_NUM = "chooseNum";
    public static String KEY_CHOOSE = "choose";
    public static String KEY_PROGRESS = "progress";
    public static String KEY_PAUSE_AND_RESTART = "pauseAndRestart";
    public static String KEY_LONG_CLICK = "longClick";
    public static String KEY_DOWNLOAD_FINISH = "downloadFinish";
    public static String KEY_CHOOSE_NUM_CAPACITY = "chooseNumCapacity";
    /**
     * Used to build every confirmation dialog and to inflate the footer. The long-click path
     * checks it for null before opening its dialog.
     */
    public Context context = null;
    /**
     * Holds rows and headers together in display order. Removal always goes by object
     * (dataList.remove(info)), so removals stay correct even if positions shift while a dialog is
     * open.
     */
    public ArrayList<ChorusInfo> dataList = new ArrayList<>();
    /**
     * Collects the entries picked for delete or export. After setSelectAll(true) it also holds
     * header entries, so readers filter on selected, groupType or localDownloadType before acting.
     */
    public ArrayList<ChorusInfo> selectedItems = new ArrayList<>();
    /**
     * Holds one of the RenteTraItemView MODE_ constants. It decides what a tap or long tap does.
     * It is passed to each new item view and to every bind call.
     */
    public int mode = 0;
    public RenteTraManageRecyclerView.OuterEventListener callback = null;
    /**
     * Counts the selected song rows. It is sent as KEY_CHOOSE_NUM in event 1001 and as the export
     * count in exportSelected.
     */
    public int selectedCount = 0;
    /**
     * Sums the size of the selection. It is sent as KEY_CHOOSE_NUM_CAPACITY in event 1001, and
     * exportSelected uses it to check free space. The int casts truncate any fractional part that
     * comes from the progress-weighted sums.
     */
    public int selectedSize = 0;

    /**
     * Zeroes the selection totals and hides the selection state on every song row. Event 1001 is
     * not sent, so a listener that shows the counts must be updated by the caller.
     */
    public void clearSelection(){
        // Most methods here start with the same guard. If the given bit of
        // SwordSwitches.switches14 is set and SwordProxy reports isSupported, the body is skipped.
        // Methods that return a value return the proxy's result instead.
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[288] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg((Object)null, this, 33505).isSupported) {
                return;
            }
        }

        // The list and both counters are reset before the loop, so selectedItems never keeps
        // entries whose selected flag is now false.
        this.selectedItems.clear();
        this.selectedCount = 0;
        this.selectedSize = 0;

        for(int i = 0; i < this.dataList.size(); ++i) {
            ChorusInfo info = this.dataList.get(i);
            // Only rows have visible and selected reset; group headers keep theirs.
            if (info != null && info.groupType == -1) {
                info.visible = false;
                info.selected = false;
            }
        }

        // A full rebind is used because both visible and selected can change on any number of
        // rows.
        this.notifyDataSetChanged();
    }

    /**
     * Should be set before rows receive taps. The paths that send events 1002 to 1007 call onEvent
     * without a null check; only the 1001 selection paths check for null.
     */
    public void setCallback(RenteTraManageRecyclerView.OuterEventListener callback) {
        this.callback = callback;
    }

    /**
     * Has no methods to implement. The same instance is handed to every item view in
     * onCreateViewHolder.
     */
    public RenteTraManageAdapter.MoreMenuListener moreMenuListener = new RenteTraManageAdapter.MoreMenuListener() {
    };

    /**
     * A single shared instance serves every item view. Each call carries the tapped child view,
     * and that view's id selects the action.
     */
    public RenteTraManageAdapter.ItemClickListener itemClickListener = new RenteTraManageAdapter.ItemClickListener() {
        // Acts only on song rows at data positions. The progress bar toggles the download, the
        // sing button sends event 1003, and the choose button or whole row either toggles
        // selection or runs the mode's open action. lyricOffset holds the download state that
        // updateDownloadState stores, and the logs record it before and after the tap.
        @Override
        public void onItemClick(View itemView, int position) {
            byte[] switches = SwordSwitches.switches14;
            if (switches != null && ((switches[258] >> 2) & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{itemView, Integer.valueOf(position)}, this, 33267).isSupported) {
                    return;
                }
            }

            // isDataPosition rules out negative positions and the footer. For example, with 4
            // entries, position 4 is the footer and is ignored.
            if (itemView != null && RenteTraManageAdapter.this.isDataPosition(position) && RenteTraManageAdapter.this.dataList != null) {
                ChorusInfo info = RenteTraManageAdapter.this.dataList.get(position);
                // Header entries, whose groupType is not -1, do not react to taps.
                if (info != null && info.groupType == -1) {
                    LogUtil.d("RenteTraManageRecyclerAdapter", "onItemClick -> preState = " + info.lyricOffset);
                    Bundle data;
                    int viewId = itemView.getId();
                    // Taps on the choose button or the whole row skip this block and go to the
                    // selection and open handling further below.
                    if (viewId != R.id.local_accompany_choose_btn && viewId != R.id.local_accompany_item_view) {
                        if (viewId == R.id.accompamy_download_song_progressBar) {
                            // Nothing happens in state 3, the state updateDownloadState stores
                            // alongside KEY_DOWNLOAD_FINISH. There is no refresh and no event
                            // 1005.
                            if (info.lyricOffset != 3) {
                                // The network type is read once here, but only the resume branch
                                // uses it.
                                NetworkType networkType = NetworkUtil.getNetworkType();
                                // Tapping in state 0 stores 4, and tapping in state 1 stores 2.
                                // Both then pause the download at the stored progress (volume).
                                // States 2 and 4 are the paused states that the resume branch and
                                // isAllDownloaded accept.
                                if (info.lyricOffset == 0) {
                                    info.lyricOffset = 4;
                                    // Picks the download id the same way everywhere in this class.
                                    // Type 0 uses chorusGlobalId, type 1 uses scoreTotal, and any
                                    // other type uses chorusGlobalId plus "_2"; for example, "abc"
                                    // becomes "abc_2". findPositionByMid must recognize all three
                                    // forms for update callbacks to reach the row.
                                    if (info.localDownloadType == 0) {
                                        ServiceLocator.getInstance().getService(SongDownloadManager.class).pauseDownload(info.chorusGlobalId, info.volume);
                                    } else if (info.localDownloadType == 1) {
                                        ServiceLocator.getInstance().getService(SongDownloadManager.class).pauseDownload(info.scoreTotal, info.volume);
                                    } else {
                                        ServiceLocator.getInstance().getService(SongDownloadManager.class).pauseDownload(info.chorusGlobalId + "_2", info.volume);
                                    }

                                    KaraokeProvider.getReporter().noWifiReporter.reportPauseClick();
                                } else if (info.lyricOffset == 1) {
                                    // Same pause as state 0, but it stores 2 and sends the pause
                                    // report before the download call rather than after.
                                    info.lyricOffset = 2;
                                    KaraokeProvider.getReporter().noWifiReporter.reportPauseClick();
                                    if (info.localDownloadType == 0) {
                                        ServiceLocator.getInstance().getService(SongDownloadManager.class).pauseDownload(info.chorusGlobalId, info.volume);
                                    } else if (info.localDownloadType == 1) {
                                        ServiceLocator.getInstance().getService(SongDownloadManager.class).pauseDownload(info.scoreTotal, info.volume);
                                    } else {
                                        ServiceLocator.getInstance().getService(SongDownloadManager.class).pauseDownload(info.chorusGlobalId + "_2", info.volume);
                                    }
                                } else if (info.lyricOffset == 2 || info.lyricOffset == 6 || info.lyricOffset == 4) {
                                    // Resumes from 2, 6 or 4. Both reports are sent before the
                                    // network check, so a tap with no connection is still
                                    // reported.
                                    KaraokeProvider.getReporter().noWifiReporter.reportDownloadClick(6, info.chorusGlobalId);
                                    KaraokeProvider.getReporter().noWifiReporter.reportResumeClick();
                                    // With no connection, a toast is shown and the method returns
                                    // at once. The state stays unchanged, and neither the refresh
                                    // nor event 1005 below runs.
                                    if(!NetworkUtil.isNetworkAvailable()) {
                                        ToastUtils.show(GlobalRuntime.getResources().getString(R.string.no_internet_try_again));
                                        return;
                                    }

                                    // On Wi-Fi, the state is set to 0 and the download starts
                                    // immediately with true. On any other network, the state stays
                                    // as it is until the user confirms the dialog, and the
                                    // download then starts with false.
                                    if (networkType == NetworkType.WIFI) {
                                        info.lyricOffset = 0;
                                        if (info.localDownloadType == 0) {
                                            ServiceLocator.getInstance().getService(SongDownloadManager.class).startDownload(info.chorusGlobalId, true);
                                        } else if (info.localDownloadType == 1) {
                                            ServiceLocator.getInstance().getService(SongDownloadManager.class).startDownload(info.scoreTotal, true);
                                        } else {
                                            ServiceLocator.getInstance().getService(SongDownloadManager.class).startDownload(info.chorusGlobalId + "_2", true);
                                        }
                                    } else {
                                        // show() does not block. The refresh and event 1005 below
                                        // therefore run while the dialog is still open. This is
                                        // why the positive button refreshes the row itself after
                                        // setting state 0.
                                        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(RenteTraManageAdapter.this.context);
                                        builder.setTitle(GlobalRuntime.getResources().getString(R.string.accompany_download));
                                        builder.setMessage(GlobalRuntime.getResources().getString(R.string.local_accompany_menu_no_wifi_tips));
                                        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {

                                                byte[] switches = SwordSwitches.switches14;
                                                if (switches != null && ((switches[254] >> 5) & 1) > 0) {
                                                    if(SwordProxy.proxyMoreArgs(new Object[]{dialog,Integer.valueOf(which)},this,33238).isSupported){
                                                        return;
                                                    }
                                                }

                                                // Uses the captured info and position from the tap
                                                // that opened the dialog.
                                                info.lyricOffset = 0;
                                                if (info.localDownloadType == 0) {
                                                    ServiceLocator.getInstance().getService(SongDownloadManager.class).startDownload(info.chorusGlobalId, false);
                                                } else if (info.localDownloadType == 1) {
                                                    ServiceLocator.getInstance().getService(SongDownloadManager.class).startDownload(info.scoreTotal, false);
                                                } else {
                                                    ServiceLocator.getInstance().getService(SongDownloadManager.class).startDownload(info.chorusGlobalId + "_2", false);
                                                }

                                                RenteTraManageAdapter.this.notifyItemChanged(position, RenteTraManageAdapter.KEY_PAUSE_AND_RESTART);
                                            }
                                        });
                                        // A null listener just closes the dialog, leaving the
                                        // state and the download untouched.
                                        builder.setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener)null);
                                        builder.create().show();
                                    }
                                }

                                // Runs for every branch except the no-network return. That
                                // includes states such as 7, which match no branch above and so
                                // get a refresh and event 1005 with no state change.
                                RenteTraManageAdapter.this.notifyItemChanged(position, RenteTraManageAdapter.KEY_PAUSE_AND_RESTART);
                                RenteTraManageAdapter.this.callback.onEvent(1005, (Bundle)null);
                            }
                        } else if (viewId == R.id.accompany_download_sing_song && (RenteTraManageAdapter.this.mode == RenteTraItemView.MODE_DOWNLOADED || RenteTraManageAdapter.this.mode == RenteTraItemView.MODE_PLAIN)) {
                            // The sing button acts only in MODE_DOWNLOADED and MODE_PLAIN. It
                            // sends event 1003 with the row position under KEY_POSITION.
                            data = new Bundle();
                            data.putInt(RenteTraManageAdapter.KEY_POSITION, position);
                            RenteTraManageAdapter.this.callback.onEvent(1003, data);
                        }
                    } else if (RenteTraManageAdapter.this.mode != RenteTraItemView.MODE_SELECT_A && RenteTraManageAdapter.this.mode != RenteTraItemView.MODE_SELECT_B && RenteTraManageAdapter.this.mode != RenteTraItemView.MODE_SELECT_C && (RenteTraManageAdapter.this.mode != RenteTraItemView.MODE_DOWNLOADING || !info.visible)) {
                        // Execution reaches here only outside the MODE_SELECT_ modes. In
                        // MODE_DOWNLOADING, a row with visible set (set by selectAll) toggles
                        // selection instead. Without visible set, only state 6 restarts a
                        // download; any other state does nothing.
                        if (RenteTraManageAdapter.this.mode == RenteTraItemView.MODE_DOWNLOADING && !info.visible) {
                            if (info.lyricOffset == 6) {
                                String id = "";
                                if (info.localDownloadType == 0) {
                                    id = info.chorusGlobalId;
                                } else if (info.localDownloadType == 1) {
                                    id = info.scoreTotal;
                                } else {
                                    id = info.chorusGlobalId + "_2";
                                }

                                // An empty id skips the restart with no message.
                                if (!TextUtils.isEmpty(id)) {
                                    if (NetworkUtil.isNetworkAvailable()) {
                                        NetworkType networkType2 = NetworkUtil.getNetworkType();
                                        // Unlike the progress-bar path, this path changes no state
                                        // and sends no refresh. The row changes only when
                                        // updateDownloadState later reports the new state.
                                        if (networkType2 == NetworkType.WIFI) {
                                            ServiceLocator.getInstance().getService(SongDownloadManager.class).startDownload(id, true);
                                        } else {
                                            KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(RenteTraManageAdapter.this.context);
                                            builder.setTitle(GlobalRuntime.getResources().getString(R.string.download));
                                            builder.setMessage(GlobalRuntime.getResources().getString(R.string.local_accompany_menu_no_wifi_tips));
                                            // The anonymous listener needs an effectively final
                                            // variable, because id is reassigned in the branches
                                            // above.
                                            String finalId = id;
                                            builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {

                                                    byte[] switches = SwordSwitches.switches14;
                                                    if (switches != null && ((switches[254] >> 1) & 1) > 0) {
                                                        if(SwordProxy.proxyMoreArgs(new Object[]{dialog,Integer.valueOf(which)},this,33234).isSupported){
                                                            return;
                                                        }
                                                    }

                                                    ServiceLocator.getInstance().getService(SongDownloadManager.class).startDownload(finalId, false);
                                                }
                                            });
                                            builder.setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener)null);
                                            builder.create().show();
                                        }
                                    } else {
                                        // The no-network toast here uses a different string
                                        // resource from the progress-bar path.
                                        ToastUtils.show(GlobalRuntime.getResources().getString(R.string.app_no_network));
                                    }
                                }
                            }
                        } else if (RenteTraManageAdapter.this.mode == RenteTraItemView.MODE_DOWNLOADED) {
                            // In MODE_DOWNLOADED, tapping a row sends event 1004 with the row
                            // position.
                            data = new Bundle();
                            data.putInt(RenteTraManageAdapter.KEY_POSITION, position);
                            RenteTraManageAdapter.this.callback.onEvent(1004, data);
                        } else if (RenteTraManageAdapter.this.mode == RenteTraItemView.MODE_PLAIN) {
                            // In MODE_PLAIN, tapping a row sends event 1006. It carries scoreTotal
                            // as ugc_id, a fixed from_page of 45, and the tapped position as
                            // click_pos.
                            data = new Bundle();
                            data.putString("ugc_id", info.scoreTotal);
                            data.putInt("from_page", 45);
                            data.putInt("click_pos", position);
                            RenteTraManageAdapter.this.callback.onEvent(1006, data);
                        }
                    } else {
                        // Toggling uses the KEY_CHOOSE payload, so only the row's selection state
                        // is redrawn.
                        info.selected = !info.selected;
                        RenteTraManageAdapter.this.notifyItemChanged(position, RenteTraManageAdapter.KEY_CHOOSE);
                        if (info.selected) {
                            ++RenteTraManageAdapter.this.selectedCount;
                            // Size accounting depends on the mode. In the MODE_SELECT_ modes,
                            // avatarTimestamp is added as is. In the other modes it is weighted by
                            // progress; for example, 1000 with volume 0.5 adds 500. Deselecting
                            // subtracts by the same formula, using the current values.
                            if (RenteTraManageAdapter.this.mode != RenteTraItemView.MODE_SELECT_A && RenteTraManageAdapter.this.mode != RenteTraItemView.MODE_SELECT_B && RenteTraManageAdapter.this.mode != RenteTraItemView.MODE_SELECT_C) {
                                RenteTraManageAdapter.this.selectedSize = (int)((float)RenteTraManageAdapter.this.selectedSize + (float)info.avatarTimestamp * info.volume);
                            } else {
                                RenteTraManageAdapter.this.selectedSize = (int)((long)RenteTraManageAdapter.this.selectedSize + info.avatarTimestamp);
                            }

                            // ArrayList.remove below drops the first entry equal to info, so each
                            // toggle keeps the list and selectedCount in step.
                            RenteTraManageAdapter.this.selectedItems.add(info);
                        } else {
                            --RenteTraManageAdapter.this.selectedCount;
                            if (RenteTraManageAdapter.this.mode != RenteTraItemView.MODE_SELECT_A && RenteTraManageAdapter.this.mode != RenteTraItemView.MODE_SELECT_B && RenteTraManageAdapter.this.mode != RenteTraItemView.MODE_SELECT_C) {
                                RenteTraManageAdapter.this.selectedSize = (int)((float)RenteTraManageAdapter.this.selectedSize - (float)info.avatarTimestamp * info.volume);
                            } else {
                                RenteTraManageAdapter.this.selectedSize = (int)((long)RenteTraManageAdapter.this.selectedSize - info.avatarTimestamp);
                            }

                            RenteTraManageAdapter.this.selectedItems.remove(info);
                        }

                        // Event 1001 reports the new count and size after every toggle.
                        if (RenteTraManageAdapter.this.callback != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt(RenteTraManageAdapter.KEY_CHOOSE_NUM, RenteTraManageAdapter.this.selectedCount);
                            bundle.putInt(RenteTraManageAdapter.KEY_CHOOSE_NUM_CAPACITY, RenteTraManageAdapter.this.selectedSize);
                            RenteTraManageAdapter.this.callback.onEvent(1001, bundle);
                        }
                    }

                    LogUtil.d("RenteTraManageRecyclerAdapter", "onItemClick -> finalState = " + info.lyricOffset);
                }
            }
        }

        // In MODE_DOWNLOADED and MODE_PLAIN, a long tap opens a delete confirmation for that row.
        // Event 1002 is sent after every long tap in every mode, except when this path returns
        // early because the item or the context is missing.
        @Override
        public void onItemLongClick(View itemView, int position) {
            byte[] switches = SwordSwitches.switches14;
            if (switches != null && ((switches[263] >> 5) & 1) > 0) {
                if(SwordProxy.proxyMoreArgs(new Object[]{itemView,Integer.valueOf(position)},this,33310).isSupported){
                    return;
                }
            }

            if (RenteTraManageAdapter.this.mode == RenteTraItemView.MODE_DOWNLOADED || RenteTraManageAdapter.this.mode == RenteTraItemView.MODE_PLAIN) {
                // getItem returns null for the footer and for any out-of-range position.
                ChorusInfo info = RenteTraManageAdapter.this.getItem(position);
                if (info == null) {
                    return;
                }

                if (RenteTraManageAdapter.this.context == null) {
                    LogUtil.e("RenteTraManageRecyclerAdapter", "onItemLongClick -> return [activity is null].");
                    return;
                }

                KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(RenteTraManageAdapter.this.context);
                // This local variable hides the context field. It holds the dialog message, picked
                // by download type and filled in with noteUrl.
                String context = null;
                if (info.localDownloadType == 0) {
                    context = GlobalRuntime.getContext().getString(R.string.delete_downloaded_comp, info.noteUrl);
                } else if (info.localDownloadType == 1) {
                    context = GlobalRuntime.getContext().getString(R.string.delete_downloaded_prod, info.noteUrl);
                } else {
                    context = GlobalRuntime.getContext().getString(R.string.delete_downloaded_music, info.noteUrl);
                }

                builder.setMessage(context);
                // On confirm, the download is deleted by id, the entry is removed by object, and
                // the list is fully rebound. Only types 0 and 1 send a delete report.
                builder.setPositiveButton(R.string.del, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        byte[] switches = SwordSwitches.switches14;
                        if (switches != null && ((switches[255] >> 7) & 1) > 0) {
                            if(SwordProxy.proxyMoreArgs(new Object[]{dialog,Integer.valueOf(which)},this,33248).isSupported){
                                return;
                            }
                        }

                        if (info.localDownloadType == 0) {
                            ServiceLocator.getInstance().getService(SongDownloadManager.class).deleteDownload(info.chorusGlobalId);
                        } else if (info.localDownloadType == 1) {
                            ServiceLocator.getInstance().getService(SongDownloadManager.class).deleteDownload(info.scoreTotal);
                        } else {
                            ServiceLocator.getInstance().getService(SongDownloadManager.class).deleteDownload(info.chorusGlobalId + "_2");
                        }

                        // Removing by object rather than by the captured position stays correct
                        // even if the list changed while the dialog was open.
                        RenteTraManageAdapter.this.dataList.remove(info);
                        RenteTraManageAdapter.this.notifyDataSetChanged();
                        dialog.dismiss();
                        if (info.localDownloadType == 0) {
                            KaraokeProvider.getReporter().noWifiReporter.reportDeleteAccompany();
                        } else if (info.localDownloadType == 1) {
                            KaraokeProvider.getReporter().noWifiReporter.reportDeleteProduct();
                        }

                    }
                });
                // Cancel only dismisses the dialog; the entry and its download are untouched.
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        byte[] switches = SwordSwitches.switches14;
                        if (switches != null && ((switches[255] >> 2) & 1) > 0) {
                            if(SwordProxy.proxyMoreArgs(new Object[]{dialog,Integer.valueOf(which)},this,33243).isSupported){
                                return;
                            }
                        }

                        dialog.dismiss();
                    }
                });
                // The dialog is created first so that requestWindowFeature(1), the platform's
                // no-title feature, can be applied before show().
                Dialog dialog = builder.createDialog();
                dialog.requestWindowFeature(1);
                dialog.show();
            }

            RenteTraManageAdapter.this.callback.onEvent(1002, (Bundle)null);
        }
    };

    /**
     * Only stores the context. The list starts empty, so getItemCount is 1 (just the footer) until
     * setData runs.
     */
    public RenteTraManageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the entries and the mode together. The mode is set before the rebind, so every bind
     * sees the new mode. The caller's list is copied into dataList, while selectedItems and the
     * counters are kept as they were.
     */
    public void setData(List<ChorusInfo> data, int mode) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[281] >> 6) & 1) > 0) {
            if(SwordProxy.proxyMoreArgs(new Object[]{data,Integer.valueOf(mode)},this,33455).isSupported){
                return;
            }
        }

        this.mode = mode;
        this.dataList.clear();
        this.dataList.addAll(data);
        this.notifyDataSetChanged();
    }

    /**
     * Applies a state report for one download id. States 1, 7 and 6 update progress; 2 marks a
     * pause; 3 finishes; 0 resets. Any other state is ignored. Each handled state, except 3 on a
     * row without visible set, ends in a notifyItemChanged with a payload that matches how much of
     * the row must be redrawn.
     */
    public void updateDownloadState(String id, float process, int state) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[291] >> 7) & 1) > 0) {
            if(SwordProxy.proxyMoreArgs(new Object[]{id,Float.valueOf(process),Integer.valueOf(state)},this,33536).isSupported){
                return;
            }
        }

        // The id may match chorusGlobalId, scoreTotal or chorusGlobalId plus "_2", and the first
        // match wins. An unknown id does nothing.
        int position = this.findPositionByMid(id);
        if (position != -1) {
            ChorusInfo info = this.dataList.get(position);
            // Reports that resolve to a header entry are dropped.
            if (info.groupType != -1) {
                return;
            }

            LogUtil.d("RenteTraManageRecyclerAdapter", "updateDownloadState -> position = " + position + ", progress = " + info.volume + ", name = " + info.noteUrl + ", state = " + state + ", oldState = " + info.lyricOffset);
            String payloadType = KEY_PROGRESS;
            // States 1, 7 and 6 store both the state and the progress value, and the default
            // KEY_PROGRESS payload redraws only the progress.
            if (1 == state || 7 == state || 6 == state) {
                info.lyricOffset = state;
                info.volume = process;
                LogUtil.d("RenteTraManageRecyclerAdapter", "updateDownloadState -> notify payload!");
                // avatarTimestamp is filled in once, from the cache's musicFileSize, at the first
                // state-1 report while it is still 0. Later selections add this value to
                // selectedSize.
                if (1 == state && info.avatarTimestamp == 0L) {
                    SongDownloadCacheData sdcd = ServiceLocator.getInstance().getService(SongDownloadManager.class).getCacheData(id);
                    if (sdcd != null) {
                        info.avatarTimestamp = sdcd.musicFileSize;
                    }
                }
            } else if (2 == state) {
                // A pause made by a tap in state 0 (stored as 4) is kept rather than overwritten
                // with 2.
                if (info.lyricOffset != 4) {
                    info.lyricOffset = state;
                }

                LogUtil.d("RenteTraManageRecyclerAdapter", "updateDownloadState -> mDownloadType = " + info.localDownloadType);

                // The service is given the progress stored on the row. The payload then changes so
                // the whole row is rebound.
                ServiceLocator.getInstance().getService(SongDownloadManager.class).onDownloadPaused(id, info.volume);
                payloadType = KEY_PAUSE_AND_RESTART;
            } else if (3 == state) {
                // A finished row without visible set is removed from the list, and the list is
                // fully rebound. A row with visible set stays in the list with state 3 and the
                // KEY_DOWNLOAD_FINISH payload.
                if (!info.visible) {
                    this.dataList.remove(info);
                    this.notifyDataSetChanged();
                    return;
                }

                info.lyricOffset = state;
                payloadType = KEY_DOWNLOAD_FINISH;
            } else if (0 == state) {
                // State 0 takes the default KEY_PROGRESS payload and leaves the progress value
                // unchanged.
                info.lyricOffset = state;
                LogUtil.d("RenteTraManageRecyclerAdapter", "updateDownloadState -> " + "BEFORE_DOWNLOAD!");
            } else {
                // Unhandled states, such as 4 or 5, leave the row unchanged and send no notify.
                return;
            }

            this.notifyItemChanged(position, payloadType);
        }

    }

    public void selectAll() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[266] >> 2) & 1) > 0) {
            if (SwordProxy.proxyOneArg((Object)null, this, 33331).isSupported) {
                return;
            }
        }

        this.selectedItems.clear();
        this.selectedCount = 0;
        this.selectedSize = 0;

        // Sets visible on every song row but does not touch selected. The counters are zeroed
        // here, and no event 1001 is sent.
        for(int i = 0; i < this.dataList.size(); ++i) {
            ChorusInfo info = this.dataList.get(i);
            if (info != null && info.groupType == -1) {
                info.visible = true;
            }
        }

        // The range covers only dataList, so the footer is not rebound. KEY_LONG_CLICK leads to a
        // full bindData on each row.
        this.notifyItemRangeChanged(0, this.dataList.size(), KEY_LONG_CLICK);
    }

    /**
     * Rebinds every row and the footer without changing any data.
     */
    public void refresh() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[265] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg((Object)null, this, 33326).isSupported) {
                return;
            }
        }

        this.notifyDataSetChanged();
    }

    /**
     * Returns false as soon as any song row has a state other than 2 or 4. A list with no song
     * rows returns true.
     */
    public boolean isAllDownloaded() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[297] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg((Object)null, this, 33584);
            if (proxyResult.isSupported) {
                return (Boolean)proxyResult.result;
            }
        }

        for(int i = 0; i < this.dataList.size(); ++i) {
            ChorusInfo info = this.dataList.get(i);
            if (info.groupType == -1 && info.lyricOffset != 2 && info.lyricOffset != 4) {
                return false;
            }
        }

        return true;
    }

    public void setSelectAll(boolean selectAll) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[279] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(selectAll, this, 33438).isSupported) {
                return;
            }
        }

        // Either selects or clears everything, then reports the totals in event 1001.
        if (this.dataList != null) {
            this.selectedItems.clear();
            if (selectAll) {
                // The count starts at the number of all entries, headers included, and loses one
                // per header in the loop. For example, 2 headers and 5 rows give 7 minus 2, which
                // is 5. selectedItems keeps the headers, so getSelectedListSize can be larger than
                // selectedCount.
                this.selectedCount = this.dataList.size();
                this.selectedItems.addAll(this.dataList);
            } else {
                this.selectedCount = 0;
            }

            // Unlike a single tap, the total here is the plain sum of avatarTimestamp, with no
            // progress weighting, whatever the mode.
            this.selectedSize = 0;

            for(int i = 0; i < this.dataList.size(); ++i) {
                ChorusInfo info = this.dataList.get(i);
                if (info != null) {
                    // Headers also get the selected flag. removeSelectedItems and exportSelected
                    // filter them out by groupType or localDownloadType.
                    info.selected = selectAll;
                    if (selectAll) {
                        if (info.groupType == -1) {
                            this.selectedSize = (int)((long)this.selectedSize + info.avatarTimestamp);
                        } else {
                            --this.selectedCount;
                        }
                    }
                }
            }

            // KEY_CHOOSE redraws only the selection state of each row, not the footer.
            this.notifyItemRangeChanged(0, this.dataList.size(), KEY_CHOOSE);
            if (this.callback != null) {
                Bundle bundle = new Bundle();
                bundle.putInt(KEY_CHOOSE_NUM, this.selectedCount);
                bundle.putInt(KEY_CHOOSE_NUM_CAPACITY, this.selectedSize);
                this.callback.onEvent(1001, bundle);
            }
        }

    }

    public int getItemCount() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[285] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg((Object)null, this, 33483);
            if (proxyResult.isSupported) {
                return (Integer)proxyResult.result;
            }
        }

        // The extra 1 is the footer, so even an empty list shows one item.
        return this.dataList.size() + 1;
    }

    public int getItemViewType(int position) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[297] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(position, this, 33580);
            if (proxyResult.isSupported) {
                return (Integer)proxyResult.result;
            }
        }

        // These view-type values must match the checks in onCreateViewHolder: 1 for the footer, 2
        // for a row.
        return this.isFooterPosition(position) ? 1 : 2;
    }

    public void removeSelectedItems(boolean isRemove) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[269] >> 2) & 1) > 0) {
            if (SwordProxy.proxyOneArg(isRemove, this, 33355).isSupported) {
                return;
            }
        }

        // Passing false does nothing. Otherwise the counters are zeroed even when nothing is
        // selected, but the list is changed only when selectedItems is not empty.
        if (this.dataList != null && isRemove) {
            this.selectedCount = 0;
            this.selectedSize = 0;
            // Collects the id of every selected song row, using the same per-type rule as
            // elsewhere, so all the downloads can be deleted in one call after the list is
            // updated.
            ArrayList<String> ids = new ArrayList<>();
            if (this.selectedItems != null && !this.selectedItems.isEmpty()) {
                int i;
                for (i = 0; i < this.selectedItems.size(); ++i) {
                    ChorusInfo info = this.selectedItems.get(i);
                    // Headers and entries whose selected flag was cleared are skipped, even if
                    // they are still in selectedItems.
                    if (info != null && info.selected && info.groupType == -1) {
                        String id = "";
                        if (info.localDownloadType == 0) {
                            ids.add(info.chorusGlobalId);
                            id = info.chorusGlobalId;
                        } else if (info.localDownloadType == 1) {
                            ids.add(info.scoreTotal);
                            id = info.scoreTotal;
                        } else {
                            ids.add(info.chorusGlobalId + "_2");
                            id = info.chorusGlobalId + "_2";
                        }

                        // Removal happens only if the id still resolves in the list. The id is
                        // added to ids either way, so its download is still deleted.
                        int index = this.findPositionByMid(id);
                        if (index != -1) {
                            this.dataList.remove(info);
                        }
                    }
                }

                // Each flag stays true only if no remaining entry has the matching download type:
                // 0 for the groupType 1 header, 1 for groupType 2, and 2 for groupType 3. The scan
                // covers every remaining entry, headers included.
                boolean isTagteamAll = true;
                boolean isChorusAll = true;
                boolean isWhosBigBrotherAll = true;
                Iterator iterator = this.dataList.iterator();

                while(iterator.hasNext()) {
                    ChorusInfo info2 = (ChorusInfo)iterator.next();
                    if (info2.localDownloadType == 0) {
                        isTagteamAll = false;
                    } else if (info2.localDownloadType == 1) {
                        isChorusAll = false;
                    } else if (info2.localDownloadType == 2) {
                        isWhosBigBrotherAll = false;
                    }
                }

                // Drop the group headers whose download type has no items left.
                iterator = this.dataList.iterator();

                // The outer loop runs once. Headers are removed, then the downloads are deleted,
                // the list is rebound and the selection is cleared.
                while(true) {
                    while(iterator.hasNext()) {
                        ChorusInfo info = (ChorusInfo)iterator.next();
                        if (info.groupType == 1 && isTagteamAll) {
                            iterator.remove();
                        } else if (info.groupType == 2 && isChorusAll) {
                            iterator.remove();
                        } else if (info.groupType == 3 && isWhosBigBrotherAll) {
                            iterator.remove();
                        }
                    }

                    // The downloads are deleted only after dataList has its final contents, and
                    // the full rebind follows.
                    ServiceLocator.getInstance().getService(SongDownloadManager.class).deleteDownloads(ids);
                    this.notifyDataSetChanged();
                    // The selection is cleared last, because the removal loop above reads
                    // selectedItems.
                    this.selectedItems.clear();
                    break;
                }
            }
        }

    }

    public void pauseOrResumeAll(boolean pause, boolean isDownloadWNF) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[277] >> 0) & 1) > 0) {
            if(SwordProxy.proxyMoreArgs(new Object[]{pause,Boolean.valueOf(isDownloadWNF)},this,33417).isSupported){
                return;
            }
        }

        // The pause-all or resume-all report is sent before the loop, even when the list has no
        // rows.
        NoWifiReporter report = KaraokeProvider.getReporter().noWifiReporter;
        if (pause) {
            report.reportPauseAll();
        } else {
            report.reportResumeAll();
        }

        for(int i = 0; i < this.dataList.size(); ++i) {
            ChorusInfo info = this.dataList.get(i);
            // Pausing sets every song row to state 2 and pauses it at its stored progress,
            // whatever its state. No per-row notify is sent on this path.
            if (info != null && info.groupType == -1) {
                if (pause) {
                    info.lyricOffset = 2;
                    LogUtil.d("RenteTraManageRecyclerAdapter", "pauseAll isPause = " + pause + ", name = " + info.noteUrl + ", progress = " + info.volume + ", mid = " + info.chorusGlobalId);
                    if (info.localDownloadType == 0) {
                        ServiceLocator.getInstance().getService(SongDownloadManager.class).pauseDownload(info.chorusGlobalId, info.volume);
                    } else if (info.localDownloadType == 1) {
                        ServiceLocator.getInstance().getService(SongDownloadManager.class).pauseDownload(info.scoreTotal, info.volume);
                    } else {
                        ServiceLocator.getInstance().getService(SongDownloadManager.class).pauseDownload(info.chorusGlobalId + "_2", info.volume);
                    }
                } else {
                    // Resuming skips rows in state 3. Every other row is set to state 0, redrawn,
                    // and restarted with isDownloadWNF passed as the same flag the single-row
                    // resume passes.
                    if (info.lyricOffset != 3) {
                        info.lyricOffset = 0;
                        this.notifyItemChanged(i, KEY_PAUSE_AND_RESTART);
                        LogUtil.d("RenteTraManageRecyclerAdapter", "pauseAll isPause = " + pause + ", name = " + info.noteUrl);
                        if (info.localDownloadType == 0) {
                            ServiceLocator.getInstance().getService(SongDownloadManager.class).startDownload(info.chorusGlobalId, isDownloadWNF);
                        } else if (info.localDownloadType == 1) {
                            ServiceLocator.getInstance().getService(SongDownloadManager.class).startDownload(info.scoreTotal, isDownloadWNF);
                        } else {
                            ServiceLocator.getInstance().getService(SongDownloadManager.class).startDownload(info.chorusGlobalId + "_2", isDownloadWNF);
                        }
                    }
                }

                LogUtil.d("RenteTraManageRecyclerAdapter", "downloadState = " + info.lyricOffset);
            }
        }

    }

    public void exportSelected() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[271] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg((Object)null, this, 33369).isSupported) {
                return;
            }
        }

        // The free-space check uses selectedSize, so the totals must still be current when this
        // runs.
        String dirPath = FileDeleteUtil.getExportDir();
        if (!FileDeleteUtil.hasEnoughSpace(dirPath, this.selectedSize)) {
            // The lack-of-space result is reported at once. The UI work is posted to the UI
            // thread, where it deselects everything, sends event 1007 with exportStatus false,
            // shows a toast and reports an error.
            KaraokeProvider.getReporter().exportReporter.reportExportResult(3L);
            UIThreadUtils.runOnUiThread(new Runnable() {
                public void run() {
                    byte[] switches = SwordSwitches.switches14;
                    if (switches != null && ((switches[255] >> 5) & 1) > 0) {
                        if (SwordProxy.proxyOneArg((Object)null, this, 33246).isSupported) {
                            return;
                        }
                    }

                    RenteTraManageAdapter.this.setSelectAll(false);
                    Bundle exportStatusBundle = new Bundle();
                    exportStatusBundle.putBoolean("exportStatus", false);
                    RenteTraManageAdapter.this.callback.onEvent(1007, exportStatusBundle);
                    ToastUtils.show(R.string.export_fail_lack_of_space);
                    KaraokeProvider.getReporter().reportExportError(4);
                }
            });
        } else {
            if (this.dataList != null) {
                // The count is reported before the counters are zeroed. They are zeroed even if
                // the early return below runs because nothing is selected.
                KaraokeProvider.getReporter().noWifiReporter.reportExportCount(this.selectedCount);
                this.selectedCount = 0;
                this.selectedSize = 0;
                // The snapshot is built on the calling thread, so the pool task does not read
                // selectedItems.
                final ArrayList<SongDownloadCacheData> selectedSongs = new ArrayList<>();
                if (this.selectedItems == null || this.selectedItems.isEmpty()) {
                    return;
                }

                for(int i = 0; i < this.selectedItems.size(); ++i) {
                    ChorusInfo info = this.selectedItems.get(i);
                    // Only selected entries of download type 1 are exported, looked up in the
                    // cache by scoreTotal. Selected entries of other types are skipped.
                    if (info != null && info.selected && info.localDownloadType == 1) {
                        selectedSongs.add(ServiceLocator.getInstance().getService(SongDownloadManager.class).getCacheData(info.scoreTotal));
                    }
                }

                // The file copying runs on the default pool. exportSongsToDir posts its own result
                // back to the UI thread.
                ThreadPools.getDefaultPool().submit(new TaskExecutor.Task2<Object>() {
                    public Object run(TaskExecutor.Token token) {
                        byte[] switches = SwordSwitches.switches14;
                        if (switches != null && ((switches[256] >> 4) & 1) > 0) {
                            SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 33253);
                            if (result.isSupported) {
                                return result.result;
                            }
                        }

                        RenteTraManageAdapter.this.exportSongsToDir(selectedSongs);
                        return null;
                    }
                });
            }

        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[284] >> 2) & 1) > 0) {
            if(SwordProxy.proxyMoreArgs(new Object[]{holder,Integer.valueOf(position)},this,33475).isSupported){
                return;
            }
        }

        LogUtil.d("RenteTraManageRecyclerAdapter", "onBindViewHolder called with: position = [" + position + "]");
        // The footer needs no data, so nothing is bound to it. Data rows get a full bindData with
        // true as the last argument; the payload paths pass false.
        if (this.isFooterPosition(position)) {
            LogUtil.d("RenteTraManageRecyclerAdapter", "onBindViewHolder footer!");
        } else if (holder instanceof ItemHolder) {
            ChorusInfo info = this.dataList.get(position);
            ((ItemHolder)holder).bindData(info, this.mode, position, true);
        }

    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[264] >> 0) & 1) > 0) {
            if(SwordProxy.proxyMoreArgs(new Object[]{holder,Integer.valueOf(position),payloads},this,33313).isSupported){
                return;
            }
        }

        LogUtil.d("RenteTraManageRecyclerAdapter", "onBindViewHolder() payloads called");
        // Footer holders are not ItemHolder, so they are skipped. Empty payloads fall back to the
        // full bind.
        if (holder instanceof ItemHolder) {
            if (payloads.isEmpty()) {
                this.onBindViewHolder(holder, position);
            } else if (payloads.get(0) instanceof String) {
                ChorusInfo info = this.dataList.get(position);
                // Only the first payload is read. KEY_CHOOSE and KEY_PROGRESS use narrower holder
                // updates, and the other known keys rebind with false. Unknown strings do nothing.
                String payload = (String)payloads.get(0);
                LogUtil.d("RenteTraManageRecyclerAdapter", "onBindViewHolder() payloads called with: position = [" + position + "], flag = " + payload);
                if (info != null) {
                    if (payload.equals(KEY_CHOOSE)) {
                        ((ItemHolder)holder).updateSelectState(info, this.mode, position);
                    } else if (payload.equals(KEY_PROGRESS)) {
                        ((ItemHolder)holder).updateProgress(info, this.mode, position);
                    } else if (payload.equals(KEY_PAUSE_AND_RESTART) || payload.equals(KEY_LONG_CLICK) || payload.equals(KEY_DOWNLOAD_FINISH)) {
                        ((ItemHolder)holder).bindData(info, this.mode, position, false);
                    }
                }
            }
        }

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[282] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{parent, Integer.valueOf(viewType)}, this, 33463);
            if (result.isSupported) {
                return (RecyclerView.ViewHolder)result.result;
            }
        }

        // The footer is inflated with a null parent, so no layout params from the RecyclerView are
        // applied during inflation.
        if (viewType == 1) {
            View footer = LayoutInflater.from(this.context).inflate(R.layout.local_accompany_empty_footer_view, (ViewGroup)null);
            return new FooterViewHolder(footer);
        } else {
            // Each item view gets the mode current at creation time and the shared click listener.
            // Later binds pass the current mode again, so a mode change reaches views created
            // before it.
            RenteTraItemView itemView = new RenteTraItemView(this.context, this.mode, this.itemClickListener);
            itemView.setOnMoreMenuClickListener(this.moreMenuListener);
            return new ItemHolder(itemView);
        }
    }

    public final int findPositionByMid(String id) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[289] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(id, this, 33515);
            if (proxyResult.isSupported) {
                return (Integer)proxyResult.result;
            }
        }

        // A linear scan that returns the first entry matching any of the three id forms, whatever
        // that entry's type. For example, "abc_2" matches an entry whose chorusGlobalId is "abc".
        // A null or empty id, or an empty list, gives -1.
        if (!StringUtils.isEmpty(id) && this.dataList != null && !this.dataList.isEmpty()) {
            for(int i = 0; i < this.dataList.size(); ++i) {
                ChorusInfo info = this.dataList.get(i);
                if (info != null && (id.equals(info.chorusGlobalId) || id.equals(info.scoreTotal) || id.equals(info.chorusGlobalId + "_2"))) {
                    return i;
                }
            }

            return -1;
        } else {
            return -1;
        }
    }

    public ChorusInfo getItem(int position) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[286] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(position, this, 33491);
            if (proxyResult.isSupported) {
                return (ChorusInfo)proxyResult.result;
            }
        }

        // Returns null rather than throwing for negative or past-the-end positions, such as the
        // footer's.
        return position >= 0 && (long)position < (long)this.dataList.size() ? this.dataList.get(position) : null;
    }

    public final boolean isFooterPosition(int pos) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[295] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(pos, this, 33564);
            if (proxyResult.isSupported) {
                return (Boolean)proxyResult.result;
            }
        }

        LogUtil.d("RenteTraManageRecyclerAdapter", "isFooterViewPos -> position = " + pos + ", mDatas.size = " + this.dataList.size());
        // Any position at or beyond the list size counts as the footer. Negative positions do not.
        return pos >= this.dataList.size();
    }

    public final boolean isDataPosition(int pos) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[267] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(pos, this, 33337);
            if (proxyResult.isSupported) {
                return (Boolean)proxyResult.result;
            }
        }

        // True only for indexes that are valid in dataList, so the footer and negative positions
        // fail.
        return pos >= 0 && this.dataList != null && pos < this.dataList.size();
    }

    public int getSelectedListSize() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[268] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg((Object)null, this, 33352);
            if (proxyResult.isSupported) {
                return (Integer)proxyResult.result;
            }
        }

        // Counts selectedItems directly. After setSelectAll(true) this includes headers, so it can
        // differ from selectedCount.
        return this.selectedItems.size();
    }

    public int getAvailableCount() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[267] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg((Object)null, this, 33344);
            if (proxyResult.isSupported) {
                return (Integer)proxyResult.result;
            }
        }

        // Counts song rows only, leaving out headers.
        int count = 0;
        Iterator iterator = this.dataList.iterator();

        while(iterator.hasNext()) {
            ChorusInfo info = (ChorusInfo)iterator.next();
            if (info.groupType == -1) {
                ++count;
            }
        }

        return count;
    }

    public final void exportSongsToDir(ArrayList<SongDownloadCacheData> songs) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[272] >> 6) & 1) > 0) {
            if(SwordProxy.proxyOneArg(songs,this,33383).isSupported){
                return;
            }
        }

        // Runs on the pool thread started by exportSelected. Every outcome is sent to the UI
        // thread as a Runnable at the end of the method.
        String desDir = FileDeleteUtil.getExportDir();
        Runnable updateViewTask;
        // With no export directory, the failure is reported, and the UI task shows a toast,
        // deselects everything and sends event 1007 with exportStatus false.
        if (TextUtils.isEmpty(desDir)) {
            LogUtil.w("RenteTraManageRecyclerAdapter", "export fail, cause can not get dir.");
            KaraokeProvider.getReporter().exportReporter.reportExportResult(0L);
            updateViewTask = new Runnable() {
                public void run() {

                    byte[] switches = SwordSwitches.switches14;
                    if (switches != null && ((switches[256] >> 6) & 1) > 0) {
                        if (SwordProxy.proxyOneArg((Object)null, this, 33255).isSupported) {
                            return;
                        }
                    }

                    ToastUtils.show(R.string.export_fail);
                    Bundle exportStatusBundle = new Bundle();
                    exportStatusBundle.putBoolean("exportStatus", false);
                    RenteTraManageAdapter.this.setSelectAll(false);
                    RenteTraManageAdapter.this.callback.onEvent(1007, exportStatusBundle);
                }
            };
        } else {
            // Any one failed copy marks the whole export as failed. The loop still goes on to copy
            // the remaining songs.
            boolean copyFailed = false;
            if (songs != null) {
                for(int i = 0; i < songs.size(); ++i) {
                    SongDownloadCacheData sdcd = songs.get(i);
                    // desPath is the local file to read from, looked up by opusVid and
                    // opusBitrateLevel. A song with no local path is skipped without marking a
                    // failure.
                    String desPath = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getLocalFilePath(sdcd.opusVid, sdcd.opusBitrateLevel);
                    if (!StringUtils.isEmpty(desPath)) {
                        // A null song name makes string concatenation insert the text "null" into
                        // the exported file name.
                        String path = toFileNamePart(sdcd.songName);
                        String suffix = ".m4a";
                        // The output is written with .mp4 when ugcMask marks a video, and with
                        // .m4a otherwise.
                        if (MediaUtil.isVideo(sdcd.ugcMask)) {
                            suffix = ".mp4";
                        }

                        // For example, a song named "A/B" becomes <dir>/Ralroza_A_B_<millis>.m4a.
                        // The timestamp keeps repeated exports of one song apart.
                        path = desDir + File.separator + "Ralroza_" + path + "_" + System.currentTimeMillis() + suffix;
                        // Logs the destination path of each copy.
                        LogUtil.w("RenteTraManageRecyclerAdapter", "export desPath:" + path);
                        FileInputStream fis = null;
                        FileOutputStream fos = null;

                        try {
                            // Copies in 8 KB chunks until read returns a non-positive count. The
                            // output file is created or overwritten at the destination path.
                            fis = new FileInputStream(desPath);
                            fos = new FileOutputStream(path);
                            byte[] buffer = new byte[8192];

                            int count;
                            while((count = fis.read(buffer)) > 0) {
                                fos.write(buffer, 0, count);
                            }

                            // The output is flushed before any video post-processing reads the new
                            // file.
                            fos.flush();
                            if (suffix.equals(".mp4")) {
                                MediaUtil.handleExportedVideo(path);
                            }

                            // If musicFileSize cannot be parsed, the reported size stays 0 and the
                            // song is still reported as exported.
                            long size = 0L;

                            try {
                                size = Long.valueOf(sdcd.musicFileSize);
                            } catch (NumberFormatException parseError) {
                                parseError.printStackTrace();
                            }

                            KaraokeProvider.getReporter().exportReporter.reportExportedSong(1L, sdcd.ugcMask, sdcd.songMid, sdcd.opusUgcId, size);
                        } catch (Throwable copyError) {
                            // Catching Throwable means any error during opening, copying,
                            // post-processing or reporting counts as a failed copy.
                            LogUtil.w("RenteTraManageRecyclerAdapter", "copy exported file failed!", copyError);
                            copyFailed = true;
                        } finally {
                            // Both streams are closed whether or not the copy succeeded. A failure
                            // to close is only printed and does not change copyFailed.
                            try {
                                if (fis != null) {
                                    fis.close();
                                }

                                if (fos != null) {
                                    fos.close();
                                }
                            } catch (IOException closeError) {
                                closeError.printStackTrace();
                            }

                        }
                    }
                }
            }

            // The anonymous Runnable needs an effectively final copy, because copyFailed is
            // reassigned inside the loop.
            final boolean exportFailed = copyFailed;
            updateViewTask = new Runnable() {
                public void run() {

                    byte[] switches = SwordSwitches.switches14;
                    if (switches != null && ((switches[257] >> 2) & 1) > 0) {
                        if (SwordProxy.proxyOneArg((Object)null, this, 33259).isSupported) {
                            return;
                        }
                    }

                    // The UI task always deselects everything first, which clears selectedItems
                    // and sends event 1001. Event 1007 follows, with exportStatus false on failure
                    // or a null bundle on success.
                    RenteTraManageAdapter.this.setSelectAll(false);
                    if (exportFailed) {
                        ToastUtils.show(R.string.export_fail);
                        Bundle exportStatusBundle = new Bundle();
                        exportStatusBundle.putBoolean("exportStatus", false);
                        RenteTraManageAdapter.this.callback.onEvent(1007, exportStatusBundle);
                    } else {
                        RenteTraManageAdapter.this.callback.onEvent(1007, (Bundle)null);
                    }
                }
            };
        }

        // The result runs on the UI thread, because this method runs on a pool thread while the
        // toast and adapter updates must happen on the UI thread.
        UIThreadUtils.runOnUiThread(updateViewTask);
    }

    /**
     * Turns a song name into a single file-name segment. For example, "A\B" becomes "A_B". A null
     * name returns null.
     */
    private static String toFileNamePart(String name) {
        if (name == null) {
            return null;
        }
        // The platform separator is replaced as well, in case it is neither of the two literal
        // characters.
        return name.replace('/', '_').replace('\\', '_').replace(File.separatorChar, '_');
    }

    /**
     * Declares no methods; it is used only as the type of moreMenuListener.
     */
    public interface MoreMenuListener {
    }

    /**
     * Implemented once by itemClickListener and passed to every item view. Each call carries the
     * tapped child view and the adapter position of its row.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
