package com.tencent.ralroza.recordsdk.videoedit

/** The video editor's frame state, under the name the effect processors give it. */
typealias VideoEditRenderState = RenderState
