package liveevent;

/**
 * Posted on the event bus once a fan's song request is done: the add-song page and the song folder
 * close their request panels on it.
 */
public class DismissAfterRequestEvent {
}
