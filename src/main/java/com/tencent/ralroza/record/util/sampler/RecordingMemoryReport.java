/*
 * Each MemoryReportSource constant carries a numeric code string, which getSource returns and
 * reportSamples sends with every memory report.
 */
package com.tencent.ralroza.record.util.sampler;

public class RecordingMemoryReport {

    public enum MemoryReportSource {
        Other_Page("1"),
        Bridge_Audio("2"),
        Bridge_Video("3"),
        Recording_Audio("4"),
        Recording_Audio_Chorus("5"), // 合唱
        Recording_Video("6"),
        Recording_Video_Chorus("7"),    // 合唱
        Preview_Audio("8"),
        Preview_Video("9"),
        ;

        /**
         * Assigned once per constant by the constructor.
         */
        private String mSource;

        MemoryReportSource(String source) {
            mSource = source;
        }

        public String getSource() {
            return mSource;
        }
    }
}
