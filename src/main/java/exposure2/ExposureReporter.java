/*
 * Forwards each exposure event to a FeedExposureListener built for the same scene, then, for
 * events carrying at least six entries, reads a feed, its position and an exposure value and
 * reports a UGC share through ActivityReporter. When the checked SwordSwitches.switches12 bit is
 * set and SwordProxy supports the call, all handling is skipped.
 */
package exposure2;

import com.tencent.karaoke.common.database.entity.feeds.FeedData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter;

import java.lang.ref.WeakReference;

import feed3.FeedExposureListener;
import observer.ExposureObserver;
import service.ServiceLocator;

public class ExposureReporter implements ExposureObserver{
    public ExposureObserver delegate;
    public int sceneId;
    public ExposureReporter(int sceneId) {
        this.sceneId = sceneId;
        delegate = new FeedExposureListener(sceneId);
    }

    @Override
    public void onExposure(Object[] objs) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[211] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(objs, this, 28090).isSupported) {
            return;
        }
        delegate.onExposure(objs);
        // Entries 0, 1 and 5 must be a WeakReference to FeedData and two boxed ints, or the casts
        // throw ClassCastException; shorter arrays get only the delegate call.
        if(objs != null && objs.length >= 6){
            @SuppressWarnings("unchecked") WeakReference<FeedData> data = (WeakReference<FeedData>) objs[0];
            int pos = (int) objs[1];
            int exp = (int) objs[5];
            if (data != null) {
                FeedData feed = data.get();
                if(feed == null) return;
                if(feed.userInfo == null || feed.userInfo.user == null || feed.song == null || feed.common == null) return;
                // feed type 1792 maps to card type 2, 2048 and 4864 to card type 4
                int cardType = 1;
                if(feed.getFeedType() == 1792){
                    cardType = 2;
                } else if(feed.getFeedType() == 2048 || feed.getFeedType() == 4864){
                    cardType = 4;
                }
                // A game overrides the feed-type mapping: feed type 2048 with a game reports card
                // type 3.
                if(feed.game != null) cardType = 3;
                // Positions are made one-based (pos 0 reports 1), the card total is the
                // presenter's count plus one, and a zero actId reports 2, any other 1.
                ActivityReporter.INSTANCE.reportUgcShare(cardType,
                        feed.song.actId == 0 ? 2 : 1,
                        pos + 1, ServiceLocator.getInstance().getService(
                                UgcPreviewPresenter.class).getCardCount() + 1,
                        exp, feed.userInfo.user.uin, feed.song.songId, feed.common.getUgcId(), feed.song.actId, feed.song.ugcMask);
            }
        }
    }
}
