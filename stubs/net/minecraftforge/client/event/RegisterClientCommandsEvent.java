// Stand-in.
package net.minecraftforge.client.event;

import net.minecraft.commands.CommandSourceStack;

public record RegisterClientCommandsEvent(com.mojang.brigadier.CommandDispatcher<CommandSourceStack> getDispatcher) {
}
