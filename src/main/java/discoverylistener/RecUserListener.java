package discoverylistener;

/** A view of recommended users: told which one was closed, or the error. */
public interface RecUserListener extends CloseRecUserListener {
}
