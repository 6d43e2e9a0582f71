// Stand-in.
package net.minecraft.network;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf extends io.netty.buffer.UnpooledHeapByteBuf {
  public FriendlyByteBuf() { super(io.netty.buffer.UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }
  /**
   * Three ints, not the game's packed long.
   */
  public void writeBlockPos(BlockPos pos) { writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ()); }
  public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
}
