// Stand-in for DBFlow 4: BaseModel, save() inserts or updates through the model's adapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean save() {
        ModelAdapter adapter = FlowManager.getModelAdapter(getClass());
        return adapter.save(this);
    }
}
