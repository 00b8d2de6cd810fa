package com.lordaren.base.util;

/** Interface for reporting error messages */
public interface ErrorReporter {
  /**
   * Receives an error message for the implementation to check and report.
   */
  void checkAndReportErrorMsg(String errorMsg);
}
