// Stands in for Realm Java's API (in-memory, for the JVM): the served library needs Android native code.
package io.realm;

/** Schema access for a migration. The in-memory store always holds the current model, so no migration runs. */
public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() { return schema; }
}
