/*
 * Maps the singleChoiceTemplate content type between per-locale SQLite tables and
 * SingleChoiceTemplate objects. id, title and desciption become text columns, read back at indexes
 * 3 to 5. The items array of ItemListTemplate entries and the image asset link are described in
 * the metadata but stored only via setField. The id string desciption must be identical in the
 * metadata, the column, the cursor mapping and setField.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SingleChoiceTemplate$$ModelHelper extends ModelHelper<SingleChoiceTemplate> {
  /**
   * Built once by the constructor and returned as is by getFields.
   */
  final List<FieldMeta> fields = new ArrayList<FieldMeta>();

  public SingleChoiceTemplate$$ModelHelper() {
    fields.add(FieldMeta.builder()
        .setId("id")
        .setName("id")
        .setSqliteType("TEXT")
        .build());

    fields.add(FieldMeta.builder()
        .setId("title")
        .setName("title")
        .setSqliteType("TEXT")
        .build());

    fields.add(FieldMeta.builder()
        .setId("desciption")
        .setName("desciption")
        .setSqliteType("TEXT")
        .build());

    fields.add(FieldMeta.builder()
        .setId("items")
        .setName("items")
        .setArrayType("com.valmetro.mywifi.model.contentful.ItemListTemplate")
        .build());

    fields.add(FieldMeta.builder()
        .setId("image")
        .setName("image")
        .setLinkType("ASSET")
        .build());
  }

  @Override
  public String getTableName() {
    return "entry_c2luz2xlq2hvawnlvgvtcgxhdgu";
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<String>();
    for (String locale : spaceHelper.getLocales()) {
      // Fixes the column layout fromCursor depends on: remote_id, created_at and updated_at at 0
      // to 2, then id, title and desciption.
      statements.add("CREATE TABLE `" + getTableName() + "$" + locale + "` (`remote_id`" + " STRING NOT" + " NULL UNIQUE, `created_at`" + " STRING NOT" + " NULL, `updated_at`" + " STRING," + " `id`" + " TEXT," + " `title`" + " TEXT," + " `desciption`" + " TEXT" + ");");
    }
    return statements;
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @Override
  public SingleChoiceTemplate fromCursor(Cursor cursor) {
    SingleChoiceTemplate singleChoiceTemplate = new SingleChoiceTemplate();
    setContentType(singleChoiceTemplate, "singleChoiceTemplate");
    singleChoiceTemplate.id = cursor.getString(3);
    singleChoiceTemplate.title = cursor.getString(4);
    singleChoiceTemplate.desciption = cursor.getString(5);
    return singleChoiceTemplate;
  }

  @Override
  public boolean setField(SingleChoiceTemplate singleChoiceTemplate, String fieldId, Object value) {
    // Ids are matched exactly and case-sensitively, so Title or DESCIPTION returns false. A
    // matching id with a value of another type throws ClassCastException.
    if ("id".equals(fieldId)) {
      singleChoiceTemplate.id = (String) value;
      return true;
    }

    if ("title".equals(fieldId)) {
      singleChoiceTemplate.title = (String) value;
      return true;
    }

    if ("desciption".equals(fieldId)) {
      singleChoiceTemplate.desciption = (String) value;
      return true;
    }

    if ("items".equals(fieldId)) {
      // This cast checks only the List type; elements are taken as ItemListTemplate without
      // inspection.
      singleChoiceTemplate.items = (List<ItemListTemplate>) value;
      return true;
    }

    if ("image".equals(fieldId)) {
      singleChoiceTemplate.image = (Asset) value;
      return true;
    }

    return false;
  }
}
