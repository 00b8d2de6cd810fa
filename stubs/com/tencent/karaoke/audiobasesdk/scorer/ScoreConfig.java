// Stand-in for the audio SDK's scorer settings (the native scorer is not to be had): the PCM
// format a score is built for.
package com.tencent.karaoke.audiobasesdk.scorer;

public final class ScoreConfig {
    public final int sample;
    public final int channel;
    public final int bitDepth;

    private ScoreConfig(int sample, int channel, int bitDepth) {
        this.sample = sample;
        this.channel = channel;
        this.bitDepth = bitDepth;
    }

    public static final class Builder {
        private int sample;
        private int channel;
        private int bitDepth;

        public Builder setSample(int sample) {
            this.sample = sample;
            return this;
        }

        public Builder setChannel(int channel) {
            this.channel = channel;
            return this;
        }

        public Builder setBitDepth(int bitDepth) {
            this.bitDepth = bitDepth;
            return this;
        }

        public ScoreConfig build() {
            return new ScoreConfig(sample, channel, bitDepth);
        }
    }
}
