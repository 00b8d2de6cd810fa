package app.ugc.business;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;

import java.lang.ref.WeakReference;

import app.account.AccountFacade;
import app.gift.FlowerView;
import gartebex.GiveFlowerReq;

/**
 * Gives count flowers to a work (or a live show's song), from the scene sendScene; the reply goes
 * back to the view with the send data it was asked with.
 */
public class SendFlowerRequest extends Request {
    /** The request type GiftBusiness tells this reply by. */
    public static final int TYPE = 209;

    public final WeakReference<FlowerView> listener;
    public final String ugcId;
    public final int count;
    public final long showId;
    public final int showType;
    public final String songMid;
    public final int sendScene;
    public final int extraType;
    public final GiftSendData sendData;

    public SendFlowerRequest(WeakReference<FlowerView> listener, String ugcId, int count, long showId, int showType,
                             String songMid, int sendScene, int extraType, GiftSendData sendData) {
        super("flower.give_flower", TYPE);
        this.listener = listener;
        this.ugcId = ugcId;
        this.count = count;
        this.showId = showId;
        this.showType = showType;
        this.songMid = songMid;
        this.sendScene = sendScene;
        this.extraType = extraType;
        this.sendData = sendData;
        setErrorListener(new WeakReference<>(listener.get()));
        GiveFlowerReq giveFlowerReq = new GiveFlowerReq(ugcId, count, AccountFacade.instance.getCurrentUid());
        giveFlowerReq.song_name = songMid;
        giveFlowerReq.iSceneId = sendScene;
        req = giveFlowerReq;
    }
}
