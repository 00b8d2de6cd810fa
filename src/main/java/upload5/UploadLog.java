package upload5;

import app.upload.UploadLogger;

public class UploadLog
{
    /**
     * Static logging facade over the logger held in UploadContext. Each method prefixes the tag
     * with "upload2: " and forwards to one logger level: d, e, i, v or w. The throwable variants
     * pass the exception along, and logThrowable uses fatal with no message. The logger is looked
     * up on every call, so a later setLogger takes effect immediately. When no logger is set,
     * before init or after setting it to null, the message is dropped and nothing is written
     * anywhere.
     */
    public static void logDebug(String tag, String msg)
    {
        UploadLogger logger = UploadContext.getLogger();
        if (logger == null)
        {
            tag = "upload2: " + tag;
            return;
        }
        logger.d("upload2: " + tag, msg);
    }

    public static void logError(String tag, String msg)
    {
        UploadLogger logger = UploadContext.getLogger();
        if (logger == null)
        {
            tag = "upload2: " + tag;
            return;
        }
        logger.e("upload2: " + tag, msg);
    }

    public static void logErrorWithThrowable(String tag, String msg, Throwable throwable)
    {
        UploadLogger logger = UploadContext.getLogger();
        if (logger == null)
        {
            tag = "upload2: " + tag;
            return;
        }
        logger.e("upload2: " + tag, msg, throwable);
    }

    public static void logInfo(String tag, String msg)
    {
        UploadLogger logger = UploadContext.getLogger();
        if (logger == null)
        {
            tag = "upload2: " + tag;
            return;
        }
        logger.i("upload2: " + tag, msg);
    }

    public static void logVerbose(String tag, String msg)
    {
        UploadLogger logger = UploadContext.getLogger();
        if (logger == null)
        {
            tag = "upload2: " + tag;
            return;
        }
        logger.v("upload2: " + tag, msg);
    }

    public static void logWarn(String tag, String msg)
    {
        UploadLogger logger = UploadContext.getLogger();
        if (logger == null)
        {
            tag = "upload2: " + tag;
            return;
        }
        logger.w("upload2: " + tag, msg);
    }

    public static void logWarnWithThrowable(String tag, String msg, Throwable throwable)
    {
        UploadLogger logger = UploadContext.getLogger();
        if (logger == null)
        {
            tag = "upload2: " + tag;
            return;
        }
        logger.w("upload2: " + tag, msg, throwable);
    }

    public static void logThrowable(String tag, Throwable throwable)
    {
        UploadLogger logger = UploadContext.getLogger();
        if (logger == null)
        {
            tag = "upload2: " + tag;
            return;
        }
        // Sends only the tag and the throwable to fatal. No message text is logged on this path.
        logger.fatal("upload2: " + tag, throwable);
    }
}
