/*
 * Maps CustomCodeTemplate entries to and from SQLite. The constructor describes the three text
 * fields, and getCreateStatements builds one table per locale of the given space helper.
 * fromCursor rebuilds an object from a row, and setField assigns one value by field name.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"all", "unchecked", "rawtypes", "JavaDoc"})
public final class CustomCodeTemplate$$ModelHelper extends ModelHelper<CustomCodeTemplate> {
  // The field order here matches the column order of the create statement and the cursor indexes
  // in fromCursor. If one is reordered, the other two have to follow.
  final List<FieldMeta> fields = new ArrayList<>();

  public CustomCodeTemplate$$ModelHelper() {
    fields.add(FieldMeta.builder()
      .setId("id")
      .setName("id")
      .setSqliteType("TEXT")
      .build());
    fields.add(FieldMeta.builder()
      .setId("title")
      .setName("title")
      .setSqliteType("TEXT")
      .build());
    fields.add(FieldMeta.builder()
      .setId("desciption")
      .setName("desciption")
      .setSqliteType("TEXT")
      .build());
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<>();
    for (String locale : spaceHelper.getLocales()) {
      // The table name is the base name from getTableName plus "$" and the locale, for example
      // entry_y3vzdg9tq29kzvrlbxbsyxrl$en-US. The backticks quote the "$" and "-" in it. The
      // shared columns remote_id, created_at and updated_at come before the model fields.
      statements.add("CREATE TABLE `entry_y3vzdg9tq29kzvrlbxbsyxrl$"
        + locale
        + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `id` TEXT, `title` TEXT, `desciption` TEXT"
        + ");");
    }
    return statements;
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @Override
  public CustomCodeTemplate fromCursor(Cursor cursor) {
    CustomCodeTemplate object = new CustomCodeTemplate();
    setContentType(object, "customCodeTemplate");
    // Indexes 0 to 2 are the shared columns, so the fields start at index 3. This holds only while
    // the row's columns come in create-statement order.
    object.id = cursor.getString(3);
    object.title = cursor.getString(4);
    object.desciption = cursor.getString(5);
    return object;
  }

  @Override
  public boolean setField(CustomCodeTemplate object, String fieldName, Object fieldValue) {
    // Matching is on the field name. A name that matches nothing returns false and leaves the
    // object unchanged, and a value that is not a String throws ClassCastException.
    if ("id".equals(fieldName)) {
      object.id = (String) fieldValue;
      return true;
    }
    if ("title".equals(fieldName)) {
      object.title = (String) fieldValue;
      return true;
    }
    if ("desciption".equals(fieldName)) {
      object.desciption = (String) fieldValue;
      return true;
    }
    return false;
  }

  @Override
  public String getTableName() {
    return "entry_y3vzdg9tq29kzvrlbxbsyxrl";
  }
}
