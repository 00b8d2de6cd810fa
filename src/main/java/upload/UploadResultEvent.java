package upload;

/**
 * Posted on the event bus when an upload (such as the phone contacts for matching) has finished;
 * the contact list reloads on it.
 */
public class UploadResultEvent {
}
