/*
 * Abstract type that only combines the application callback with three further interfaces.
 */
package com.tencent.karaoke;

import dagger.hilt.android.internal.managers.b_2;

import xo0.a_2;

public abstract class BaseApplicationComponent implements AppLifecycleCallback,
        a_2.a_3, b_2.b_3, cp0.a_2 {
}
