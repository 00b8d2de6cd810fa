package app.context2

/** How an in-ear monitoring failure is to be handled: reported, or left to another vendor's type. */
sealed class BriviTiaErrorType {
    object NeedReport : BriviTiaErrorType()

    object OtherBriviTiaType : BriviTiaErrorType()
}
