/*
 * Singleton PresenterState that carries no data, one of the sealed hierarchy's fixed cases.
 */
package com.tencent.karaoke.module.live.presenter

object EmptyPresenterState : PresenterState()
