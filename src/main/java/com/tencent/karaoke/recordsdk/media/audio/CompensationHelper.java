package com.tencent.karaoke.recordsdk.media.audio;

/**
 * Keeps the last recorded block, so that a gap in the recording can be filled with it instead of
 * with silence.
 */
public final class CompensationHelper {

    private static final CompensationHelper INSTANCE = new CompensationHelper();

    private final byte[] lastBlock = new byte[4096];
    private boolean hasLastBlock;

    public static CompensationHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Takes a copy of the block just read. The block itself is left as it is, so the answer is
     * always -1 (the read count stands). recording is false for the reads while pausing, which are
     * not kept.
     */
    public synchronized int process(byte[] buffer, boolean recording) {
        if (recording) {
            System.arraycopy(buffer, 0, lastBlock, 0, Math.min(buffer.length, lastBlock.length));
            hasLastBlock = true;
        }
        return -1;
    }

    /** Fills out with the last kept block; false if none has been kept yet. */
    public synchronized boolean fillCompensation(byte[] out) {
        if (!hasLastBlock) {
            return false;
        }
        System.arraycopy(lastBlock, 0, out, 0, Math.min(out.length, lastBlock.length));
        return true;
    }
}
