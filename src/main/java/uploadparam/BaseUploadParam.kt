package uploadparam

/**
 * The common base of an upload's parameters; each kind of upload adds what it carries.
 */
open class BaseUploadParam
