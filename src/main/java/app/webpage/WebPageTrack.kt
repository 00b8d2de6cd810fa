/*
 * A disposable page that the trace stack can track and dispose.
 */
package app.webpage

import io.reactivex.disposables.Disposable

interface WebPageTrack : Disposable
