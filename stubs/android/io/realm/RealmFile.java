// Stand-in for Realm's Android runtime (io.realm, an AAR with native code, not on Maven Central):
// one Realm file held in memory: its rows per class, its schema and its schema version.
package io.realm;

import io.realm.annotations.PrimaryKey;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Rows are the caller's own objects, not managed copies. A stored object is the row itself, and
 * later field changes reach it without a transaction, unlike Realm.
 */
final class RealmFile {
    private static final Map<String, RealmFile> FILES = new HashMap<>();

    final RealmSchema schema = new RealmSchema();
    long version = -1;
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private Map<Class<?>, List<RealmModel>> snapshot;

    static synchronized RealmFile open(String path) {
        return FILES.computeIfAbsent(path, p -> new RealmFile());
    }

    static synchronized boolean delete(String path) {
        return FILES.remove(path) != null;
    }

    boolean isInTransaction() {
        return snapshot != null;
    }

    void begin() {
        if (snapshot != null) throw new IllegalStateException("The Realm is already in a write transaction.");
        snapshot = new HashMap<>();
        // The snapshot copies only which rows each table holds, not their field values. So
        // cancel() undoes inserts and deletes but not field edits, where Realm rolls back every
        // change.
        for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) snapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
    }

    void commit() {
        checkInTransaction();
        snapshot = null;
    }

    void cancel() {
        checkInTransaction();
        tables.clear();
        tables.putAll(snapshot);
        snapshot = null;
    }

    void checkInTransaction() {
        if (snapshot == null) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> List<E> rows(Class<E> cls) {
        return new ArrayList<>((List<E>) (List<?>) tables.getOrDefault(cls, new ArrayList<>()));
    }

    void clear() {
        checkInTransaction();
        tables.clear();
    }

    void remove(RealmModel row) {
        List<RealmModel> table = tables.get(row.getClass());
        if (table != null) table.removeIf(r -> r == row);
        if (row instanceof RealmObject) ((RealmObject) row).realmFile = null;
    }

    /** Stores the object and the objects it links to; with update, a row with the same primary key is replaced. */
    <E extends RealmModel> E store(E object, boolean update) {
        checkInTransaction();
        List<RealmModel> table = tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
        if (table.stream().anyMatch(r -> r == object)) return object;
        schema.forClass(object.getClass());
        Field key = primaryKey(object.getClass());
        int at = -1;
        if (key != null) {
            Object value = read(object, key);
            for (int i = 0; i < table.size(); i++) {
                if (Objects.equals(read(table.get(i), key), value)) at = i;
            }
            if (at >= 0 && !update) {
                // Realm throws RealmPrimaryKeyConstraintException here, not
                // IllegalArgumentException.
                throw new IllegalArgumentException("Primary key value already exists: " + value);
            }
        }
        if (at >= 0) table.set(at, object); else table.add(object);
        if (object instanceof RealmObject) ((RealmObject) object).realmFile = this;
        for (Field f : fields(object.getClass())) {
            Object linked = read(object, f);
            if (linked instanceof RealmModel) store((RealmModel) linked, true);
            if (linked instanceof Collection) {
                for (Object item : (Collection<?>) linked) if (item instanceof RealmModel) store((RealmModel) item, true);
            }
        }
        return object;
    }

    static List<Field> fields(Class<?> cls) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) out.add(f);
            }
        }
        return out;
    }

    static Field field(Class<?> cls, String name) {
        for (Field f : fields(cls)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + cls.getSimpleName());
    }

    static Object read(Object object, Field f) {
        try {
            f.setAccessible(true);
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> cls) {
        for (Field f : fields(cls)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }
}
