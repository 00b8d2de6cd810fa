package onemix;

import mediacallback.DoubleBooleanCallback;

/**
 * Receives the one-mix analysis result (vocal loudness and gain mode) that the effect controller
 * reports through its loudness listener.
 */
public abstract class AnalyzeListenerHolder implements DoubleBooleanCallback {

    public abstract void onAnalyzeResult(double loudness, boolean gainMode);

    @Override
    public void onProgressChanged(double value, boolean success) {
        onAnalyzeResult(value, success);
    }
}
