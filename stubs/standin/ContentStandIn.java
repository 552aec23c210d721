/*
 * Answers CDA-shaped JSON that is built afresh on each request from the loaded data, through
 * routes registered in the constructor. entry resolves each field per locale: it takes the
 * locale's override when there is one and the default-locale value otherwise, and value turns link
 * and asset markers into CDA links. contentTypes infers the types from the entries, so a field's
 * type comes from the last entry of that type that uses the field. syncs only numbers the tokens
 * in nextSyncUrl.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for the Contentful Content Delivery API (the CMS that feeds the app's Vault database,
 * model/contentful, and the direct entries call of service/rest/ContentfulApi.java; setting
 * mywifi.contentful.url). It serves the entries that the screens show, from stubs/standin/content.json,
 * on the CDA paths that the real client library requests: space, locales, content types (derived
 * from the entries), sync (initial and next) and entries queries (content_type, fields.*, locale).
 * Entries in the data file give their default-locale fields and, under "fr-CA", the French values;
 * {"link": id} marks a link to another entry, {"asset": id} one to an asset of "assets".
 */
public final class ContentStandIn extends StandInServer {
    private static final String ENV = "/spaces/([^/]+)/environments/([^/]+)/";
    private final JsonObject content;
    private int syncs;

    public ContentStandIn() {
        this(loadData("content.json"));
    }

    public ContentStandIn(JsonObject content) {
        this.content = content;
        route("GET", "/spaces/([^/]+)", call -> space(call.path(1)));
        route("GET", ENV + "locales", call -> array(content.getAsJsonArray("locales")));
        route("GET", ENV + "content_types", call -> array(contentTypes(call.path(1), call.path(2))));
        // Ignores sync_token and never pages: later syncs return no items, where the CDA returns
        // what changed since the token.
        route("GET", ENV + "sync", call -> {
            // the content does not change while this runs: the initial sync sends everything, later ones nothing
            JsonArray items = new JsonArray();
            if ("true".equals(call.query.get("initial"))) {
                for (JsonElement e : entries()) items.add(entry(e.getAsJsonObject(), call.path(1), call.path(2), null));
                if (content.has("assets")) for (JsonElement a : content.getAsJsonArray("assets")) items.add(asset(a.getAsJsonObject(), call.path(1), call.path(2)));
            }
            JsonObject answer = array(items);
            answer.addProperty("nextSyncUrl", origin() + "/spaces/" + call.path(1) + "/environments/" + call.path(2)
                    + "/sync?sync_token=token" + (++syncs));
            return answer;
        });
        // Ignores skip, limit, order and include, and adds no includes block, so links stay bare;
        // the CDA pages its results and by default includes the linked entries and assets.
        route("GET", ENV + "entries", call -> {
            JsonArray items = new JsonArray();
            String locale = call.query.getOrDefault("locale", defaultLocale());
            for (JsonElement e : entries()) {
                JsonObject source = e.getAsJsonObject();
                if (matches(source, call.query)) items.add(entry(source, call.path(1), call.path(2), locale));
            }
            return array(items);
        });
    }

    public void start() throws IOException {
        startHttp();
    }

    public void stop() {
        stopHttp();
    }

    /** The CDA endpoint, as CDAClient.Builder.setEndpoint and the mywifi.contentful.url setting take it. */
    public String endpoint() {
        return origin() + "/";
    }

    private JsonArray entries() {
        return content.getAsJsonArray("entries");
    }

    private String defaultLocale() {
        for (JsonElement l : content.getAsJsonArray("locales")) {
            if (l.getAsJsonObject().get("default").getAsBoolean()) return l.getAsJsonObject().get("code").getAsString();
        }
        return "en-US";
    }

    private static boolean matches(JsonObject source, Map<String, String> query) {
        for (Map.Entry<String, String> q : query.entrySet()) {
            if (q.getKey().equals("content_type") && !source.get("contentType").getAsString().equals(q.getValue())) return false;
            if (q.getKey().startsWith("fields.")) {
                JsonElement value = source.getAsJsonObject("fields").get(q.getKey().substring(7));
                if (value == null || !value.isJsonPrimitive() || !value.getAsString().equals(q.getValue())) return false;
            }
        }
        return true;
    }

    private static JsonObject array(JsonArray items) {
        JsonObject answer = BackendStandIn.object("sys", BackendStandIn.object("type", "Array"));
        answer.addProperty("total", items.size());
        answer.addProperty("skip", 0);
        answer.addProperty("limit", 1000);
        answer.add("items", items);
        return answer;
    }

    private static JsonObject link(String linkType, String id) {
        JsonObject sys = BackendStandIn.object("type", "Link");
        sys.addProperty("linkType", linkType);
        sys.addProperty("id", id);
        return BackendStandIn.object("sys", sys);
    }

    private static JsonObject sys(String type, String id, String space, String environment) {
        JsonObject sys = BackendStandIn.object("type", type);
        sys.addProperty("id", id);
        sys.add("space", link("Space", space));
        sys.add("environment", link("Environment", environment));
        sys.addProperty("createdAt", "2026-01-05T10:00:00.000Z");
        sys.addProperty("updatedAt", "2026-01-05T10:00:00.000Z");
        sys.addProperty("revision", 1);
        return sys;
    }

    private JsonObject space(String id) {
        JsonObject space = BackendStandIn.object("sys", BackendStandIn.object("type", "Space"));
        space.getAsJsonObject("sys").addProperty("id", id);
        space.addProperty("name", "MyWifi content");
        space.add("locales", content.getAsJsonArray("locales"));
        return space;
    }

    /** A field's value in CDA form: {"link": id} becomes a link to that entry, {"asset": id} to that asset, in arrays too. */
    private static JsonElement value(JsonElement v) {
        if (v.isJsonObject() && v.getAsJsonObject().has("asset")) return link("Asset", v.getAsJsonObject().get("asset").getAsString());
        if (v.isJsonObject() && v.getAsJsonObject().has("link")) return link("Entry", v.getAsJsonObject().get("link").getAsString());
        if (!v.isJsonArray()) return v;
        JsonArray array = new JsonArray();
        for (JsonElement e : v.getAsJsonArray()) array.add(value(e));
        return array;
    }

    /** An entry in CDA form: for one locale (fields.x = value), or with all locales (fields.x[locale]) when locale is null or "*". */
    private JsonObject entry(JsonObject source, String space, String environment, String locale) {
        JsonObject sys = sys("Entry", source.get("id").getAsString(), space, environment);
        sys.add("contentType", link("ContentType", source.get("contentType").getAsString()));
        boolean all = locale == null || locale.equals("*");
        if (!all) sys.addProperty("locale", locale);
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, JsonElement> f : source.getAsJsonObject("fields").entrySet()) {
            JsonObject byLocale = new JsonObject();
            for (JsonElement l : content.getAsJsonArray("locales")) {
                String code = l.getAsJsonObject().get("code").getAsString();
                JsonObject translated = source.getAsJsonObject(code);
                byLocale.add(code, value(translated != null && translated.has(f.getKey()) ? translated.get(f.getKey()) : f.getValue()));
            }
            fields.add(f.getKey(), all ? byLocale : byLocale.has(locale) ? byLocale.get(locale) : byLocale.get(defaultLocale()));
        }
        JsonObject entry = BackendStandIn.object("sys", sys);
        entry.add("fields", fields);
        return entry;
    }

    /** An asset (an image) in CDA form with all locales; its file is served by no one, so the app shows its default image. */
    private JsonObject asset(JsonObject source, String space, String environment) {
        // Gives an absolute url to this server and a fixed image/png with no details, where the
        // CDA gives a protocol-relative url and the file's real type, size and dimensions.
        JsonObject file = BackendStandIn.object("url", origin() + "/assets/" + source.get("fileName").getAsString());
        file.add("fileName", source.get("fileName"));
        file.addProperty("contentType", "image/png");
        JsonObject title = new JsonObject();
        JsonObject files = new JsonObject();
        for (JsonElement l : content.getAsJsonArray("locales")) {
            title.add(l.getAsJsonObject().get("code").getAsString(), source.get("title"));
            files.add(l.getAsJsonObject().get("code").getAsString(), file);
        }
        JsonObject fields = BackendStandIn.object("title", title);
        fields.add("file", files);
        JsonObject asset = BackendStandIn.object("sys", sys("Asset", source.get("id").getAsString(), space, environment));
        asset.add("fields", fields);
        return asset;
    }

    /** The content types, each with the fields that its entries in the data file use. */
    private JsonArray contentTypes(String space, String environment) {
        JsonObject types = new JsonObject();
        for (JsonElement e : entries()) {
            JsonObject source = e.getAsJsonObject();
            String id = source.get("contentType").getAsString();
            if (!types.has(id)) {
                JsonObject type = BackendStandIn.object("sys", sys("ContentType", id, space, environment));
                type.addProperty("name", id);
                type.add("fields", new JsonObject());
                types.add(id, type);
            }
            JsonObject fields = types.getAsJsonObject(id).getAsJsonObject("fields");
            for (Map.Entry<String, JsonElement> f : source.getAsJsonObject("fields").entrySet()) {
                JsonObject field = BackendStandIn.object("id", f.getKey());
                field.addProperty("name", f.getKey());
                field.addProperty("localized", true);
                JsonElement v = f.getValue();
                JsonElement item = v.isJsonArray() && v.getAsJsonArray().size() > 0 ? v.getAsJsonArray().get(0) : null;
                field.addProperty("type", v.isJsonArray() ? "Array" : fieldType(v));
                if (v.isJsonObject()) field.addProperty("linkType", v.getAsJsonObject().has("asset") ? "Asset" : "Entry");
                if (v.isJsonArray()) {
                    JsonObject items = BackendStandIn.object("type", item == null ? "Symbol" : fieldType(item));
                    if (item != null && item.isJsonObject()) items.addProperty("linkType", "Entry");
                    field.add("items", items);
                }
                fields.add(f.getKey(), field);
            }
        }
        JsonArray answer = new JsonArray();
        for (Map.Entry<String, JsonElement> t : types.entrySet()) {
            JsonObject type = t.getValue().getAsJsonObject();
            JsonArray fields = new JsonArray();
            type.getAsJsonObject("fields").entrySet().forEach(f -> fields.add(f.getValue()));
            type.add("fields", fields);
            answer.add(type);
        }
        return answer;
    }

    private static String fieldType(JsonElement v) {
        if (v.isJsonObject()) return "Link";
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isBoolean()) return "Boolean";
        if (p.isNumber()) return p.getAsString().contains(".") ? "Number" : "Integer";
        return "Symbol";
    }
}
