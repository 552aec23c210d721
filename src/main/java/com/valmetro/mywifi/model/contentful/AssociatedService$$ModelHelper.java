/*
 * Maps AssociatedService resources to per-locale SQLite tables. The constructor describes five
 * fields. getCreateStatements builds one table per locale. fromCursor fills the four fields that
 * have columns, and setField assigns any of the five by name. howDoIs has an array type and no
 * SQLite type, so it gets no column and is set only through setField.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class AssociatedService$$ModelHelper extends ModelHelper<AssociatedService> {
  final List<FieldMeta> fields = new ArrayList<FieldMeta>();

  public AssociatedService$$ModelHelper() {


    fields.add(FieldMeta.builder()
          .setId("slug")
          .setName("slug")
          .setSqliteType("TEXT")
          .build());

    fields.add(FieldMeta.builder()
          .setId("weight")
          .setName("weight")
          .setSqliteType("INT")
          .build());

    fields.add(FieldMeta.builder()
          .setId("serviceName")
          .setName("serviceName")
          .setSqliteType("TEXT")
          .build());

    // The remote id ServiceHowDoI differs from the name howDoIs; setField below matches on the
    // name, not the id.
    fields.add(FieldMeta.builder()
          .setId("ServiceHowDoI")
          .setName("howDoIs")
          .setArrayType("com.valmetro.mywifi.model.contentful.HowDoI")
          .build());

    fields.add(FieldMeta.builder()
          .setId("pageTracking")
          .setName("pageTracking")
          .setSqliteType("TEXT")
          .build());

  }

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<>();
    // One table per locale
    for (String locale : spaceHelper.getLocales()) {
      StringBuilder create = new StringBuilder();
      // Model columns follow the constructor order but skip howDoIs, so slug is at cursor index 3
      // and pageTracking at 6.
      create.append("CREATE TABLE `").append(getTableName()).append("$").append(locale)
          .append("` (`remote_id` STRING NOT NULL UNIQUE, ")
          .append("`created_at` STRING NOT NULL, ")
          .append("`updated_at` STRING, ")
          .append("`slug` TEXT, `weight` INT, `serviceName` TEXT, `pageTracking` TEXT");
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
  public AssociatedService fromCursor(Cursor cursor) {
    AssociatedService resource = new AssociatedService();
    setContentType(resource, "associatedService");
    resource.slug = cursor.getString(3);
    // getInt is used because weight's column is declared INT.
    resource.weight = cursor.getInt(4);
    resource.serviceName = cursor.getString(5);
    resource.pageTracking = cursor.getString(6);

    return resource;
  }

  @Override
  public boolean setField(AssociatedService resource, String id, Object value) {
    if ("slug".equals(id)) {
      resource.slug = (String) value;
      return true;
    }

    if ("weight".equals(id)) {
      // A value that is not an Integer throws ClassCastException; null is kept, since the field is
      // an Integer.
      resource.weight = (Integer) value;
      return true;
    }

    if ("serviceName".equals(id)) {
      resource.serviceName = (String) value;
      return true;
    }

    if ("howDoIs".equals(id)) {
      // The cast checks only that the value is a List; element types are erased at runtime, so a
      // wrong element fails only when it is read as a HowDoI.
      resource.howDoIs = (List<HowDoI>) value;
      return true;
    }

    if ("pageTracking".equals(id)) {
      resource.pageTracking = (String) value;
      return true;
    }

    return false;
  }

  @Override
  public String getTableName() {
    return "entry_yxnzb2npyxrlzfnlcnzpy2u";
  }
}
