package chorusinfo

/**
 * What a download had reached when it stopped, handed to SingDownloadCallback.onDownloadStop; its
 * listeners only pass it on.
 */
class ExtraField
