/*
 * Maps the optimizeWiFiArticleSubSectionItem content type between local SQLite tables and
 * OptimizeWiFiArticleSubSectionItem objects for the Vault library. The constructor fills a field
 * metadata list. getCreateStatements builds one table per locale, fromCursor rebuilds an object
 * from a row, and setField assigns a single value by field id. Only content gets a column;
 * contentImages is described as an asset array and is set only through setField.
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
 * Suppresses the warning raised by the unchecked List<Asset> cast in setField.
 */
@SuppressWarnings("unchecked")
public final class OptimizeWiFiArticleSubSectionItem$$ModelHelper extends ModelHelper<OptimizeWiFiArticleSubSectionItem> {
  /**
   * Built once in the constructor; getFields returns this same list, not a copy.
   */
  final List<FieldMeta> fields = new ArrayList<FieldMeta>();

  public OptimizeWiFiArticleSubSectionItem$$ModelHelper() {
    fields.add(FieldMeta.builder()
        .setId("content")
        .setName("content")
        .setSqliteType("TEXT")
        .build());

    fields.add(FieldMeta.builder()
        .setId("contentImages")
        .setName("contentImages")
        .setArrayType("com.contentful.vault.Asset")
        .build());
  }

  @Override
  public String getTableName() {
    return "entry_b3b0aw1pemvxauzpqxj0awnszvn1ylnly3rpb25jdgvt";
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<String>();
    for (String locale : spaceHelper.getLocales()) {
      // Builds one table per locale, named from the table name, a $ and the locale. The three
      // fixed columns take indexes 0 to 2, so content sits at index 3, as fromCursor expects.
      statements.add("CREATE TABLE `" + getTableName() + "$" + locale + "` (`remote_id`" + " STRING NOT" + " NULL UNIQUE, `created_at`" + " STRING NOT" + " NULL, `updated_at`" + " STRING," + " `content`" + " TEXT" + ");");
    }
    return statements;
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @Override
  public OptimizeWiFiArticleSubSectionItem fromCursor(Cursor cursor) {
    OptimizeWiFiArticleSubSectionItem optimizeWiFiArticleSubSectionItem = new OptimizeWiFiArticleSubSectionItem();
    setContentType(optimizeWiFiArticleSubSectionItem, "optimizeWiFiArticleSubSectionItem");
    optimizeWiFiArticleSubSectionItem.content = cursor.getString(3);
    return optimizeWiFiArticleSubSectionItem;
  }

  @Override
  public boolean setField(OptimizeWiFiArticleSubSectionItem optimizeWiFiArticleSubSectionItem, String fieldId, Object value) {
    if ("content".equals(fieldId)) {
      optimizeWiFiArticleSubSectionItem.content = (String) value;
      return true;
    }

    if ("contentImages".equals(fieldId)) {
      optimizeWiFiArticleSubSectionItem.contentImages = (List<Asset>) value;
      return true;
    }

    return false;
  }
}
