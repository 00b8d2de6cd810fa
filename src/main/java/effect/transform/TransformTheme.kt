/*
 * Loads a transition theme from an effect package directory. It parses shaderDesc.json into
 * descriptions keyed by program name and shaderGroup.json into a TransformGroup, then verify()
 * checks them against each other and against the package files. The no-effect sentinel path
 * instead builds a theme from DefaultShaders, without reading the disk or running verify().
 * Construction either sets every field or throws, mostly IllegalThemeConfigException with a
 * numeric code. Header, tail and process names are taken from the group's shortString values after
 * verification.
 */
package effect.transform

import app.auxiliary.asDirectory
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.story.config.TransformDescription
import com.tencent.intoo.story.config.TransformDescriptionMap
import com.tencent.intoo.story.config.TransformGroup
import com.tencent.intoo.story.effect.processor.IllegalThemeConfigException
import java.io.File

/**
 * Function : 加载转场配置文件
 */
data class TransformTheme(
    private val effectPackagePath: String,
) {

    /**
     * Gson needs a subclass of TypeToken to capture the generic type, and its .type is passed to
     * fromJson.
     */
    class GroupToken : TypeToken<TransformGroup>()

    class DescriptionMapToken : TypeToken<TransformDescriptionMap>()

    /**
     * Exposes the private constructor path; equals and hashCode rely on it.
     */
    val packagePath: String
        get() = effectPackagePath
    /**
     * Initialized before the init block runs, so verify() can already read it during construction.
     */
    val textureDir: String = effectPackagePath.asDirectory() + "texture"
    val headerEffectName: String
    val tailEffectName: String
    val processEffectNames: List<String>
    val processEffectKeys: List<String>
    val group: TransformGroup
    val descriptions: Map<String, TransformDescription>

    init {
        // Sentinel path: all fields are filled from built-in shaders and nothing is read from
        // disk.
        if (effectPackagePath == "anunnaki://no_effect_theme") {
            headerEffectName = ""
            tailEffectName = ""
            // A one-element list holding an empty string, not an empty list.
            processEffectNames = listOf("")
            processEffectKeys = listOf("")
            // Each call returns a pair; first is a config list and second a description list, and
            // only their first elements are used.
            val noEffectGroup = DefaultShaders.createNoEffectTransform()
            val noEffectAltGroup = DefaultShaders.createNoEffectTransformAlt()
            group = TransformGroup(
                "无",
                "",
                "",
                "",
                noEffectGroup.first,
                emptyList(),
                noEffectAltGroup.first,
                emptyList(),
                0,
                0,
                0,
                0,
                1,
                1,
                0
            )
            // Keys the first description of each pair by the id of its first config.
            descriptions = mapOf(
                noEffectGroup.first.first().id to noEffectGroup.second.first(),
                noEffectAltGroup.first.first().id to noEffectAltGroup.second.first()
            )
        } else {
            val gson = Gson()
            val descriptionFile = effectPackagePath.asDirectory() + "shaderDesc.json"
            // Any failure here becomes IllegalThemeConfigException code 9: a missing file or bad
            // JSON yields null, so the !! throws and is caught below, as is any read error.
            descriptions = try {
                val descriptionConfig = File(descriptionFile)
                val descriptionMap: TransformDescriptionMap? = if (descriptionConfig.exists() && descriptionConfig.isFile) {
                    val json = descriptionConfig.readText(Charsets.UTF_8)
                    try {
                        gson.fromJson<TransformDescriptionMap>(json, DescriptionMapToken().type)
                    } catch (e: JsonSyntaxException) {
                        LogUtil.e("TransformTheme", "invalid config: $descriptionFile", e)
                        null
                    }
                } else {
                    LogUtil.i("TransformTheme", "parseJsonConfigIfExist failed. file doesn't exists or not is file. filePath: $descriptionConfig")
                    null
                }
                descriptionMap!!.transformDescriptions
            } catch (e: Throwable) {
                throw IllegalThemeConfigException(9, "解析转场描述文件异常", e)
            }
            val configFile = packagePath.asDirectory() + "shaderGroup.json"
            // Same parse-and-wrap pattern as the descriptions, also with code 9.
            group = try {
                val groupConfig = File(configFile)
                val parsedGroup: TransformGroup? = if (groupConfig.exists() && groupConfig.isFile) {
                    val json = groupConfig.readText(Charsets.UTF_8)
                    try {
                        gson.fromJson<TransformGroup>(json, GroupToken().type)
                    } catch (e: JsonSyntaxException) {
                        LogUtil.e("TransformTheme", "invalid config: $configFile", e)
                        null
                    }
                } else {
                    LogUtil.i("TransformTheme", "parseJsonConfigIfExist failed. file doesn't exists or not is file. filePath: $groupConfig")
                    null
                }
                parsedGroup!!
            } catch (e: Throwable) {
                throw IllegalThemeConfigException(9, "解析转场配置文件出错", e)
            }
            // Must follow the assignment of group and descriptions, because verify() reads both;
            // the name fields below are still unset at this point.
            verify()
            // verify() has already ensured a begin config exists, so this falls back to "" only
            // when its shortString is null; the tail name may be "" if the end list is null or
            // empty.
            headerEffectName = group.beginTransformConfigs?.firstOrNull()?.shortString ?: ""
            tailEffectName = group.endTransformConfigs?.firstOrNull()?.shortString ?: ""
            processEffectKeys = group.transformConfigs.map { it.shortString ?: "" }
            processEffectNames = group.transformConfigs.map { it.shortString ?: "" }
        }
    }

    /**
     * Throws at the first failed check. It is public and re-reads the file system on every call.
     */
    fun verify() {
        LogUtil.i("TransformTheme", "start verify theme: $packagePath")
        if (group.beginTransformConfigs.isNullOrEmpty()) {
            throw IllegalThemeConfigException(1, "片头特效配置为空")
        }
        // first() cannot fail here because of the emptiness check above; only this first begin
        // config must have a description.
        val header = group.beginTransformConfigs.first()
        if (!descriptions.containsKey(header.id)) {
            throw IllegalThemeConfigException(1, "未配置片头特效 ${header.id} 描述信息")
        }
        if (group.transformConfigs.isEmpty()) {
            throw IllegalThemeConfigException(2, "过程特效配置为空")
        }

        for (process in group.transformConfigs) {
            if (!descriptions.containsKey(process.id)) {
                throw IllegalThemeConfigException(2, "未配置过程特效 ${process.id} 描述信息")
            }
        }
        group.soloTransformConfigs?.forEach { auto ->
            if (!descriptions.containsKey(auto.id)) {
                throw IllegalThemeConfigException(10, "未配置自循环特效 ${auto.id} 描述信息")
            }
        }

        // Every description key is treated as a program file name inside the package directory and
        // must be an existing regular file.
        for ((programName, description) in descriptions) {
            val programPath = packagePath.asDirectory() + programName
            val program = File(programPath)
            if (!program.exists() || !program.isFile) {
                throw IllegalThemeConfigException(4, "特效程序 $programPath 无效: exist: ${program.exists()}, isFile: ${program.isFile}")
            }
            // Post processors are optional; a null or blank name is skipped, but a named one that
            // is missing throws IllegalArgumentException rather than IllegalThemeConfigException.
            val proc1 = description.postProcessor
            if (!proc1.isNullOrBlank()) {
                val processorPath = effectPackagePath.asDirectory() + proc1
                val processor = File(processorPath)
                if (!processor.exists() || !processor.isFile) {
                    throw IllegalArgumentException("invalid transform post processor shader: $processorPath, exist: ${processor.exists()}, isFile: ${processor.isFile}")
                }
            }

            val proc2 = description.postProcessor2
            if (!proc2.isNullOrBlank()) {
                val processorPath = effectPackagePath.asDirectory() + proc2
                val processor = File(processorPath)
                if (!processor.exists() || !processor.isFile) {
                    throw IllegalArgumentException("invalid transform post processor2 shader: $processorPath, exist: ${processor.exists()}, isFile: ${processor.isFile}")
                }
            }
        }

        // list() returns file names only, or null when the directory is missing, so textures are
        // matched by bare name.
        val textures = File(textureDir).list()
        for (process in group.transformConfigs) {
            for (path in process.getTransferTexturePaths("")) {
                // Drops the first character of each path built with an empty prefix; for instance
                // "/a.png" would become "a.png". Only process configs are checked for textures.
                val texToken = path.substring(1)
                // 文件夹不存在就报错
                if (textures.isNullOrEmpty() || !textures.contains(texToken)) {
                    throw IllegalThemeConfigException(5, "[转场]辅助纹理 $texToken 不存在 $textureDir")
                }
            }
            for (path in process.getDynamicTexturePaths("")) {
                val texToken = path.substring(1)
                if (textures.isNullOrEmpty() || !textures.contains(texToken)) {
                    throw IllegalThemeConfigException(5, "[停留]辅助纹理 $texToken 不存在 $textureDir")
                }
            }
        }

        // True if any config in the four lists has a duration of zero or less; a null list counts
        // as false.
        val shortConfig = group.transformConfigs.any { it.effectDuration <= 0 }
                || (group.endTransformConfigs?.any { it.effectDuration <= 0 } ?: false)
                || (group.beginTransformConfigs?.any { it.effectDuration <= 0 } ?: false)
                || (group.soloTransformConfigs?.any { it.effectDuration <= 0 } ?: false)
        if (group.isFixedBeat()
            &&
                shortConfig) {
            // 固定时长主题必须所有过程都配置了正确的 effectDuration
            throw IllegalThemeConfigException(
                6,
                "固定时长类主题需全部配置 effectDuration 字段"
            )
        }

        // 尾衔接特效不能引入上一个画面或者说不能由上一个素材领取纹理
        group.endTransformConfigs?.let { endTransformConfigs ->
            if (endTransformConfigs.any { config ->
                    val description = descriptions[config.id]
                    // A config with no description gives null != 0, which is true, so the end
                    // configs must be described and must have an eatCount of exactly 0.
                    description?.eatCount != 0
                }) {
                throw IllegalThemeConfigException(
                    3,
                    "片尾不能依赖前一个镜头素材"
                )
            }
        }
    }

    /**
     * Replaces the data-class equality, so two themes are equal whenever their paths match,
     * regardless of the parsed content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is TransformTheme && packagePath == other.packagePath
    }

    /**
     * Consistent with equals: hashes only the path.
     */
    override fun hashCode(): Int {
        return packagePath.hashCode()
    }
}
