/*
 * Stores optimizeWiFiArticleDetail entries for Contentful Vault, keeping only tag and pageTracking
 * as columns 3 and 4 of each per-locale table. The articleHeader entry link and the subSection
 * array of OptimizeWiFiArticleSubSection entries have no columns and reach the item only through
 * setField. An item from fromCursor therefore keeps a null header and an empty subsection list.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class OptimizeWiFiArticleDetail$$ModelHelper extends ModelHelper<OptimizeWiFiArticleDetail> {
    final List<FieldMeta> fields = new ArrayList<>();

    public OptimizeWiFiArticleDetail$$ModelHelper() {
        fields.add(FieldMeta.builder()
                .setId("tag")
                .setName("tag")
                .setSqliteType("TEXT")
                .build());

        // ENTRY link, cast to OptimizeWiFiArticleHeader in setField; no column is created for it.
        fields.add(FieldMeta.builder()
                .setId("articleHeader")
                .setName("articleHeader")
                .setLinkType("ENTRY")
                .build());

        fields.add(FieldMeta.builder()
                .setId("subSection")
                .setName("subSection")
                .setArrayType("com.valmetro.mywifi.model.contentful.OptimizeWiFiArticleSubSection")
                .build());

        fields.add(FieldMeta.builder()
                .setId("pageTracking")
                .setName("pageTracking")
                .setSqliteType("TEXT")
                .build());

    }

    @Override public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> result = new ArrayList<>();

        List<String> locales = spaceHelper.getLocales();
        for (String locale : locales) {
            // tag then pageTracking. The two link fields registered between them are skipped,
            // which is why pageTracking is read from index 4.
            result.add("CREATE TABLE `entry_b3b0aw1pemvxauzpqxj0awnszurldgfpba$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `tag` TEXT, `pageTracking` TEXT);");
        }

        return result;
    }

    @Override public List<FieldMeta> getFields() {
        return fields;
    }

    /**
     * Each call returns a new item read by position from the current row.
     */
    @Override public OptimizeWiFiArticleDetail fromCursor(Cursor cursor) {
        OptimizeWiFiArticleDetail item = new OptimizeWiFiArticleDetail();

        setContentType(item, "optimizeWiFiArticleDetail");

        item.tag = cursor.getString(3);

        item.pageTracking = cursor.getString(4);

        return item;
    }

    /**
     * Returns false for an unknown id without touching item; a mismatched value type throws
     * ClassCastException.
     */
    @Override public boolean setField(OptimizeWiFiArticleDetail item, String fieldId, Object value) {
        if ("tag".equals(fieldId)) {
            item.tag = (String) value;
            return true;
        }

        if ("articleHeader".equals(fieldId)) {
            item.articleHeader = (OptimizeWiFiArticleHeader) value;
            return true;
        }

        if ("subSection".equals(fieldId)) {
            // Raw List cast: element types are not checked here, so a wrong element type only
            // fails when it is read later.
            item.subSection = (List) value;
            return true;
        }

        if ("pageTracking".equals(fieldId)) {
            item.pageTracking = (String) value;
            return true;
        }

        return false;
    }

    /**
     * Base name that getCreateStatements suffixes with "$" and each locale.
     */
    @Override public String getTableName() {
        return "entry_b3b0aw1pemvxauzpqxj0awnszurldgfpba";
    }
}
