package com.ixtatix.qsea.log;

/**
 * Receives the device id SDK's log lines when logging is on.
 */
public interface IObservableLog {
    void onLog(String log);
}
