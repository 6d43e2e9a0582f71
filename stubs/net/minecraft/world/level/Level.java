// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
  private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
  private final Map<RecipeType<?>, Map<Item, ItemStack>> cooking = new HashMap<>();
  private long gameTime;
  /**
   * Unset positions give null, where the game returns air.
   */
  public BlockState getBlockState(BlockPos pos) { return blockStates.get(pos); }
  public void setBlock(BlockPos pos, BlockState state) { blockStates.put(pos, state); }
  public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
  public long getGameTime() { return gameTime; }
  public void tickTime() { gameTime++; }
  public RegistryAccess registryAccess() { return new RegistryAccess(); }
  public Level getRecipeManager() { return this; }
  public void addCooking(RecipeType<?> type, Item input, ItemStack result) { cooking.computeIfAbsent(type, key -> new HashMap<>()).put(input, result); }
  public void setBlockEntity(BlockEntity blockEntity) { blockEntity.level = this; blockEntities.put(blockEntity.worldPosition, blockEntity); }
  /**
   * True only where a block was set, not where a chunk is loaded.
   */
  public boolean hasChunk(int x, int z) { return blockStates.keySet().stream().anyMatch(pos -> pos.getX() >> 4 == x && pos.getZ() >> 4 == z); }

  public <I extends RecipeInput, T extends Recipe<I>> Optional<Recipe.Holder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
    ItemStack result = cooking.getOrDefault(type, Map.of()).get(((SingleRecipeInput) input).item().getItem());
    return Optional.ofNullable(result).map(stack -> new Recipe.Holder<>((T) (Recipe<I>) registries -> stack));
  }
}
