// Stand-in.
package net.minecraft.world.phys;

public interface HitResult {
  Type getType();
  enum Type { MISS, BLOCK, ENTITY }
}
