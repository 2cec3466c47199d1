// Stands in for Realm Java's API (in-memory, for the JVM): the served library needs Android native code.
package io.realm.exceptions;

/** Thrown when insert or copyToRealm meets a row with the same primary key. */
public class RealmPrimaryKeyConstraintException extends RealmException {
    public RealmPrimaryKeyConstraintException(String message) { super(message); }
}
