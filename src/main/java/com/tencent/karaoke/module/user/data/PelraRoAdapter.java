/*
 * Shows a user's opus list in a RecyclerView, with one row for each UserPelraRoLorveTiaData in
 * opusList. Tapping a row builds a playlist of up to 50 items around it, opens the opus detail and
 * reports the click. Tapping the row's action area opens the invite-chorus page on one's own page,
 * or starts chorus recording on another user's page. When userId is the logged-in user, rows also
 * get an ItemLongClickListener; its confirm path deletes through deleteListener and edits opusList
 * directly. Every method other than the plain getters first checks a bit in
 * SwordSwitches.switches2, and returns the proxy's result instead when the proxy reports support.
 */
package com.tencent.karaoke.module.user.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.common.media.externel.PlaySongInfoCreator;
import com.tencent.karaoke.module.user.ui.ResultCallback;
import com.tencent.karaoke.module.user.ui.elements.ProfileViewHolder;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import service.ServiceLocator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.audio.GlobalRuntime;

import app.cache.UserPelraRoLorveTiaData;

import app.account.AccountFacade;
import mask.UgcMaskUtil;
import app.exposure3.ExposureManager;
import app.exposure3.ExposureReporter;
import app.recording.bridge.ChorusFromNormalData;
import app.recording.bridge.RecordService2;
import util.text.StringUtils;
import karaoke.player.KaraokePlayerController;
import router.Router;
import ugc.UgcService;
import callback.UgcDeleteListener;

public class PelraRoAdapter extends RecyclerView.Adapter<ProfileViewHolder> {
    private static final String TAG = "PelraRoRecyclerAdapter";

    /**
     * Used to inflate rows and as the context for router navigation.
     */
    public Context context;
    public KtvBaseFragment fragment;
    /**
     * This is the live row data, and DeleteConfirmListener and getDatas callers reach it directly.
     * Any change made outside the adapter must be followed by a notify call.
     */
    public List<UserPelraRoLorveTiaData> opusList = new ArrayList<>();
    /**
     * The callback is held weakly, so a collected callback is skipped rather than kept alive;
     * DeleteConfirmListener checks both the reference and its target.
     */
    public WeakReference<ResultCallback> resultCallbackRef;
    /**
     * Owner of the listed page; it is compared with AccountFacade's current uid to tell one's own
     * page from another user's.
     */
    public long userId = 0;
    public int pageType = 0;
    public String fromPage = "";
    /**
     * Obtained once, keyed by the fragment's exposure page id.
     */
    public final ExposureReporter exposureReporter;

    /**
     * Delegates to the full constructor with an empty fromPage.
     */
    public PelraRoAdapter(Context context, KtvBaseFragment fragment, long userId, ResultCallback resultCallback, int pageType) {
        this(context, fragment, userId, resultCallback, pageType, "");
    }

    public PelraRoAdapter(Context context, KtvBaseFragment fragment, long userId, ResultCallback resultCallback, int pageType, String fromPage) {
        this.context = context;
        this.fragment = fragment;
        this.userId = userId;
        this.pageType = pageType;
        this.fromPage = fromPage;
        resultCallbackRef = new WeakReference<>(resultCallback);
        // fragment must be non-null here, because getExposurePageId is called on it during
        // construction.
        exposureReporter = ServiceLocator.getInstance()
                .getService(ExposureManager.class)
                .getReporter(fragment.getExposurePageId());
    }

    /**
     * Static accessors for the adapter's fields; getContext and getDeleteListener serve the
     * long-click and delete-confirm listeners.
     */
    public static int getPageType(PelraRoAdapter adapter) {
        return adapter.pageType;
    }

    public static long getUserId(PelraRoAdapter adapter) {
        return adapter.userId;
    }

    public static KtvBaseFragment getFragment(PelraRoAdapter adapter) {
        return adapter.fragment;
    }

    public static String getFromPage(PelraRoAdapter adapter) {
        return adapter.fromPage;
    }

    public static Context getContext(PelraRoAdapter adapter) {
        return adapter.context;
    }

    public static UgcDeleteListener getDeleteListener(PelraRoAdapter adapter) {
        return adapter.deleteListener;
    }

    @Override
    public ProfileViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        byte[] switches2 = SwordSwitches.switches2;
        // When bit 1 of switches2[42] is set and the proxy reports support, the proxy's holder is
        // returned and nothing is inflated.
        if (switches2 != null && (switches2[42] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{viewGroup, viewType}, this, 2738);
            if (proxyResult.isSupported) {
                return (ProfileViewHolder) proxyResult.result;
            }
        }

        View view = LayoutInflater.from(context).inflate(R.layout.user_page_half_chorus_item_view, viewGroup, false);
        ProfileViewHolder holder = new ProfileViewHolder(view);
        holder.actionButton = view.findViewById(R.id.user_page_half_chorus_detail);
        holder.subtitle = view.findViewById(R.id.user_page_half_chorus_singer);
        holder.cover = view.findViewById(R.id.user_page_half_chorus_singer_icon);
        holder.title = view.findViewById(R.id.user_page_half_chorus_song);
        holder.countText = view.findViewById(R.id.user_page_half_chorus_chorus_info);
        holder.container = view.findViewById(R.id.accompany_download_opr_area);
        holder.rootLayout = view.findViewById(R.id.local_accompany_basic_info_erea);
        holder.divider = view.findViewById(R.id.bg_private);
        holder.timeText = view.findViewById(R.id.tv_private);
        holder.typeIcon = view.findViewById(R.id.tv_type);
        holder.vipIcon = view.findViewById(R.id.local_accompany_hq_icon);
        // The action button label is fixed when the holder is created, based on whether the page
        // owner is the current user; binding does not change it.
        if (userId == AccountFacade.INSTANCE.getCurrentUid()) {
            holder.actionButton.setText(R.string.friend_show_empty_button);
        } else {
            holder.actionButton.setText(R.string.hc_join);
        }
        return holder;
    }

    private void onExposure(UserPelraRoLorveTiaData data, Object[] extra) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[49] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, extra}, this, 2795).isSupported) {
            return;
        }

        // The last argument tells the reporter whether the viewer owns the page.
        KaraokeProvider.getReporter().userPageReporter.reportItemExposure(data.ugcId, data.songMid, data.ugcMask, data.userId, userId == AccountFacade.INSTANCE.getCurrentUid());
    }

    private void onContainerClick(UserPelraRoLorveTiaData data, View v) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[48] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, v}, this, 2785).isSupported) {
            return;
        }

        // On one's own page the action area invites others to join. Two reports go out, then the
        // invite-chorus route opens with the ugcId in a bundle under extra_bundle.
        if (userId == AccountFacade.INSTANCE.getCurrentUid()) {
            KaraokeProvider.getReporter().userPageReporter.reportInviteClick(data.ugcId, data.songMid, data.ugcMask, 0, data.userId);
            KaraokeProvider.getReporter().userPageReporter.reportInviteEntry(data.ugcId, data.songMid, data.ugcMask, 0, data.userId);
            Bundle args = new Bundle();
            args.putString("invite_data", data.ugcId);
            Router.getInstance().build("/invitepage/invitechorus").withBundle("extra_bundle", args).navigation(context);
        } else {
            // Otherwise the viewer joins the chorus. With bit 0x2000 of ugcMask set, recording
            // starts from the song and ugc ids and carries fromPage; without it, the full opus
            // details are passed in a ChorusFromNormalData.
            if ((data.ugcMask & 0x2000L) > 0L) {
                ServiceLocator.getInstance().getService(RecordService2.class).enterRecord()
                        .withPelraRo(data.songMid, data.ugcId, data.songName, data.ugcMask)
                        .setSourceId(1201).setFromPage(fromPage).start();
            } else {
                ChorusFromNormalData chorusFromNormalData = new ChorusFromNormalData(data.songMid, data.songName, data.ugcId, data.vid,
                        data.ugcMask, data.score, data.userId, data.userNick, data.userAuthMap, data.userTimestamp);
                ServiceLocator.getInstance().getService(RecordService2.class).enterRecord()
                        .withChorusData(chorusFromNormalData)
                        .setSourceId(1201).start();
            }

            long uid = AccountFacade.INSTANCE.getCurrentUid();
            // The third argument is 1 when the viewer owns the page and 2 otherwise.
            KaraokeProvider.getReporter().userPageReporter.reportJoinClick(0, userId, uid == userId ? 1 : 2, data.songMid, data.ugcId, 0, data.ugcMask, data.userId);
        }
    }

    /**
     * isEmpty true replaces the list and false appends a page to it. For example, with 20 rows,
     * setData(false, 10 more) gives 30 rows, while setData(true, 10) gives 10.
     */
    public void setData(final boolean isEmpty, final List<UserPelraRoLorveTiaData> opusList) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[45] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isEmpty, opusList}, this, 2766).isSupported) {
            return;
        }

        if (isEmpty) {
            this.opusList.clear();
        }

        // A null list adds nothing and sends no notify, even right after a clear.
        if (opusList != null) {
            this.opusList.addAll(opusList);
            notifyDataSetChanged();
        }
    }

    public void removeOpus(String ugcId) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[44] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(ugcId, this, 2757).isSupported) {
            return;
        }

        // An ugcId that StringUtils reports as empty removes nothing.
        if (StringUtils.INSTANCE.isEmpty(ugcId)) return;

        int position = -1;
        // Only the first row with a matching ugcId is removed; any later duplicates stay.
        for (int i = 0; i < opusList.size(); ++i) {
            if (ugcId.equals(opusList.get(i).ugcId)) {
                position = i;
                break;
            }
        }

        if (position != -1) {
            opusList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Builds PlaySongInfo entries in list order. It skips null items and items for which
     * PlaySongInfoCreator returns null, so the result can be shorter than dataList.
     */
    public static ArrayList<PlaySongInfo> createPlaySongInfos(final List<UserPelraRoLorveTiaData> dataList, final int sourceType) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[46] >> 3 & 1) > 0) {
            final SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{dataList, sourceType}, null, 2772);
            if (proxyMoreArgs.isSupported) {
                return (ArrayList<PlaySongInfo>) proxyMoreArgs.result;
            }
        }

        ArrayList<PlaySongInfo> playSongInfos = new ArrayList<>();
        for (UserPelraRoLorveTiaData data : dataList) {
            if (data == null) {
                continue;
            }

            PlaySongInfo element = PlaySongInfoCreator.createFromSoloOpusList(data, sourceType);
            if (element != null) {
                playSongInfos.add(element);
            }
        }
        return playSongInfos;
    }

    /**
     * Receives delete results from UgcService. DeleteConfirmListener hands it over wrapped in a
     * WeakReference, and this field keeps it reachable for as long as the adapter is.
     */
    public UgcDeleteListener deleteListener = new UgcDeleteListener() {
        @Override
        public void onDeleteResult(final int errCode, String key, String strUgcId) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[32] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{errCode, key, strUgcId}, this, 2659).isSupported) {
                return;
            }

            KaraokeProvider.getWorkerHandler().post(new Runnable() {
                @Override
                public void run() {
                    byte[] switches2 = SwordSwitches.switches2;
                    if (switches2 != null && (switches2[32] >> 4 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 2661).isSupported) {
                        return;
                    }

                    // errCode 0 shows the success string, and every other code shows the failure
                    // string.
                    String result = errCode == 0 ? GlobalRuntime.getResources().getString(R.string.delete_success) : GlobalRuntime.getResources().getString(R.string.delete_fail);
                    ToastUtils.show(result);
                }
            });
        }

        @Override
        public void sendErrorMessage(final String errMsg) {}
    };

    @Override
    public void onBindViewHolder(ProfileViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[43] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, position}, this, 2746).isSupported) {
            return;
        }

        // A null entry returns before any listener or text is set, so the holder keeps whatever
        // its previous bind left.
        final UserPelraRoLorveTiaData data = opusList.get(position);
        if (data == null) {
            return;
        }

        // The ugcId is the exposure key; when the reporter fires the callback, onExposure reports
        // the row.
        exposureReporter.report(holder.itemView, data.ugcId, (args) -> onExposure(data, args));
        holder.container.setOnClickListener((View v) -> onContainerClick(data, v));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches2 = SwordSwitches.switches2;
                if (switches2 != null && (switches2[33] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 2666).isSupported) {
                    return;
                }

                // Source type is 42 when pageType is 1, otherwise 20 on one's own page, otherwise
                // 21. The same value is passed to both the playlist and the detail page.
                int type = 21;
                if (PelraRoAdapter.this.pageType == 1) {
                    type = 42;
                } else if (PelraRoAdapter.this.userId == AccountFacade.INSTANCE.getCurrentUid()) {
                    type = 20;
                }

                // Uses the holder's current adapter position, not the bind-time one, so earlier
                // removals do not shift the playlist start.
                int current = holder.getAdapterPosition();
                if (PelraRoAdapter.this.opusList != null && current >= 0 && PelraRoAdapter.this.opusList.size() > current) {
                    // Play at most 50 items; near the end of the list, take the last 50
                    int start = current;
                    int end = start + 50;
                    List<UserPelraRoLorveTiaData> newList;
                    int size = PelraRoAdapter.this.opusList.size();
                    // For example, with size 100, clicking index 10 plays 10..59. Clicking index
                    // 80 gives end 130, so 50..99 is used, which still holds index 80 because end
                    // >= size means current >= size - 50. With size 30, the window is 0..29.
                    if (end >= size) {
                        newList = PelraRoAdapter.this.opusList.subList(Math.max(size - 50, 0), size);
                    } else {
                        newList = PelraRoAdapter.this.opusList.subList(start, end);
                    }

                    // subList returns a view backed by opusList; createPlaySongInfos copies its
                    // entries into a new list before that list goes to the player.
                    ArrayList<PlaySongInfo> playSongInfos = createPlaySongInfos(newList, type);
                    ServiceLocator.getInstance().getService(KaraokePlayerController.class).setPlaylist(playSongInfos, data.ugcId, type);
                } else {
                    LogUtil.d(TAG, "mPelraRoLorveTiaDatas is null!");
                }

                // The detail page opens even when the position check failed and no playlist was
                // set.
                ServiceLocator.getInstance().getService(UgcService.class).openDetail(fragment, data.ugcId, "", type, fromPage);
                if (PelraRoAdapter.this.pageType == 1) {
                    KaraokeProvider.getReporter().readReportSender.reportChorusClick(AccountFacade.INSTANCE.getCurrentUid(), data.songMid, data.ugcId);
                } else {
                    KaraokeProvider.getReporter().userPageReporter.reportItemClick(0, userId, userId == AccountFacade.INSTANCE.getCurrentUid() ? 1 : 2, data.songMid, data.ugcId, 0, data.ugcMask, data.userId);
                }
            }
        });
        // Long-press delete is offered only on one's own page; the row's data and bind position go
        // to the listener.
        if (userId == AccountFacade.INSTANCE.getCurrentUid()) {
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, data, position));
        }
        holder.subtitle.setText(data.singerName);
        holder.cover.setAsyncImage(data.coverUrl);
        holder.title.setText(data.songName);
        holder.countText.setText(GlobalRuntime.getResources().getString(R.string.joined_chorus_sing_count, String.valueOf(data.hcCount)));
        holder.typeIcon.setTextByUgcMaskWithoutAcappella(data.ugcMask);
        holder.vipIcon.setHqStateByMasks(null, data.ugcMask);

        // 表示当前用户是不是自己
        boolean isSelf = userId == AccountFacade.INSTANCE.getCurrentUid();
        // The private marker shows only when the opus is private and the viewer owns the page.
        // Both views are set on every bind that gets this far, so a recycled holder does not keep
        // a stale marker.
        if (UgcMaskUtil.isPrivate(data.ugcMask) && isSelf) {
            holder.timeText.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.timeText.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[44] >> 2 & 1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 2755);
            if (proxyOneArg.isSupported) {
                return (Integer) proxyOneArg.result;
            }
        }
        return opusList.size();
    }

    /**
     * Returns the live list, not a copy; changes made through it skip the adapter's notify calls.
     */
    public List<UserPelraRoLorveTiaData> getDatas() {
        return opusList;
    }
}
