// Stand-in.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.Entity {
  private final ServerLevel level;
  public ServerPlayer(ServerLevel level) { super(net.minecraft.world.entity.EntityType.PLAYER); this.level = level; }
  public ServerLevel serverLevel() { return level; }
}
