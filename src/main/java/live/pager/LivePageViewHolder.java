/*
 * Hosts one live room per pager page inside the item view, which also serves as a fragment
 * container. bindPage shows a placeholder background and a blurred anchor cover; setupPage shows
 * the same cover, reports entry when a direction is given, and installs a new AudienceLiveFragment
 * built from a copy of the params. The fragment calls back onLoadMore, which clears both
 * placeholders, and onStateChanged later forwards the state change to the fragment and removes it.
 * The item view's context must be a FragmentActivity, since both fragment paths cast it.
 */
package live.pager;

import app.audio.GlobalRuntime;
import app.blur.ImageSpec;
import app.imageloader.ImageLoader;
import app.url.URLUtil2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.live.StartLiveParam;
import com.tencent.karaoke.module.live.ui.AudienceLiveFragment;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.util.Locale;

import listener2.StateListener;

public class LivePageViewHolder extends RecyclerView.ViewHolder implements StateListener, AudienceLiveFragment.LoadMoreListener {
    /**
     * Loaded once at class initialisation from the global context and used as the background of
     * every holder.
     */
    public static Drawable defaultCover = ContextCompat.getDrawable(GlobalRuntime.getContext(), R.drawable.defaultimage_live);

    /**
     * Receives the blurred anchor cover loaded by loadGaussCover.
     */
    public ImageView gaussView;
    /**
     * Set by bindPage; in this class it is read only for the log line in onStateChanged.
     */
    public StartLiveParam currentParam;

    public LivePageViewHolder(@NonNull View itemView) {
        super(itemView);

        gaussView = itemView.findViewById(R.id.live_fragment_gauss_view);

    }

    @Override
    public void onStateChanged(boolean forward) {
        // Sword hotfix hook: an installed patch may take over this call
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[51] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(forward, this, 17211).isSupported) {
            return;
        }
        LogUtil.d("LivePageViewHolder", "onRecyclePage " + currentParam + " forward: " + forward);
        FragmentActivity fragmentActivity = (FragmentActivity) itemView.getContext();
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        // The fragment is looked up by the item view's id, the container setupPage replaced into;
        // a fragment there that is not a StateListener makes the cast throw.
        Fragment fragment = fragmentManager.findFragmentById(itemView.getId());
        StateListener listener = (StateListener) fragment;
        if (listener != null) {
            if (listener instanceof AudienceLiveFragment) {
                ((AudienceLiveFragment) listener).setListener(null);
            }
            listener.onStateChanged(forward);
            // Committed now while allowing state loss, so the container is empty before this
            // returns, even after the activity has saved its state.
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public void onLoadMore() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[52] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17218).isSupported) {
            return;
        }
        // Called by the room fragment; drops the placeholder background and the blurred cover.
        itemView.setBackground(null);
        gaussView.setImageBitmap(null);
    }

    public final void loadGaussCover(StartLiveParam bundle, int position) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[49] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{bundle, position}, this, 17195).isSupported) {
            return;
        }
        // The URL is built from the anchor uid and the current time in milliseconds.
        String coverUrl = URLUtil2.getDefaultAvatarUrl(bundle.mAnchorUid, System.currentTimeMillis());
        LogUtil.d("LivePageViewHolder", "loadGaussCover coverUrl=" + coverUrl);
        // The tag joins URL and page position, so position 2 gives the URL followed by "_2";
        // Locale.ENGLISH keeps the digits ASCII.
        String cacheTag = String.format(Locale.ENGLISH, "%s_%d", coverUrl, position);
        // The view carries the same tag that is passed to the loader in the ImageSpec.
        gaussView.setTag(R.id.live_gauss_tag, cacheTag);
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoader.getInstance().loadWithListener(GlobalRuntime.getContext(), coverUrl, new ImageSpec(200, 200, 15, cacheTag), gaussView, null);
        } else {
            // An empty or null URL falls back to the bundled default image with the same spec and
            // tag.
            ImageLoader.getInstance().loadResource(GlobalRuntime.getContext(), R.drawable.defaultimage_live, new ImageSpec(200, 200, 15, cacheTag), gaussView);
        }
    }


    public void bindPage(StartLiveParam bundle, int position) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[49] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{bundle, position}, this, 17198).isSupported) {
            return;
        }
        LogUtil.d("LivePageViewHolder", "onReadyPage " + bundle);
        currentParam = bundle;
        // The default cover goes on the item background while the blurred image loads into
        // gaussView.
        itemView.setBackground(defaultCover);
        loadGaussCover(bundle, position);
    }

    /**
     * A null forward skips both the param overrides and the entry report, but the fragment is
     * still installed.
     */
    public void setupPage(StartLiveParam param, Boolean forward, int position) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[50] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{param, forward, position}, this, 17203).isSupported) {
            return;
        }
        LogUtil.d("LivePageViewHolder", "onSetupPage " + param + " forward: " + forward);
        if (forward != null) {
            // These changes are made on param before cloning, so the copy the fragment gets
            // carries them.
            param.mIsFromFloat = false;
            param.mFromReportID = 6899;
        }

        loadGaussCover(param, position);
        itemView.setBackground(defaultCover);

        // The fragment gets the clone with the action intact; the stored param has its action
        // cleared, so a later clone of the same object carries none.
        StartLiveParam copyParam = param.clone();
        param.mAction = null;

        if (forward != null) {
            LiveContext.getHelper().liveReporter.reportEnterRoom(
                    param.mAnchorUid,
                    6899,
                    param.mRoomId,
                    param.mShowId,
                    "101",
                    -1,
                    "null",
                    "null",
                    "null",
                    "null",
                    "null",
                    "null",
                    "img",
                    -1,
                    -1,
                    -1
            );
        }

        FragmentActivity fragmentActivity = (FragmentActivity) itemView.getContext();
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        AudienceLiveFragment audienceLiveFragment = AudienceLiveFragment.newInstance(copyParam, forward);
        audienceLiveFragment.setListener(this);
        // replace swaps out any fragment already in the container; committing now finishes the
        // swap before this method returns.
        fragmentManager.beginTransaction().replace(itemView.getId(), audienceLiveFragment).commitNowAllowingStateLoss();
    }


}
