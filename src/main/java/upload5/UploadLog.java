package upload5;

import app.upload.UploadLogger;

/**
 * Static log front end that prefixes every tag with "upload2: " and forwards it to the logger
 * registered in UploadContext.
 */
public class UploadLog
{
    /**
     * With no logger registered, the message is dropped; the tag is rebuilt but never used. The
     * other methods below follow the same pattern.
     */
    public static void logDebug(String paramString1, String paramString2)
    {
        UploadLogger localUploadLogger = UploadContext.getLogger();
        if (localUploadLogger == null)
        {
            paramString1 = "upload2: " + paramString1;
            return;
        }
        // The logger is read once into a local, so a concurrent setLogger(null) cannot cause a
        // null call between the check and the call.
        localUploadLogger.d("upload2: " + paramString1, paramString2);
    }

    public static void logError(String paramString1, String paramString2)
    {
        UploadLogger localUploadLogger = UploadContext.getLogger();
        if (localUploadLogger == null)
        {
            paramString1 = "upload2: " + paramString1;
            return;
        }
        localUploadLogger.e("upload2: " + paramString1, paramString2);
    }

    public static void logErrorWithThrowable(String paramString1, String paramString2, Throwable paramThrowable)
    {
        UploadLogger localUploadLogger = UploadContext.getLogger();
        if (localUploadLogger == null)
        {
            paramString1 = "upload2: " + paramString1;
            return;
        }
        localUploadLogger.e("upload2: " + paramString1, paramString2, paramThrowable);
    }

    public static void logInfo(String paramString1, String paramString2)
    {
        UploadLogger localUploadLogger = UploadContext.getLogger();
        if (localUploadLogger == null)
        {
            paramString1 = "upload2: " + paramString1;
            return;
        }
        localUploadLogger.i("upload2: " + paramString1, paramString2);
    }

    public static void logVerbose(String paramString1, String paramString2)
    {
        UploadLogger localUploadLogger = UploadContext.getLogger();
        if (localUploadLogger == null)
        {
            paramString1 = "upload2: " + paramString1;
            return;
        }
        localUploadLogger.v("upload2: " + paramString1, paramString2);
    }

    public static void logWarn(String paramString1, String paramString2)
    {
        UploadLogger localUploadLogger = UploadContext.getLogger();
        if (localUploadLogger == null)
        {
            paramString1 = "upload2: " + paramString1;
            return;
        }
        localUploadLogger.w("upload2: " + paramString1, paramString2);
    }

    public static void logWarnWithThrowable(String paramString1, String paramString2, Throwable paramThrowable)
    {
        UploadLogger localUploadLogger = UploadContext.getLogger();
        if (localUploadLogger == null)
        {
            paramString1 = "upload2: " + paramString1;
            return;
        }
        localUploadLogger.w("upload2: " + paramString1, paramString2, paramThrowable);
    }

    /**
     * Unlike the other methods, this takes no message text and passes only the tag and the
     * throwable.
     */
    public static void logThrowable(String paramString, Throwable paramThrowable)
    {
        UploadLogger localUploadLogger = UploadContext.getLogger();
        if (localUploadLogger == null)
        {
            paramString = "upload2: " + paramString;
            return;
        }
        localUploadLogger.fatal("upload2: " + paramString, paramThrowable);
    }
}
