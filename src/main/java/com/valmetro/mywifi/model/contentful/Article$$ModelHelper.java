/*
 * Maps Article resources to SQLite for Contentful Vault. The constructor lists three text fields.
 * getCreateStatements builds one table per locale. fromCursor reads a row back into an Article.
 * setField assigns a single value by field name. The column order in the create statement fixes
 * the cursor indexes that fromCursor reads.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class Article$$ModelHelper extends ModelHelper<Article> {
  final List<FieldMeta> fields = new ArrayList<FieldMeta>();

  public Article$$ModelHelper() {


    // Each FieldMeta here uses the same string for id and name, and its TEXT type matches the
    // column type in the create statement.
    fields.add(FieldMeta.builder()
          .setId("articleTitle")
          .setName("articleTitle")
          .setSqliteType("TEXT")
          .build());

    fields.add(FieldMeta.builder()
          .setId("slug")
          .setName("slug")
          .setSqliteType("TEXT")
          .build());

    fields.add(FieldMeta.builder()
          .setId("lifecycleTag")
          .setName("lifecycleTag")
          .setSqliteType("TEXT")
          .build());

  }

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<>();
    // One table per locale
    for (String locale : spaceHelper.getLocales()) {
      StringBuilder create = new StringBuilder();
      // With locales en-US and fr this yields two statements, for tables entry_yxj0awnszq$en-US
      // and entry_yxj0awnszq$fr; an empty locale list yields none.
      create.append("CREATE TABLE `").append(getTableName()).append("$").append(locale)
          .append("` (`remote_id` STRING NOT NULL UNIQUE, ")
          .append("`created_at` STRING NOT NULL, ")
          .append("`updated_at` STRING, ")
          .append("`articleTitle` TEXT, `slug` TEXT, `lifecycleTag` TEXT");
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
  public Article fromCursor(Cursor cursor) {
    Article resource = new Article();
    setContentType(resource, "article");
    // Indexes 0 to 2 hold remote_id, created_at and updated_at, so articleTitle is at 3; a new
    // column placed earlier would shift every index here.
    resource.articleTitle = cursor.getString(3);
    resource.slug = cursor.getString(4);
    resource.lifecycleTag = cursor.getString(5);

    return resource;
  }

  @Override
  public boolean setField(Article resource, String id, Object value) {
    // Matching is by field name, and an unknown name returns false; a value that is not a String
    // throws ClassCastException.
    if ("articleTitle".equals(id)) {
      resource.articleTitle = (String) value;
      return true;
    }

    if ("slug".equals(id)) {
      resource.slug = (String) value;
      return true;
    }

    if ("lifecycleTag".equals(id)) {
      resource.lifecycleTag = (String) value;
      return true;
    }

    return false;
  }

  @Override
  public String getTableName() {
    return "entry_yxj0awnszq";
  }
}
