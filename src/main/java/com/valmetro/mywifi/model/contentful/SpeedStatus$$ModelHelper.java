/*
 * Maps the speedStatus content type between per-locale SQLite tables and SpeedStatus objects, with
 * an integer threshold and a text message. getCreateStatements declares both as columns after the
 * three fixed ones. fromCursor reads threshold at index 3 and message at index 4, and setField
 * assigns either by id.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SpeedStatus$$ModelHelper extends ModelHelper<SpeedStatus> {
  final List<FieldMeta> fields = new ArrayList<FieldMeta>();

  public SpeedStatus$$ModelHelper() {
    fields.add(FieldMeta.builder()
        .setId("threshold")
        .setName("threshold")
        .setSqliteType("INT")
        .build());

    fields.add(FieldMeta.builder()
        .setId("message")
        .setName("message")
        .setSqliteType("TEXT")
        .build());
  }

  @Override
  public String getTableName() {
    return "entry_c3blzwrtdgf0dxm";
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<String>();
    for (String locale : spaceHelper.getLocales()) {
      // Builds one table per locale, named from the table name, a $ and the locale.
      statements.add("CREATE TABLE `" + getTableName() + "$" + locale + "` (`remote_id`" + " STRING NOT" + " NULL UNIQUE, `created_at`" + " STRING NOT" + " NULL, `updated_at`" + " STRING," + " `threshold`" + " INT," + " `message`" + " TEXT" + ");");
    }
    return statements;
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @Override
  public SpeedStatus fromCursor(Cursor cursor) {
    SpeedStatus speedStatus = new SpeedStatus();
    setContentType(speedStatus, "speedStatus");
    // getInt yields a primitive int, so the boxed threshold read from a row is never null.
    speedStatus.threshold = cursor.getInt(3);
    speedStatus.message = cursor.getString(4);
    return speedStatus;
  }

  @Override
  public boolean setField(SpeedStatus speedStatus, String fieldId, Object value) {
    if ("threshold".equals(fieldId)) {
      // value must be an Integer or null; a Long or Double throws ClassCastException.
      speedStatus.threshold = (Integer) value;
      return true;
    }

    if ("message".equals(fieldId)) {
      speedStatus.message = (String) value;
      return true;
    }

    return false;
  }
}
