/*
 * Describes ItemListTemplate's stored fields to the vault, creates one table per locale and turns
 * rows back into objects. After the fixed columns at 0 to 2, the table holds id, title,
 * description, header and headerId at 3 to 7, and fromCursor reads them at those indexes. The
 * display flags on ItemListTemplate have no column, so they never reach the table.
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
 * Maps ItemListTemplate to per-locale tables; linked assets have no column and are set through setField.
 */
public final class ItemListTemplate$$ModelHelper extends ModelHelper<ItemListTemplate> {

    /**
     * Filled once in the constructor; getFields returns this same list, not a copy.
     */
    final List<FieldMeta> fields = new ArrayList<>();

    public ItemListTemplate$$ModelHelper() {
        fields.add(FieldMeta.builder().setId("id").setName("id").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("title").setName("title").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("description").setName("description").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("header").setName("header").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("headerId").setName("headerId").setSqliteType("TEXT").build());
        // image has a link type and no SQLite type, which is why no column is made for it.
        fields.add(FieldMeta.builder().setId("image").setName("image").setLinkType("ASSET").build());
    }

    @Override
    public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> statements = new ArrayList<>();
        for (String locale : spaceHelper.getLocales()) {
            // For the locales en-US and de-DE this yields two tables, named by getTableName with
            // $en-US and $de-DE appended. An empty locale list creates none.
            statements.add("CREATE TABLE `" + getTableName() + "$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `id` TEXT, `title` TEXT, `description` TEXT, `header` TEXT, `headerId` TEXT);");
        }
        return statements;
    }

    @Override
    public List<FieldMeta> getFields() {
        return fields;
    }

    @Override
    public ItemListTemplate fromCursor(Cursor cursor) {
        ItemListTemplate target = new ItemListTemplate();
        // The content type itemsList must equal the class's @ContentType value. The four flags are
        // not read here, so every object built from a row has them all false.
        setContentType(target, "itemsList");
        target.id = cursor.getString(3);
        target.title = cursor.getString(4);
        target.description = cursor.getString(5);
        target.header = cursor.getString(6);
        target.headerId = cursor.getString(7);
        return target;
    }

    @Override
    public boolean setField(ItemListTemplate target, String fieldId, Object value) {
        // Returns true for a known fieldId, and false otherwise with the target unchanged. A value
        // of the wrong type throws ClassCastException at the cast.
        if ("id".equals(fieldId)) {
            target.id = (String) value;
        } else if ("title".equals(fieldId)) {
            target.title = (String) value;
        } else if ("description".equals(fieldId)) {
            target.description = (String) value;
        } else if ("header".equals(fieldId)) {
            target.header = (String) value;
        } else if ("headerId".equals(fieldId)) {
            target.headerId = (String) value;
        } else if ("image".equals(fieldId)) {
            target.image = (Asset) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public String getTableName() {
        return "entry_axrlbxnmaxn0";
    }
}
