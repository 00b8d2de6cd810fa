/*
 * Abstract type declaring no members; it only joins four interfaces into one supertype.
 */
package com.tencent.karaoke;

import dagger.hilt.android.internal.managers.a_2;

import wo0.b_2;

public abstract class BaseComponentService implements b_2, a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d_2, cp0.a_2 {
}
