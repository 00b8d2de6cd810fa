/*
 * Holds one static int flag shared across the process, starting at 0.
 */
package com.tencent.karaoke.common.reporter;

public class ReportState {
    public static int flag;
}
