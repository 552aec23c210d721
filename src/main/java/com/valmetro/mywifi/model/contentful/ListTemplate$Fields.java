/*
 * Field-id constants for ListTemplate; each string must equal the id its helper registers.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

public final class ListTemplate$Fields extends BaseFields {
     public static final String ID = "id";
     public static final String TITLE = "title";
     public static final String DESCIPTION = "desciption";
     public static final String ITEMS = "items";
}
