/*
 * Maps "internetSupport" entries to one SQLite table per locale and back. Five scalar fields
 * (title, id, tag, type, itemType) get columns, which fromCursor reads by position 3 to 7. items
 * is an array of InternetSupportItems with no column. Objects built by fromCursor therefore keep
 * the empty-list default for items until setField supplies one.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class InternetSupport$$ModelHelper extends ModelHelper<InternetSupport> {

    final List<FieldMeta> fields = new ArrayList<>();

    public InternetSupport$$ModelHelper() {
        fields.add(FieldMeta.builder().setId("title").setName("title").setSqliteType("TEXT").build());
        // This id is a content field stored as INT, separate from remote_id, the unique key column
        // of each table.
        fields.add(FieldMeta.builder().setId("id").setName("id").setSqliteType("INT").build());
        fields.add(FieldMeta.builder().setId("tag").setName("tag").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("type").setName("type").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("itemType").setName("itemType").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("items").setName("items").setArrayType("com.valmetro.mywifi.model.contentful.InternetSupportItems").build());
    }

    @Override
    public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> statements = new ArrayList<>();
        for (String locale : spaceHelper.getLocales()) {
            // The table name is written out literally and must match getTableName. The column
            // order after the three bookkeeping columns fixes the indices fromCursor uses: title
            // 3, id 4, tag 5, type 6, itemType 7.
            statements.add("CREATE TABLE `entry_aw50zxjuzxrtdxbwb3j0$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `id` INT, `tag` TEXT, `type` TEXT, `itemType` TEXT);");
        }
        return statements;
    }

    @Override
    public List<FieldMeta> getFields() {
        return fields;
    }

    @Override
    public InternetSupport fromCursor(Cursor cursor) {
        InternetSupport target = new InternetSupport();
        setContentType(target, "internetSupport");
        target.title = cursor.getString(3);
        target.id = cursor.getInt(4);
        target.tag = cursor.getString(5);
        target.type = cursor.getString(6);
        target.itemType = cursor.getString(7);
        return target;
    }

    @Override
    public boolean setField(InternetSupport target, String fieldId, Object value) {
        if ("title".equals(fieldId)) {
            target.title = (String) value;
        } else if ("id".equals(fieldId)) {
            // The cast takes an Integer only; a value of another number class throws
            // ClassCastException.
            target.id = (Integer) value;
        } else if ("tag".equals(fieldId)) {
            target.tag = (String) value;
        } else if ("type".equals(fieldId)) {
            target.type = (String) value;
        } else if ("itemType".equals(fieldId)) {
            target.itemType = (String) value;
        } else if ("items".equals(fieldId)) {
            // Unchecked cast that replaces the empty-list default; a null value leaves items null.
            target.items = (List<InternetSupportItems>) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public String getTableName() {
        return "entry_aw50zxjuzxrtdxbwb3j0";
    }
}
