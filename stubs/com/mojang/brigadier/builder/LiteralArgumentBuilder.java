// Stand-in.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

public record LiteralArgumentBuilder<S>(String getLiteral, Command<S> getCommand) {
  public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name, null); }
  /**
   * Returns a copy, unlike Brigadier.
   */
  public LiteralArgumentBuilder<S> executes(Command<S> command) { return new LiteralArgumentBuilder<>(getLiteral, command); }
}
