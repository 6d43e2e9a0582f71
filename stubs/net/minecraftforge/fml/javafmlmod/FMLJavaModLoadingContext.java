// Stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
  private final IEventBus modEventBus = IEventBus.create();
  public IEventBus getModEventBus() { return modEventBus; }
}
