package user;

/**
 * The user that CurrentUserManager.getUser hands to Java callers: they read and write opusCount as
 * a field.
 */
public class User2 {

    /**
     * Starts at 0 and lives only in memory, unlike CurrentUser's stored count.
     */
    public int opusCount = 0;
}
