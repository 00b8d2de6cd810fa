package ugc.callback

/**
 * The listener UgcCommentPresenter.cancelRequest takes: CommentActionRouter hands it to
 * UgcDetailBusiness.getWelmeRel, which tells it the phone tail's name.
 */
interface UgcRequestListener : UgcTailNameListener
