// Stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
  public final java.util.List<Button> children = new java.util.ArrayList<>();
  protected final Component title;
  protected Font font;
  protected int width, height;
  protected Screen(Component title) { this.title = title; }
  protected void init() { }
  protected <T extends Button> T addRenderableWidget(T widget) { children.add(widget); return widget; }
  public void onClose() { Minecraft.getInstance().setScreen(null); }
  protected void rebuildWidgets() { children.clear(); init(); }
  public void init(Minecraft minecraft, int width, int height) {
    this.font = minecraft.font;
    this.width = width;
    this.height = height;
    rebuildWidgets();
  }
  public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    // Only lists each widget's message as text, where the game draws the widgets.
    children.forEach(button -> graphics.drawString(font, button.getMessage().getString(), 0, 0, -1));
  }
}
