/*
 * Stores messagingContent entries in SQLite and rebuilds them, following the Contentful Vault
 * ModelHelper contract. The constructor records one FieldMeta per field. getCreateStatements emits
 * one table per locale: three resource metadata columns come first, then one column per
 * plain-valued field. fromCursor rebuilds a MessagingContent from such a row by column position.
 * setField assigns one value by field id, including the video link, which has no column. Three
 * things must stay in step: the column order in the CREATE statement, the indices in fromCursor,
 * and the ids in setField.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class MessagingContent$$ModelHelper extends ModelHelper<MessagingContent> {
    /**
     * Filled once in the constructor, in declaration order. getFields returns this same list
     * instance, so a caller that changes it changes what later calls see.
     */
    final List<FieldMeta> fields = new ArrayList<>();

    public MessagingContent$$ModelHelper() {
        // Fields with an SQLite type get a column of the same name in the CREATE statement; title
        // becomes column index 3.
        fields.add(FieldMeta.builder()
                .setId("title")
                .setName("title")
                .setSqliteType("TEXT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("subTitle")
                .setName("subTitle")
                .setSqliteType("TEXT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("body")
                .setName("body")
                .setSqliteType("TEXT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("type")
                .setName("type")
                .setSqliteType("TEXT")
                .build());

        // id is the only INT-typed field here, so fromCursor reads it with getInt and setField
        // expects an Integer.
        fields.add(FieldMeta.builder()
                .setId("id")
                .setName("id")
                .setSqliteType("INT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("key")
                .setName("key")
                .setSqliteType("TEXT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("tag")
                .setName("tag")
                .setSqliteType("TEXT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("primaryActionText")
                .setName("primaryActionText")
                .setSqliteType("TEXT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("primaryActionTrackingKey")
                .setName("primaryActionTrackingKey")
                .setSqliteType("TEXT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("secondaryActionText")
                .setName("secondaryActionText")
                .setSqliteType("TEXT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("secondaryActionTrackingKey")
                .setName("secondaryActionTrackingKey")
                .setSqliteType("TEXT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("primaryActionType")
                .setName("primaryActionType")
                .setSqliteType("TEXT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("secondaryActionType")
                .setName("secondaryActionType")
                .setSqliteType("TEXT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("primaryActionWebLink")
                .setName("primaryActionWebLink")
                .setSqliteType("TEXT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("secondaryActionWebLink")
                .setName("secondaryActionWebLink")
                .setSqliteType("TEXT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("pageTrackingKey")
                .setName("pageTrackingKey")
                .setSqliteType("TEXT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("imageLink")
                .setName("imageLink")
                .setSqliteType("TEXT")
                .build());

        // video is an ENTRY link with no SQLite type. It gets no column in the CREATE statement
        // and fromCursor never sets it; only setField assigns it.
        fields.add(FieldMeta.builder()
                .setId("video")
                .setName("video")
                .setLinkType("ENTRY")
                .build());

    }

    /**
     * Returns one CREATE TABLE statement per locale reported by spaceHelper. Each table is named
     * getTableName() plus "$" plus the locale, and an empty locale list yields an empty result.
     */
    @Override public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> result = new ArrayList<>();

        List<String> locales = spaceHelper.getLocales();
        for (String locale : locales) {
            // Columns 0 to 2 are remote_id, created_at and updated_at, so the content columns run
            // from title at index 3 to imageLink at 19. Adding or reordering a column here needs
            // the same change to the indices in fromCursor. The table name prefix is repeated
            // literally and must match getTableName.
            result.add("CREATE TABLE `entry_bwvzc2fnaw5nq29udgvuda$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `subTitle` TEXT, `body` TEXT, `type` TEXT, `id` INT, `key` TEXT, `tag` TEXT, `primaryActionText` TEXT, `primaryActionTrackingKey` TEXT, `secondaryActionText` TEXT, `secondaryActionTrackingKey` TEXT, `primaryActionType` TEXT, `secondaryActionType` TEXT, `primaryActionWebLink` TEXT, `secondaryActionWebLink` TEXT, `pageTrackingKey` TEXT, `imageLink` TEXT);");
        }

        return result;
    }

    @Override public List<FieldMeta> getFields() {
        return fields;
    }

    /**
     * Builds a new item from the cursor's current row by fixed column index, so it only works on
     * rows shaped like the CREATE statement. Each call returns a fresh object, so the in-memory
     * expanded flag starts at false.
     */
    @Override public MessagingContent fromCursor(Cursor cursor) {
        MessagingContent item = new MessagingContent();

        // This string must equal the value of the @ContentType annotation on MessagingContent.
        setContentType(item, "messagingContent");

        // Index 3 is the first column after the three metadata columns, matching `title` in the
        // CREATE statement.
        item.title = cursor.getString(3);

        item.subTitle = cursor.getString(4);

        item.body = cursor.getString(5);

        item.type = cursor.getString(6);

        // Column 7 is the INT column `id`; the primitive from getInt autoboxes into the Integer
        // field.
        item.id = cursor.getInt(7);

        item.key = cursor.getString(8);

        item.tag = cursor.getString(9);

        item.primaryActionText = cursor.getString(10);

        item.primaryActionTrackingKey = cursor.getString(11);

        item.secondaryActionText = cursor.getString(12);

        item.secondaryActionTrackingKey = cursor.getString(13);

        item.primaryActionType = cursor.getString(14);

        item.secondaryActionType = cursor.getString(15);

        item.primaryActionWebLink = cursor.getString(16);

        item.secondaryActionWebLink = cursor.getString(17);

        item.pageTrackingKey = cursor.getString(18);

        // imageLink at 19 is the last column; video has no column and keeps its null default here.
        item.imageLink = cursor.getString(19);

        return item;
    }

    /**
     * Assigns one value chosen by field id and reports whether the id was recognised; an unknown
     * id returns false and leaves item untouched. Each branch casts value to the field's declared
     * type. A value of another type throws ClassCastException, while null is accepted for every
     * field.
     */
    @Override public boolean setField(MessagingContent item, String fieldId, Object value) {
        if ("title".equals(fieldId)) {
            item.title = (String) value;
            return true;
        }

        if ("subTitle".equals(fieldId)) {
            item.subTitle = (String) value;
            return true;
        }

        if ("body".equals(fieldId)) {
            item.body = (String) value;
            return true;
        }

        if ("type".equals(fieldId)) {
            item.type = (String) value;
            return true;
        }

        if ("id".equals(fieldId)) {
            // The cast targets Integer, so a Long or Double value is rejected with
            // ClassCastException rather than converted.
            item.id = (Integer) value;
            return true;
        }

        if ("key".equals(fieldId)) {
            item.key = (String) value;
            return true;
        }

        if ("tag".equals(fieldId)) {
            item.tag = (String) value;
            return true;
        }

        if ("primaryActionText".equals(fieldId)) {
            item.primaryActionText = (String) value;
            return true;
        }

        if ("primaryActionTrackingKey".equals(fieldId)) {
            item.primaryActionTrackingKey = (String) value;
            return true;
        }

        if ("secondaryActionText".equals(fieldId)) {
            item.secondaryActionText = (String) value;
            return true;
        }

        if ("secondaryActionTrackingKey".equals(fieldId)) {
            item.secondaryActionTrackingKey = (String) value;
            return true;
        }

        if ("primaryActionType".equals(fieldId)) {
            item.primaryActionType = (String) value;
            return true;
        }

        if ("secondaryActionType".equals(fieldId)) {
            item.secondaryActionType = (String) value;
            return true;
        }

        if ("primaryActionWebLink".equals(fieldId)) {
            item.primaryActionWebLink = (String) value;
            return true;
        }

        if ("secondaryActionWebLink".equals(fieldId)) {
            item.secondaryActionWebLink = (String) value;
            return true;
        }

        if ("pageTrackingKey".equals(fieldId)) {
            item.pageTrackingKey = (String) value;
            return true;
        }

        if ("imageLink".equals(fieldId)) {
            item.imageLink = (String) value;
            return true;
        }

        if ("video".equals(fieldId)) {
            // A linked entry reaches the item only through this branch, never through fromCursor.
            item.video = (Video) value;
            return true;
        }

        return false;
    }

    /**
     * Base table name without the "$" and locale suffix that getCreateStatements appends.
     */
    @Override public String getTableName() {
        return "entry_bwvzc2fnaw5nq29udgvuda";
    }
}
