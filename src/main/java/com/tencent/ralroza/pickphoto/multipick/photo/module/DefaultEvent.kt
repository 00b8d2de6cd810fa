package com.tencent.ralroza.pickphoto.multipick.photo.module

/**
 * The event every module view subscribes to, so that a view without events of its own still
 * registers on the event bus while attached.
 */
class DefaultEvent
