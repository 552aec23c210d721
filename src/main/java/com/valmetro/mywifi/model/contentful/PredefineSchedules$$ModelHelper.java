/*
 * Maps the schedules content type between per-locale SQLite tables and PredefineSchedules objects.
 * The constructor lists twelve field descriptors. getCreateStatements turns the eleven text and
 * boolean ones into columns, fromCursor reads them back by position, and setField assigns any of
 * the twelve by id. The icon asset link has no column, so it is filled only through setField and
 * stays null on objects built by fromCursor.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PredefineSchedules$$ModelHelper extends ModelHelper<PredefineSchedules> {
  /**
   * Built once by the constructor; getFields hands out this same list, so a caller that modifies
   * it changes this helper's metadata.
   */
  final List<FieldMeta> fields = new ArrayList<FieldMeta>();

  public PredefineSchedules$$ModelHelper() {
    fields.add(FieldMeta.builder()
        .setId("id")
        .setName("id")
        .setSqliteType("TEXT")
        .build());

    fields.add(FieldMeta.builder()
        .setId("name")
        .setName("name")
        .setSqliteType("TEXT")
        .build());

    fields.add(FieldMeta.builder()
        .setId("startTime")
        .setName("startTime")
        .setSqliteType("TEXT")
        .build());

    fields.add(FieldMeta.builder()
        .setId("endTime")
        .setName("endTime")
        .setSqliteType("TEXT")
        .build());

    fields.add(FieldMeta.builder()
        .setId("monday")
        .setName("monday")
        .setSqliteType("BOOL")
        .build());

    fields.add(FieldMeta.builder()
        .setId("tuesday")
        .setName("tuesday")
        .setSqliteType("BOOL")
        .build());

    fields.add(FieldMeta.builder()
        .setId("wednesday")
        .setName("wednesday")
        .setSqliteType("BOOL")
        .build());

    fields.add(FieldMeta.builder()
        .setId("thursday")
        .setName("thursday")
        .setSqliteType("BOOL")
        .build());

    fields.add(FieldMeta.builder()
        .setId("friday")
        .setName("friday")
        .setSqliteType("BOOL")
        .build());

    fields.add(FieldMeta.builder()
        .setId("saturday")
        .setName("saturday")
        .setSqliteType("BOOL")
        .build());

    fields.add(FieldMeta.builder()
        .setId("sunday")
        .setName("sunday")
        .setSqliteType("BOOL")
        .build());

    fields.add(FieldMeta.builder()
        .setId("icon")
        .setName("icon")
        .setLinkType("ASSET")
        .build());
  }

  @Override
  public String getTableName() {
    return "entry_c2nozwr1bgvz";
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<String>();
    for (String locale : spaceHelper.getLocales()) {
      // Column order here fixes the indexes used in fromCursor: the three fixed columns take 0 to
      // 2, then id is 3 and sunday is 13. Inserting a column anywhere but the end shifts every
      // later index.
      statements.add("CREATE TABLE `" + getTableName() + "$" + locale + "` (`remote_id`" + " STRING NOT" + " NULL UNIQUE, `created_at`" + " STRING NOT" + " NULL, `updated_at`" + " STRING," + " `id`" + " TEXT," + " `name`" + " TEXT," + " `startTime`" + " TEXT," + " `endTime`" + " TEXT," + " `monday`" + " BOOL," + " `tuesday`" + " BOOL," + " `wednesday`" + " BOOL," + " `thursday`" + " BOOL," + " `friday`" + " BOOL," + " `saturday`" + " BOOL," + " `sunday`" + " BOOL" + ");");
    }
    return statements;
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @Override
  public PredefineSchedules fromCursor(Cursor cursor) {
    PredefineSchedules predefineSchedules = new PredefineSchedules();
    // Uses the same content type id as the class annotation, schedules, rather than the class
    // name.
    setContentType(predefineSchedules, "schedules");
    predefineSchedules.id = cursor.getString(3);
    predefineSchedules.name = cursor.getString(4);
    predefineSchedules.startTime = cursor.getString(5);
    predefineSchedules.endTime = cursor.getString(6);
    // A stored 1 gives true, and any other integer, such as 0, gives false. Integer.equals
    // compares the value of the boxed getInt result, not identity.
    predefineSchedules.monday = Integer.valueOf(1).equals(cursor.getInt(7));
    predefineSchedules.tuesday = Integer.valueOf(1).equals(cursor.getInt(8));
    predefineSchedules.wednesday = Integer.valueOf(1).equals(cursor.getInt(9));
    predefineSchedules.thursday = Integer.valueOf(1).equals(cursor.getInt(10));
    predefineSchedules.friday = Integer.valueOf(1).equals(cursor.getInt(11));
    predefineSchedules.saturday = Integer.valueOf(1).equals(cursor.getInt(12));
    predefineSchedules.sunday = Integer.valueOf(1).equals(cursor.getInt(13));
    return predefineSchedules;
  }

  @Override
  public boolean setField(PredefineSchedules predefineSchedules, String fieldId, Object value) {
    // Each id is tested in turn, and the first match assigns the value and returns true. An
    // unknown id returns false and leaves the object unchanged. A value of the wrong type throws
    // ClassCastException, and a null value is stored as null.
    if ("id".equals(fieldId)) {
      predefineSchedules.id = (String) value;
      return true;
    }

    if ("name".equals(fieldId)) {
      predefineSchedules.name = (String) value;
      return true;
    }

    if ("startTime".equals(fieldId)) {
      predefineSchedules.startTime = (String) value;
      return true;
    }

    if ("endTime".equals(fieldId)) {
      predefineSchedules.endTime = (String) value;
      return true;
    }

    if ("monday".equals(fieldId)) {
      // The Boolean object is stored as given, so a null value replaces the false default.
      predefineSchedules.monday = (Boolean) value;
      return true;
    }

    if ("tuesday".equals(fieldId)) {
      predefineSchedules.tuesday = (Boolean) value;
      return true;
    }

    if ("wednesday".equals(fieldId)) {
      predefineSchedules.wednesday = (Boolean) value;
      return true;
    }

    if ("thursday".equals(fieldId)) {
      predefineSchedules.thursday = (Boolean) value;
      return true;
    }

    if ("friday".equals(fieldId)) {
      predefineSchedules.friday = (Boolean) value;
      return true;
    }

    if ("saturday".equals(fieldId)) {
      predefineSchedules.saturday = (Boolean) value;
      return true;
    }

    if ("sunday".equals(fieldId)) {
      predefineSchedules.sunday = (Boolean) value;
      return true;
    }

    // icon is set only here, since no table column holds it.
    if ("icon".equals(fieldId)) {
      predefineSchedules.icon = (Asset) value;
      return true;
    }

    return false;
  }
}
