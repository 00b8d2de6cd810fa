/*
 * Keeps process-wide settings in mutable static fields and offers null-guarded readers over the
 * remotely supplied TaskRequest. Each reader walks remoteConfig.detail afresh on every call, so
 * assigning a new remoteConfig takes effect on the next call.
 */
package app.config3;

import android.os.Looper;

import logging.DefaultLogger;
import logging.Logger2;

import java.util.UUID;

import model.TaskRequest;

import org.json.JSONArray;

import util.StringConverter;

// 全局配置
public class AppConfig2 {

	// 全局Logger
	public static final Logger2 logger = new DefaultLogger();

	// 当前是否调试模式
	public static boolean debugMode = false;

	// 游戏使用语言代码
	public static String language = "zh-CN";

	public static TaskRequest remoteConfig = new TaskRequest();

	// 配置版本号
	public static int configVersion = 1;

	// 渠道
	public static String channelName = "";

	// 包名
	public static String packageName = "";

	// 应用版本名称
	public static String appVersion = "";

	// 会话ID
	public static String sessionId = StringConverter.convert(UUID.randomUUID().toString());

	// 请求用ID
	public static String requestId = StringConverter.convert(UUID.randomUUID().toString());

	// 是否为阿拉伯语/波斯语，这类语言是从右到左的(RTL)
	public static boolean isRtlLanguage() {
		// Only the first two characters are compared, case sensitively, so "ar-EG" and "fa" give
		// true while "AR", "a" or null give false.
		String lang = language;
		if (lang != null && lang.length() >= 2) {
			lang = lang.substring(0, 2);
			return lang.equals("ar") || lang.equals("fa");
		}
		return false;
	}

	// 是否在主线程
	public static boolean isMainThread() {
		// On a thread without a Looper, myLooper returns null, which never equals the main looper,
		// so the result is false.
		return Looper.myLooper() == Looper.getMainLooper();
	}

	/**
	 * 获取 languages（安全空检查 + Fallback）
	 */
	public static JSONArray getLanguages() {
		if (remoteConfig != null) {
			TaskRequest.TaskDetail detail = remoteConfig.detail;
			if (detail != null) {
				TaskRequest.Metadata2 metadata = detail.metadata;
				if (metadata != null && metadata.headers != null) {
					// The configured array is returned as is, so changes a caller makes to it show
					// up in remoteConfig; only the default is built fresh on each call.
					return metadata.headers;
				}
			}
		}
		// 返回默认 Fallback (e.g., ["zh-CN"])
		try {
			return new JSONArray("[\"zh-CN\"]");
		} catch (Exception e) {
			e.printStackTrace();
			return new JSONArray();
		}
	}

	/**
	 * 获取 fallback_languages（安全空检查 + Fallback）
	 */
	public static JSONArray getFallbackLanguages() {
		if (remoteConfig != null) {
			TaskRequest.TaskDetail detail = remoteConfig.detail;
			if (detail != null) {
				TaskRequest.Metadata2 metadata = detail.metadata;
				if (metadata != null && metadata.params != null) {
					// Same lookup as getLanguages, but through metadata.params.
					return metadata.params;
				}
			}
		}
		// 返回默认 Fallback (e.g., ["zh-CN"])
		try {
			return new JSONArray("[\"zh-CN\"]");
		} catch (Exception e) {
			e.printStackTrace();
			return new JSONArray();
		}
	}

	/**
	 * 获取 Endpoints 对象（安全空检查）
	 */
	public static model.TaskRequest.Endpoints getConfigInfo() {
		// Returns null rather than a default when remoteConfig or its detail is missing, so
		// callers must check.
		return remoteConfig != null && remoteConfig.detail != null ? remoteConfig.detail.endpoints : null;
	}

	/**
	 * 获取 Metadata2 对象（安全空检查）
	 */
	public static TaskRequest.Metadata2 getConfigDetail() {
		return remoteConfig != null && remoteConfig.detail != null ? remoteConfig.detail.metadata : null;
	}
}
