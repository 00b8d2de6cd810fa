package reddot;

import app.reddot.RedDotService;
import service.ServiceLocator;

/**
 * Refreshes the red dots on demand, as the feed does after a tab switch: asks the red dot service
 * for them again.
 */
public class RedDotManager {
    public void flush() {
        ServiceLocator.getInstance().getService(RedDotService.class).sendRedDotsRequest();
    }
}
