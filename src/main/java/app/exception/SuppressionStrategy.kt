package app.exception

import app.suppression.SuppressionBase

/**
 * 异常抑制策略实现
 * 继承自基础抑制类，添加版本适配逻辑
 */
open class SuppressionStrategy : SuppressionBase() {
    /**
     * 向异常添加抑制异常
     * @param cause 主要异常对象
     * @param exception 要抑制的异常
     */
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // SDK 19 及以上直接使用 Throwable.addSuppressed
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
        } else {
            // 否则使用父类实现
            super.addSuppressed(cause, exception)
        }
    }

    // Android SDK 版本读取
    object SdkVersion {
        /**
         * 当前设备的SDK整数值
         * 读取失败或值不大于0时为null
         */
        val sdkInt: Int? =
            try {
                // 反射获取android.os.Build.VERSION.SDK_INT
                val sdkIntFiled = Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
                // Evaluated once, on first access to SdkVersion. SDK_INT is static, so get takes
                // null. A non-Int value gives null, and a missing class off Android is caught
                // below.
                sdkIntFiled.get(null) as? Int
            } catch (t: Throwable) {
                // 读取失败时为null
                null
            }.takeIf { (it ?: 0) > 0 }  // 仅当值大于0时保留
    }

    /**
     * 检查当前SDK版本是否大于等于指定版本
     * @param sdkVersion 要检查的SDK版本
     * @return 无法获取SDK版本时返回true，否则返回比较结果
     */
    fun isAtLeastSdk(sdkVersion: Int) = SdkVersion.sdkInt?.let { it >= sdkVersion } ?: true
}
