/*
 * Builds a network request for the room.actionreport command that carries the room, show, anchor,
 * flower, vote and optional kiss counts, and keeps the reply listener in a weak reference.
 */
package app.party.guide;

import app.account.AccountFacade;
import report5.ActionReportListener;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import ralvibex.ActionReportReq;

public class ActionReportRequest extends Request{
    public static final String CMD = "room.actionreport";
    public WeakReference<ActionReportListener> callbackRef;

    public ActionReportRequest(WeakReference<ActionReportListener> callbackRef, String roomId, String showId, int type, long nAnchorUid, long nFlowerNum, long nVote){
        // The third super argument is nVote as text when it is positive and the account's last
        // login time otherwise; for example, nVote 5 gives "5", and nVote 0 falls back to the
        // login time.
        super(CMD, 1840, String.valueOf(nVote > 0 ? nVote : AccountFacade.instance.getLastLoginTime()));
        this.callbackRef = callbackRef;
        req = new ActionReportReq(roomId, showId, type,  nAnchorUid, nFlowerNum, nVote);
    }

    public ActionReportRequest(WeakReference<ActionReportListener> callbackRef, String roomId, String showId, int type, long nAnchorUid, long nFlowerNum, long nVote, long nKisses){
        super(CMD, 1840, String.valueOf(nVote > 0 ? nVote : AccountFacade.instance.getLastLoginTime()));
        this.callbackRef = callbackRef;
        req = new ActionReportReq(roomId, showId, type,  nAnchorUid, nFlowerNum, nVote, nKisses);
    }
}
