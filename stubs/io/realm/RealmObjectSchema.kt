// Stand-in for Realm's io.realm.RealmObjectSchema (Realm's AAR carries native code and a bytecode
// transformer): records the fields a migration declares for a class; transform runs over the
// objects of that class the in-memory store keeps. The stored objects are the app's current
// model classes, so the recorded fields change no data.
package io.realm

class RealmObjectSchema internal constructor(private val store: RealmStore, val className: String) {

    fun interface Function {
        fun apply(obj: DynamicRealmObject)
    }

    private class FieldSpec(val type: String, val attributes: MutableSet<FieldAttribute>)

    private val fields = LinkedHashMap<String, FieldSpec>()

    fun addField(fieldName: String, fieldType: Class<*>?, vararg attributes: FieldAttribute): RealmObjectSchema {
        fields[fieldName] = FieldSpec(fieldType?.name ?: "null", attributes.toMutableSet())
        return this
    }

    fun addRealmObjectField(fieldName: String, objectSchema: RealmObjectSchema): RealmObjectSchema {
        fields[fieldName] = FieldSpec(objectSchema.className, mutableSetOf())
        return this
    }

    fun addRealmListField(fieldName: String, objectSchema: RealmObjectSchema): RealmObjectSchema {
        fields[fieldName] = FieldSpec("RealmList<${objectSchema.className}>", mutableSetOf())
        return this
    }

    fun setRequired(fieldName: String, required: Boolean): RealmObjectSchema {
        attributesOf(fieldName).apply { if (required) add(FieldAttribute.REQUIRED) else remove(FieldAttribute.REQUIRED) }
        return this
    }

    fun addIndex(fieldName: String): RealmObjectSchema {
        attributesOf(fieldName).add(FieldAttribute.INDEXED)
        return this
    }

    fun addPrimaryKey(fieldName: String): RealmObjectSchema {
        attributesOf(fieldName).add(FieldAttribute.PRIMARY_KEY)
        return this
    }

    fun removeField(fieldName: String): RealmObjectSchema {
        fields.remove(fieldName)
        return this
    }

    fun transform(function: Function): RealmObjectSchema {
        store.rowsOfClassNamed(className).forEach { function.apply(DynamicRealmObject(it)) }
        return this
    }

    private fun attributesOf(fieldName: String): MutableSet<FieldAttribute> =
        fields.getOrPut(fieldName) { FieldSpec("existing", mutableSetOf()) }.attributes
}
