/*
 * Stand-in for Cloud Firestore's snapshots (see FirebaseFirestore.kt).
 */
package com.google.firebase.firestore

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Date

/**
 * A document, or a missing one, whose data is then null.
 */
open class DocumentSnapshot internal constructor(val id: String, internal val data: Map<String, Any?>?) {

    /**
     * The value of a field, given as a dotted path into nested maps; null when missing.
     */
    operator fun get(field: String): Any? {
        return field.split('.').fold(data as Any?) { value, key -> (value as? Map<*, *>)?.get(key) }
    }

    open fun <T : Any> toObject(valueType: Class<T>): T? = data?.let { ClassMapper.toObject(it, valueType) }
}

class QueryDocumentSnapshot internal constructor(id: String, data: Map<String, Any?>) : DocumentSnapshot(id, data) {

    override fun <T : Any> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}

class QuerySnapshot internal constructor(private val results: List<QueryDocumentSnapshot>) : Iterable<QueryDocumentSnapshot> {

    val documents: List<DocumentSnapshot>
        get() = results

    val isEmpty: Boolean
        get() = results.isEmpty()

    override fun iterator(): Iterator<QueryDocumentSnapshot> = results.iterator()

    fun <T : Any> toObjects(clazz: Class<T>): List<T> = results.map { it.toObject(clazz) }
}

/**
 * Maps stored data onto a model class as the real client does: each field through its setter, or
 * through the backing field when the property has no setter; nested maps into nested classes,
 * lists and maps by their generic element type, numbers into the property's number type. Fields
 * that the class does not have are left out.
 */
internal object ClassMapper {

    fun <T> toObject(data: Map<*, *>, valueType: Class<T>): T {
        val instance = valueType.getDeclaredConstructor().newInstance()
        for ((key, value) in data) {
            val name = key as String
            val setter = setter(valueType, name)
            if (setter != null) {
                setter.invoke(instance, convert(value, setter.genericParameterTypes[0]))
            } else {
                field(valueType, name)?.let {
                    it.isAccessible = true
                    it.set(instance, convert(value, it.genericType))
                }
            }
        }
        return instance
    }

    private fun setter(type: Class<*>, name: String): Method? {
        val setterName = "set" + name.replaceFirstChar { it.uppercaseChar() }
        return type.methods.firstOrNull { it.name == setterName && it.parameterCount == 1 }
    }

    private fun field(type: Class<*>, name: String): Field? {
        var current: Class<*>? = type
        while (current != null) {
            current.declaredFields.firstOrNull { it.name == name }?.let { return it }
            current = current.superclass
        }
        return null
    }

    private fun convert(value: Any?, type: Type): Any? {
        if (value == null) return null
        val target = if (type is WildcardType) type.upperBounds[0] else type
        val raw = (if (target is ParameterizedType) target.rawType else target) as? Class<*> ?: return value
        val arguments = (target as? ParameterizedType)?.actualTypeArguments
        return when {
            raw == Int::class.javaObjectType || raw == Int::class.javaPrimitiveType -> (value as Number).toInt()
            raw == Long::class.javaObjectType || raw == Long::class.javaPrimitiveType -> (value as Number).toLong()
            raw == Double::class.javaObjectType || raw == Double::class.javaPrimitiveType -> (value as Number).toDouble()
            raw == Float::class.javaObjectType || raw == Float::class.javaPrimitiveType -> (value as Number).toFloat()
            raw == String::class.java || raw == Date::class.java || raw == Any::class.java -> value
            Collection::class.java.isAssignableFrom(raw) ->
                (value as List<*>).mapTo(ArrayList()) { convert(it, arguments?.get(0) ?: Any::class.java) }
            Map::class.java.isAssignableFrom(raw) ->
                (value as Map<*, *>).entries.associateTo(LinkedHashMap()) { it.key to convert(it.value, arguments?.get(1) ?: Any::class.java) }
            value is Map<*, *> -> toObject(value, raw)
            else -> value
        }
    }
}
