/*
 * A Service2 exposing a text value and an appendTo that writes into a given StringBuffer.
 */
package app.text2

import services.Service2

interface TextSource : Service2 {
  val text: String
  abstract fun appendTo(sb: StringBuffer)
}
