package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shared plumbing of the local stand-ins (not a stand-in itself): an HTTP server on 127.0.0.1 with
 * method + path-pattern routes answering JSON, and the loading of the stand-ins' data files from
 * stubs/standin/ (folder overridable with the system property standin.data), their times moved to the start.
 */
abstract class StandInServer {
    static final Gson GSON = new Gson();
    /** The forms of the data files' times, each written back in its own: ISO instants with and without millis, the "+0000" form, dates. */
    private static final DateTimeFormatter[] TIME_FORMS = {
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX").withZone(ZoneOffset.UTC),
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssX").withZone(ZoneOffset.UTC),
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC),
            new DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd").parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
                    .toFormatter().withZone(ZoneOffset.UTC)};

    /** One request: the route's path match, the query, the headers and the body as JSON. */
    static final class Call {
        final HttpExchange exchange;
        final Matcher path;
        final Map<String, String> query = new LinkedHashMap<>();
        final String body;

        Call(HttpExchange exchange, Matcher path) throws IOException {
            this.exchange = exchange;
            this.path = path;
            this.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            parseForm(exchange.getRequestURI().getRawQuery(), query);
        }

        String path(int group) {
            return URLDecoder.decode(path.group(group), StandardCharsets.UTF_8);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        JsonElement jsonElement() {
            return JsonParser.parseString(body);
        }
    }

    /** A route's answer: an HTTP status, a body and its headers. */
    static final class Answer {
        final int status;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }

        Answer header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    interface Handler {
        Object handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    /** Adds a route; the pattern matches the whole request path, its groups are the path parameters. */
    void route(String method, String pathPattern, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathPattern), handler));
    }

    void startHttp() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    int port() {
        return server.getAddress().getPort();
    }

    String origin() {
        return "http://127.0.0.1:" + port();
    }

    void stopHttp() {
        if (server != null) server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Answer answer = new Answer(404, "{\"error\":\"no route\"}");
        try {
            String path = exchange.getRequestURI().getPath();
            for (Route route : routes) {
                Matcher matcher = route.pattern.matcher(path);
                if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
                    Object result;
                    synchronized (this) {
                        result = route.handler.handle(new Call(exchange, matcher));
                    }
                    answer = result instanceof Answer ? (Answer) result
                            : new Answer(200, result instanceof String ? (String) result : GSON.toJson(result));
                    break;
                }
            }
        } catch (RuntimeException e) {
            answer = new Answer(400, "{\"error\":" + GSON.toJson(String.valueOf(e)) + "}");
        }
        byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                answer.body.startsWith("<") ? "text/html" : "application/json; charset=utf-8");
        answer.headers.forEach(exchange.getResponseHeaders()::set);
        exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Reads a data file of stubs/standin/ (or of the folder named by -Dstandin.data). */
    static JsonObject loadData(String fileName) {
        Path file = Paths.get(System.getProperty("standin.data", "stubs/standin"), fileName);
        try (Reader reader = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            // a file that names the instant its times were written serves them as if written at the start
            if (data.has("writtenAt")) {
                shift(data, System.currentTimeMillis() - Instant.parse(data.get("writtenAt").getAsString()).toEpochMilli());
            }
            return data;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data file missing: " + file.toAbsolutePath(), e);
        }
    }

    /**
     * The value moved by millis where it is a time: epoch millis (numbers from 10^12) or a string in one of
     * TIME_FORMS; objects and arrays have theirs moved in place. Other values stay, content.json's
     * schedule templates among them (times of day, in the yyyy-MM-dd'T'HH:mmZ form).
     */
    private static JsonElement shift(JsonElement value, long millis) {
        if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) e.setValue(shift(e.getValue(), millis));
        } else if (value.isJsonArray()) {
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, shift(array.get(i), millis));
        } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
            if (value.getAsDouble() >= 1e12) return new JsonPrimitive(value.getAsLong() + millis);
        } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
            for (DateTimeFormatter form : TIME_FORMS) {
                try {
                    Instant time = form.parse(value.getAsString(), Instant::from);
                    if (form.format(time).equals(value.getAsString())) return new JsonPrimitive(form.format(time.plusMillis(millis)));
                } catch (DateTimeParseException e) {
                    // not in this form
                }
            }
        }
        return value;
    }
}
