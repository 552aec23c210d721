/*
 * Maps speedThreshold entries, with their thresholdLevel and message text, to per-locale SQLite
 * tables and back. Both fields are plain text columns, so every declared field has a column.
 * fromCursor reads them by position right after the three bookkeeping columns.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class ThresholdLevel$$ModelHelper extends ModelHelper<ThresholdLevel> {
  final List<FieldMeta> fields = new ArrayList<>();

  public ThresholdLevel$$ModelHelper() {
    fields.add(FieldMeta.builder()
        .setId("thresholdLevel")
        .setName("thresholdLevel")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("message")
        .setName("message")
        .setSqliteType("TEXT")
        .build());
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper space) {
    List<String> statements = new ArrayList<>();

    for (String locale : space.getLocales()) {
      // One statement per locale; an empty locale list yields no tables.
      statements.add("CREATE TABLE `entry_c3blzwruahjlc2hvbgq$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `thresholdLevel` TEXT, `message` TEXT);");
    }

    return statements;
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ThresholdLevel fromCursor(Cursor cursor) {
    final ThresholdLevel item = new ThresholdLevel();
    // The content type id set here matches the model's @ContentType value, not the class name.
    setContentType(item, "speedThreshold");
    // Positions 3 and 4 follow remote_id, created_at and updated_at at 0 to 2.
    item.thresholdLevel = cursor.getString(3);
    item.message = cursor.getString(4);

    return item;
  }

  @Override
  public boolean setField(ThresholdLevel item, String field, Object value) {
    if ("thresholdLevel".equals(field)) {
      item.thresholdLevel = (String) value;
      return true;
    }

    if ("message".equals(field)) {
      item.message = (String) value;
      return true;
    }


    // Any other name returns false and the item is left unchanged.
    return false;
  }

  @Override
  public String getTableName() {
    return "entry_c3blzwruahjlc2hvbgq";
  }
}
