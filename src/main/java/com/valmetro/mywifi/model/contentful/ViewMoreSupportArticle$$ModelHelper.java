/*
 * Maps the viewMoreSupportArticles content type onto per-locale SQLite tables for the Contentful
 * Vault library, and maps rows back to objects. The constructor registers five TEXT field
 * descriptors. getCreateStatements emits one table per locale, with three bookkeeping columns
 * ahead of those fields. fromCursor reads a row by column position, and setField writes one named
 * field onto an instance. The field ids, the column order and the cursor indexes must stay in
 * step.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class ViewMoreSupportArticle$$ModelHelper extends ModelHelper<ViewMoreSupportArticle> {
  /**
   * Filled once in the constructor; getFields returns this same list instance.
   */
  final List<FieldMeta> fields = new ArrayList<>();

  public ViewMoreSupportArticle$$ModelHelper() {
    fields.add(FieldMeta.builder().setId("title").setName("title").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("subtitle").setName("subtitle").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("link").setName("link").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("linkTitle").setName("linkTitle").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("key").setName("key").setSqliteType("TEXT").build());
  }

  @Override public List<FieldMeta> getFields() {
    return fields;
  }

  @Override public String getTableName() {
    return "entry_dmlld01vcmvtdxbwb3j0qxj0awnszxm";
  }

  /**
   * Builds one CREATE TABLE per locale, named as the getTableName value plus "$" and the locale,
   * so the prefix here must equal getTableName.
   */
  @Override public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<>();
    for (String locale : spaceHelper.getLocales()) {
      StringBuilder sb = new StringBuilder();
      sb.append(
          "CREATE TABLE `entry_dmlld01vcmvtdxbwb3j0qxj0awnszxm$");
      sb.append(locale);
      sb.append("` (");
      sb.append("`remote_id` STRING NOT NULL UNIQUE");
      sb.append(", ");
      sb.append("`created_at` STRING NOT NULL");
      sb.append(", ");
      sb.append("`updated_at` STRING");
      sb.append(", ");
      sb.append("`title` TEXT");
      sb.append(", ");
      sb.append("`subtitle` TEXT");
      sb.append(", ");
      sb.append("`link` TEXT");
      sb.append(", ");
      sb.append("`linkTitle` TEXT");
      sb.append(", ");
      sb.append("`key` TEXT");
      sb.append(");");
      statements.add(sb.toString());
    }
    return statements;
  }

  /**
   * Indexes 3 to 7 assume that columns 0 to 2 are remote_id, created_at and updated_at, as in the
   * create statement; reordering either side breaks the mapping.
   */
  @Override public ViewMoreSupportArticle fromCursor(Cursor cursor) {
    ViewMoreSupportArticle object = new ViewMoreSupportArticle();
    setContentType(object, "viewMoreSupportArticles");
    object.title = cursor.getString(3);
    object.subtitle = cursor.getString(4);
    object.link = cursor.getString(5);
    object.linkTitle = cursor.getString(6);
    object.key = cursor.getString(7);
    return object;
  }

  /**
   * Any value must be a String or the cast throws; an unknown field id leaves the resource
   * unchanged and returns false.
   */
  @Override public boolean setField(ViewMoreSupportArticle resource, String fieldId, Object value) {
    if ("title".equals(fieldId)) {
      resource.title = (String) value;
      return true;
    }
    if ("subtitle".equals(fieldId)) {
      resource.subtitle = (String) value;
      return true;
    }
    if ("link".equals(fieldId)) {
      resource.link = (String) value;
      return true;
    }
    if ("linkTitle".equals(fieldId)) {
      resource.linkTitle = (String) value;
      return true;
    }
    if ("key".equals(fieldId)) {
      resource.key = (String) value;
      return true;
    }
    return false;
  }
}
