/*
 * Maps CallSupportDayTimings resources, two text fields named days and timing, to one SQLite table
 * per locale. fromCursor reads the fields back from cursor indexes 3 and 4, after the fixed
 * remote_id, created_at and updated_at columns. setField assigns a single field by name.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class CallSupportDayTimings$$ModelHelper extends ModelHelper<CallSupportDayTimings> {
  final List<FieldMeta> fields = new ArrayList<FieldMeta>();

  public CallSupportDayTimings$$ModelHelper() {


    fields.add(FieldMeta.builder()
          .setId("days")
          .setName("days")
          .setSqliteType("TEXT")
          .build());

    fields.add(FieldMeta.builder()
          .setId("timing")
          .setName("timing")
          .setSqliteType("TEXT")
          .build());

  }

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<>();
    // One table per locale
    for (String locale : spaceHelper.getLocales()) {
      StringBuilder create = new StringBuilder();
      // With two locales this returns two statements, one table per locale suffix; with none it
      // returns an empty list.
      create.append("CREATE TABLE `").append(getTableName()).append("$").append(locale)
          .append("` (`remote_id` STRING NOT NULL UNIQUE, ")
          .append("`created_at` STRING NOT NULL, ")
          .append("`updated_at` STRING, ")
          .append("`days` TEXT, `timing` TEXT");
      create.append(");");
      statements.add(create.toString());
    }
    return statements;
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @Override
  public CallSupportDayTimings fromCursor(Cursor cursor) {
    CallSupportDayTimings resource = new CallSupportDayTimings();
    // The content type id here must equal the ContentType annotation on CallSupportDayTimings.
    setContentType(resource, "callSupportDaysAndTimings");
    // Index 3 is the first column after the three fixed ones, so the order of days and timing must
    // match the create statement.
    resource.days = cursor.getString(3);
    resource.timing = cursor.getString(4);

    return resource;
  }

  @Override
  public boolean setField(CallSupportDayTimings resource, String id, Object value) {
    // Unknown names return false; a value that is not a String throws ClassCastException.
    if ("days".equals(id)) {
      resource.days = (String) value;
      return true;
    }

    if ("timing".equals(id)) {
      resource.timing = (String) value;
      return true;
    }

    return false;
  }

  @Override
  public String getTableName() {
    return "entry_y2fsbfn1chbvcnreyxlzqw5kvgltaw5ncw";
  }
}
