/*
 * Constants for the five field ids of the viewMoreSupportArticles type; each matches an id
 * registered in the model helper.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.BaseFields;

/**
 * Field ids of the "viewMoreSupportArticles" contentful type.
 */
public final class ViewMoreSupportArticle$Fields extends BaseFields {
    public static final String TITLE = "title";
    public static final String SUBTITLE = "subtitle";
    public static final String LINK = "link";
    public static final String LINK_TITLE = "linkTitle";
    public static final String KEY = "key";
}
