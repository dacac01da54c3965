// Stand-in for Realm's io.realm.FieldAttribute (Realm's AAR carries native code and a bytecode
// transformer): attributes of a field added through the schema API in a migration.
package io.realm

enum class FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
