/*
 * Holds a setupParentTemplate entry as a Vault resource. Its thirteen @Field string properties are
 * filled by ParentTemplate$$ModelHelper, and all default to "" so unset fields read as empty.
 */
package com.valmetro.mywifi.model.contentful

import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.Resource

@ContentType("setupParentTemplate")
class ParentTemplate : Resource() {
    @Field
    @JvmField
    var id: String = ""

    @Field
    @JvmField
    var primaryAction: String = ""

    @Field
    @JvmField
    var primaryActionTracking: String = ""

    @Field
    @JvmField
    var primaryActionLink: String = ""

    @Field
    @JvmField
    var primaryActionType: String = ""

    @Field
    @JvmField
    var secondaryAction: String = ""

    @Field
    @JvmField
    var secondaryActionTracking: String = ""

    @Field
    @JvmField
    var secondaryActionLink: String = ""

    @Field
    @JvmField
    var secondaryActionType: String = ""

    @Field
    @JvmField
    var bottomDescription: String = ""

    @Field
    @JvmField
    var typeOfScreen: String = ""

    @Field
    @JvmField
    var pageTracking: String = ""

    @Field
    @JvmField
    var designTemplateReferenceId: String = ""

    var parameter: String = ""
}
