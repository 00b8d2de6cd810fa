/*
 * Holds a strategy function that always returns true.
 */
package com.tencent.ralroza.common.controller

internal val enterLivePartyStrategy: () -> Boolean = { true }
