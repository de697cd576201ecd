/*
 * Stand-in backend (stubs/server): the in-memory store, tables of JSON objects seeded from
 * standin-seed.json. Every answer of the stand-in is computed from it.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Store {

    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private final JsonObject settings = new JsonObject();
    private long nextUid = 1000;

    public static Store seeded() {
        Store store = new Store();
        store.reload();
        return store;
    }

    /**
     * Replaces everything with the seed's tables and settings.
     */
    public synchronized void reload() {
        tables.clear();
        for (String key : new ArrayList<>(settings.keySet())) settings.remove(key);
        nextUid = 1000;
        try (InputStreamReader reader = new InputStreamReader(
                Store.class.getResourceAsStream("/standin-seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonElement row : entry.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
                    tables.put(entry.getKey(), rows);
                } else {
                    settings.add(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in seed not readable", e);
        }
    }

    /**
     * A value of the seed that is not a table, such as the latest app version.
     */
    public synchronized JsonElement setting(String name) {
        return settings.get(name);
    }

    public synchronized void setting(String name, JsonElement value) {
        settings.add(name, value);
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> filter) {
        return table(name).stream().filter(filter).collect(Collectors.toList());
    }

    public synchronized JsonObject first(String name, Predicate<JsonObject> filter) {
        return table(name).stream().filter(filter).findFirst().orElse(null);
    }

    public synchronized JsonObject find(String name, long uid) {
        return first(name, row -> row.has("uid") && row.get("uid").getAsLong() == uid);
    }

    public synchronized JsonObject insert(String name, JsonObject row) {
        if (!row.has("uid")) row.addProperty("uid", newUid());
        table(name).add(row);
        return row;
    }

    public synchronized long newUid() {
        for (List<JsonObject> rows : tables.values()) {
            for (JsonObject row : rows) {
                if (row.has("uid")) nextUid = Math.max(nextUid, row.get("uid").getAsLong() + 1);
            }
        }
        return nextUid++;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    public static long uid(JsonObject row) {
        return row.get("uid").getAsLong();
    }

    public static String string(JsonObject row, String name) {
        return row.has(name) && !row.get(name).isJsonNull() ? row.get(name).getAsString() : null;
    }
}
