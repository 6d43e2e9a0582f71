// Stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends net.minecraft.world.entity.Entity {
  private final BlockState blockState;
  public FallingBlockEntity(BlockState blockState) { super(net.minecraft.world.entity.EntityType.FALLING_BLOCK); this.blockState = blockState; }
  public BlockState getBlockState() { return blockState; }
}
