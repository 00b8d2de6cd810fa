// Stand-in for the anti-fraud SDK's report config task class, registered with its native engine.
package com.ixtatix.qsea.codex.config;

public class ReportConfig2 {
}
