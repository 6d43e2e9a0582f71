// Stand-in.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;
import net.minecraft.resources.ResourceLocation;

public class LayeredDraw {
  public final java.util.Map<ResourceLocation, Layer> layers = new java.util.LinkedHashMap<>();
  public void add(ResourceLocation id, Layer layer) { layers.put(id, layer); }
  /**
   * No z-offset between layers, unlike vanilla LayeredDraw.
   */
  public void render(GuiGraphics graphics, DeltaTracker delta) { layers.values().forEach(layer -> layer.render(graphics, delta)); }
  public interface Layer { void render(GuiGraphics graphics, DeltaTracker delta); }
}
