// Stand-in.
package net.minecraftforge.client.event;

public record AddGuiOverlayLayersEvent(net.minecraft.client.gui.LayeredDraw getLayeredDraw) {
}
