// Stands in for Realm Java's API (in-memory, for the JVM): the served library needs Android native code.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/** A plain list of objects, with a query over its current elements and a delete of them. */
public class RealmList<E> extends ArrayList<E> {

    public RealmQuery<E> where() {
        if (isEmpty()) throw new UnsupportedOperationException("where() on an empty RealmList has no class to query.");
        RealmObject first = (RealmObject) get(0);
        return new RealmQuery<>(first.store$, first.getClass(), () -> new ArrayList<>(this));
    }

    /** Deletes every element from its Realm (inside a transaction) and empties the list. */
    @SuppressWarnings("unchecked")
    public boolean deleteAllFromRealm() {
        if (isEmpty()) return false;
        ((RealmObject) get(0)).store$.delete(new ArrayList<>((List<RealmObject>) this));
        clear();
        return true;
    }
}
