/*
 * Stores "listTemplate" entries in one SQLite table per locale and rebuilds ListTemplate objects
 * from rows. id, title and desciption are text columns read back at positions 3, 4 and 5. items is
 * an array of ItemListTemplate with no column, filled only by setField, so rows read by fromCursor
 * keep the empty-list default.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class ListTemplate$$ModelHelper extends ModelHelper<ListTemplate> {

    final List<FieldMeta> fields = new ArrayList<>();

    public ListTemplate$$ModelHelper() {
        // This id is a TEXT content field, distinct from the remote_id key column.
        fields.add(FieldMeta.builder().setId("id").setName("id").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("title").setName("title").setSqliteType("TEXT").build());
        // The id "desciption" must match the Fields constant, the column name and the model field
        // exactly. Renaming any one alone breaks the mapping between them.
        fields.add(FieldMeta.builder().setId("desciption").setName("desciption").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("items").setName("items").setArrayType("com.valmetro.mywifi.model.contentful.ItemListTemplate").build());
    }

    @Override
    public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> statements = new ArrayList<>();
        for (String locale : spaceHelper.getLocales()) {
            // Example: with the single locale "en-US", this yields one statement creating the
            // table named by getTableName plus "$en-US".
            statements.add("CREATE TABLE `" + getTableName() + "$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `id` TEXT, `title` TEXT, `desciption` TEXT);");
        }
        return statements;
    }

    @Override
    public List<FieldMeta> getFields() {
        return fields;
    }

    @Override
    public ListTemplate fromCursor(Cursor cursor) {
        ListTemplate target = new ListTemplate();
        setContentType(target, "listTemplate");
        target.id = cursor.getString(3);
        target.title = cursor.getString(4);
        target.desciption = cursor.getString(5);
        return target;
    }

    @Override
    public boolean setField(ListTemplate target, String fieldId, Object value) {
        if ("id".equals(fieldId)) {
            target.id = (String) value;
        } else if ("title".equals(fieldId)) {
            target.title = (String) value;
        } else if ("desciption".equals(fieldId)) {
            target.desciption = (String) value;
        } else if ("items".equals(fieldId)) {
            // Unchecked cast; an unknown id falls through to return false.
            target.items = (List<ItemListTemplate>) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public String getTableName() {
        return "entry_bglzdfrlbxbsyxrl";
    }
}
