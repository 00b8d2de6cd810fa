package onemix;

import mediacallback.DoubleBooleanCallback;

/**
 * Receives the one-mix loudness analysis: the effect controller reports through
 * DoubleBooleanCallback, and the holder hands the measured loudness and gain mode on to
 * onAnalyzeResult.
 */
public abstract class AnalyzeListenerHolder implements DoubleBooleanCallback {
    @Override
    public void onProgressChanged(double value, boolean success) {
        onAnalyzeResult(value, success);
    }

    public abstract void onAnalyzeResult(double loudness, boolean gainMode);
}
