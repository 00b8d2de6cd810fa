package imageoptions;

/**
 * A transform that crops the image to a circle; ImageOptions.setTransform turns on circleCrop.
 */
public class RoundTransform extends DefaultTransform {
    public RoundTransform() {
        enabled = true;
    }
}
