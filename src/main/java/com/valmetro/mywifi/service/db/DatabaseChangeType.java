/*
 * The kind of database change: an insert, a delete or an update.
 */
package com.valmetro.mywifi.service.db;

public enum DatabaseChangeType {
    INSERT,
    DELETE,
    UPDATE
}
