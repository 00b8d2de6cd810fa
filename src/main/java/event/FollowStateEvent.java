package event;

import app.holder2.StreamHolderA;
import dialog.ReportInfo;

/**
 * Posted when the follow state of a user of a list changes; delivered to the subscribers of
 * StreamHolderA.
 */
public class FollowStateEvent extends StreamHolderA {

    public FollowStateEvent(ReportInfo user) {
        super(user);
    }
}
