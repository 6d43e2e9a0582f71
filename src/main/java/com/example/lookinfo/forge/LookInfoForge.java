/*
 * Forge entry point that registers the network channel on both sides and, on the client only,
 * registers the client listeners on the mod event bus.
 */
package com.example.lookinfo.forge;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(LookInfoForge.MOD_ID)
public final class LookInfoForge {
    public static final String MOD_ID = "lookinfo";

    public LookInfoForge(FMLJavaModLoadingContext context) {
        LookInfoForgeNetwork.register();
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ClientOnly.register(context.getModEventBus());
        }
    }

    /**
     * Because the client call sits inside this nested class, LookInfoForgeClient is only
     * referenced when this branch runs on the client.
     */
    private static final class ClientOnly {
        private static void register(IEventBus modBus) {
            LookInfoForgeClient.register(modBus);
        }
    }
}
