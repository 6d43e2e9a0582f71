// Stand-in.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
  public static final PacketDistributor<Void> SERVER = new PacketDistributor<>();
  public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
  public PacketTarget noArg() { return new PacketTarget(net.minecraft.client.Minecraft.getInstance().player, false); }
  /**
   * The player is ignored here, where Forge sends only to that player's connection.
   */
  public PacketTarget with(T player) { return new PacketTarget(null, true); }
  public record PacketTarget(ServerPlayer sender, boolean toClient) {
  }
}
