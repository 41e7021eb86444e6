// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// new ProcessModelTransaction.Builder<>(processModel).addAll(array).build() in
// NavigationDrawerFragment; calls processModel(model) for each model in order.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ProcessModelTransaction<T> implements ITransaction {
    public interface ProcessModel<T> {
        void processModel(T model);
    }

    private final ProcessModel<T> processModel;
    private final List<T> models;

    private ProcessModelTransaction(ProcessModel<T> processModel, List<T> models) {
        this.processModel = processModel;
        this.models = models;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        for (T model : models) {
            processModel.processModel(model);
        }
    }

    public static final class Builder<T> {
        private final ProcessModel<T> processModel;
        private final List<T> models = new ArrayList<>();

        public Builder(ProcessModel<T> processModel) {
            this.processModel = processModel;
        }

        @SafeVarargs
        public final Builder<T> addAll(T... models) {
            this.models.addAll(Arrays.asList(models));
            return this;
        }

        public Builder<T> addAll(Collection<? extends T> models) {
            this.models.addAll(models);
            return this;
        }

        public ProcessModelTransaction<T> build() {
            return new ProcessModelTransaction<>(processModel, new ArrayList<>(models));
        }
    }
}
