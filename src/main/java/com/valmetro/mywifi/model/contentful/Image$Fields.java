/*
 * Field-id constants for Image, equal to the ids its helper registers and matches in setField.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class Image$Fields extends BaseFields {
     public static final String IMAGE_TITLE = "imageTitle";
     public static final String IMAGE_FILE = "imageFile";
     public static final String ALT_TEXT = "altText";
}
