// Stands in for Realm Java's API (in-memory, for the JVM): the served library needs Android native code.
package io.realm;

/** Transactions run synchronously here, so a task is complete when it is handed out. */
public class RealmAsyncTask {
    private boolean cancelled;

    public void cancel() { cancelled = true; }

    public boolean isCancelled() { return cancelled; }
}
