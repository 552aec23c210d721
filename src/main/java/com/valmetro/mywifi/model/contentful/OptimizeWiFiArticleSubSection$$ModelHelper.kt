/*
 * Maps OptimizeWiFiArticleSubSection between Contentful Vault and per-locale SQLite tables. The
 * field metadata built in init is what getFields returns. getCreateStatements makes one table per
 * locale, fromCursor rebuilds an object from a stored row, and setField assigns synced values by
 * field name.
 */
package com.valmetro.mywifi.model.contentful

import android.database.Cursor

import com.contentful.vault.FieldMeta
import com.contentful.vault.ModelHelper
import com.contentful.vault.SpaceHelper

// Vault locates this helper through its class name, so the name must stay as is.
class `OptimizeWiFiArticleSubSection$$ModelHelper` : ModelHelper<OptimizeWiFiArticleSubSection>() {
    private val fields: MutableList<FieldMeta> = ArrayList()

    init {
        fields.add(
            FieldMeta.builder()
                .setId(`OptimizeWiFiArticleSubSection$Fields`.TITLE)
                .setName(`OptimizeWiFiArticleSubSection$Fields`.TITLE)
                .setSqliteType("TEXT")
                .build()
        )
        // The item list is declared with an array type and no SQLite type, and the create
        // statement has no column for it. So fromCursor never fills it, and it is set only through
        // setField.
        fields.add(
            FieldMeta.builder()
                .setId(`OptimizeWiFiArticleSubSection$Fields`.OPTIMIZE_WI_FI_ARTICLE_SUB_SECTION_ITEM)
                .setName(`OptimizeWiFiArticleSubSection$Fields`.OPTIMIZE_WI_FI_ARTICLE_SUB_SECTION_ITEM)
                .setArrayType("com.valmetro.mywifi.model.contentful.OptimizeWiFiArticleSubSectionItem")
                .build()
        )
    }

    override fun getTableName(): String {
        return "entry_b3b0aw1pemvxauzpqxj0awnszvn1ylnly3rpb24"
    }

    override fun getCreateStatements(helper: SpaceHelper): List<String> {
        val createStatements: MutableList<String> = ArrayList()
        // One statement per locale, each naming its table tableName + "$" + locale; two locales
        // give two tables with identical columns.
        for (locale in helper.locales) {
            createStatements.add(
                ("CREATE TABLE `" + tableName + "$" + locale + "` (" +
                        "`remote_id` STRING NOT NULL UNIQUE, " +
                        "`created_at` STRING NOT NULL, " +
                        "`updated_at` STRING, " +
                        "`title` TEXT" +
                        ");")
            )
        }
        return createStatements
    }

    override fun getFields(): List<FieldMeta> {
        return fields
    }

    override fun fromCursor(cursor: Cursor): OptimizeWiFiArticleSubSection {
        val obj = OptimizeWiFiArticleSubSection()
        setContentType(obj, "optimizeWiFiArticleSubSection")
        // Index 3 is title because columns 0 to 2 are remote_id, created_at and updated_at, in the
        // order the create statement lists them.
        obj.title = cursor.getString(3)
        return obj
    }

    /**
     * Returns true only when fieldName matches one of the two constants. An unknown name returns
     * false and leaves obj untouched, and a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    override fun setField(obj: OptimizeWiFiArticleSubSection, fieldName: String, fieldValue: Any): Boolean {
        if (`OptimizeWiFiArticleSubSection$Fields`.TITLE == fieldName) {
            obj.title = fieldValue as String
        } else if (`OptimizeWiFiArticleSubSection$Fields`.OPTIMIZE_WI_FI_ARTICLE_SUB_SECTION_ITEM ==
            fieldName) {
            obj.optimizeWiFiArticleSubSectionItem = fieldValue as List<OptimizeWiFiArticleSubSectionItem>
        } else {
            return false
        }
        return true
    }
}
