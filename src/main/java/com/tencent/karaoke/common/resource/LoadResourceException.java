/*
 * Models a failure while getting or loading a resource package as an int error code plus a
 * message. The codes come from the constants below. The two static factories build instances with
 * a message read from the app's resources. Each factory first checks a bit in
 * SwordSwitches.switches18; if that bit is set and SwordProxy reports the call supported, the
 * proxy's result is returned in place of a new instance.
 */
package com.tencent.karaoke.common.resource;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;

/**
 * 加载资源出错异常
 */

public class LoadResourceException extends Exception {



    /**
     * ERROR_NO_ERROR : 没有错误
     * ERROR_UNKNOWN : 未知错误
     * ERROR_INVALID_RESOURCE_PATH : 错误的资源路径
     * ERROR_VALIDATE_RESOURCE_FAIL : 资源校验失败
     * ERROR_INIT_SO_ERROR : so 初始化失败
     * ERROR_INIT_YOUTU_SDK_ERROR : 优图sdk初始化失败
     * ERROR_VALIDATE_DOWNLOAD_FILE_LENGTH_FAIL : 下载包文件大小校验失败
     * ERROR_VALIDATE_DOWNLOAD_FILE_MD5_FAIL : 下载包文件md5校验失败
     * ERROR_UNZIP_SDK : sdk 解压缩失败
     * ERROR_STORAGE_NOT_ENOUGH : 存储空间不足
     * ERROR_NATIVE_VERSION_NOT_MATCH : 动态库版本和资源包版本不匹配
     * ERROR_DOWNLOAD_FAIL : 下载包文件失败
     * ERROR_DOWNLOAD_FAIL_NO_NETWORK : 下载包文件失败，没有网络
     * ERROR_DOWNLOAD_FAIL_NO_PATH : 下载包文件失败， 没有存储路径
     * ERROR_INSTALL_FAIL_NO_PATH : 安装资源包时，没有有效的存储路径
     * ERROR_INSTALL_FAIL_UNKNOWN : 安装资源包时，发生未知错误
     * ERROR_LOAD_FAIL_UNKNOWN : 加载资源包时，发生未知错误
     */
    public static final int ERROR_NO_ERROR = 0;
    /**
     * The specific failure codes run from 101 to 115 in order, while ERROR_UNKNOWN alone is
     * negative and ERROR_NO_ERROR is 0.
     */
    public static final int ERROR_UNKNOWN = -999;
    public static final int ERROR_INVALID_RESOURCE_PATH = 101;
    public static final int ERROR_VALIDATE_RESOURCE_FAIL = 102;
    public static final int ERROR_INIT_SO_ERROR = 103;
    public static final int ERROR_INIT_YOUTU_SDK_ERROR = 104;
    public static final int ERROR_VALIDATE_DOWNLOAD_FILE_LENGTH_FAIL = 105;
    public static final int ERROR_VALIDATE_DOWNLOAD_FILE_MD5_FAIL = 106;
    public static final int ERROR_UNZIP_SDK = 107;

    public static final int ERROR_DOWNLOAD_FAIL = 108;// 下载包文件失败
    public static final int ERROR_STORAGE_NOT_ENOUGH = 109;

    //动态库版本和资源包版本不匹配
    public static final int ERROR_NATIVE_VERSION_NOT_MATCH = 110;

    public static final int ERROR_DOWNLOAD_FAIL_NO_NETWORK = 111;
    public static final int ERROR_DOWNLOAD_FAIL_NO_PATH = 112;

    public static final int ERROR_INSTALL_FAIL_NO_PATH = 113;
    public static final int ERROR_INSTALL_FAIL_UNKNOWN = 114;
    public static final int ERROR_LOAD_FAIL_UNKNOWN = 115;

    /**
     * ErrorCode and Message keep the raw constructor arguments, while getMessage() returns the
     * combined text built for the superclass.
     */
    public final int ErrorCode;
    public final String Message;

    public LoadResourceException(int errorCode, String message) {
        // For example, code 107 with message "x" gives the superclass message
        // "LoadResourceException: errorCode=107, message=x".
        super("LoadResourceException: errorCode=" + errorCode + ", message=" + message);
        this.ErrorCode = errorCode;
        this.Message = message;
    }

    public static LoadResourceException createUnzipFailure() {
        byte[] switches18 = SwordSwitches.switches18;
        // The proxy is gated by bit 2 of switches18[144]; when switches18 is null or the bit is
        // clear, the normal construction below runs.
        if (switches18 != null && (switches18[144] >> 2 & 1) > 0) {
            SwordProxyResult res = SwordProxy.proxyOneArg(null, null, 41955);
            if (res.isSupported) {
                return (LoadResourceException) res.result;
            }
        }
        // The text is read through GlobalRuntime.getResources(), so the app's resources must be
        // reachable when this is called.
        return new LoadResourceException(ERROR_UNZIP_SDK, GlobalRuntime.getResources().getString(R.string.dynamic_resource_unzip_fail));
    }

    public static LoadResourceException createWithCode(final int errorCode) {
        byte[] switches18 = SwordSwitches.switches18;
        // Same gating as createUnzipFailure but on bit 5 of the same byte, and errorCode is handed
        // to the proxy as its argument.
        if (switches18 != null && (switches18[144] >> 5 & 1) > 0) {
            SwordProxyResult res = SwordProxy.proxyOneArg(errorCode, null, 41958);
            if (res.isSupported) {
                return (LoadResourceException) res.result;
            }
        }
        // Any int is accepted as the code without a check against the constants, and the message
        // is the unzip-failure string whatever the code is.
        return new LoadResourceException(errorCode, GlobalRuntime.getResources().getString(R.string.dynamic_resource_unzip_fail));
    }

}
