/*
 * Response type with no fields; an instance carries no data.
 */
package com.valmetro.mywifi.model.bff;

public class EntryResponse {

}
