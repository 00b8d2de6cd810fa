/*
 * Feeds a RecyclerView with up to 20 singers from a list that setSingers first strips of null
 * entries and entries with an empty singer mid. onBindViewHolder loads each avatar from the mid,
 * stores the SingerInfo on the row's itemView and registers the row with the exposure reporter.
 * The view holder's click listener reads that stored SingerInfo back to log and report the click,
 * then opens the share dialog with the activity and fromPage. The nested decoration gives the
 * first item an outer left margin, later items a wider gap, and the last item an outer right
 * margin. Each method first checks a bit in SwordSwitches.switches15, and when it is set and the
 * SwordProxy call reports isSupported, it returns the proxy's result instead of running its own
 * body.
 */
package com.tencent.ralroza.vodpage.ui.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.exposure3.ExposureManager;
import app.exposure3.ExposureReporter;
import report.SingerExposureReporter;
import service.ServiceLocator;
import app.url.URLUtil2;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.belrinor.singpal.R;
import displayutil.DisplayUtil;
import share.callback.ShareCallback;

import java.util.List;

import braneno.SingerInfo;

/**
 * 描述：点歌-》明星点歌的历史明星列表Adapter
 */
public class SingerHistoryAdapter extends RecyclerView.Adapter<SingerHistoryAdapter.SingerHistoryViewHolder> {

    /**
     * Read in the constructor for the exposure page id and handed to the share dialog on click.
     */
    public final KtvBaseActivity activity;

    /**
     * May be null, which getItemCount treats as empty; onBindViewHolder indexes it without a null
     * check.
     */
    public List<SingerInfo> singers;
    /**
     * Caller-supplied type, forwarded unchanged to showShareDialog.
     */
    public final int fromPage;
    public final ExposureReporter exposureReporter;

    /**
     * The activity must be non-null, because its exposure page id is read here to pick the
     * reporter once for the adapter's lifetime.
     */
    public SingerHistoryAdapter(KtvBaseActivity activity, int type) {
        this.activity = activity;
        this.fromPage = type;

        this.exposureReporter = ServiceLocator.getInstance().getService(ExposureManager.class)
                .getReporter(activity.getExposurePageId());
    }

    /**
     * These static accessors let the inner view holder reach adapter state through
     * SingerHistoryAdapter.this.
     */
    public static int getFromPage(SingerHistoryAdapter adapter) {
        return adapter.fromPage;
    }

    public static KtvBaseActivity getActivity(SingerHistoryAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Builds a new decoration on every call unless the proxy supplies one.
     */
    public SingerHistoryItemDecoration createItemDecoration() {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && (bArr[55] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 34043);
            if (result.isSupported) {
                return (SingerHistoryItemDecoration) result.result;
            }
        }
        return new SingerHistoryItemDecoration();
    }

    public static class SingerHistoryItemDecoration extends RecyclerView.ItemDecoration {

        public int edgeSpacing;
        public int gapSpacing;

        public SingerHistoryItemDecoration() {
            // Both sizes are converted to pixels once, at construction.
            edgeSpacing = DisplayUtil.INSTANCE.dipToPx(11.0F);
            gapSpacing = DisplayUtil.INSTANCE.dipToPx(24.0F);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            byte[] bArr = SwordSwitches.switches15;
            if (bArr != null && (bArr[46] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{outRect, view, parent, state}, this, 33970).isSupported) {
                return;
            }
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildLayoutPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            // Without an adapter the offsets stay as the superclass left them.
            if (adapter == null) {
                return;
            }
            int itemCount = adapter.getItemCount();
            // With 3 items: position 0 gets left 11dp and right 0, position 1 gets left 24dp and
            // right 0, position 2 gets left 24dp and right 11dp; a single item gets 11dp on both
            // sides.
            outRect.left = position == 0 ? this.edgeSpacing : this.gapSpacing;
            if (position == itemCount - 1) {
                outRect.right = this.edgeSpacing;
            } else {
                outRect.right = 0;
            }
            outRect.top = 0;
            outRect.bottom = this.edgeSpacing;
        }
    }

    @Override
    public SingerHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && (bArr[50] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{viewGroup, Integer.valueOf(i)}, this, 34006);
            if (result.isSupported) {
                return (SingerHistoryViewHolder) result.result;
            }
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vod_singer_history_item,
                viewGroup, false);
        return new SingerHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SingerHistoryViewHolder singerHistoryViewHolder, final int position) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && (bArr[52] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{singerHistoryViewHolder, Integer.valueOf(position)}, this, 34018).isSupported) {
            return;
        }
        // Only positions below getItemCount reach here, so at most the first 20 singers are bound.
        SingerInfo item = singers.get(position);
        String url = URLUtil2.getPhotoUrl(item.strSingerMid, 100);
        Object tag = singerHistoryViewHolder.faceImage.getTag(R.id.async_image_view);

        // The URL kept in the tag skips a reload when a recycled holder is rebound to the same
        // singer; a non-String tag leaves the image untouched.
        if (tag == null || (tag instanceof String && !tag.equals(url))) {
            singerHistoryViewHolder.faceImage.setAsyncImage(url);
            singerHistoryViewHolder.faceImage.setTag(R.id.async_image_view, url);
        }

        singerHistoryViewHolder.nameText.setText(item.strSingerName);

        //绑定元素用于保存实例、点击回调
        singerHistoryViewHolder.itemView.setTag(item);
        singerHistoryViewHolder.nameText.setTag(position);
        // The key joins a fixed prefix with the mid, so rows for different singers register under
        // different keys.
        exposureReporter.report(singerHistoryViewHolder.itemView, "VodSingerHistoryAdapter_" + item.strSingerMid,
                args -> reportSingerClick(item, args));
    }

    /**
     * Reports exposure type 1 for the singer's mid and ignores the reporter's args.
     */
    public static void reportSingerClick(SingerInfo item, Object[] args) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && (bArr[56] >> 4 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{item, args}, null, 34053).isSupported) {
            return;
        }
        SingerExposureReporter.INSTANCE.reportExposure(1, item.strSingerMid);
    }

    @Override
    public int getItemCount() {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && (bArr[54] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 34034);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        // A list of 25 singers yields 20; an empty or null list yields 0.
        if (singers == null) {
            return 0;
        }
        return Math.min(singers.size(), 20);
    }

    public class SingerHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RoundAsyncImageView faceImage;
        public TextView nameText;

        public SingerHistoryViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txt_singer_name);
            faceImage = view.findViewById(R.id.img_singer_face);

            // The whole row is the click target, which is why onClick compares the view with
            // itemView.
            view.setOnClickListener(this);

        }
        @Override
        public void onClick(View v) {
            byte[] bArr = SwordSwitches.switches15;
            if (bArr != null && (bArr[43] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 33952).isSupported) {
                return;
            }
            if (v == itemView) {
                Object tag = itemView.getTag();
                // The instanceof check covers a holder that has not been bound yet, whose tag is
                // still null.
                if (tag instanceof SingerInfo) {
                    final SingerInfo singer = (SingerInfo) tag;
                    LogUtil.d("VodChoiceByStarAdapter", "item clicked mHistoryRecyclerView : name -> " + singer.strSingerName);

                    KaraokeProvider.getReporter().vodReporter.reportSingerClick(1, singer.strSingerMid);

                    ServiceLocator.getInstance().getService(ShareCallback.class)
                            .showShareDialog(getActivity(SingerHistoryAdapter.this), singer.strSingerMid, singer.strSingerName, null, getFromPage(SingerHistoryAdapter.this));
                }
            }
        }
    }

    /**
     * Removes bad entries from the caller's list in place, walking backwards so a removal never
     * shifts an index still to be visited; [A, null, B with empty mid] becomes [A]. It does not
     * notify the RecyclerView, so the caller must do that.
     */
    public void setSingers(List<SingerInfo> singers) {
        byte[] bArr = SwordSwitches.switches15;
        if (bArr != null && (bArr[48] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(singers, this, 33989).isSupported) {
            return;
        }
        if (singers != null) {
            for (int i = singers.size() - 1; i >= 0; i--) {
                SingerInfo singer = singers.get(i);
                if (singer == null || TextUtils.isEmpty(singer.strSingerMid)) {
                    singers.remove(i);
                }
            }
        }
        // A null argument is stored as is.
        this.singers = singers;
    }
}
