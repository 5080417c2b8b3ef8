// Stand-in for Realm's Android runtime (io.realm, an AAR with native code, not on Maven Central):
// the fields of one class of a Realm file, changed by migrations.
package io.realm;

import io.realm.internal.Table;
import java.util.ArrayList;
import java.util.List;

public class RealmObjectSchema {
    private final String className;
    private final List<String> names = new ArrayList<>();
    private final List<Boolean> nullable = new ArrayList<>();
    private String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    /** Primitive types are required, other types nullable unless marked REQUIRED. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        // Realm's addField throws IllegalArgumentException for a type it can't store, while this
        // stub takes any class.
        boolean required = fieldType.isPrimitive();
        for (FieldAttribute a : attributes) {
            if (a == FieldAttribute.REQUIRED) required = true;
            if (a == FieldAttribute.PRIMARY_KEY) primaryKey = fieldName;
        }
        return add(fieldName, !required);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, true);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, false);
    }

    public RealmObjectSchema addRealmListField(String fieldName) {
        return add(fieldName, false);
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        column(fieldName);
        if (primaryKey != null) throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean isNullable) {
        nullable.set((int) column(fieldName), isNullable);
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean isRequired) {
        return setNullable(fieldName, !isRequired);
    }

    public boolean hasField(String fieldName) {
        return names.contains(fieldName);
    }

    public boolean isNullable(String fieldName) {
        return nullable.get((int) column(fieldName));
    }

    public long getColumnKey(String fieldName) {
        return column(fieldName);
    }

    public Table getTable() {
        return new Table(nullable);
    }

    private long column(String fieldName) {
        int at = names.indexOf(fieldName);
        if (at < 0) throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        return at;
    }

    private RealmObjectSchema add(String fieldName, boolean isNullable) {
        // Realm throws IllegalArgumentException for a field name the class already has, while this
        // stub ignores the repeat and keeps the first field's nullability.
        if (!names.contains(fieldName)) {
            names.add(fieldName);
            nullable.add(isNullable);
        }
        return this;
    }
}
