/*
 * Defines int result codes: 0 for success, -2001 to -2006 for specific download, upload,
 * transcode, add and info-lookup failures, and -9999 for any other error.
 */
package com.lordaren.rif.file_upload_proxy;

import java.io.Serializable;

public final class emErrorCode implements Serializable {
    public static final int _ERR_SUCCESS = 0;
    public static final int _ERR_DOWNLOAD_FILE_FAILED = -2001;
    public static final int _ERR_UPLOAD_COVER_FAILED = -2002;
    public static final int _ERR_UPLOAD_FILE_FAILED = -2003;
    public static final int _ERR_FILE_TRANSCODE_FAILED = -2004;
    public static final int _ERR_UGC_ADD_FAILED = -2005;
    public static final int _ERR_TME_MUSICIAN_GET_INFO_ERR = -2006;
    public static final int _ERR_OTHER_ERR = -9999;
}
