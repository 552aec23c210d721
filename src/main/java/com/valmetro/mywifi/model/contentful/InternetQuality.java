package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import java.util.List;

/**
 * Entries of type "internetQuality"; serviceNames holds linked Service entries.
 */
@ContentType("internetQuality")
public final class InternetQuality extends Resource {
    @Field
    public Integer threshold = 0;

    @Field
    public String message = "";

    @Field
    public Integer count = 0;

    @Field
    public List<Service> serviceNames;
}
