/*
 * Declares an empty interface that adds no methods to its implementers.
 */
package com.valmetro.mywifi.model.contentful;

public interface Support {

}
