package reflectutil

import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * Copies the values of one object's fields into the fields of the same name and a fitting type of
 * another object (a downloader's report into the app's download result, say). Static fields and
 * fields the target doesn't have are left alone.
 */
object FieldCopier {
    @JvmStatic
    fun copyFields(source: Any?, target: Any?) {
        if (source == null || target == null) {
            return
        }
        val targetFields = HashMap<String, Field>()
        var targetClass: Class<*>? = target.javaClass
        while (targetClass != null && targetClass != Any::class.java) {
            for (field in targetClass.declaredFields) {
                if (!Modifier.isStatic(field.modifiers) && !Modifier.isFinal(field.modifiers)) {
                    targetFields.putIfAbsent(field.name, field)
                }
            }
            targetClass = targetClass.superclass
        }
        var sourceClass: Class<*>? = source.javaClass
        while (sourceClass != null && sourceClass != Any::class.java) {
            for (field in sourceClass.declaredFields) {
                if (Modifier.isStatic(field.modifiers)) {
                    continue
                }
                val targetField = targetFields[field.name] ?: continue
                if (!wrap(targetField.type).isAssignableFrom(wrap(field.type))) {
                    continue
                }
                try {
                    field.isAccessible = true
                    targetField.isAccessible = true
                    targetField.set(target, field.get(source))
                } catch (e: ReflectiveOperationException) {
                    // A field that can't be read or written is left as it is.
                } catch (e: IllegalArgumentException) {
                }
            }
            sourceClass = sourceClass.superclass
        }
    }

    private fun wrap(type: Class<*>): Class<*> = if (type.isPrimitive) type.kotlin.javaObjectType else type
}
