/*
 * Maps the "image" content type onto one SQLite table per locale and back. The constructor records
 * field metadata, getCreateStatements builds the tables, fromCursor rebuilds an Image from a row,
 * and setField assigns a value by field id. Only the two text fields get columns. imageFile is an
 * asset link, so only setField fills it.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class Image$$ModelHelper extends ModelHelper<Image> {

    /**
     * Filled once in the constructor; getFields hands out this same list instance each time.
     */
    final List<FieldMeta> fields = new ArrayList<>();

    public Image$$ModelHelper() {
        fields.add(FieldMeta.builder().setId("imageTitle").setName("imageTitle").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("imageFile").setName("imageFile").setLinkType("ASSET").build());
        fields.add(FieldMeta.builder().setId("altText").setName("altText").setSqliteType("TEXT").build());
    }

    @Override
    public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> statements = new ArrayList<>();
        for (String locale : spaceHelper.getLocales()) {
            // Column order fixes the indices fromCursor reads: remote_id, created_at and
            // updated_at take 0 to 2, so imageTitle is 3 and altText is 4. For example, locales
            // "en-US" and "de" give two tables, suffixed "$en-US" and "$de".
            statements.add("CREATE TABLE `" + getTableName() + "$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `imageTitle` TEXT, `altText` TEXT);");
        }
        return statements;
    }

    @Override
    public List<FieldMeta> getFields() {
        return fields;
    }

    @Override
    public Image fromCursor(Cursor cursor) {
        Image target = new Image();
        setContentType(target, "image");
        // Indices 3 and 4 must follow the create statement's column order.
        target.imageTitle = cursor.getString(3);
        target.altText = cursor.getString(4);
        return target;
    }

    /**
     * Returns false for an id it does not know, so the caller can tell the field was not handled.
     * A value of the wrong class throws ClassCastException at the cast.
     */
    @Override
    public boolean setField(Image target, String fieldId, Object value) {
        if ("imageTitle".equals(fieldId)) {
            target.imageTitle = (String) value;
        } else if ("imageFile".equals(fieldId)) {
            target.imageFile = (Asset) value;
        } else if ("altText".equals(fieldId)) {
            target.altText = (String) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public String getTableName() {
        return "entry_aw1hz2u";
    }
}
