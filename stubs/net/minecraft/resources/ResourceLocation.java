// Stand-in.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
  public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
  public String toString() { return getNamespace + ":" + getPath; }
  /**
   * Unlike the game, invalid characters pass.
   */
  public static ResourceLocation parse(String id) {
    String[] parts = id.contains(":") ? id.split(":") : new String[] {"minecraft", id};
    return new ResourceLocation(parts[0], parts[1]);
  }
}
