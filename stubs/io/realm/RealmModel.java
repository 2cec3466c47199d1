// Stands in for Realm Java's API (in-memory, for the JVM): the served library needs Android native code.
package io.realm;

public interface RealmModel {
}
