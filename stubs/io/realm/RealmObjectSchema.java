// Stands in for Realm Java's API (in-memory, for the JVM): the served library needs Android native code.
package io.realm;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** One class of a migration schema: its fields, which of them are required, and the primary key. */
public class RealmObjectSchema {
    private final String className;
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();
    private final Set<String> required = new HashSet<>();
    private String primaryKey;

    RealmObjectSchema(String className) { this.className = className; }

    public String getClassName() { return className; }

    public boolean hasField(String fieldName) { return fields.containsKey(fieldName); }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (hasField(fieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        fields.put(fieldName, fieldType);
        if (fieldType.isPrimitive()) required.add(fieldName);
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.REQUIRED) required.add(fieldName);
            if (attribute == FieldAttribute.PRIMARY_KEY) addPrimaryKey(fieldName);
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        if (hasField(fieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        // The objectSchema argument is ignored in this stub, which records the field with no
        // target class, while Realm links the new field to that class's table.
        fields.put(fieldName, RealmObject.class);
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkField(fieldName);
        if (primaryKey != null) throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean isRequired) {
        checkField(fieldName);
        if (isRequired) required.add(fieldName); else required.remove(fieldName);
        return this;
    }

    public boolean isRequired(String fieldName) {
        checkField(fieldName);
        return required.contains(fieldName);
    }

    private void checkField(String fieldName) {
        if (!hasField(fieldName)) throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
    }
}
