package faceverify

/**
 * Hears the result of FaceVerifyProvider.startFaceVerify; no caller uses a member of it yet.
 */
interface FaceVerifyCallback
