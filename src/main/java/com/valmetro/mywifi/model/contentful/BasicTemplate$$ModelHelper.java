/*
 * Describes BasicTemplate's fields to the vault, creates one table per locale and turns rows back
 * into objects. The column order in the CREATE statement fixes the cursor indexes that fromCursor
 * reads. remote_id, created_at and updated_at take 0 to 2, so id is read at 3 and pageTracking at
 * 7. A new text field has to be added in the constructor, the CREATE statement, fromCursor and
 * setField, with the indexes kept in step.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps BasicTemplate to per-locale tables; linked assets have no column and are set through setField.
 */
public final class BasicTemplate$$ModelHelper extends ModelHelper<BasicTemplate> {

    /**
     * Filled once in the constructor; getFields returns this same list, not a copy.
     */
    final List<FieldMeta> fields = new ArrayList<>();

    public BasicTemplate$$ModelHelper() {
        fields.add(FieldMeta.builder().setId("id").setName("id").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("title").setName("title").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("desciption").setName("desciption").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("video").setName("video").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("pageTracking").setName("pageTracking").setSqliteType("TEXT").build());
        // image has a link type and no SQLite type, which is why no column is made for it.
        fields.add(FieldMeta.builder().setId("image").setName("image").setLinkType("ASSET").build());
    }

    @Override
    public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> statements = new ArrayList<>();
        for (String locale : spaceHelper.getLocales()) {
            // For the locales en-US and de-DE this yields two statements, one for the getTableName
            // table with $en-US appended and one with $de-DE appended. An empty locale list yields
            // no statements. remote_id is unique, so each table holds one row per remote entry.
            statements.add("CREATE TABLE `" + getTableName() + "$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `id` TEXT, `title` TEXT, `desciption` TEXT, `video` TEXT, `pageTracking` TEXT);");
        }
        return statements;
    }

    @Override
    public List<FieldMeta> getFields() {
        return fields;
    }

    @Override
    public BasicTemplate fromCursor(Cursor cursor) {
        BasicTemplate target = new BasicTemplate();
        // This string must equal the class's @ContentType value.
        setContentType(target, "basicTemplate");
        target.id = cursor.getString(3);
        target.title = cursor.getString(4);
        target.desciption = cursor.getString(5);
        target.video = cursor.getString(6);
        target.pageTracking = cursor.getString(7);
        return target;
    }

    @Override
    public boolean setField(BasicTemplate target, String fieldId, Object value) {
        // Returns true when fieldId names a known field, and false otherwise with the target
        // unchanged. A value of the wrong type throws ClassCastException at the cast.
        if ("id".equals(fieldId)) {
            target.id = (String) value;
        } else if ("title".equals(fieldId)) {
            target.title = (String) value;
        } else if ("desciption".equals(fieldId)) {
            target.desciption = (String) value;
        } else if ("video".equals(fieldId)) {
            target.video = (String) value;
        } else if ("pageTracking".equals(fieldId)) {
            target.pageTracking = (String) value;
        } else if ("image".equals(fieldId)) {
            target.image = (Asset) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public String getTableName() {
        return "entry_ymfzawnuzw1wbgf0zq";
    }
}
