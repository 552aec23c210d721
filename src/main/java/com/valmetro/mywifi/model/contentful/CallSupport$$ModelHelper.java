/*
 * Maps CallSupport resources to per-locale SQLite tables. The constructor describes four fields.
 * getCreateStatements builds one table per locale. fromCursor fills supportId, sectionTitle and
 * province from columns 3 to 5. setField also accepts the subSections list, which has an array
 * type and therefore no column.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class CallSupport$$ModelHelper extends ModelHelper<CallSupport> {
  final List<FieldMeta> fields = new ArrayList<FieldMeta>();

  public CallSupport$$ModelHelper() {


    fields.add(FieldMeta.builder()
          .setId("supportId")
          .setName("supportId")
          .setSqliteType("INT")
          .build());

    fields.add(FieldMeta.builder()
          .setId("sectionTitle")
          .setName("sectionTitle")
          .setSqliteType("TEXT")
          .build());

    fields.add(FieldMeta.builder()
          .setId("province")
          .setName("province")
          .setSqliteType("TEXT")
          .build());

    // subSections has an array type and no SQLite type, which is why the create statement has no
    // column for it.
    fields.add(FieldMeta.builder()
          .setId("subSections")
          .setName("subSections")
          .setArrayType("com.valmetro.mywifi.model.contentful.CallSupportSubSection")
          .build());

  }

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<>();
    // One table per locale
    for (String locale : spaceHelper.getLocales()) {
      StringBuilder create = new StringBuilder();
      // One statement is produced per locale, for a table named after getTableName, a "$" and the
      // locale; no locales gives an empty list.
      create.append("CREATE TABLE `").append(getTableName()).append("$").append(locale)
          .append("` (`remote_id` STRING NOT NULL UNIQUE, ")
          .append("`created_at` STRING NOT NULL, ")
          .append("`updated_at` STRING, ")
          .append("`supportId` INT, `sectionTitle` TEXT, `province` TEXT");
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
  public CallSupport fromCursor(Cursor cursor) {
    CallSupport resource = new CallSupport();
    setContentType(resource, "callSupport");
    // supportId is read with getInt because its column is INT, and it sits right after the three
    // fixed columns.
    resource.supportId = cursor.getInt(3);
    resource.sectionTitle = cursor.getString(4);
    resource.province = cursor.getString(5);

    return resource;
  }

  @Override
  public boolean setField(CallSupport resource, String id, Object value) {
    if ("supportId".equals(id)) {
      // A value that is not an Integer throws ClassCastException; null is kept, since supportId is
      // an Integer.
      resource.supportId = (Integer) value;
      return true;
    }

    if ("sectionTitle".equals(id)) {
      resource.sectionTitle = (String) value;
      return true;
    }

    if ("province".equals(id)) {
      resource.province = (String) value;
      return true;
    }

    if ("subSections".equals(id)) {
      // The cast checks only that the value is a List; element types are not verified at runtime.
      resource.subSections = (List<CallSupportSubSection>) value;
      return true;
    }

    return false;
  }

  @Override
  public String getTableName() {
    return "entry_y2fsbfn1chbvcnq";
  }
}
