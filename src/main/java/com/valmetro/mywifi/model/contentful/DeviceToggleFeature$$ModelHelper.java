/*
 * Stores DeviceToggleFeature entries in SQLite, one table per locale with a text slug column and a
 * BOOL toggle column. It turns rows, and single named values, back into objects.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"all", "unchecked", "rawtypes", "JavaDoc"})
public final class DeviceToggleFeature$$ModelHelper extends ModelHelper<DeviceToggleFeature> {
  final List<FieldMeta> fields = new ArrayList<>();

  public DeviceToggleFeature$$ModelHelper() {
    fields.add(FieldMeta.builder()
      .setId("slug")
      .setName("slug")
      .setSqliteType("TEXT")
      .build());
    fields.add(FieldMeta.builder()
      .setId("toggle")
      .setName("toggle")
      .setSqliteType("BOOL")
      .build());
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<>();
    for (String locale : spaceHelper.getLocales()) {
      // After the three shared columns, slug lands at index 3 and toggle at index 4, the indexes
      // fromCursor reads.
      statements.add("CREATE TABLE `entry_dg9nz2xlrmvhdhvyzq$"
        + locale
        + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `slug` TEXT, `toggle` BOOL"
        + ");");
    }
    return statements;
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @Override
  public DeviceToggleFeature fromCursor(Cursor cursor) {
    DeviceToggleFeature object = new DeviceToggleFeature();
    setContentType(object, "toggleFeature");
    object.slug = cursor.getString(3);
    // getInt returns a primitive, which is boxed and compared to 1. Only a stored 1 reads as true;
    // 0 or any other number, such as 2, reads as false.
    object.toggle = Integer.valueOf(1).equals(cursor.getInt(4));
    return object;
  }

  @Override
  public boolean setField(DeviceToggleFeature object, String fieldName, Object fieldValue) {
    if ("slug".equals(fieldName)) {
      object.slug = (String) fieldValue;
      return true;
    }
    if ("toggle".equals(fieldName)) {
      // The value has to be a Boolean: a String such as "true" throws ClassCastException. Unknown
      // names fall through to return false.
      object.toggle = (Boolean) fieldValue;
      return true;
    }
    return false;
  }

  @Override
  public String getTableName() {
    return "entry_dg9nz2xlrmvhdhvyzq";
  }
}
