/*
 * Wraps one LoadAction and runs its execute on whatever thread calls run.
 */
package com.tencent.ralroza.singloadservice.module;

public class IxviToRunner {
    public LoadAction action;
    public IxviToRunner(LoadAction action) {
        this.action = action;
    }

    public void run() {
        action.execute();
    }
}
