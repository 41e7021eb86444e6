// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// FlowManager.getDatabase(..).beginTransactionAsync(t).build().execute() in NavigationDrawerFragment.
// execute() queues the work on one background thread (FIFO); executeSync() runs it on the calling
// thread. Either way it runs inside one database transaction.
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.util.Log;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Transaction {
    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DBFlow Transaction Queue");
        thread.setDaemon(true);
        return thread;
    });

    private final ITransaction transaction;
    private final DatabaseDefinition databaseDefinition;

    private Transaction(ITransaction transaction, DatabaseDefinition databaseDefinition) {
        this.transaction = transaction;
        this.databaseDefinition = databaseDefinition;
    }

    /** Runs later on the transaction thread; a failure is logged and its transaction rolled back. */
    public void execute() {
        QUEUE.execute(() -> {
            try {
                executeSync();
            } catch (RuntimeException e) {
                // A failure is only logged here. DBFlow, when no error callback is set, rethrows
                // it.
                Log.e("DBFlow", "Async transaction failed", e);
            }
        });
    }

    public void executeSync() {
        DatabaseWrapper database = databaseDefinition.getWritableDatabase();
        database.beginTransaction();
        try {
            transaction.execute(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public static final class Builder {
        private final ITransaction transaction;
        private final DatabaseDefinition databaseDefinition;

        public Builder(ITransaction transaction, DatabaseDefinition databaseDefinition) {
            this.transaction = transaction;
            this.databaseDefinition = databaseDefinition;
        }

        public Transaction build() {
            return new Transaction(transaction, databaseDefinition);
        }
    }
}
