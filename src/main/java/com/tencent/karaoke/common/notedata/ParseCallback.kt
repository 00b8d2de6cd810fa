/*
 * Receives a parse's outcome: the parsed note items or an error message.
 */
package com.tencent.karaoke.common.notedata

import com.tencent.karaoke.audiobasesdk.NoteItem

interface ParseCallback {
  fun onParsed(data: Array<NoteItem>)
  fun onError(message: String)
}
