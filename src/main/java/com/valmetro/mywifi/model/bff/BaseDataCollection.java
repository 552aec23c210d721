package com.valmetro.mywifi.model.bff;

/**
 * Base model for all data class that need the 'id' field of BaseDataCollection
 **/
public abstract class BaseDataCollection {

    private final String id;

    /**
     * id starts empty; with no setter it changes only if a deserializer writes the field.
     */
    public BaseDataCollection() {
        id = "";
    }

    public final String getId() {
        return this.id;
    }
}
