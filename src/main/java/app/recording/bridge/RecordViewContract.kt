/*
 * Empty marker on Service2, serving as RecordView's presenter type parameter.
 */
package app.recording.bridge

import services.Service2

interface RecordViewContract : Service2
