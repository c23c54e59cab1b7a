// Stand-in for DBFlow 4: FlowConfig, carries the application context to FlowManager.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

/**
 * Keeps only the context; DBFlow's FlowConfig also holds database configs.
 */
public final class FlowConfig {
    private final Context context;

    private FlowConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public FlowConfig build() {
            return new FlowConfig(context);
        }
    }
}
