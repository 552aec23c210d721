/*
 * Maps the tasks content type to per-locale SQLite tables and back. The constructor records five
 * fields, of which taskSteps is an array of TaskStep links with no column. getCreateStatements,
 * fromCursor and setField all rely on the same column order of task, slug, taskIntroduction and
 * weight after the three bookkeeping columns.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class Tasks$$ModelHelper extends ModelHelper<Tasks> {
  final List<FieldMeta> fields = new ArrayList<>();

  public Tasks$$ModelHelper() {
    fields.add(FieldMeta.builder()
        .setId("task")
        .setName("task")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("slug")
        .setName("slug")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("taskIntroduction")
        .setName("taskIntroduction")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("weight")
        .setName("weight")
        .setSqliteType("INT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("taskSteps")
        .setName("taskSteps")
        .setArrayType("com.valmetro.mywifi.model.contentful.TaskStep")
        .build());
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper space) {
    List<String> statements = new ArrayList<>();

    for (String locale : space.getLocales()) {
      // Each locale gets its own table named getTableName plus '$' and the locale; weight is the
      // only integer column.
      statements.add("CREATE TABLE `entry_dgfza3m$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `task` TEXT, `slug` TEXT, `taskIntroduction` TEXT, `weight` INT);");
    }

    return statements;
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Tasks fromCursor(Cursor cursor) {
    final Tasks item = new Tasks();
    setContentType(item, "tasks");
    // Indexes 0 to 2 hold remote_id, created_at and updated_at, so task is 3 and weight is 6;
    // taskSteps is not read here and keeps its empty list.
    item.task = cursor.getString(3);
    item.slug = cursor.getString(4);
    item.taskIntroduction = cursor.getString(5);
    item.weight = cursor.getInt(6);

    return item;
  }

  @Override
  public boolean setField(Tasks item, String field, Object value) {
    if ("task".equals(field)) {
      item.task = (String) value;
      return true;
    }

    if ("slug".equals(field)) {
      item.slug = (String) value;
      return true;
    }

    if ("taskIntroduction".equals(field)) {
      item.taskIntroduction = (String) value;
      return true;
    }

    if ("weight".equals(field)) {
      // A value that is not an Integer throws ClassCastException; null is stored as is, since
      // weight is a boxed Integer.
      item.weight = (Integer) value;
      return true;
    }

    if ("taskSteps".equals(field)) {
      // The cast is unchecked, so the list's element type is not verified at this point.
      item.taskSteps = (List<TaskStep>) value;
      return true;
    }


    return false;
  }

  @Override
  public String getTableName() {
    return "entry_dgfza3m";
  }
}
