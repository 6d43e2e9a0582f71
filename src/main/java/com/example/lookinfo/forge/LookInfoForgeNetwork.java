/*
 * Carries block inspection data over a Forge channel. The client sends a block position. If the
 * player is within 8 blocks and the chunk is loaded, the server captures that block's block entity
 * into a BlockVisualInfo and sends it back to that player alone. snapshot reads the entity's saved
 * tag and its container slots to fill a kind, an item list, two fractions clamped to 0..1 and two
 * integer counters whose meaning depends on the kind.
 */
package com.example.lookinfo.forge;

import com.example.lookinfo.BlockVisualInfo;
import com.example.lookinfo.LookInfoNetworking;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;
import net.minecraft.world.level.block.entity.BlastFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;
import net.minecraft.world.level.block.entity.SmokerBlockEntity;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.Channel;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public final class LookInfoForgeNetwork {
    /**
     * Both sides must report protocol version 1 exactly, or the channel is not accepted.
     */
    private static final SimpleChannel CHANNEL = ChannelBuilder.named(
                    ResourceLocation.fromNamespaceAndPath(LookInfoForge.MOD_ID, "main"))
            .networkProtocolVersion(1)
            .acceptedVersions(Channel.VersionTest.exact(1))
            .simpleChannel();

    /**
     * Stops the two message types from being added twice if register is called again.
     */
    private static boolean registered;

    private LookInfoForgeNetwork() {
    }

    public static void register() {
        if (registered) {
            return;
        }
        registered = true;

        // This is the client-to-server message. It carries only the block position, and its
        // handler runs on the server main thread.
        CHANNEL.messageBuilder(LookInfoNetworking.BlockInfoRequest.class, NetworkDirection.PLAY_TO_SERVER)
                .encoder((message, buffer) -> buffer.writeBlockPos(message.pos()))
                .decoder(buffer -> new LookInfoNetworking.BlockInfoRequest(buffer.readBlockPos()))
                .consumerMainThread(LookInfoForgeNetwork::handleRequest)
                .add();

        // This is the server-to-client message. It holds the position followed by the info's own
        // encoding, and is decoded in the same order.
        CHANNEL.messageBuilder(LookInfoNetworking.BlockInfoResponse.class, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(LookInfoForgeNetwork::encodeResponse)
                .decoder(LookInfoForgeNetwork::decodeResponse)
                .consumerMainThread(LookInfoForgeNetwork::handleResponse)
                .add();
    }

    public static void requestFromServer(BlockPos pos) {
        CHANNEL.send(new LookInfoNetworking.BlockInfoRequest(pos), PacketDistributor.SERVER.noArg());
    }

    private static void encodeResponse(LookInfoNetworking.BlockInfoResponse message, FriendlyByteBuf buffer) {
        buffer.writeBlockPos(message.pos());
        // BlockVisualInfo reads and writes a RegistryFriendlyByteBuf, so the buffer is cast here
        // and in decodeResponse; this relies on the channel supplying that buffer type.
        message.info().write((RegistryFriendlyByteBuf) buffer);
    }

    private static LookInfoNetworking.BlockInfoResponse decodeResponse(FriendlyByteBuf buffer) {
        return new LookInfoNetworking.BlockInfoResponse(buffer.readBlockPos(),
                BlockVisualInfo.read((RegistryFriendlyByteBuf) buffer));
    }

    private static void handleRequest(LookInfoNetworking.BlockInfoRequest message, CustomPayloadEvent.Context context) {
        // The sender is null when the packet did not come from a player; then nothing is sent
        // back, but the packet is still marked handled.
        ServerPlayer player = context.getSender();
        if (player != null) {
            sendBlockInfo(player, message.pos());
        }
        context.setPacketHandled(true);
    }

    private static void handleResponse(LookInfoNetworking.BlockInfoResponse message, CustomPayloadEvent.Context context) {
        if (context.isClientSide()) {
            // DistExecutor runs the call into the client class only on the client dist.
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> LookInfoForgeClient.receiveBlockInfo(message.pos(), message.info()));
        }
        context.setPacketHandled(true);
    }

    private static void sendBlockInfo(ServerPlayer player, BlockPos pos) {
        // This compares squared distance to the block centre, so 64 means 8 blocks; a player 9
        // blocks away gives 81 and gets no reply at all.
        if (player.distanceToSqr(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D) > 64.0D) {
            return;
        }
        // Shifting right by 4 turns block coordinates into chunk coordinates (x = -1 gives chunk
        // -1, x = 31 gives chunk 1). A request into a chunk that is not loaded gets no reply.
        if (!player.serverLevel().hasChunk(pos.getX() >> 4, pos.getZ() >> 4)) {
            return;
        }

        // A block with no block entity still gets a reply, with kind OTHER and no items.
        BlockEntity entity = player.serverLevel().getBlockEntity(pos);
        BlockVisualInfo info = snapshot(entity);
        CHANNEL.send(new LookInfoNetworking.BlockInfoResponse(pos, info), PacketDistributor.PLAYER.with(player));
    }

    /**
     * Returns value/total clamped to 0..1, and 0 for a zero or negative total; for example,
     * ratio(50, 200) is 0.25 and ratio(300, 200) is 1.
     */
    private static float ratio(int value, int total) {
        if (total <= 0) {
            return 0.0F;
        }
        return Math.max(0.0F, Math.min(1.0F, (float) value / total));
    }

    private static BlockVisualInfo snapshot(BlockEntity entity) {
        if (entity == null) {
            return new BlockVisualInfo(BlockVisualInfo.Kind.OTHER, List.of(), 0.0F, 0.0F, 0, 0);
        }

        // Fields come from the saved tag, so keys such as CookTime must match the save format; a
        // missing int key reads as 0.
        CompoundTag tag = entity.saveWithoutMetadata(entity.getLevel().registryAccess());
        BlockVisualInfo.Kind kind = BlockVisualInfo.Kind.OTHER;
        float progress = 0.0F;
        float fuel = 0.0F;
        List<ItemStack> items = new ArrayList<>();
        int primary = 0;
        int secondary = 0;

        if (entity instanceof AbstractFurnaceBlockEntity) {
            kind = BlockVisualInfo.Kind.FURNACE;
            // Cook progress is CookTime over CookTimeTotal. Fuel is only on or off, not a
            // remaining fraction.
            progress = ratio(tag.getInt("CookTime"), tag.getInt("CookTimeTotal"));
            fuel = tag.getInt("BurnTime") > 0 ? 1.0F : 0.0F;
        } else if (entity instanceof BrewingStandBlockEntity) {
            kind = BlockVisualInfo.Kind.BREWING;
            // Treats BrewTime as ticks remaining out of 400, so 100 gives 0.75 progress. A Fuel
            // value of 10 over 20 gives 0.5.
            progress = tag.getInt("BrewTime") > 0 ? 1.0F - ratio(tag.getInt("BrewTime"), 400) : 0.0F;
            fuel = ratio(tag.getInt("Fuel"), 20);
        } else if (entity instanceof BeehiveBlockEntity) {
            kind = BlockVisualInfo.Kind.BEEHIVE;
            // The number of bees goes in primary.
            primary = tag.getList("bees", Tag.TAG_COMPOUND).size();
            // The hive's honey level is reported in the secondary slot.
            for (Property<?> property : entity.getBlockState().getProperties()) {
                // Looks up the integer property named honey_level among the state's properties; if
                // there is none, secondary stays 0.
                if (property instanceof IntegerProperty integerProperty
                        && integerProperty.getName().equals("honey_level")) {
                    secondary = entity.getBlockState().getValue(integerProperty);
                    break;
                }
            }
        } else if (tag.contains("CookingTimes", Tag.TAG_INT_ARRAY)) {
            // Any other block entity whose tag holds a CookingTimes int array is treated as a
            // campfire.
            kind = BlockVisualInfo.Kind.CAMPFIRE;
            int[] cookingTimes = tag.getIntArray("CookingTimes");
            int[] cookingTotalTimes = tag.getIntArray("CookingTotalTimes");
            // Progress is the slot furthest along, using only indices present in both arrays;
            // slots at 100/600 and 300/600 give 0.5.
            for (int i = 0; i < Math.min(cookingTimes.length, cookingTotalTimes.length); i++) {
                progress = Math.max(progress, ratio(cookingTimes[i], cookingTotalTimes[i]));
            }
            if (tag.contains("Items", Tag.TAG_LIST)) {
                for (Tag rawItem : tag.getList("Items", Tag.TAG_COMPOUND)) {
                    if (rawItem instanceof CompoundTag itemTag) {
                        ItemStack stack = ItemStack.parseOptional(entity.getLevel().registryAccess(), itemTag);
                        // Keeps at most four non-empty stacks from the saved Items list.
                        if (!stack.isEmpty() && items.size() < 4) {
                            items.add(stack);
                        }
                    }
                }
            }
        }

        if (entity instanceof Container container) {
            // This runs after the kind branches and overwrites secondary with the slot count for
            // every container.
            secondary = container.getContainerSize();
            if (kind == BlockVisualInfo.Kind.OTHER) {
                kind = BlockVisualInfo.Kind.INVENTORY;
            }
            if (kind == BlockVisualInfo.Kind.FURNACE) {
                // Items go in the order input (slot 0), output, fuel (slot 1), and primary is the
                // count in the output slot.
                items.add(container.getItem(0).copy());
                primary = container.getItem(2).getCount();
                ItemStack output = container.getItem(2).copy();
                // When the output slot is empty and an input is present, the output shown is the
                // recipe result for this furnace's type.
                if (output.isEmpty() && entity.getLevel() != null && !items.get(0).isEmpty()) {
                    SingleRecipeInput recipeInput = new SingleRecipeInput(items.get(0));
                    if (entity instanceof BlastFurnaceBlockEntity) {
                        output = findResult(RecipeType.BLASTING, recipeInput, entity);
                    } else if (entity instanceof SmokerBlockEntity) {
                        output = findResult(RecipeType.SMOKING, recipeInput, entity);
                    } else {
                        output = findResult(RecipeType.SMELTING, recipeInput, entity);
                    }
                }
                items.add(output);
                items.add(container.getItem(1).copy());
            } else if (kind == BlockVisualInfo.Kind.BREWING) {
                // Copies up to the first five slots, empty ones included, so slot positions are
                // kept.
                for (int i = 0; i < Math.min(container.getContainerSize(), 5); i++) {
                    items.add(container.getItem(i).copy());
                }
            } else {
                // For a generic container, primary counts every non-empty slot but only the first
                // nine of them are copied; 12 filled slots give primary 12 and 9 items.
                for (int i = 0; i < container.getContainerSize(); i++) {
                    ItemStack stack = container.getItem(i);
                    if (!stack.isEmpty()) {
                        primary++;
                        if (items.size() < 9) {
                            items.add(stack.copy());
                        }
                    }
                }
            }
        }

        return new BlockVisualInfo(kind, items, progress, fuel, primary, secondary);
    }

    private static <I extends RecipeInput, T extends Recipe<I>> ItemStack findResult(
            RecipeType<T> type, I input, BlockEntity entity) {
        // Looks up a recipe of the given type that matches the input and copies its result; with
        // no match the result is an empty stack.
        return entity.getLevel().getRecipeManager().getRecipeFor(type, input, entity.getLevel())
                .map(recipe -> recipe.value().getResultItem(entity.getLevel().registryAccess()).copy())
                .orElse(ItemStack.EMPTY);
    }
}
