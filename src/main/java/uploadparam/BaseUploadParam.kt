package uploadparam

/**
 * The common base of an upload's parameters (the upload type, file and key that each kind of
 * upload adds to): app.config2.UploadTask, under the name the voice params extend it by.
 */
typealias BaseUploadParam = app.config2.UploadTask
