package basedata;

import settings2.MessageListener;

/**
 * Data shared by every guide step: who hears about it, and whether and after how many
 * milliseconds it dismisses itself; retries orders the queue (fewer first, UserGuideComparator).
 */
public class BaseData {
    public MessageListener messageListener;
    public boolean autoDismiss;
    public int dismissDelay = 3000;
    public int retries;

    public MessageListener getMessageListener() {
        return messageListener;
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public int getRetries() {
        return retries;
    }

    public int getDismissDelay() {
        return dismissDelay;
    }

    public void setDismissDelay(int dismissDelay) {
        this.dismissDelay = dismissDelay;
    }
}
