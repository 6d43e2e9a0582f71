// Stand-in.
package net.minecraft.core;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> extends LinkedHashMap<ResourceLocation, T> implements Iterable<T> {
  private final Supplier<T> defaultValue;
  public Registry(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }
  public T get(Object id) { return containsKey(id) ? super.get(id) : defaultValue.get(); }
  public int getId(T value) { return List.copyOf(values()).indexOf(value); }
  /**
   * Out-of-range ids throw here, where the game gives null or its default.
   */
  public T byId(int id) { return List.copyOf(values()).get(id); }
  public Iterator<T> iterator() { return values().iterator(); }
  public ResourceLocation getKey(T value) { return keySet().stream().filter(id -> get(id) == value).findFirst().orElse(null); }
  public static <V, T extends V> T register(Registry<V> registry, String id, T value) {
    registry.put(ResourceLocation.parse(id), value);
    return value;
  }
}
