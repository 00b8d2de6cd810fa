package mediacallback;

/** Told the vocal loudness measured by the one-mix analysis and whether the analysis succeeded. */
public interface DoubleBooleanCallback {
    void onProgressChanged(double value, boolean success);
}
