// Stand-in.
package net.minecraft.world.entity;

public class Entity {
  private final EntityType<?> type;
  public double x, y, z;
  public Entity(EntityType<?> type) { this.type = type; }
  public EntityType<?> getType() { return type; }
  /**
   * Ignores custom names, unlike the game.
   */
  public net.minecraft.network.chat.Component getName() { return type.getDescription(); }
  public double distanceToSqr(double x, double y, double z) {
    return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
  }
}
