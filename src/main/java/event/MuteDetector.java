package event;

/**
 * Posted when a web page tells that the user's membership changed ("needRefreshMember"), so that
 * the views that show it load it again.
 */
public class MuteDetector {
}
