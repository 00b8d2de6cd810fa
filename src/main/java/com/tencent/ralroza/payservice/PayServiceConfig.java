/*
 * Holds a single compile-time boolean constant, ENABLED, fixed at false.
 */
package com.tencent.ralroza.payservice;

public final class PayServiceConfig {
    public static final boolean ENABLED = false;
}
