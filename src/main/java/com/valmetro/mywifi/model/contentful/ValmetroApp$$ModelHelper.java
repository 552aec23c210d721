/*
 * Builds ten field descriptors and produces a per-locale table for nine of them. It rebuilds
 * ValmetroApp objects from rows and assigns single values by name. The descriptor list, the column
 * list in the CREATE TABLE text and the indexes in fromCursor must be changed together, because
 * fromCursor reads purely by position. setField is the only path in this helper that fills icon.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps ValmetroApp to per-locale tables; icon is an asset link and has no column.
 */
public final class ValmetroApp$$ModelHelper extends ModelHelper<ValmetroApp> {
  /**
   * Order follows the model's declared fields; the same mutable list is returned from getFields.
   */
  final List<FieldMeta> fields = new ArrayList<>();

  public ValmetroApp$$ModelHelper() {
    fields.add(FieldMeta.builder()
        .setId("title")
        .setName("title")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("icon")
        .setName("icon")
        .setLinkType("ASSET")
        .build());
    // id is the only integer field; every other field except icon is text.
    fields.add(FieldMeta.builder()
        .setId("id")
        .setName("id")
        .setSqliteType("INT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("type")
        .setName("type")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("featuredAppsTitle")
        .setName("featuredAppsTitle")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("otherAppsTitle")
        .setName("otherAppsTitle")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("trackingKey")
        .setName("trackingKey")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("playStoreUrl")
        .setName("playStoreUrl")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("androidAppIdentifier")
        .setName("androidAppIdentifier")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("province")
        .setName("province")
        .setSqliteType("TEXT")
        .build());
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper space) {
    List<String> statements = new ArrayList<>();

    for (String locale : space.getLocales()) {
      // Twelve columns in total: three bookkeeping columns plus nine field columns, title through
      // province, with icon left out.
      statements.add("CREATE TABLE `entry_dgvsdxnbchbz$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `id` INT, `type` TEXT, `featuredAppsTitle` TEXT, `otherAppsTitle` TEXT, `trackingKey` TEXT, `playStoreUrl` TEXT, `androidAppIdentifier` TEXT, `province` TEXT);");
    }

    return statements;
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ValmetroApp fromCursor(Cursor cursor) {
    final ValmetroApp item = new ValmetroApp();
    // A fresh item is built per row, so the non-persisted flags on ValmetroApp start at their
    // defaults for each loaded row.
    setContentType(item, "valmetroApps");
    // Worked positions: title is 3, then id comes at 4 because icon, second in the descriptor
    // list, has no column; province ends at 11.
    item.title = cursor.getString(3);
    // Read with getInt to match the INT column; the result is autoboxed into the Integer field.
    item.id = cursor.getInt(4);
    item.type = cursor.getString(5);
    item.featuredAppsTitle = cursor.getString(6);
    item.otherAppsTitle = cursor.getString(7);
    item.trackingKey = cursor.getString(8);
    item.playStoreUrl = cursor.getString(9);
    item.androidAppIdentifier = cursor.getString(10);
    item.province = cursor.getString(11);

    return item;
  }

  @Override
  public boolean setField(ValmetroApp item, String field, Object value) {
    if ("title".equals(field)) {
      item.title = (String) value;
      return true;
    }

    if ("icon".equals(field)) {
      // This is the only assignment of icon in this helper; a value that is not an Asset throws
      // ClassCastException.
      item.icon = (Asset) value;
      return true;
    }

    if ("id".equals(field)) {
      // A non-Integer value, such as a Long, throws ClassCastException; null is kept.
      item.id = (Integer) value;
      return true;
    }

    if ("type".equals(field)) {
      item.type = (String) value;
      return true;
    }

    if ("featuredAppsTitle".equals(field)) {
      item.featuredAppsTitle = (String) value;
      return true;
    }

    if ("otherAppsTitle".equals(field)) {
      item.otherAppsTitle = (String) value;
      return true;
    }

    if ("trackingKey".equals(field)) {
      item.trackingKey = (String) value;
      return true;
    }

    if ("playStoreUrl".equals(field)) {
      item.playStoreUrl = (String) value;
      return true;
    }

    if ("androidAppIdentifier".equals(field)) {
      item.androidAppIdentifier = (String) value;
      return true;
    }

    if ("province".equals(field)) {
      item.province = (String) value;
      return true;
    }


    // Names outside the ten descriptors return false and leave the item untouched.
    return false;
  }

  @Override
  public String getTableName() {
    return "entry_dgvsdxnbchbz";
  }
}
