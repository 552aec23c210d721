package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps InAppMessageItems to per-locale tables; linked assets have no column and are set through setField.
 */
public final class InAppMessageItems$$ModelHelper extends ModelHelper<InAppMessageItems> {

    final List<FieldMeta> fields = new ArrayList<>();

    public InAppMessageItems$$ModelHelper() {
        fields.add(FieldMeta.builder().setId("title").setName("title").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("content").setName("content").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("buttonPrimary").setName("buttonPrimary").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("buttonSecondary").setName("buttonSecondary").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("trackingKeyButtonPrimary").setName("trackingKeyButtonPrimary").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("trackingKeyButtonSecondary").setName("trackingKeyButtonSecondary").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("triggers").setName("triggers").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("image").setName("image").setLinkType("ASSET").build());
    }

    @Override
    public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> statements = new ArrayList<>();
        for (String locale : spaceHelper.getLocales()) {
            statements.add("CREATE TABLE `" + getTableName() + "$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `content` TEXT, `buttonPrimary` TEXT, `buttonSecondary` TEXT, `trackingKeyButtonPrimary` TEXT, `trackingKeyButtonSecondary` TEXT, `triggers` TEXT);");
        }
        return statements;
    }

    @Override
    public List<FieldMeta> getFields() {
        return fields;
    }

    @Override
    public InAppMessageItems fromCursor(Cursor cursor) {
        InAppMessageItems target = new InAppMessageItems();
        setContentType(target, "newFeatureItems");
        target.title = cursor.getString(3);
        target.content = cursor.getString(4);
        target.buttonPrimary = cursor.getString(5);
        target.buttonSecondary = cursor.getString(6);
        target.trackingKeyButtonPrimary = cursor.getString(7);
        target.trackingKeyButtonSecondary = cursor.getString(8);
        target.triggers = cursor.getString(9);
        return target;
    }

    @Override
    public boolean setField(InAppMessageItems target, String fieldId, Object value) {
        if ("title".equals(fieldId)) {
            target.title = (String) value;
        } else if ("content".equals(fieldId)) {
            target.content = (String) value;
        } else if ("buttonPrimary".equals(fieldId)) {
            target.buttonPrimary = (String) value;
        } else if ("buttonSecondary".equals(fieldId)) {
            target.buttonSecondary = (String) value;
        } else if ("trackingKeyButtonPrimary".equals(fieldId)) {
            target.trackingKeyButtonPrimary = (String) value;
        } else if ("trackingKeyButtonSecondary".equals(fieldId)) {
            target.trackingKeyButtonSecondary = (String) value;
        } else if ("triggers".equals(fieldId)) {
            target.triggers = (String) value;
        } else if ("image".equals(fieldId)) {
            target.image = (Asset) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public String getTableName() {
        return "entry_bmv3rmvhdhvyzul0zw1z";
    }
}
