// Stand-in.
package net.minecraft.world.phys;

public record BlockHitResult(net.minecraft.core.BlockPos getBlockPos, boolean miss) implements HitResult {
  public Type getType() { return miss ? Type.MISS : Type.BLOCK; }
}
