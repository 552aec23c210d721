/*
 * Persists FirmwareVersion entries as rows of four text columns (device, version, title and
 * description), one table per locale. It rebuilds objects from those rows or from single named
 * values. The constructor's field list, the column list in getCreateStatements and the cursor
 * indexes in fromCursor describe the same four fields in the same order.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"all", "unchecked", "rawtypes", "JavaDoc"})
public final class FirmwareVersion$$ModelHelper extends ModelHelper<FirmwareVersion> {
  // Every field here is of type TEXT, so fromCursor reads each one with getString.
  final List<FieldMeta> fields = new ArrayList<>();

  public FirmwareVersion$$ModelHelper() {
    fields.add(FieldMeta.builder()
      .setId("device")
      .setName("device")
      .setSqliteType("TEXT")
      .build());
    fields.add(FieldMeta.builder()
      .setId("version")
      .setName("version")
      .setSqliteType("TEXT")
      .build());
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

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<>();
    for (String locale : spaceHelper.getLocales()) {
      // With the locales en-US and fr-CA, this yields two statements: one for
      // entry_zmlybxdhcmvwzxjzaw9u$en-US and one for entry_zmlybxdhcmvwzxjzaw9u$fr-CA, each with
      // seven columns.
      statements.add("CREATE TABLE `entry_zmlybxdhcmvwzxjzaw9u$"
        + locale
        + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `device` TEXT, `version` TEXT, `title` TEXT, `description` TEXT"
        + ");");
    }
    return statements;
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @Override
  public FirmwareVersion fromCursor(Cursor cursor) {
    FirmwareVersion object = new FirmwareVersion();
    setContentType(object, "firmwareVersion");
    // device is at index 3, the first column after remote_id, created_at and updated_at.
    // description is at index 6, the last column.
    object.device = cursor.getString(3);
    object.version = cursor.getString(4);
    object.title = cursor.getString(5);
    object.description = cursor.getString(6);
    return object;
  }

  @Override
  public boolean setField(FirmwareVersion object, String fieldName, Object fieldValue) {
    // Each branch casts to String. A match returns true at once, so later checks are skipped, and
    // no match returns false.
    if ("device".equals(fieldName)) {
      object.device = (String) fieldValue;
      return true;
    }
    if ("version".equals(fieldName)) {
      object.version = (String) fieldValue;
      return true;
    }
    if ("title".equals(fieldName)) {
      object.title = (String) fieldValue;
      return true;
    }
    if ("description".equals(fieldName)) {
      object.description = (String) fieldValue;
      return true;
    }
    return false;
  }

  @Override
  public String getTableName() {
    return "entry_zmlybxdhcmvwzxjzaw9u";
  }
}
