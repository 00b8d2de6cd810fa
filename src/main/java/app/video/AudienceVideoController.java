package app.video;

/**
 * Gift combo counts at which the combo bar changes its background tier.
 */
public class AudienceVideoController {
    private static final AudienceVideoController INSTANCE = new AudienceVideoController();

    public int lowThreshold = 10;
    public int highThreshold = 100;

    public static AudienceVideoController getInstance() {
        return INSTANCE;
    }
}
