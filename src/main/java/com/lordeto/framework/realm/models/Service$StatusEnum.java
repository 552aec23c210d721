/*
 * Service status values that Gson reads and writes as the bare strings ONLINE and OFFLINE through
 * the nested Adapter, which @JsonAdapter registers. Reading delegates to fromValue, so an
 * unrecognised string turns into a null field instead of an error.
 */
package com.lordeto.framework.realm.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(Service$StatusEnum.Adapter.class)
public enum Service$StatusEnum {

        ONLINE("ONLINE"),

        OFFLINE("OFFLINE");

        private final String value;

        Service$StatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Linear scan comparing each constant's string to the input; an unknown value, including
         * null, returns null rather than throwing.
         */
        public static Service$StatusEnum fromValue(String value) {
        for (Service$StatusEnum b : Service$StatusEnum.values()) {
            if (String.valueOf(b.value).equals(value)) {
                return b;
            }
        }
        return null;
    }

        public static class Adapter extends TypeAdapter<Service$StatusEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final Service$StatusEnum enumeration) throws IOException {
                // Writes only the raw string, so the JSON holds "ONLINE" instead of an object
                // wrapper.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public Service$StatusEnum read(final JsonReader jsonReader) throws IOException {
                // nextString also accepts a JSON number token and returns its text, which then
                // simply fails to match and yields null.
                Object value =  String.valueOf(jsonReader.nextString());
                return Service$StatusEnum.fromValue(String.valueOf(value));
            }
        }
    }
