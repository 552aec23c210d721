/*
 * Persists "internetPlan" entries in one SQLite table per locale and rebuilds InternetPlanDetail
 * objects from them. The constructor records metadata for seven fields, and getCreateStatements
 * emits columns for the six scalar ones. fromCursor reads those columns back by position, and
 * setField assigns any of the seven by id. thresholdLevels is an array of ThresholdLevel entries
 * with no column, so objects built by fromCursor leave it null.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class InternetPlanDetail$$ModelHelper extends ModelHelper<InternetPlanDetail> {

    final List<FieldMeta> fields = new ArrayList<>();

    public InternetPlanDetail$$ModelHelper() {
        fields.add(FieldMeta.builder().setId("planName").setName("planName").setSqliteType("TEXT").build());
        fields.add(FieldMeta.builder().setId("downloadSpeed").setName("downloadSpeed").setSqliteType("INT").build());
        fields.add(FieldMeta.builder().setId("uploadSpeed").setName("uploadSpeed").setSqliteType("INT").build());
        fields.add(FieldMeta.builder().setId("secCode").setName("secCode").setSqliteType("TEXT").build());
        // Array field: the array type names the element class and no SQLite type is set. That is
        // why the create statement has no thresholdLevels column.
        fields.add(FieldMeta.builder().setId("thresholdLevels").setName("thresholdLevels").setArrayType("com.valmetro.mywifi.model.contentful.ThresholdLevel").build());
        fields.add(FieldMeta.builder().setId("falcon").setName("falcon").setSqliteType("BOOL").build());
        fields.add(FieldMeta.builder().setId("pricePlanName").setName("pricePlanName").setSqliteType("TEXT").build());
    }

    @Override
    public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> statements = new ArrayList<>();
        for (String locale : spaceHelper.getLocales()) {
            // The columns after the first three must stay in the order fromCursor reads them:
            // planName 3, downloadSpeed 4, uploadSpeed 5, secCode 6, falcon 7, pricePlanName 8.
            statements.add("CREATE TABLE `" + getTableName() + "$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `planName` TEXT, `downloadSpeed` INT, `uploadSpeed` INT, `secCode` TEXT, `falcon` BOOL, `pricePlanName` TEXT);");
        }
        return statements;
    }

    @Override
    public List<FieldMeta> getFields() {
        return fields;
    }

    @Override
    public InternetPlanDetail fromCursor(Cursor cursor) {
        InternetPlanDetail target = new InternetPlanDetail();
        setContentType(target, "internetPlan");
        target.planName = cursor.getString(3);
        target.downloadSpeed = cursor.getInt(4);
        target.uploadSpeed = cursor.getInt(5);
        target.secCode = cursor.getString(6);
        // The BOOL column is read as an int. Only a stored 1 gives true; 0 or any other number
        // gives false.
        target.falcon = (1 == cursor.getInt(7));
        target.pricePlanName = cursor.getString(8);
        return target;
    }

    @Override
    public boolean setField(InternetPlanDetail target, String fieldId, Object value) {
        if ("planName".equals(fieldId)) {
            target.planName = (String) value;
        } else if ("downloadSpeed".equals(fieldId)) {
            target.downloadSpeed = (Integer) value;
        } else if ("uploadSpeed".equals(fieldId)) {
            target.uploadSpeed = (Integer) value;
        } else if ("secCode".equals(fieldId)) {
            target.secCode = (String) value;
        } else if ("thresholdLevels".equals(fieldId)) {
            // Unchecked cast: the element types are not checked here, so a mismatched element
            // fails only when it is later read as a ThresholdLevel.
            target.thresholdLevels = (List<ThresholdLevel>) value;
        } else if ("falcon".equals(fieldId)) {
            target.falcon = (Boolean) value;
        } else if ("pricePlanName".equals(fieldId)) {
            target.pricePlanName = (String) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public String getTableName() {
        return "entry_aw50zxjuzxrqbgfu";
    }
}
