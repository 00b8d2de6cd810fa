/*
 * Holds two interface identifiers for the download centre, pre and post, which differ by exactly
 * one.
 */
package cylerix;

import java.io.Serializable;

/**
 * 下载中心接口
 */
public class DOWNLOAD_IF implements Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * 云端
     */
    public static final int _IF_DOWNLOAD_SVR_PRE = 114132272;//云端（前）
    public static final int _IF_DOWNLOAD_SVR_POST = 114132273;//云端（后）

}
