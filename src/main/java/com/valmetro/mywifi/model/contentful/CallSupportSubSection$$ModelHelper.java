/*
 * Maps CallSupportSubSection resources to per-locale SQLite tables. Three text fields are stored
 * as columns and read by fromCursor from indexes 3 to 5. The daysTimings list has an array type
 * and no SQLite type, so it has no column. Only setField assigns daysTimings.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class CallSupportSubSection$$ModelHelper extends ModelHelper<CallSupportSubSection> {
  final List<FieldMeta> fields = new ArrayList<FieldMeta>();

  public CallSupportSubSection$$ModelHelper() {


    fields.add(FieldMeta.builder()
          .setId("subSectionTitle")
          .setName("subSectionTitle")
          .setSqliteType("TEXT")
          .build());

    fields.add(FieldMeta.builder()
          .setId("contactNumber")
          .setName("contactNumber")
          .setSqliteType("TEXT")
          .build());

    fields.add(FieldMeta.builder()
          .setId("shortDetail")
          .setName("shortDetail")
          .setSqliteType("TEXT")
          .build());

    // Its array type names CallSupportDayTimings, the element type of the list that setField
    // assigns.
    fields.add(FieldMeta.builder()
          .setId("daysTimings")
          .setName("daysTimings")
          .setArrayType("com.valmetro.mywifi.model.contentful.CallSupportDayTimings")
          .build());

  }

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<>();
    // One table per locale
    for (String locale : spaceHelper.getLocales()) {
      StringBuilder create = new StringBuilder();
      // Each locale gets its own table, named after getTableName, a "$" and the locale; the model
      // columns omit daysTimings.
      create.append("CREATE TABLE `").append(getTableName()).append("$").append(locale)
          .append("` (`remote_id` STRING NOT NULL UNIQUE, ")
          .append("`created_at` STRING NOT NULL, ")
          .append("`updated_at` STRING, ")
          .append("`subSectionTitle` TEXT, `contactNumber` TEXT, `shortDetail` TEXT");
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
  public CallSupportSubSection fromCursor(Cursor cursor) {
    CallSupportSubSection resource = new CallSupportSubSection();
    setContentType(resource, "callSupportSubsection");
    // subSectionTitle at 3, contactNumber at 4 and shortDetail at 5 follow the order of the create
    // statement.
    resource.subSectionTitle = cursor.getString(3);
    resource.contactNumber = cursor.getString(4);
    resource.shortDetail = cursor.getString(5);

    return resource;
  }

  @Override
  public boolean setField(CallSupportSubSection resource, String id, Object value) {
    // Unknown names return false; a value of the wrong class throws ClassCastException.
    if ("subSectionTitle".equals(id)) {
      resource.subSectionTitle = (String) value;
      return true;
    }

    if ("contactNumber".equals(id)) {
      resource.contactNumber = (String) value;
      return true;
    }

    if ("shortDetail".equals(id)) {
      resource.shortDetail = (String) value;
      return true;
    }

    if ("daysTimings".equals(id)) {
      // The cast checks only that the value is a List; element types are not verified at runtime.
      resource.daysTimings = (List<CallSupportDayTimings>) value;
      return true;
    }

    return false;
  }

  @Override
  public String getTableName() {
    return "entry_y2fsbfn1chbvcnrtdwjzzwn0aw9u";
  }
}
