// Part of the stand-in for Firebase Realtime Database (the database client is not served): maps
// a snapshot's Java view to the class getValue asks for. Leaves convert to String, Boolean, the
// number types and enums (by name); lists and maps to List/Map; a map to any other class through
// its no-argument constructor, setting each key's property by its setter or else its field. A
// property's key is its name, or the @PropertyName on its field, getter or setter. Keys with no
// property are skipped.
package com.google.firebase.database

import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

internal object ValueMapper {

    private class Property(val type: Type, val set: (Any, Any?) -> Unit)

    private val propertiesCache = HashMap<Class<*>, Map<String, Property>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> convert(value: Any?, valueType: Class<T>): T? = convert(value, valueType as Type) as T?

    private fun convert(value: Any?, type: Type): Any? {
        if (value == null) return null
        return when (type) {
            is ParameterizedType -> convertGeneric(value, type)
            is WildcardType -> convert(value, type.upperBounds[0])
            is Class<*> -> convertToClass(value, type)
            else -> fail(value, type.typeName)
        }
    }

    private fun convertGeneric(value: Any, type: ParameterizedType): Any? {
        val raw = type.rawType as Class<*>
        return when {
            List::class.java.isAssignableFrom(raw) && value is List<*> ->
                value.mapTo(ArrayList()) { convert(it, type.actualTypeArguments[0]) }
            Map::class.java.isAssignableFrom(raw) && value is Map<*, *> ->
                value.entries.associateTo(LinkedHashMap()) { it.key to convert(it.value, type.actualTypeArguments[1]) }
            else -> convertToClass(value, raw)
        }
    }

    private fun convertToClass(value: Any, type: Class<*>): Any? = when {
        type == Any::class.java -> value
        type == String::class.java -> value as? String ?: fail(value, "String")
        type == Boolean::class.javaObjectType || type == Boolean::class.javaPrimitiveType ->
            value as? Boolean ?: fail(value, "boolean")
        type.isPrimitive || Number::class.java.isAssignableFrom(type) -> convertNumber(value, type)
        type.isEnum -> type.enumConstants.firstOrNull { (it as Enum<*>).name == value } ?: fail(value, type.name)
        type.isInstance(value) -> value
        value is Map<*, *> && !type.isInterface && !Modifier.isAbstract(type.modifiers) -> toBean(value, type)
        else -> fail(value, type.name)
    }

    private fun convertNumber(value: Any, type: Class<*>): Any {
        val number = value as? Number ?: fail(value, type.name)
        return when (type) {
            Int::class.javaPrimitiveType, Int::class.javaObjectType ->
                if (number is Long && number.toInt().toLong() != number) fail(value, "int") else number.toInt()
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> number.toLong()
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> number.toDouble()
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> number.toFloat()
            // Short and Byte targets are narrowed here like any other number, unlike the Firebase
            // client, which throws because it does not support deserializing to short or byte.
            Short::class.javaPrimitiveType, Short::class.javaObjectType -> number.toShort()
            Byte::class.javaPrimitiveType, Byte::class.javaObjectType -> number.toByte()
            else -> if (type.isInstance(number)) number else fail(value, type.name)
        }
    }

    private fun toBean(map: Map<*, *>, type: Class<*>): Any {
        val instance = try {
            type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: NoSuchMethodException) {
            throw DatabaseException("Class ${type.name} does not define a no-argument constructor.", e)
        }
        val properties = properties(type)
        map.forEach { (key, child) ->
            properties[key]?.let { it.set(instance, convert(child, it.type)) }
        }
        return instance
    }

    @Synchronized
    private fun properties(type: Class<*>): Map<String, Property> = propertiesCache.getOrPut(type) {
        val fields = generateSequence(type) { it.superclass }
            .takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
            .toList()
        fun field(base: String): Field? = fields.firstOrNull { it.name == base }
        fun getter(base: String): Method? = type.methods.firstOrNull {
            it.parameterCount == 0 && (it.name == "get" + base.capitalized() || it.name == "is" + base.capitalized())
        }
        fun nameOf(base: String, vararg members: AccessibleObject?): String =
            members.firstNotNullOfOrNull { it?.getAnnotation(PropertyName::class.java)?.value } ?: base

        val properties = LinkedHashMap<String, Property>()
        val coveredBases = mutableSetOf<String>()
        type.methods
            .filter { it.name.length > 3 && it.name.startsWith("set") && it.parameterCount == 1 && !Modifier.isStatic(it.modifiers) }
            .forEach { setter ->
                val base = setter.name.substring(3).replaceFirstChar { it.lowercaseChar() }
                coveredBases += base
                properties.putIfAbsent(
                    nameOf(base, setter, getter(base), field(base)),
                    Property(setter.genericParameterTypes[0]) { bean, value -> setter.invoke(bean, value) }
                )
            }
        fields.filter { it.name !in coveredBases }.forEach { field ->
            field.isAccessible = true
            properties.putIfAbsent(
                nameOf(field.name, field, getter(field.name)),
                Property(field.genericType) { bean, value -> field.set(bean, value) }
            )
        }
        properties
    }

    private fun String.capitalized() = replaceFirstChar { it.uppercaseChar() }

    private fun fail(value: Any, target: String): Nothing =
        throw DatabaseException("Failed to convert value of type ${value.javaClass.name} to $target")
}
