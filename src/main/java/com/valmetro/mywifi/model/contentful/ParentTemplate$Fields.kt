/*
 * Holds the thirteen Contentful field ids of setupParentTemplate. Each value equals both the
 * matching SQLite column name in the helper's create statement and the property name in
 * ParentTemplate.
 */
package com.valmetro.mywifi.model.contentful

import com.contentful.vault.BaseFields

class `ParentTemplate$Fields` : BaseFields() {
    companion object {
        /**
         * The grouping here does not set any order; the helper's field and column order comes from
         * its init block and create statement.
         */
        const val ID = "id"


        const val PRIMARY_ACTION_TRACKING = "primaryActionTracking"
        const val PRIMARY_ACTION_LINK = "primaryActionLink"

        const val SECONDARY_ACTION = "secondaryAction"
        const val SECONDARY_ACTION_TRACKING = "secondaryActionTracking"

        const val BOTTOM_DESCRIPTION = "bottomDescription"
        const val TYPE_OF_SCREEN = "typeOfScreen"
        const val PAGE_TRACKING = "pageTracking"
        const val DESIGN_TEMPLATE_REFERENCE_ID = "designTemplateReferenceId"

        const val PRIMARY_ACTION = "primaryAction"
        const val PRIMARY_ACTION_TYPE = "primaryActionType"
        const val SECONDARY_ACTION_TYPE = "secondaryActionType"
        const val SECONDARY_ACTION_LINK = "secondaryActionLink"
    }
}
