// Stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.event.TickEvent.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public final Font font = new Font();
  public net.minecraft.world.level.Level level;
  public net.minecraft.server.level.ServerPlayer player;
  public net.minecraft.world.phys.HitResult hitResult;
  public Screen screen;
  public static Minecraft getInstance() { return INSTANCE; }
  public void setScreen(Screen screen) {
    if ((this.screen = screen) != null) {
      // Screens always open at 320 by 240, not the window's scaled size.
      screen.init(this, 320, 240);
    }
  }
  public void tick() {
    EVENT_BUS.post(new ClientTickEvent(Phase.START));
    level.tickTime();
    EVENT_BUS.post(new ClientTickEvent(Phase.END));
  }
}
