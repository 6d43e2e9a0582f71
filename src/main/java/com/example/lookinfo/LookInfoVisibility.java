/*
 * Keeps a static set of hidden entries, each a category paired with a resource id, and stores it
 * as a JSON "hidden" string array under the config folder. load rebuilds the set from disk,
 * isVisible reads it, and setVisible changes it and writes the whole set back.
 */
package com.example.lookinfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/** Persists hide flags in the config folder. */
public final class LookInfoVisibility {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * This is a relative path, so it resolves against the process working directory.
     */
    private static final Path FILE = Path.of("config", "lookinfo-visibility.json");
    /**
     * Holds keys built by key(); any key absent from the set counts as visible, so an empty set
     * hides nothing.
     */
    private static final Set<String> HIDDEN = new HashSet<>();

    private LookInfoVisibility() {
    }

    public static void load() {
        // Clearing first means a missing or malformed file leaves everything visible instead of
        // keeping earlier flags.
        HIDDEN.clear();
        if (!Files.isRegularFile(FILE)) {
            return;
        }

        try (Reader reader = Files.newBufferedReader(FILE)) {
            JsonObject root = GSON.fromJson(reader, JsonObject.class);
            if (root == null || !root.has("hidden") || !root.get("hidden").isJsonArray()) {
                return;
            }

            root.getAsJsonArray("hidden").forEach(element -> {
                // Entries that are not strings are skipped.
                if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                    HIDDEN.add(element.getAsString());
                }
            });
        } catch (Exception exception) {
            // A read or parse failure is only logged, and keys added before the failure stay in
            // the set.
            System.err.println("[LookInfo] Could not read visibility settings: " + exception.getMessage());
        }
    }

    private static String key(ResourceLocation id, String category) {
        // For category "block" and id minecraft:stone, this gives "block:minecraft:stone".
        return category + ":" + id;
    }

    public static boolean isVisible(ResourceLocation id, String category) {
        return !HIDDEN.contains(key(id, category));
    }

    public static void setVisible(ResourceLocation id, String category, boolean visible) {
        String entryKey = key(id, category);
        if (visible) {
            HIDDEN.remove(entryKey);
        } else {
            HIDDEN.add(entryKey);
        }
        // Every change rewrites the file at once.
        save();
    }

    private static void save() {
        JsonObject root = new JsonObject();
        JsonArray hidden = new JsonArray();
        // Sorting keeps the file order the same between saves, whatever order the hash set holds.
        HIDDEN.stream().sorted().forEach(hidden::add);
        root.add("hidden", hidden);

        try {
            // Creates the config folder if needed; a failed write is logged and the in-memory
            // change is kept.
            Files.createDirectories(FILE.getParent());
            try (Writer writer = Files.newBufferedWriter(FILE)) {
                GSON.toJson(root, writer);
            }
        } catch (IOException exception) {
            System.err.println("[LookInfo] Could not save visibility settings: " + exception.getMessage());
        }
    }
}
