// Stand-in for Realm's Android runtime (io.realm, an AAR with native code, not on Maven Central):
// a query over the rows of one class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final RealmFile file;
    private final Class<E> cls;
    private final List<Predicate<E>> conditions;
    private final Comparator<E> order;

    RealmQuery(RealmFile file, Class<E> cls, List<Predicate<E>> conditions, Comparator<E> order) {
        this.file = file;
        this.cls = cls;
        this.conditions = conditions;
        this.order = order;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field f = RealmFile.field(cls, fieldName);
        conditions.add(row -> Objects.equals(RealmFile.read(row, f), value));
        return this;
    }

    /** A sorted query; this query itself stays as it is. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        // Realm's sort adds the order to this same query and returns it, so a caller that drops
        // the result still gets sorted rows there but not here.
        Field f = RealmFile.field(cls, fieldName);
        Comparator<E> by = Comparator.comparing(row -> (Comparable) RealmFile.read(row, f),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        return new RealmQuery<>(file, cls, new ArrayList<>(conditions), sortOrder == Sort.DESCENDING ? by.reversed() : by);
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E row : file.rows(cls)) {
            if (conditions.stream().allMatch(c -> c.test(row))) found.add(row);
        }
        if (order != null) found.sort(order);
        return new RealmResults<>(file, found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
