// Stand-in.
package net.minecraft.client;

public class KeyMapping {
  private static final java.util.List<KeyMapping> ALL = new java.util.ArrayList<>();
  private final int key;
  private int clicks;
  /**
   * Name and category are ignored here.
   */
  public KeyMapping(String name, com.mojang.blaze3d.platform.InputConstants.Type type, int key, String category) { this.key = key; ALL.add(this); }
  public static void click(int key) { ALL.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clicks++); }
  public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
}
