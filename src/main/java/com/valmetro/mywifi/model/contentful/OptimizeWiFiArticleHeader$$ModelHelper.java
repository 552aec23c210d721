/*
 * Stores entries of content type optimizeWiFiArticle, held in OptimizeWiFiArticleHeader objects,
 * in per-locale tables whose title and description columns sit at indices 3 and 4. fromCursor
 * reads those two columns and setField assigns either by id.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class OptimizeWiFiArticleHeader$$ModelHelper extends ModelHelper<OptimizeWiFiArticleHeader> {
    final List<FieldMeta> fields = new ArrayList<>();

    public OptimizeWiFiArticleHeader$$ModelHelper() {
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

    }

    @Override public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> result = new ArrayList<>();

        List<String> locales = spaceHelper.getLocales();
        for (String locale : locales) {
            // Column order sets fromCursor's indices: title 3, description 4.
            result.add("CREATE TABLE `entry_b3b0aw1pemvxauzpqxj0awnszq$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `description` TEXT);");
        }

        return result;
    }

    @Override public List<FieldMeta> getFields() {
        return fields;
    }

    @Override public OptimizeWiFiArticleHeader fromCursor(Cursor cursor) {
        OptimizeWiFiArticleHeader item = new OptimizeWiFiArticleHeader();

        // Uses optimizeWiFiArticle, the value of the class's @ContentType annotation, which
        // differs from the class name.
        setContentType(item, "optimizeWiFiArticle");

        item.title = cursor.getString(3);

        item.description = cursor.getString(4);

        return item;
    }

    /**
     * Returns false for an unknown id; a non-String value throws ClassCastException.
     */
    @Override public boolean setField(OptimizeWiFiArticleHeader item, String fieldId, Object value) {
        if ("title".equals(fieldId)) {
            item.title = (String) value;
            return true;
        }

        if ("description".equals(fieldId)) {
            item.description = (String) value;
            return true;
        }

        return false;
    }

    @Override public String getTableName() {
        return "entry_b3b0aw1pemvxauzpqxj0awnszq";
    }
}
