package app.zallavan

import com.lordaren.karaoke.lib_brivitia.opensl.NativeBrivitiaImplType

interface BrivitiaController {

    /**
     * @return 目前耳返是否已工作
     */
    fun isBrivitiaWorking(): Boolean

    /**
     * 开关耳返
     * @param enable  true：打开  false：关闭
     */
    fun turnFeedback(enable: Boolean)

    /**
     * Unlike isBrivitiaWorking, this returns a non-null type, so every implementation must supply a
     * value.
     */
    fun getNativeBrivitiaImplType(): NativeBrivitiaImplType
}
