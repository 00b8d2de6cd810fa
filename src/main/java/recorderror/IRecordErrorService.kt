package recorderror

import services.BasePresenter
import services.Service2

/** The last recording error: the song it belongs to and its detail, read by the tech error report. */
interface IRecordErrorService : BasePresenter<Service2> {
    fun getErrorSongId(): String?

    fun getErrorDetail(): String?
}
