package webevent;

/**
 * Posted when a web page that was asked to tell of its end closes (postEventWhenFinish).
 */
public class WebPageFinishEvent {
    public final boolean finished;

    public WebPageFinishEvent(boolean finished) {
        this.finished = finished;
    }
}
