// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// FlowManager.init(new FlowConfig.Builder(context).build()). It only carries the Context.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public final class FlowConfig {
    private final Context context;

    private FlowConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            Context app = context.getApplicationContext();
            this.context = app != null ? app : context;
        }

        public FlowConfig build() {
            return new FlowConfig(context);
        }
    }
}
