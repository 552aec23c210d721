/*
 * Maps translationsFr entries, each pairing an english string with a french one, to per-locale
 * SQLite tables and back. The field metadata, the CREATE TABLE column list and the cursor
 * positions in fromCursor must stay in the same order: english, then french, after the three
 * bookkeeping columns.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class TranslationFR$$ModelHelper extends ModelHelper<TranslationFR> {
  final List<FieldMeta> fields = new ArrayList<>();

  public TranslationFR$$ModelHelper() {
    fields.add(FieldMeta.builder()
        .setId("english")
        .setName("english")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("french")
        .setName("french")
        .setSqliteType("TEXT")
        .build());
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper space) {
    List<String> statements = new ArrayList<>();

    for (String locale : space.getLocales()) {
      // Tables are named getTableName plus '$' and the locale, one per locale.
      statements.add("CREATE TABLE `entry_dhjhbnnsyxrpb25zrni$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `english` TEXT, `french` TEXT);");
    }

    return statements;
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TranslationFR fromCursor(Cursor cursor) {
    final TranslationFR item = new TranslationFR();
    setContentType(item, "translationsFr");
    // english is index 3 and french index 4, assuming the cursor columns follow table order.
    item.english = cursor.getString(3);
    item.french = cursor.getString(4);

    return item;
  }

  @Override
  public boolean setField(TranslationFR item, String field, Object value) {
    if ("english".equals(field)) {
      item.english = (String) value;
      return true;
    }

    if ("french".equals(field)) {
      item.french = (String) value;
      return true;
    }


    // Returns false for any name other than english or french.
    return false;
  }

  @Override
  public String getTableName() {
    return "entry_dhjhbnnsyxrpb25zrni";
  }
}
