/*
 * Models one app entry with display text, a store link, identifiers and a province, plus two
 * in-memory flags.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

/**
 * Stored as content type "valmetroApps"; isAppInstalled and isHeader are not fields and are never
 * persisted.
 */
@ContentType("valmetroApps")
public final class ValmetroApp extends Resource {
    @Field
    public String title = "";

    @Field
    public Asset icon;

    /**
     * id defaults to 0 and title and province to empty strings, while the other text fields start
     * null until set.
     */
    @Field
    public Integer id=0;

    @Field
    public String type;

    @Field
    public String featuredAppsTitle;

    @Field
    public String otherAppsTitle;

    @Field
    public String trackingKey;

    @Field
    public String playStoreUrl;

    @Field
    public String androidAppIdentifier;

    @Field
    public String province="";

    private boolean isAppInstalled=false;

    private boolean isHeader=false;

    /**
     * Plain setter with no side effects; the flag lives only on this instance.
     */
    public void setAppInstalled(boolean appInstalled) {
        isAppInstalled = appInstalled;
    }

    public boolean isAppInstalled() {
        return isAppInstalled;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public boolean isHeader() {
        return isHeader;
    }
}
