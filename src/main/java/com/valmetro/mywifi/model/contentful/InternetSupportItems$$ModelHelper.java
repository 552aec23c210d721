/*
 * Describes InternetSupportItems' fields to the vault, creates one table per locale and turns rows
 * back into objects. After the fixed columns at 0 to 2, the table holds title, uniqueName, url,
 * useDeviceLocale and trackingKey at 3 to 7, and fromCursor reads them at those indexes.
 * useDeviceLocale is the only non-text column, so it is written and read differently from the
 * strings.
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
 * Maps InternetSupportItems to per-locale tables; linked assets have no column and are set through setField.
 */
public final class InternetSupportItems$$ModelHelper extends ModelHelper<InternetSupportItems> {

    /**
     * Filled once in the constructor; getFields returns this same list, not a copy.
     */
    final List<FieldMeta> fields = new ArrayList<>();

    public InternetSupportItems$$ModelHelper() {
        fields.add(FieldMeta.builder().setId("title").setName("title").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("uniqueName").setName("uniqueName").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("url").setName("url").setSqliteType("TEXT").build());
        // Declared BOOL, which SQLite stores with numeric affinity, so the value is read back as
        // an int.
        fields.add(FieldMeta.builder().setId("useDeviceLocale").setName("useDeviceLocale").setSqliteType("BOOL").build());
        fields.add(FieldMeta.builder().setId("trackingKey").setName("trackingKey").setSqliteType("TEXT").build());
        // icon has a link type and no SQLite type, which is why no column is made for it.
        fields.add(FieldMeta.builder().setId("icon").setName("icon").setLinkType("ASSET").build());
    }

    @Override
    public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> statements = new ArrayList<>();
        for (String locale : spaceHelper.getLocales()) {
            // One table per locale, named by getTableName followed by $ and the locale. An empty
            // locale list creates none.
            statements.add("CREATE TABLE `" + getTableName() + "$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `uniqueName` TEXT, `url` TEXT, `useDeviceLocale` BOOL, `trackingKey` TEXT);");
        }
        return statements;
    }

    @Override
    public List<FieldMeta> getFields() {
        return fields;
    }

    @Override
    public InternetSupportItems fromCursor(Cursor cursor) {
        InternetSupportItems target = new InternetSupportItems();
        setContentType(target, "internetSupportItems");
        target.title = cursor.getString(3);
        target.uniqueName = cursor.getString(4);
        target.url = cursor.getString(5);
        // Only a stored 1 gives true. Integer.valueOf(1).equals(1) is true, while 0 or any other
        // number gives false.
        target.useDeviceLocale = Integer.valueOf(1).equals(cursor.getInt(6));
        target.trackingKey = cursor.getString(7);
        return target;
    }

    @Override
    public boolean setField(InternetSupportItems target, String fieldId, Object value) {
        // Returns true for a known fieldId, and false otherwise with the target unchanged.
        // useDeviceLocale is cast to Boolean, so its value must already be a Boolean and not the 0
        // or 1 of the table.
        if ("title".equals(fieldId)) {
            target.title = (String) value;
        } else if ("uniqueName".equals(fieldId)) {
            target.uniqueName = (String) value;
        } else if ("url".equals(fieldId)) {
            target.url = (String) value;
        } else if ("useDeviceLocale".equals(fieldId)) {
            target.useDeviceLocale = (Boolean) value;
        } else if ("trackingKey".equals(fieldId)) {
            target.trackingKey = (String) value;
        } else if ("icon".equals(fieldId)) {
            target.icon = (Asset) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public String getTableName() {
        return "entry_aw50zxjuzxrtdxbwb3j0sxrlbxm";
    }
}
