/*
 * Stores newFeatures entries in per-locale SQLite tables for Contentful Vault. Only androidVersion
 * and firmwareVersion get columns, at indices 3 and 4 after the three metadata columns. The
 * features array has no column and reaches the item only through setField.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class NewFeatures$$ModelHelper extends ModelHelper<NewFeatures> {
    final List<FieldMeta> fields = new ArrayList<>();

    public NewFeatures$$ModelHelper() {
        fields.add(FieldMeta.builder()
                .setId("androidVersion")
                .setName("androidVersion")
                .setSqliteType("TEXT")
                .build());

        // An array field of InAppMessageItems entries. It is left out of the CREATE statement, so
        // fromCursor leaves features at its empty default.
        fields.add(FieldMeta.builder()
                .setId("features")
                .setName("features")
                .setArrayType("com.valmetro.mywifi.model.contentful.InAppMessageItems")
                .build());

        fields.add(FieldMeta.builder()
                .setId("firmwareVersion")
                .setName("firmwareVersion")
                .setSqliteType("TEXT")
                .build());

    }

    @Override public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> result = new ArrayList<>();

        List<String> locales = spaceHelper.getLocales();
        for (String locale : locales) {
            // This column order fixes the indices read in fromCursor. features, registered between
            // the two version fields, is skipped, so firmwareVersion sits at 4.
            result.add("CREATE TABLE `entry_bmv3rmvhdhvyzxm$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `androidVersion` TEXT, `firmwareVersion` TEXT);");
        }

        return result;
    }

    @Override public List<FieldMeta> getFields() {
        return fields;
    }

    /**
     * Reads by position from a row of a table built by getCreateStatements; each call returns a
     * new item.
     */
    @Override public NewFeatures fromCursor(Cursor cursor) {
        NewFeatures item = new NewFeatures();

        setContentType(item, "newFeatures");

        item.androidVersion = cursor.getString(3);

        item.firmwareVersion = cursor.getString(4);

        return item;
    }

    /**
     * Returns false for an unknown id without changing item; a value of the wrong type throws
     * ClassCastException.
     */
    @Override public boolean setField(NewFeatures item, String fieldId, Object value) {
        if ("androidVersion".equals(fieldId)) {
            item.androidVersion = (String) value;
            return true;
        }

        if ("features".equals(fieldId)) {
            // Raw List cast: element types are not checked here, so a list holding other objects
            // is accepted and only fails when an element is later read as InAppMessageItems.
            item.features = (List) value;
            return true;
        }

        if ("firmwareVersion".equals(fieldId)) {
            item.firmwareVersion = (String) value;
            return true;
        }

        return false;
    }

    @Override public String getTableName() {
        return "entry_bmv3rmvhdhvyzxm";
    }
}
