// Stands in for Realm Java's API (in-memory, for the JVM): the served library needs Android native code.
package io.realm;

import java.util.Collections;

/**
 * Base class of the model classes. A managed object is the store's own instance of its row (of the
 * model's RealmProxy class where one exists), so writes to its fields are writes to the row.
 */
public abstract class RealmObject implements RealmModel {
    transient RealmStore store$;
    transient boolean deleted$;

    /** Deletes this row from its Realm (inside a transaction); links to it become null. */
    public final void deleteFromRealm() {
        if (store$ == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        store$.delete(Collections.singletonList(this));
    }

    /** False once a managed object's row has been deleted; an unmanaged object is always valid. */
    public static boolean isValid(RealmModel object) {
        return !(object instanceof RealmObject) || !((RealmObject) object).deleted$;
    }

    /** The calling thread's Realm for this object's store, or null for an unmanaged object. */
    public Realm getRealm() { return store$ == null ? null : Realm.threadInstance(store$); }
}
