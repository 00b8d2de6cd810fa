package com.tencent.karaoke.common.reporter;

/**
 * The recommendation fields of a feed that a click or gift report carries: trace id, algorithm
 * type, recommendation type and source (the last two numeric, as text).
 */
public class RecReport {
    public final String traceId;
    public final String algorithmType;
    public final String recType;
    public final String recSource;

    public RecReport(String traceId, String algorithmType, String recType, String recSource) {
        this.traceId = traceId;
        this.algorithmType = algorithmType;
        this.recType = recType;
        this.recSource = recSource;
    }
}
