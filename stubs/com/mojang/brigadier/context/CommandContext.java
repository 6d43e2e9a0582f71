// Stand-in.
package com.mojang.brigadier.context;

public class CommandContext<S> {
}
