// Stand-in.
package net.minecraft.network.chat;

import java.util.Map;

public record Component(String getString) {
  private static final Map<String, String> LANGUAGE = new com.google.gson.Gson().fromJson(new java.io.InputStreamReader(
      Component.class.getResourceAsStream("/assets/lookinfo/lang/en_us.json")), Map.class);
  public static Component translatable(String key, Object... args) {
    // Translates eagerly from the bundled English file; Minecraft translates lazily in the current
    // language.
    return new Component(String.format(LANGUAGE.getOrDefault(key, key), args));
  }
  public String toString() { return getString; }
}
