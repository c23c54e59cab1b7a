/*
 * Lets DBFlow keep a List<String> field in one text column by writing it as a JSON array with Gson
 * and parsing it back. The TypeToken keeps the generic list type at runtime, and each call builds
 * a new Gson.
 */
package com.talvomex.worker.data.persistence.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.lang.reflect.Type;
import java.util.List;

public class StringListConverter extends TypeConverter<String, List<String>> {

    @Override
    public String getDBValue(List<String> model) {
        return new Gson().toJson(model);
    }

    @Override
    public List<String> getModelValue(String data) {
        Type listType = new TypeToken<List<String>>(){}.getType();
        return new Gson().fromJson(data, listType);
    }
}
