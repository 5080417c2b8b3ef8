// Stand-in for Realm's Android runtime (io.realm, an AAR with native code, not on Maven Central):
// the classes of a Realm file by name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    /** The class's schema, or null when the file has no such class. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema created = new RealmObjectSchema(className);
        classes.put(className, created);
        return created;
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    /** A class stored for the first time gets a schema from its fields. */
    void forClass(Class<?> cls) {
        if (classes.containsKey(cls.getSimpleName())) return;
        RealmObjectSchema created = create(cls.getSimpleName());
        for (java.lang.reflect.Field f : RealmFile.fields(cls)) {
            created.addField(f.getName(), f.getType());
        }
    }
}
