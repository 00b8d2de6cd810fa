/*
 * Sealed base for presenter states, so when-expressions over its subclasses can be exhaustive.
 */
package com.tencent.karaoke.module.live.presenter

sealed class PresenterState
