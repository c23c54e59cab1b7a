package com.raizlabs.android.dbflow.config;

import com.talvomex.worker.data.persistence.db.AppDatabase;
import com.talvomex.worker.data.persistence.db.CartItem_Table;
import com.talvomex.worker.data.persistence.db.ReplaceCartItem_Table;
import com.talvomex.worker.data.persistence.db.SendInfo_Table;
import com.talvomex.worker.data.persistence.db.ShopGroupInfo_Table;

/**
 * What DBFlow's processor generates from AppDatabase: the "app" database with its four tables.
 * Migration1-14 carry no @Migration, so none is registered.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
    public GeneratedDatabaseHolder() {
        DatabaseDefinition app = new DatabaseDefinition(AppDatabase.NAME, AppDatabase.VERSION);
        app.addModelAdapter(new CartItem_Table(app));
        app.addModelAdapter(new ReplaceCartItem_Table(app));
        app.addModelAdapter(new SendInfo_Table(app));
        app.addModelAdapter(new ShopGroupInfo_Table(app));
        putDatabase(app);
    }
}
