/*
 * Wires up the Forge client. register loads the saved visibility flags, points the shared block
 * info requester at the network request, and adds key mapping and HUD registration on the mod bus
 * plus tick and client command handlers on the Forge bus. The settings screen opens from the tick
 * handler, either for the O key binding or after a countdown armed by the /lookinfo command. Block
 * info replies are passed on unchanged through receiveBlockInfo.
 */
package com.example.lookinfo.forge;

import com.example.lookinfo.BlockVisualInfo;
import com.example.lookinfo.LookInfoCommon;
import com.example.lookinfo.LookInfoVisibility;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.AddGuiOverlayLayersEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import org.lwjgl.glfw.GLFW;

public final class LookInfoForgeClient {
    private static final KeyMapping OPEN_SETTINGS = new KeyMapping(
            "key.lookinfo.settings",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_O,
            "key.categories.misc");

    /**
     * Counts the ticks left before the screen requested by the command opens; zero means nothing
     * is pending.
     */
    private static int openSettingsAfterTicks;

    private LookInfoForgeClient() {
    }

    public static void register(IEventBus modBus) {
        LookInfoVisibility.load();
        LookInfoCommon.setBlockInfoRequester(LookInfoForgeNetwork::requestFromServer);

        modBus.addListener(LookInfoForgeClient::registerKeyMappings);
        modBus.addListener(LookInfoForgeClient::addGuiLayers);

        MinecraftForge.EVENT_BUS.addListener(LookInfoForgeClient::onClientTick);
        MinecraftForge.EVENT_BUS.addListener(LookInfoForgeClient::onClientCommands);
    }

    private static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(OPEN_SETTINGS);
    }

    private static void onClientTick(TickEvent.ClientTickEvent event) {
        // The event fires at both the start and the end of each tick, so this limits the work to
        // once per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        Minecraft client = Minecraft.getInstance();
        // Drains every queued key press, and each press sets a fresh settings screen.
        while (OPEN_SETTINGS.consumeClick()) {
            client.setScreen(new LookInfoSettingsScreen());
        }

        // The short-circuit stops the counter from going below zero. With 2 set by the command,
        // the first tick leaves 1, and the second tick reaches 0 and opens the screen.
        if (openSettingsAfterTicks > 0 && --openSettingsAfterTicks == 0) {
            client.setScreen(new LookInfoSettingsScreen());
        }
    }

    private static void onClientCommands(RegisterClientCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("lookinfo")
                .executes(context -> {
                    // Only arms the countdown; the screen itself is opened by the tick handler.
                    openSettingsAfterTicks = 2;
                    return 1;
                }));
    }

    private static void addGuiLayers(AddGuiOverlayLayersEvent event) {
        ResourceLocation layerId = ResourceLocation.fromNamespaceAndPath(LookInfoForge.MOD_ID, "look_info_hud");
        // Adds the HUD layer under lookinfo:look_info_hud and passes the partial tick on to the
        // shared renderer.
        event.getLayeredDraw().add(layerId, (graphics, deltaTracker) -> {
            LookInfoCommon.renderHud(graphics, deltaTracker.getGameTimeDeltaPartialTick(true));
        });
    }

    public static void receiveBlockInfo(BlockPos pos, BlockVisualInfo info) {
        LookInfoCommon.receiveBlockInfo(pos, info);
    }
}
