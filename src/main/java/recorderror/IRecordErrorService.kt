package recorderror

/** The last recording error: the song it belongs to and its detail, read by the tech error report. */
interface IRecordErrorService {
    fun getErrorSongId(): String?

    fun getErrorDetail(): String?
}
