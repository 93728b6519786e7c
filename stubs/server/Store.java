package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * The data of the server replacement (see AppServer): the seed (games, genres, servers, news,
 * coupons, tasks, users, splash, app and market settings, pages) plus what the app sends (new
 * users, ...). Kept in memory; with the setting sy277.server.data it is read from that file when
 * the file exists and written to it after every change. Login tokens are kept in memory only.
 */
public class Store {

    private final JsonObject db;
    private final File dataFile;
    private final String source;
    private final Map<String, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The running server's address, against which a game's download path ("/apk/...") is given out. */
    String baseUrl = "";

    public Store(JsonObject db, File dataFile, String source) {
        this.db = db;
        this.dataFile = dataFile;
        this.source = source;
        // A game given "online_day" (days from today) instead of an online_time comes out on that day at 10:00.
        for (JsonElement e : list("games")) {
            JsonObject game = e.getAsJsonObject();
            if (game.has("online_day") && !game.has("online_time")) {
                game.addProperty("online_time", Views.dayStart(game.get("online_day").getAsInt()) + 10 * 3600);
            }
        }
    }

    /** The data file when it exists, else the seed file of sy277.server.seed, else the resource /server/seed.json. */
    public static Store load() {
        String dataPath = System.getProperty("sy277.server.data");
        File dataFile = dataPath == null ? null : new File(dataPath);
        try {
            if (dataFile != null && dataFile.isFile()) {
                return new Store(read(Files.newBufferedReader(dataFile.toPath())), dataFile, dataFile.getPath());
            }
            String seedPath = System.getProperty("sy277.server.seed");
            if (seedPath != null) {
                return new Store(read(Files.newBufferedReader(new File(seedPath).toPath())), dataFile, seedPath);
            }
            InputStream in = Store.class.getResourceAsStream("/server/seed.json");
            if (in == null) {
                throw new IllegalStateException("no seed: resource /server/seed.json is missing and sy277.server.seed is not set");
            }
            return new Store(read(new InputStreamReader(in, StandardCharsets.UTF_8)), dataFile, "/server/seed.json");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject read(Reader reader) throws IOException {
        try (Reader r = reader) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    String describe() {
        return "data from " + source + (dataFile == null ? "" : ", written to " + dataFile.getPath());
    }

    /** A list of the data ("games", "genres", ...); empty when absent. */
    public synchronized JsonArray list(String name) {
        JsonElement list = db.get(name);
        if (list == null || !list.isJsonArray()) {
            list = new JsonArray();
            db.add(name, list);
        }
        return list.getAsJsonArray();
    }

    /** An object of the data ("app", "market", ...); empty when absent. */
    public synchronized JsonObject object(String name) {
        JsonElement object = db.get(name);
        return object != null && object.isJsonObject() ? object.getAsJsonObject() : new JsonObject();
    }

    synchronized String page(String name) {
        JsonElement page = object("pages").get(name);
        return page == null || !page.isJsonPrimitive() ? null : page.getAsString();
    }

    public synchronized JsonObject user(String username) {
        for (JsonElement user : list("users")) {
            if (user.getAsJsonObject().get("username").getAsString().equalsIgnoreCase(username)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds a user with the next uid and saves. */
    public synchronized JsonObject addUser(JsonObject user) {
        int uid = 0;
        for (JsonElement u : list("users")) {
            uid = Math.max(uid, u.getAsJsonObject().get("uid").getAsInt());
        }
        user.addProperty("uid", uid + 1);
        list("users").add(user);
        save();
        return user;
    }

    /** A new token for the user (earlier tokens stay valid). */
    public synchronized String newToken(String username) {
        String token = new BigInteger(128, random).toString(16);
        tokens.put(token, username);
        return token;
    }

    /** The user whose token this is, or null. */
    public synchronized JsonObject userByToken(String username, String token) {
        String owner = token == null ? null : tokens.get(token);
        return owner != null && owner.equalsIgnoreCase(username) ? user(owner) : null;
    }

    /** Writes the data file, when there is one. */
    public synchronized void save() {
        if (dataFile == null) {
            return;
        }
        Gson gson = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
        try {
            Files.write(dataFile.toPath(), gson.toJson(db).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** How passwords are kept: SHA-256, hex. */
    public static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
