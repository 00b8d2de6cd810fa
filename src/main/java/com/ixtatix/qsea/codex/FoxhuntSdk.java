/*
 * Lazily creates one shared FoxhuntSdkImpl on first request, using double-checked locking on the
 * class so that concurrent first calls build only one.
 */
package com.ixtatix.qsea.codex;

import com.ixtatix.qsea.codex.impl.FoxhuntSdkImpl;

public class FoxhuntSdk {
    private static FoxhuntSdkImpl sInstance;

    public static IFoxhuntSdk getInstance(){
        if(sInstance == null){
            synchronized (FoxhuntSdk.class){
                if(sInstance == null){
                    sInstance = new FoxhuntSdkImpl();
                }
            }
        }
        return sInstance;
    }
}
