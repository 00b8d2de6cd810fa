package feedtab;

/**
 * Told the new depth of a fragment in its host's stack, as BaseHostFragment.onLevelUpdate is.
 */
public interface LevelUpdateListener {
    void onLevelUpdate(int level);
}
