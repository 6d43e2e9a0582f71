// Stand-in.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.network.*;
import net.minecraftforge.event.network.CustomPayloadEvent.Context;

public class SimpleChannel {
  private final java.util.Map<Class<?>, MessageBuilder> messages = new java.util.HashMap<>();
  public <M> MessageBuilder<M> messageBuilder(Class<M> type, NetworkDirection direction) { return new MessageBuilder<>(type); }

  /**
   * Encodes, decodes and handles at once on the caller's thread, where Forge sends over the
   * network and handles on the receiver's main thread.
   */
  public void send(Object message, PacketDistributor.PacketTarget target) {
    MessageBuilder builder = messages.get(message.getClass());
    FriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
    builder.encoder.accept(message, buffer);
    builder.consumer.accept(builder.decoder.apply(buffer), new Context(target.sender(), target.toClient()));
  }

  public class MessageBuilder<M> {
    private final Class<M> type;
    private BiConsumer<M, FriendlyByteBuf> encoder;
    private Function<FriendlyByteBuf, M> decoder;
    private BiConsumer<M, Context> consumer;
    private MessageBuilder(Class<M> type) { this.type = type; }
    public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
    public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
    public MessageBuilder<M> consumerMainThread(BiConsumer<M, Context> consumer) { this.consumer = consumer; return this; }
    public void add() { messages.put(type, this); }
  }
}
