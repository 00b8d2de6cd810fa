package wealth;

/**
 * One user on the live room's wealth ranking: whose avatar the top view shows, and the avatar's
 * timestamp.
 */
public class WealthInfo {
    public long uid;
    public long timestamp;
}
