package event;

import app.holder2.StreamHolderB;
import dialog.ReportInfo;

/**
 * Posted when a user of a list is selected; delivered to the subscribers of StreamHolderB.
 */
public class SelectUserEvent extends StreamHolderB {

    public SelectUserEvent(ReportInfo user) {
        super(user);
    }
}
