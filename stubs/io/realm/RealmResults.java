// Stands in for Realm Java's API (in-memory, for the JVM): the served library needs Android native code.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

/**
 * Live query results: size() and get() see the rows matching now (re-run when the store changed,
 * and always while a transaction is open); iterator() walks a snapshot, so deleting while iterating
 * is safe.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final RealmStore store;
    private final Class<?> type;
    private final Supplier<List<E>> source;
    private List<E> rows;
    private long version = -1;

    RealmResults(RealmStore store, Class<?> type, Supplier<List<E>> source) {
        this.store = store;
        this.type = type;
        this.source = source;
    }

    private List<E> rows() {
        long now = store == null ? -1 : store.version();
        if (rows == null || now < 0 || now != version) {
            rows = source.get();
            version = now;
        }
        return rows;
    }

    @Override
    public E get(int index) { return rows().get(index); }

    @Override
    public int size() { return rows().size(); }

    @Override
    public Iterator<E> iterator() { return new ArrayList<>(rows()).iterator(); }

    /** A query over these results, evaluated against them when it runs. */
    public RealmQuery<E> where() { return new RealmQuery<>(store, type, this::rows); }

    public RealmResults<E> sort(String fieldName) { return where().sort(fieldName).findAll(); }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) { return where().sort(fieldName, sortOrder).findAll(); }

    /** Deletes every row in the results (inside a transaction). */
    @SuppressWarnings("unchecked")
    public boolean deleteAllFromRealm() {
        List<RealmObject> all = new ArrayList<>((List<RealmObject>) rows());
        if (all.isEmpty()) return false;
        store.delete(all);
        return true;
    }
}
