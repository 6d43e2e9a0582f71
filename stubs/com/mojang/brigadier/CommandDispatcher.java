// Stand-in.
package com.mojang.brigadier;

public class CommandDispatcher<S> {
  private final java.util.Map<String, Command<S>> commands = new java.util.HashMap<>();
  public void register(com.mojang.brigadier.builder.LiteralArgumentBuilder<S> command) { commands.put(command.getLiteral(), command.getCommand()); }
  /**
   * Unknown input throws NullPointerException, unlike Brigadier.
   */
  public int execute(String input, S source) { return commands.get(input).run(new com.mojang.brigadier.context.CommandContext<>()); }
}
