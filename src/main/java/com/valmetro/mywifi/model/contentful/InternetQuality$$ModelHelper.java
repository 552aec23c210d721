/*
 * Stores "internetQuality" entries in one SQLite table per locale and rebuilds InternetQuality
 * objects from them. threshold, message and count have columns that fromCursor reads back by
 * position. serviceNames is an array of Service entries with no column, so only setField fills it.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class InternetQuality$$ModelHelper extends ModelHelper<InternetQuality> {

    final List<FieldMeta> fields = new ArrayList<>();

    public InternetQuality$$ModelHelper() {
        fields.add(FieldMeta.builder().setId("threshold").setName("threshold").setSqliteType("INT").build());
        fields.add(FieldMeta.builder().setId("message").setName("message").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("count").setName("count").setSqliteType("INT").build());
        fields.add(FieldMeta.builder().setId("serviceNames").setName("serviceNames").setArrayType("com.valmetro.mywifi.model.contentful.Service").build());
    }

    @Override
    public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> statements = new ArrayList<>();
        for (String locale : spaceHelper.getLocales()) {
            // The table name is written out here instead of coming from getTableName, so this
            // string and the one getTableName returns must be changed together. After the three
            // bookkeeping columns, threshold sits at 3, message at 4 and count at 5.
            statements.add("CREATE TABLE `entry_aw50zxjuzxrrdwfsaxr5$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `threshold` INT, `message` TEXT, `count` INT);");
        }
        return statements;
    }

    @Override
    public List<FieldMeta> getFields() {
        return fields;
    }

    @Override
    public InternetQuality fromCursor(Cursor cursor) {
        InternetQuality target = new InternetQuality();
        setContentType(target, "internetQuality");
        // Indices 3 to 5 follow the create statement. Objects built here leave serviceNames null.
        target.threshold = cursor.getInt(3);
        target.message = cursor.getString(4);
        target.count = cursor.getInt(5);
        return target;
    }

    @Override
    public boolean setField(InternetQuality target, String fieldId, Object value) {
        if ("threshold".equals(fieldId)) {
            target.threshold = (Integer) value;
        } else if ("message".equals(fieldId)) {
            target.message = (String) value;
        } else if ("count".equals(fieldId)) {
            target.count = (Integer) value;
        } else if ("serviceNames".equals(fieldId)) {
            // Unchecked cast: the elements are not checked as Service at this point.
            target.serviceNames = (List<Service>) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public String getTableName() {
        return "entry_aw50zxjuzxrrdwfsaxr5";
    }
}
