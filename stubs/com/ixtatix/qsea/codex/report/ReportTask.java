// Stand-in for the anti-fraud SDK's report task class, registered with its native engine.
package com.ixtatix.qsea.codex.report;

public class ReportTask {
}
