package ugc.callback

import base.ErrorListener

/** A listener of a UGC request, by which UgcCommentPresenter.cancelRequest drops what it waits for. */
interface UgcRequestListener : ErrorListener
