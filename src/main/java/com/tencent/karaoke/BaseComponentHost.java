/*
 * Abstract type that only combines three interfaces and declares nothing itself.
 */
package com.tencent.karaoke;

import cp0.a_2;

public abstract class BaseComponentHost implements wo0.d_2, ap0.c_2.b_2,
        a_2 {
        }
