/*
 * Singleton PresenterState with no data, told apart from EmptyPresenterState only by identity.
 */
package com.tencent.karaoke.module.live.presenter

object NullPresenterState : PresenterState()
