// Stands in for Realm Java's API (in-memory, for the JVM): the served library needs Android native code.
package io.realm;

import java.util.Set;

/** Names a store: configurations with the same name share one in-memory store. */
public class RealmConfiguration {
    final String name;
    final long schemaVersion;
    final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
    }

    /** The model classes the store has held rows of (classes never written have no rows to count). */
    public Set<Class<? extends RealmModel>> getRealmObjectClasses() { return RealmStore.of(this).classes(); }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        public Builder name(String filename) { name = filename; return this; }

        public Builder schemaVersion(long version) { schemaVersion = version; return this; }

        public Builder migration(RealmMigration realmMigration) { migration = realmMigration; return this; }

        public RealmConfiguration build() { return new RealmConfiguration(this); }
    }
}
