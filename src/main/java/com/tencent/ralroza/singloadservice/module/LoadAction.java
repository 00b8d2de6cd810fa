package com.tencent.ralroza.singloadservice.module;

/**
 * One unit of work, run by IxviToRunner.run.
 */
public interface LoadAction {
    void execute();
}
