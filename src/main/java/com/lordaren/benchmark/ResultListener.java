package com.lordaren.benchmark;

import device.benchmark.BenchmarkInfo;

/**
 * Gets the result of an asynchronous benchmark, on the thread that measured it.
 */
public interface ResultListener {
    void onGet(BenchmarkInfo info);
}
