/*
 * Maps the serviceName content type, which holds only a title, between per-locale SQLite tables
 * and Service objects. getCreateStatements builds one table per locale with title after the three
 * fixed columns. fromCursor reads title from index 3, and setField assigns it by id.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class Service$$ModelHelper extends ModelHelper<Service> {
  final List<FieldMeta> fields = new ArrayList<FieldMeta>();

  public Service$$ModelHelper() {
    fields.add(FieldMeta.builder()
        .setId("title")
        .setName("title")
        .setSqliteType("TEXT")
        .build());
  }

  @Override
  public String getTableName() {
    return "entry_c2vydmljzu5hbwu";
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<String>();
    for (String locale : spaceHelper.getLocales()) {
      // With no locales, the returned list is empty and no table is created.
      statements.add("CREATE TABLE `" + getTableName() + "$" + locale + "` (`remote_id`" + " STRING NOT" + " NULL UNIQUE, `created_at`" + " STRING NOT" + " NULL, `updated_at`" + " STRING," + " `title`" + " TEXT" + ");");
    }
    return statements;
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @Override
  public Service fromCursor(Cursor cursor) {
    Service service = new Service();
    setContentType(service, "serviceName");
    service.title = cursor.getString(3);
    return service;
  }

  @Override
  public boolean setField(Service service, String fieldId, Object value) {
    // Any id other than title returns false and leaves the Service unchanged.
    if ("title".equals(fieldId)) {
      service.title = (String) value;
      return true;
    }

    return false;
  }
}
