// Stand-in.
package net.minecraftforge.network;

public class ChannelBuilder {
  /**
   * The name, version and accepted-versions test are all ignored here, unlike Forge.
   */
  public static ChannelBuilder named(net.minecraft.resources.ResourceLocation name) { return new ChannelBuilder(); }
  public ChannelBuilder networkProtocolVersion(int version) { return this; }
  public ChannelBuilder acceptedVersions(Channel.VersionTest test) { return this; }
  public SimpleChannel simpleChannel() { return new SimpleChannel(); }
}
