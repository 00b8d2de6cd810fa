package gift;

/**
 * A gift sender's line in the live room's wealth ranking: who sent and how many.
 */
public class GiftInfo {
    public String nickName;
    public long num;
}
