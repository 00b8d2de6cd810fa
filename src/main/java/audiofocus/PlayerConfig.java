package audiofocus;

/**
 * The flag that a player is built with (PlayerBuilder.buildPlayer): build() hands it on.
 */
public class PlayerConfig {

    private final boolean enabled;

    public PlayerConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean build() {
        return enabled;
    }
}
