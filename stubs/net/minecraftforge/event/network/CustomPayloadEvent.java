// Stand-in.
package net.minecraftforge.event.network;

public class CustomPayloadEvent {
  public record Context(net.minecraft.server.level.ServerPlayer getSender, boolean isClientSide) {
    /**
     * Does nothing here, where Forge records the flag on the context.
     */
    public void setPacketHandled(boolean handled) { }
  }
}
