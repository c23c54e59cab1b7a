// Stand-in for DBFlow 4: FlowManager, loads GeneratedDatabaseHolder and hands out model adapters.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

public final class FlowManager {
    private static Context context;
    private static final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig config) {
        context = config.getContext();
        adapters.clear();
        DatabaseHolder holder;
        try {
            holder = (DatabaseHolder) Class.forName("com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder").newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("GeneratedDatabaseHolder not found", e);
        }
        for (DatabaseDefinition database : holder.databases) {
            for (ModelAdapter<?> adapter : database.adapters) {
                adapters.put(adapter.getModelClass(), adapter);
            }
        }
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return context;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(table);
        if (adapter == null) {
            // Throws IllegalArgumentException here; DBFlow throws InvalidDBConfiguration for a
            // class with no table.
            throw new IllegalArgumentException("No table registered for " + table);
        }
        return adapter;
    }

    public static <T> ModelAdapter<T> getInstanceAdapter(Class<T> modelClass) {
        // Only table adapters are searched; DBFlow also searches view and query model adapters.
        return getModelAdapter(modelClass);
    }
}
