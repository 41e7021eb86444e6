// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// the unit of work given to DatabaseDefinition.beginTransactionAsync (ProcessModelTransaction).
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface ITransaction {
    void execute(DatabaseWrapper databaseWrapper);
}
