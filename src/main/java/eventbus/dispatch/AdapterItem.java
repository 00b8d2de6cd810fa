package eventbus.dispatch;

/**
 * Posted on the event bus when the current user follows (isFollow true) or unfollows a user; type
 * names the screen that changed it, so lists showing that user can update their follow state.
 */
public class AdapterItem {
    private final long uid;
    private final boolean isFollow;
    private final int type;

    public AdapterItem(long uid, boolean isFollow, int type) {
        this.uid = uid;
        this.isFollow = isFollow;
        this.type = type;
    }

    public long getUid() {
        return uid;
    }

    public boolean isFollow() {
        return isFollow;
    }

    /** isFollow, under the name the family feed list reads it. */
    public boolean getFollowState() {
        return isFollow;
    }

    /** isFollow, under the name the friend lists read it. */
    public boolean isFollowed() {
        return isFollow;
    }

    public int getType() {
        return type;
    }
}
