/*
 * Maps the taskStep content type between its Java model and per-locale SQLite tables. The
 * constructor builds the field metadata once, getCreateStatements emits one table per locale,
 * fromCursor rebuilds a TaskStep from a row by column position, and setField assigns one named
 * value. The image link has metadata but no table column, so it reaches the model only through
 * setField.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class TaskStep$$ModelHelper extends ModelHelper<TaskStep> {
  /**
   * Filled in the constructor in declaration order; getFields hands out this same list, not a
   * copy.
   */
  final List<FieldMeta> fields = new ArrayList<>();

  public TaskStep$$ModelHelper() {
    fields.add(FieldMeta.builder()
        .setId("stepTitle")
        .setName("stepTitle")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("slug")
        .setName("slug")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("step")
        .setName("step")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("image")
        .setName("image")
        .setLinkType("ENTRY")
        .build());
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper space) {
    List<String> statements = new ArrayList<>();

    for (String locale : space.getLocales()) {
      // One table per locale, named getTableName plus '$' and the locale; with no locales the
      // returned list is empty.
      statements.add("CREATE TABLE `entry_dgfza1n0zxa$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `stepTitle` TEXT, `slug` TEXT, `step` TEXT);");
    }

    return statements;
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TaskStep fromCursor(Cursor cursor) {
    final TaskStep item = new TaskStep();
    setContentType(item, "taskStep");
    // Reads by position, which assumes the cursor's columns follow the CREATE TABLE order:
    // remote_id, created_at and updated_at fill 0 to 2, so stepTitle is 3, slug 4 and step 5.
    item.stepTitle = cursor.getString(3);
    item.slug = cursor.getString(4);
    item.step = cursor.getString(5);

    return item;
  }

  @Override
  public boolean setField(TaskStep item, String field, Object value) {
    if ("stepTitle".equals(field)) {
      item.stepTitle = (String) value;
      return true;
    }

    if ("slug".equals(field)) {
      item.slug = (String) value;
      return true;
    }

    if ("step".equals(field)) {
      item.step = (String) value;
      return true;
    }

    if ("image".equals(field)) {
      item.image = (Image) value;
      return true;
    }


    // Unknown field names return false and leave the item unchanged.
    return false;
  }

  @Override
  public String getTableName() {
    return "entry_dgfza1n0zxa";
  }
}
