/*
 * Builds an audit log record and serializes it to compact JSON through Gson, with one-letter keys
 * m, o, l and d. The timestamp is fixed when the entry is constructed, and toString produces the
 * JSON through the instrumented Gson wrapper.
 */
package com.lordeto.framework.models;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@Instrumented
public final class AuditEntry {

	@SerializedName("m")
	private final String message;

	@SerializedName("o")
	private final String origin;

	@SerializedName("l")
	private final AuditLevel level;

	@SerializedName("d")
	private final String date;

	public AuditEntry(String m,
					  String o,
					  AuditLevel al) {

		this.message = m;
		this.origin = o;
		this.level = al;
		// The stamp marks when the entry was created, not when it is serialized.
		this.date = formatTimestamp(new Date());
	}

	private static String formatTimestamp(Date date) {
		// Formats the time in UTC, matching the literal 'Z' suffix. Locale.US
		// keeps ASCII digits whatever the device locale.
		SimpleDateFormat retVal = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
		retVal.setTimeZone(TimeZone.getTimeZone("UTC"));
		return retVal.format(date);
	}

	@Override
	public String toString() {
		return GsonInstrumentation.toJson(new Gson(), this);
	}

	public enum AuditLevel {

		/**
		 * Gson writes the annotation's letter rather than the constant name, so Care is serialized
		 * as "c".
		 */
		@SerializedName("a")
		Analytics("a"),

		@SerializedName("c")
		Care("c"),

		@SerializedName("d")
		Developer("d");

		private final String value;

		AuditLevel(String level) {
			this.value = level;
		}

		public String getValue() {
			return value;
		}
	}
}
