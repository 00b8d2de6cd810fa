/*
 * Holds process-wide upload state in static fields, filled by init and read through getters that
 * return the raw fields, which are null before init. init requires a non-null context and
 * environment. Otherwise it throws and leaves every field as it was. The report listener and the
 * logger may be null: getConfigProvider then falls back to the shared DefaultConfigProvider.
 * setLogger can swap the logger at any time.
 */
package upload5;

import android.content.Context;

import app.upload.UploadEnvironment;
import app.upload.UploadLogger;
import app.upload.UploadReportListener;
import uploaddefaults.DefaultConfigProvider;

public final class UploadContext
{
    public static UploadEnvironment client = null;
    public static Context appContext = null;
    public static UploadReportListener configProvider = null;
    public static final UploadReportListener defaultConfigProvider = new DefaultConfigProvider();
    public static UploadLogger logger = null;

    public static final UploadEnvironment getClient()
    {
        return client;
    }

    public static final Context getContext()
    {
        return appContext;
    }

    public static final UploadLogger getLogger()
    {
        return logger;
    }

    public static UploadReportListener getConfigProvider()
    {
        if (configProvider == null)
            return defaultConfigProvider;
        return configProvider;
    }

    public static void init(Context context, UploadEnvironment paramUploadEnvironment, UploadLogger paramUploadLogger, UploadReportListener paramUploadReportListener)
    {
        // All four fields are assigned together only after both checks pass. A repeated init
        // replaces every one of them, including setting the provider or logger to null.
        if ((context != null) && (paramUploadEnvironment != null))
        {
            appContext = context;
            client = paramUploadEnvironment;
            configProvider = paramUploadReportListener;
            logger = paramUploadLogger;
            return;
        }
        throw new RuntimeException("upload组件init初始化参数错误！");
    }

    public static final void setLogger(UploadLogger paramUploadLogger)
    {
        logger = paramUploadLogger;
    }
}
