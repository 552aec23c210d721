/*
 * Maps video entries to per-locale SQLite tables and back. Of the six field descriptors, thumbnail
 * is an asset link with no column, so the table holds five text columns and fromCursor reads them
 * at positions 3 to 7. setField is the only path that fills thumbnail. The descriptor order, the
 * CREATE TABLE columns and the fromCursor indexes have to change together.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class Video$$ModelHelper extends ModelHelper<Video> {
  /**
   * Filled once in the constructor and returned as is by getFields.
   */
  final List<FieldMeta> fields = new ArrayList<>();

  public Video$$ModelHelper() {
    fields.add(FieldMeta.builder()
        .setId("videoTitle")
        .setName("videoTitle")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("videoLink")
        .setName("videoLink")
        .setSqliteType("TEXT")
        .build());
    // startSeconds is declared TEXT, so it is stored and read as a string, not a number.
    fields.add(FieldMeta.builder()
        .setId("startSeconds")
        .setName("startSeconds")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("thumbnail")
        .setName("thumbnail")
        .setLinkType("ASSET")
        .build());
    fields.add(FieldMeta.builder()
        .setId("primaryActionText")
        .setName("primaryActionText")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("primaryActionTracking")
        .setName("primaryActionTracking")
        .setSqliteType("TEXT")
        .build());
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper space) {
    List<String> statements = new ArrayList<>();

    for (String locale : space.getLocales()) {
      // One table per locale, named getTableName plus '$' and the locale; with no locales nothing
      // is created.
      statements.add("CREATE TABLE `entry_dmlkzw8$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `videoTitle` TEXT, `videoLink` TEXT, `startSeconds` TEXT, `primaryActionText` TEXT, `primaryActionTracking` TEXT);");
    }

    return statements;
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Video fromCursor(Cursor cursor) {
    final Video item = new Video();
    setContentType(item, "video");
    // Indexes 0 to 2 are remote_id, created_at and updated_at; because thumbnail is skipped,
    // primaryActionText sits at 6 rather than 7.
    item.videoTitle = cursor.getString(3);
    item.videoLink = cursor.getString(4);
    item.startSeconds = cursor.getString(5);
    item.primaryActionText = cursor.getString(6);
    item.primaryActionTracking = cursor.getString(7);

    return item;
  }

  @Override
  public boolean setField(Video item, String field, Object value) {
    if ("videoTitle".equals(field)) {
      item.videoTitle = (String) value;
      return true;
    }

    if ("videoLink".equals(field)) {
      item.videoLink = (String) value;
      return true;
    }

    if ("startSeconds".equals(field)) {
      item.startSeconds = (String) value;
      return true;
    }

    if ("thumbnail".equals(field)) {
      // A value that is not an Asset throws ClassCastException; null clears the thumbnail.
      item.thumbnail = (Asset) value;
      return true;
    }

    if ("primaryActionText".equals(field)) {
      item.primaryActionText = (String) value;
      return true;
    }

    if ("primaryActionTracking".equals(field)) {
      item.primaryActionTracking = (String) value;
      return true;
    }


    // Unrecognised names return false and change nothing.
    return false;
  }

  @Override
  public String getTableName() {
    return "entry_dmlkzw8";
  }
}
