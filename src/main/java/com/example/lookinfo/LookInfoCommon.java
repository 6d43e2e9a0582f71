/*
 * Draws the look-at HUD on the client. An entity under the crosshair gets its icon and name if
 * LookInfoVisibility allows it. A visible block gets its icon and name, plus details supplied by
 * the server. For blocks, renderHud asks the installed requester for data as soon as the looked-at
 * position changes, and again once 10 game ticks have passed. receiveBlockInfo stores each reply
 * in static fields that later frames read, and details show only when the stored reply is for the
 * current position and its kind is not OTHER.
 */
package com.example.lookinfo;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public final class LookInfoCommon {
    /**
     * Does nothing until a platform layer installs a sender, so any request made before
     * setBlockInfoRequester runs is dropped.
     */
    private static Consumer<BlockPos> blockInfoRequester = pos -> {
    };
    /**
     * Position and game time of the last request. The position is cleared on a miss, so looking
     * back at the same block asks again at once.
     */
    private static BlockPos requestedPos;
    private static long requestedAt;
    private static BlockPos infoPos;
    private static BlockVisualInfo info;

    private LookInfoCommon() {
    }

    public static void setBlockInfoRequester(Consumer<BlockPos> requester) {
        blockInfoRequester = requester;
    }

    public static void receiveBlockInfo(BlockPos pos, BlockVisualInfo blockInfo) {
        infoPos = pos;
        info = blockInfo;
    }

    public static void renderHud(GuiGraphics graphics, float partialTick) {
        Minecraft client = Minecraft.getInstance();
        if (!(client.hitResult instanceof BlockHitResult hit) || hit.getType() == HitResult.Type.MISS) {
            requestedPos = null;
            if (client.hitResult instanceof EntityHitResult entityHit
                    && LookInfoVisibility.isVisible(BuiltInRegistries.ENTITY_TYPE.getKey(entityHit.getEntity().getType()), "entity")) {
                graphics.renderItem(LookInfoEntityIcons.forEntity(entityHit.getEntity()), 4, 4);
                graphics.drawString(client.font, entityHit.getEntity().getName().getString(), 24, 8, 0xFFFFFF);
            }
            return;
        }

        BlockPos pos = hit.getBlockPos();
        Block block = client.level.getBlockState(pos).getBlock();
        if (!LookInfoVisibility.isVisible(BuiltInRegistries.BLOCK.getKey(block), "block")) {
            return;
        }
        long time = client.level.getGameTime();
        // Example: a request for the same position at tick 100 is repeated at tick 110, not at
        // 109.
        if (!pos.equals(requestedPos) || time - requestedAt >= 10) {
            requestedPos = pos;
            requestedAt = time;
            blockInfoRequester.accept(pos);
        }
        graphics.renderItem(new ItemStack(block.asItem()), 4, 4);
        graphics.drawString(client.font, block.getName().getString(), 24, 8, 0xFFFFFF);
        // info is null until the first reply arrives, but infoPos is then null too, so the equals
        // check returns first and info is never dereferenced.
        if (!pos.equals(infoPos) || info.kind() == BlockVisualInfo.Kind.OTHER) {
            return;
        }
        for (int i = 0; i < info.items().size(); i++) {
            graphics.renderItem(info.items().get(i), 4 + i * 18, 24);
        }
        Component details = switch (info.kind()) {
            case FURNACE -> Component.translatable("lookinfo.hud.furnace", percent(info.progress()), info.fuel() > 0.0F, info.primary());
            case BREWING -> Component.translatable("lookinfo.hud.brewing", percent(info.progress()), percent(info.fuel()));
            case BEEHIVE -> Component.translatable("lookinfo.hud.beehive", info.primary(), info.secondary());
            case CAMPFIRE -> Component.translatable("lookinfo.hud.campfire", percent(info.progress()));
            default -> Component.translatable("lookinfo.hud.inventory", info.primary(), info.secondary());
        };
        graphics.drawString(client.font, details.getString(), 4, 44, 0xFFFFFF);
    }

    private static int percent(float fraction) {
        // Example: 0.125 gives 12.5, which rounds to 13.
        return Math.round(fraction * 100.0F);
    }
}
