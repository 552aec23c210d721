/*
 * Stores HowDoI entries in SQLite and rebuilds them from rows or from single named values. Unlike
 * the other helpers here, field ids and names differ: for example, the constructor registers the
 * id howDoITitle under the name title. The table columns and setField both use the names. Five
 * fields get columns; the sixth, a list of Tasks, has an array type and no column.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"all", "unchecked", "rawtypes", "JavaDoc"})
public final class HowDoI$$ModelHelper extends ModelHelper<HowDoI> {
  final List<FieldMeta> fields = new ArrayList<>();

  public HowDoI$$ModelHelper() {
    fields.add(FieldMeta.builder()
      .setId("howDoITitle")
      .setName("title")
      .setSqliteType("TEXT")
      .build());
    fields.add(FieldMeta.builder()
      .setId("HowDoITagline")
      .setName("tagLine")
      .setSqliteType("TEXT")
      .build());
    fields.add(FieldMeta.builder()
      .setId("weight")
      .setName("weight")
      .setSqliteType("INT")
      .build());
    fields.add(FieldMeta.builder()
      .setId("slug")
      .setName("slug")
      .setSqliteType("TEXT")
      .build());
    fields.add(FieldMeta.builder()
      .setId("pageTracking")
      .setName("pageTracking")
      .setSqliteType("TEXT")
      .build());
    // An array-typed field carries no SQLite type and is left out of the create statement.
    // fromCursor therefore never fills it, and it reaches the object only through setField.
    fields.add(FieldMeta.builder()
      .setId("HowDoIBody")
      .setName("howDoIBody")
      .setArrayType("com.valmetro.mywifi.model.contentful.Tasks")
      .build());
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<>();
    for (String locale : spaceHelper.getLocales()) {
      // The column list ends at pageTracking, giving eight columns: the three shared ones, then
      // title, tagLine, weight, slug and pageTracking.
      statements.add("CREATE TABLE `entry_ag93rg9j$"
        + locale
        + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `tagLine` TEXT, `weight` INT, `slug` TEXT, `pageTracking` TEXT"
        + ");");
    }
    return statements;
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @Override
  public HowDoI fromCursor(Cursor cursor) {
    HowDoI object = new HowDoI();
    setContentType(object, "howDoI");
    // Indexes run from 3 for title to 7 for pageTracking. weight, at index 5, is read with getInt
    // and boxed into the Integer field.
    object.title = cursor.getString(3);
    object.tagLine = cursor.getString(4);
    object.weight = cursor.getInt(5);
    object.slug = cursor.getString(6);
    object.pageTracking = cursor.getString(7);
    return object;
  }

  @Override
  public boolean setField(HowDoI object, String fieldName, Object fieldValue) {
    // Matching uses names such as title and tagLine, not the ids howDoITitle and HowDoITagline.
    if ("title".equals(fieldName)) {
      object.title = (String) fieldValue;
      return true;
    }
    if ("tagLine".equals(fieldName)) {
      object.tagLine = (String) fieldValue;
      return true;
    }
    if ("weight".equals(fieldName)) {
      object.weight = (Integer) fieldValue;
      return true;
    }
    if ("slug".equals(fieldName)) {
      object.slug = (String) fieldValue;
      return true;
    }
    if ("pageTracking".equals(fieldName)) {
      object.pageTracking = (String) fieldValue;
      return true;
    }
    if ("howDoIBody".equals(fieldName)) {
      // The unchecked cast accepts any List; its elements are checked as Tasks only when they are
      // read.
      object.howDoIBody = (List<Tasks>) fieldValue;
      return true;
    }
    return false;
  }

  @Override
  public String getTableName() {
    return "entry_ag93rg9j";
  }
}
