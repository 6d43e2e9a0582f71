// Stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
  public final CompoundTag data = new CompoundTag();
  public Level level;
  public BlockPos worldPosition;
  public BlockState blockState;
  /**
   * Gives back the live data tag itself, where the game builds a new tag on each call.
   */
  public CompoundTag saveWithoutMetadata(RegistryAccess registries) { return data; }
  public Level getLevel() { return level; }
  public BlockState getBlockState() { return blockState; }
}
