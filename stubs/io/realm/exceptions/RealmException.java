// Stands in for Realm Java's API (in-memory, for the JVM): the served library needs Android native code.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String message) { super(message); }

    public RealmException(String message, Throwable cause) { super(message, cause); }
}
