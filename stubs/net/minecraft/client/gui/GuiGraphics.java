// Stand-in.
package net.minecraft.client.gui;

import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
  public final java.util.List<String> lines = new java.util.ArrayList<>();
  /**
   * Records the text instead of drawing it.
   */
  public void drawString(Font font, String text, int x, int y, int color) { lines.add(text); }
  public void renderItem(ItemStack stack, int x, int y) {
    if (!stack.isEmpty()) {
      lines.add("[" + net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(stack.getItem()) + " x" + stack.getCount() + "]");
    }
  }
}
