/*
 * Maps the recommendationsContent content type between per-locale SQLite tables and
 * RecommendationsContent objects. Seven scalar fields, key through pageTracking, become columns
 * and are read back by position in fromCursor. resolutionSteps, an array of BasicTemplate entries,
 * and symptom, an entry link, get no column and are assigned only through setField. getFields
 * exposes the same metadata list the constructor built.
 */
package com.valmetro.mywifi.model.contentful;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the warning raised by the unchecked List<BasicTemplate> cast in setField.
 */
@SuppressWarnings("unchecked")
public final class RecommendationsContent$$ModelHelper extends ModelHelper<RecommendationsContent> {
  final List<FieldMeta> fields = new ArrayList<FieldMeta>();

  public RecommendationsContent$$ModelHelper() {
    fields.add(FieldMeta.builder()
        .setId("key")
        .setName("key")
        .setSqliteType("TEXT")
        .build());

    fields.add(FieldMeta.builder()
        .setId("id")
        .setName("id")
        .setSqliteType("INT")
        .build());

    fields.add(FieldMeta.builder()
        .setId("title")
        .setName("title")
        .setSqliteType("TEXT")
        .build());

    fields.add(FieldMeta.builder()
        .setId("description")
        .setName("description")
        .setSqliteType("TEXT")
        .build());

    fields.add(FieldMeta.builder()
        .setId("design")
        .setName("design")
        .setSqliteType("TEXT")
        .build());

    fields.add(FieldMeta.builder()
        .setId("actionTracking")
        .setName("actionTracking")
        .setSqliteType("TEXT")
        .build());

    fields.add(FieldMeta.builder()
        .setId("pageTracking")
        .setName("pageTracking")
        .setSqliteType("TEXT")
        .build());

    fields.add(FieldMeta.builder()
        .setId("resolutionSteps")
        .setName("resolutionSteps")
        .setArrayType("com.valmetro.mywifi.model.contentful.BasicTemplate")
        .build());

    fields.add(FieldMeta.builder()
        .setId("symptom")
        .setName("symptom")
        .setLinkType("ENTRY")
        .build());
  }

  @Override
  public String getTableName() {
    return "entry_cmvjb21tzw5kyxrpb25zq29udgvuda";
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<String>();
    for (String locale : spaceHelper.getLocales()) {
      // id is declared INT while its neighbours are TEXT. The column order sets the fromCursor
      // indexes, from key at 3 through pageTracking at 9.
      statements.add("CREATE TABLE `" + getTableName() + "$" + locale + "` (`remote_id`" + " STRING NOT" + " NULL UNIQUE, `created_at`" + " STRING NOT" + " NULL, `updated_at`" + " STRING," + " `key`" + " TEXT," + " `id`" + " INT," + " `title`" + " TEXT," + " `description`" + " TEXT," + " `design`" + " TEXT," + " `actionTracking`" + " TEXT," + " `pageTracking`" + " TEXT" + ");");
    }
    return statements;
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @Override
  public RecommendationsContent fromCursor(Cursor cursor) {
    RecommendationsContent recommendations = new RecommendationsContent();
    setContentType(recommendations, "recommendationsContent");
    recommendations.key = cursor.getString(3);
    // getInt returns a primitive that is boxed into the Integer field, so a row always yields a
    // non-null id.
    recommendations.id = cursor.getInt(4);
    recommendations.title = cursor.getString(5);
    recommendations.description = cursor.getString(6);
    recommendations.design = cursor.getString(7);
    recommendations.actionTracking = cursor.getString(8);
    recommendations.pageTracking = cursor.getString(9);
    return recommendations;
  }

  @Override
  public boolean setField(RecommendationsContent recommendations, String fieldId, Object value) {
    // Returns true once an id matches and false otherwise. A value whose type differs from the
    // field's, such as a Long for id, throws ClassCastException.
    if ("key".equals(fieldId)) {
      recommendations.key = (String) value;
      return true;
    }

    if ("id".equals(fieldId)) {
      recommendations.id = (Integer) value;
      return true;
    }

    if ("title".equals(fieldId)) {
      recommendations.title = (String) value;
      return true;
    }

    if ("description".equals(fieldId)) {
      recommendations.description = (String) value;
      return true;
    }

    if ("design".equals(fieldId)) {
      recommendations.design = (String) value;
      return true;
    }

    if ("actionTracking".equals(fieldId)) {
      recommendations.actionTracking = (String) value;
      return true;
    }

    if ("pageTracking".equals(fieldId)) {
      recommendations.pageTracking = (String) value;
      return true;
    }

    if ("resolutionSteps".equals(fieldId)) {
      // This cast checks only that value is a List; element types are not checked at this point.
      recommendations.resolutionSteps = (List<BasicTemplate>) value;
      return true;
    }

    if ("symptom".equals(fieldId)) {
      // The link declared as ENTRY is stored as a MessagingContent, so the linked object must be
      // of that type or the cast throws.
      recommendations.symptom = (MessagingContent) value;
      return true;
    }

    return false;
  }
}
