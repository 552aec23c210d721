package com.lordeto.framework.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 Custom Adapter for JsonReader, in order to handle different types of it. It is only applied to Map types.
 */
public final class CustomizedObjectTypeAdapter extends TypeAdapter<Object> {
    /**
     * Gson calls the factory for every type; returning null for non-Map types hands those back to
     * the other adapters.
     */
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Use this factory whenever we need to read a Map (e.g <String, Object>)
            if (Map.class.isAssignableFrom(type.getRawType())) {
                return (TypeAdapter<T>) new CustomizedObjectTypeAdapter();
            }
            return null; // our type adapter only applies to Map types
        }
    };

    /**
     * A separate Gson with default settings, used only for writing.
     */
    private final TypeAdapter<Object> delegate = new Gson().getAdapter(Object.class);

    @Override public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    // Calls itself for nested arrays and objects, so depth is bounded only by the
                    // call stack.
                    list.add(read(in));
                }
                in.endArray();
                return list;

            case BEGIN_OBJECT:
                // LinkedTreeMap keeps keys in document order; a repeated key overwrites the
                // earlier value.
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;

            case STRING:
                return in.nextString();

            case NUMBER:
                // Numbers with a decimal point become Double, all others stay whole as Long
                String num = in.nextString();
                // "3.0" becomes a Double and "3" becomes a Long. An exponent without a dot, such
                // as "1e5", or a value beyond Long's range makes parseLong throw
                // NumberFormatException.
                if (num.indexOf('.') != -1) {
                    return Double.parseDouble(num);
                }
                return Long.parseLong(num);

            case BOOLEAN:
                return in.nextBoolean();

            case NULL:
                in.nextNull();
                return null;

            default:
                // Reached only on a token that can't start a value, such as END_OBJECT.
                throw new IllegalStateException();
        }
    }

    @Override public void write(JsonWriter out, Object value) throws IOException {
        // Writing is left to the default Object adapter
        delegate.write(out, value);
    }
}
