/*
 * Maps ParentTemplate between Contentful Vault and SQLite. The same thirteen text fields appear in
 * four places that must line up: the metadata list built in init, the per-locale CREATE TABLE
 * columns, the fixed cursor indices in fromCursor and the name branches in setField. fromCursor
 * reads rows back with nulls turned into empty strings, and setField writes synced values by name.
 * Adding or reordering a field means changing all four together, plus ParentTemplate$Fields and
 * ParentTemplate.
 */
package com.valmetro.mywifi.model.contentful

import android.database.Cursor

import com.contentful.vault.FieldMeta
import com.contentful.vault.ModelHelper
import com.contentful.vault.SpaceHelper

// Vault locates this helper through its class name, so the name must stay as is.
class `ParentTemplate$$ModelHelper` : ModelHelper<ParentTemplate>() {
    /**
     * Built once per helper instance in init and returned as is by getFields. Its order matches
     * the column order of the create statement.
     */
    private val fields: MutableList<FieldMeta> = ArrayList()

    init {
        // Every entry uses the same constant for id and name and is stored as TEXT.
        fields.add(
            FieldMeta.builder()
                .setId(`ParentTemplate$Fields`.ID)
                .setName(`ParentTemplate$Fields`.ID)
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(`ParentTemplate$Fields`.PRIMARY_ACTION)
                .setName(`ParentTemplate$Fields`.PRIMARY_ACTION)
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(`ParentTemplate$Fields`.PRIMARY_ACTION_TRACKING)
                .setName(`ParentTemplate$Fields`.PRIMARY_ACTION_TRACKING)
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(`ParentTemplate$Fields`.PRIMARY_ACTION_LINK)
                .setName(`ParentTemplate$Fields`.PRIMARY_ACTION_LINK)
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(`ParentTemplate$Fields`.PRIMARY_ACTION_TYPE)
                .setName(`ParentTemplate$Fields`.PRIMARY_ACTION_TYPE)
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(`ParentTemplate$Fields`.SECONDARY_ACTION)
                .setName(`ParentTemplate$Fields`.SECONDARY_ACTION)
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(`ParentTemplate$Fields`.SECONDARY_ACTION_TRACKING)
                .setName(`ParentTemplate$Fields`.SECONDARY_ACTION_TRACKING)
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(`ParentTemplate$Fields`.SECONDARY_ACTION_LINK)
                .setName(`ParentTemplate$Fields`.SECONDARY_ACTION_LINK)
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(`ParentTemplate$Fields`.SECONDARY_ACTION_TYPE)
                .setName(`ParentTemplate$Fields`.SECONDARY_ACTION_TYPE)
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(`ParentTemplate$Fields`.BOTTOM_DESCRIPTION)
                .setName(`ParentTemplate$Fields`.BOTTOM_DESCRIPTION)
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(`ParentTemplate$Fields`.TYPE_OF_SCREEN)
                .setName(`ParentTemplate$Fields`.TYPE_OF_SCREEN)
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(`ParentTemplate$Fields`.PAGE_TRACKING)
                .setName(`ParentTemplate$Fields`.PAGE_TRACKING)
                .setSqliteType("TEXT")
                .build()
        )
        fields.add(
            FieldMeta.builder()
                .setId(`ParentTemplate$Fields`.DESIGN_TEMPLATE_REFERENCE_ID)
                .setName(`ParentTemplate$Fields`.DESIGN_TEMPLATE_REFERENCE_ID)
                .setSqliteType("TEXT")
                .build()
        )
    }

    override fun getTableName(): String {
        return "entry_c2v0dxbqyxjlbnruzw1wbgf0zq"
    }

    override fun getCreateStatements(helper: SpaceHelper): List<String> {
        val createStatements: MutableList<String> = ArrayList()
        // One table per locale, named tableName + "$" + locale, each with the same columns.
        for (locale in helper.locales) {
            // The column order fixes the cursor indices that fromCursor uses: three metadata
            // columns at 0 to 2, then the thirteen fields at 3 to 15 in this order.
            createStatements.add(
                ("CREATE TABLE `" + tableName + "$" + locale + "` (" +
                        "`remote_id` STRING NOT NULL UNIQUE, " +
                        "`created_at` STRING NOT NULL, " +
                        "`updated_at` STRING, " +
                        "`id` TEXT, " +
                        "`primaryAction` TEXT, " +
                        "`primaryActionTracking` TEXT, " +
                        "`primaryActionLink` TEXT, " +
                        "`primaryActionType` TEXT, " +
                        "`secondaryAction` TEXT, " +
                        "`secondaryActionTracking` TEXT, " +
                        "`secondaryActionLink` TEXT, " +
                        "`secondaryActionType` TEXT, " +
                        "`bottomDescription` TEXT, " +
                        "`typeOfScreen` TEXT, " +
                        "`pageTracking` TEXT, " +
                        "`designTemplateReferenceId` TEXT" +
                        ");")
            )
        }
        return createStatements
    }

    override fun getFields(): List<FieldMeta> {
        return fields
    }

    override fun fromCursor(cursor: Cursor): ParentTemplate {
        val obj = ParentTemplate()
        // This is the same string as the @ContentType on ParentTemplate.
        setContentType(obj, "setupParentTemplate")
        // A null from getString becomes "" so the non-null String properties keep holding a value.
        // For example, a row with no bottomDescription yields "" for it rather than failing.
        obj.id = cursor.getString(3) ?: ""
        obj.primaryAction = cursor.getString(4) ?: ""
        obj.primaryActionTracking = cursor.getString(5) ?: ""
        obj.primaryActionLink = cursor.getString(6) ?: ""
        obj.primaryActionType = cursor.getString(7) ?: ""
        obj.secondaryAction = cursor.getString(8) ?: ""
        obj.secondaryActionTracking = cursor.getString(9) ?: ""
        obj.secondaryActionLink = cursor.getString(10) ?: ""
        obj.secondaryActionType = cursor.getString(11) ?: ""
        obj.bottomDescription = cursor.getString(12) ?: ""
        obj.typeOfScreen = cursor.getString(13) ?: ""
        obj.pageTracking = cursor.getString(14) ?: ""
        // Index 15 is the last column, designTemplateReferenceId; a new column would take index 16
        // here and be appended to the create statement in the same position.
        obj.designTemplateReferenceId = cursor.getString(15) ?: ""
        return obj
    }

    /**
     * Compares fieldName with each constant in turn and assigns the first match. The value must be
     * a String, or the cast throws ClassCastException.
     */
    override fun setField(obj: ParentTemplate, fieldName: String, fieldValue: Any): Boolean {
        if (`ParentTemplate$Fields`.ID == fieldName) {
            obj.id = fieldValue as String
        } else if (`ParentTemplate$Fields`.PRIMARY_ACTION == fieldName) {
            obj.primaryAction = fieldValue as String
        } else if (`ParentTemplate$Fields`.PRIMARY_ACTION_TRACKING == fieldName) {
            obj.primaryActionTracking = fieldValue as String
        } else if (`ParentTemplate$Fields`.PRIMARY_ACTION_LINK == fieldName) {
            obj.primaryActionLink = fieldValue as String
        } else if (`ParentTemplate$Fields`.PRIMARY_ACTION_TYPE == fieldName) {
            obj.primaryActionType = fieldValue as String
        } else if (`ParentTemplate$Fields`.SECONDARY_ACTION == fieldName) {
            obj.secondaryAction = fieldValue as String
        } else if (`ParentTemplate$Fields`.SECONDARY_ACTION_TRACKING == fieldName) {
            obj.secondaryActionTracking = fieldValue as String
        } else if (`ParentTemplate$Fields`.SECONDARY_ACTION_LINK == fieldName) {
            obj.secondaryActionLink = fieldValue as String
        } else if (`ParentTemplate$Fields`.SECONDARY_ACTION_TYPE == fieldName) {
            obj.secondaryActionType = fieldValue as String
        } else if (`ParentTemplate$Fields`.BOTTOM_DESCRIPTION == fieldName) {
            obj.bottomDescription = fieldValue as String
        } else if (`ParentTemplate$Fields`.TYPE_OF_SCREEN == fieldName) {
            obj.typeOfScreen = fieldValue as String
        } else if (`ParentTemplate$Fields`.PAGE_TRACKING == fieldName) {
            obj.pageTracking = fieldValue as String
        } else if (`ParentTemplate$Fields`.DESIGN_TEMPLATE_REFERENCE_ID ==
            fieldName
        ) {
            obj.designTemplateReferenceId = fieldValue as String
        } else {
            // Reached for any name without a constant, such as parameter. Returning false leaves
            // obj unchanged.
            return false
        }
        return true
    }
}
