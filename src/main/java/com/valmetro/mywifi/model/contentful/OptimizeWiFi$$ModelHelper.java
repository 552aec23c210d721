/*
 * Stores optimizeWiFi entries in per-locale SQLite tables for Contentful Vault. Plain fields
 * become columns after remote_id, created_at and updated_at. The categoryImage asset link gets no
 * column, so fromCursor reads six columns at indices 3 to 8, and setField is the only way
 * categoryImage is filled.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class OptimizeWiFi$$ModelHelper extends ModelHelper<OptimizeWiFi> {
    final List<FieldMeta> fields = new ArrayList<>();

    public OptimizeWiFi$$ModelHelper() {
        fields.add(FieldMeta.builder()
                .setId("title")
                .setName("title")
                .setSqliteType("TEXT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("description")
                .setName("description")
                .setSqliteType("TEXT")
                .build());

        // ASSET link field with no SQLite type, so it has no column and no cursor read. Every
        // column after it sits one index earlier than its list position suggests: linkText is the
        // fourth field but reads from index 5, not 6.
        fields.add(FieldMeta.builder()
                .setId("categoryImage")
                .setName("categoryImage")
                .setLinkType("ASSET")
                .build());

        fields.add(FieldMeta.builder()
                .setId("linkText")
                .setName("linkText")
                .setSqliteType("TEXT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("tag")
                .setName("tag")
                .setSqliteType("TEXT")
                .build());

        // id is the only INT field; fromCursor reads it with getInt and setField expects an
        // Integer.
        fields.add(FieldMeta.builder()
                .setId("id")
                .setName("id")
                .setSqliteType("INT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("primaryActionTracking")
                .setName("primaryActionTracking")
                .setSqliteType("TEXT")
                .build());

    }

    @Override public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> result = new ArrayList<>();

        List<String> locales = spaceHelper.getLocales();
        for (String locale : locales) {
            // This column order fixes fromCursor's indices: title 3, description 4, linkText 5,
            // tag 6, id 7, primaryActionTracking 8.
            result.add("CREATE TABLE `entry_b3b0aw1pemvxauzp$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `description` TEXT, `linkText` TEXT, `tag` TEXT, `id` INT, `primaryActionTracking` TEXT);");
        }

        return result;
    }

    @Override public List<FieldMeta> getFields() {
        return fields;
    }

    /**
     * Reads by position, so the row must come from a table built by getCreateStatements;
     * categoryImage stays null here.
     */
    @Override public OptimizeWiFi fromCursor(Cursor cursor) {
        OptimizeWiFi item = new OptimizeWiFi();

        setContentType(item, "optimizeWiFi");

        item.title = cursor.getString(3);

        item.description = cursor.getString(4);

        item.linkText = cursor.getString(5);

        item.tag = cursor.getString(6);

        // getInt returns a primitive int that autoboxes and replaces the item's default of 0.
        item.id = cursor.getInt(7);

        item.primaryActionTracking = cursor.getString(8);

        return item;
    }

    /**
     * Unknown ids return false with item unchanged. Known ids cast value to the field's type, so a
     * mismatched type throws ClassCastException.
     */
    @Override public boolean setField(OptimizeWiFi item, String fieldId, Object value) {
        if ("title".equals(fieldId)) {
            item.title = (String) value;
            return true;
        }

        if ("description".equals(fieldId)) {
            item.description = (String) value;
            return true;
        }

        if ("categoryImage".equals(fieldId)) {
            // Asset link values reach the item only through this branch.
            item.categoryImage = (Asset) value;
            return true;
        }

        if ("linkText".equals(fieldId)) {
            item.linkText = (String) value;
            return true;
        }

        if ("tag".equals(fieldId)) {
            item.tag = (String) value;
            return true;
        }

        if ("id".equals(fieldId)) {
            item.id = (Integer) value;
            return true;
        }

        if ("primaryActionTracking".equals(fieldId)) {
            item.primaryActionTracking = (String) value;
            return true;
        }

        return false;
    }

    /**
     * Base name that getCreateStatements suffixes with "$" and each locale.
     */
    @Override public String getTableName() {
        return "entry_b3b0aw1pemvxauzp";
    }
}
