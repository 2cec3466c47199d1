// Stands in for Realm Java's API (in-memory, for the JVM): the served library needs Android native code.
package io.realm;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A handle on an in-memory store. Each thread has one instance per store, counted by
 * getDefaultInstance and close; once closed, the next getDefaultInstance opens a new one. One write
 * transaction at a time per store (other threads wait); no nesting; cancel does not roll back.
 * Reads see every committed and uncommitted write at once (no per-thread versions).
 * Tests reset the store with Realm.deleteRealm(configuration).
 */
public class Realm implements Closeable {
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<RealmStore, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);

    final RealmStore store;
    private int references;

    private Realm(RealmStore store) { this.store = store; }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess { void onSuccess(); }

        interface OnError { void onError(Throwable error); }
    }

    public static void init(Object context) { }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) { defaultConfiguration = configuration; }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
            configuration = defaultConfiguration;
        }
        return open(RealmStore.of(configuration));
    }

    private static Realm open(RealmStore store) {
        Map<RealmStore, Realm> instances = INSTANCES.get();
        Realm realm = instances.get(store);
        if (realm == null || realm.references == 0) instances.put(store, realm = new Realm(store));
        realm.references++;
        store.openCount.incrementAndGet();
        return realm;
    }

    /** The calling thread's open instance of the store, opened if there is none. */
    static Realm threadInstance(RealmStore store) {
        Realm realm = INSTANCES.get().get(store);
        return realm != null && realm.references > 0 ? realm : open(store);
    }

    public static int getGlobalInstanceCount(RealmConfiguration configuration) { return RealmStore.of(configuration).openCount.get(); }

    /** Nothing to compact in memory. */
    public static boolean compactRealm(RealmConfiguration configuration) { return true; }

    /** Empties the store (a transaction left open by this thread is ended): the reset between tests. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        RealmStore.of(configuration).clear();
        return true;
    }

    public RealmConfiguration getConfiguration() { return store.configuration; }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        Class<?> model = RealmStore.meta(clazz).model;
        return new RealmQuery<>(store, model, () -> store.rows(model));
    }

    public void beginTransaction() {
        if (isInTransaction()) throw new IllegalStateException("The Realm is already in a write transaction.");
        store.lock.lock();
    }

    public void commitTransaction() { endTransaction(); }

    public void cancelTransaction() { endTransaction(); }

    private void endTransaction() {
        if (!isInTransaction()) throw new IllegalStateException("Not in a write transaction.");
        store.changed();
        store.lock.unlock();
    }

    public boolean isInTransaction() { return store.lock.isHeldByCurrentThread(); }

    /** Runs the transaction and commits it; if it throws, cancels and rethrows. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    /** Runs at once on the calling thread, then reports to onSuccess or onError. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (Throwable e) {
            if (onError == null) throw e;
            onError.onError(e);
            return new RealmAsyncTask();
        }
        if (onSuccess != null) onSuccess.onSuccess();
        return new RealmAsyncTask();
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) { return executeTransactionAsync(transaction, null, null); }

    /** Stores a copy of the object (and of the unmanaged objects it links); a row with its primary key already there throws. */
    public void insert(RealmModel object) { store.put(object, false, new IdentityHashMap<>()); }

    public void insert(Collection<? extends RealmModel> objects) {
        Map<Object, RealmObject> done = new IdentityHashMap<>();
        for (RealmModel object : objects) store.put(object, false, done);
    }

    /** Stores a copy of the object, overwriting in place the row with the same primary key. The argument stays unmanaged. */
    public void insertOrUpdate(RealmModel object) { store.put(object, true, new IdentityHashMap<>()); }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) { copyToRealmOrUpdate(objects); }

    /** As insertOrUpdate, returning the managed row. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) { return (E) store.put(object, true, new IdentityHashMap<>()); }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        Map<Object, RealmObject> done = new IdentityHashMap<>();
        List<E> rows = new ArrayList<>();
        for (E object : objects) rows.add((E) store.put(object, true, done));
        return rows;
    }

    /** A deep unmanaged copy (model class, links copied too, backlinks null) of a managed, not deleted object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) { return (E) store.copyOut(object, new IdentityHashMap<>()); }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add((E) store.copyOut(object, done));
        return copies;
    }

    public void deleteAll() { store.deleteAll(); }

    /** Nothing to do: every thread reads the store's current state. */
    public void refresh() { }

    public boolean isClosed() { return references == 0; }

    @Override
    public void close() {
        if (references == 0) return;
        references--;
        store.openCount.decrementAndGet();
    }

    /** Writes a text dump of every row to a new file; an existing file is refused. */
    public void writeCopyTo(File destination) { store.dump(destination); }
}
