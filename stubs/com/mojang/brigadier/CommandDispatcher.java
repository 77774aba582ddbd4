// Stand-in for Mojang's Brigadier: holds the command tree, parses a line along the nodes its source may use and runs its command.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
		// A literal already registered is replaced here, whereas Brigadier merges the new node's
		// children into the existing root.
		roots.put(command.literal, command);
		return command;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		ArgumentBuilder<S, ?> node = roots.get(reader.readUnquotedString());
		if (node == null || !node.requirement.test(source))
			throw new CommandSyntaxException("Unknown command: " + input);
		Map<String, Object> arguments = new HashMap<>();
		while (reader.canRead()) {
			reader.setCursor(reader.getCursor() + 1);
			node = parseChild(node, reader, arguments, source);
		}
		if (node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}

	private ArgumentBuilder<S, ?> parseChild(ArgumentBuilder<S, ?> node, StringReader reader, Map<String, Object> arguments, S source) throws CommandSyntaxException {
		int start = reader.getCursor();
		// Children are tried in order and the first that parses wins, while Brigadier parses every
		// branch and keeps the best.
		for (ArgumentBuilder<S, ?> child : node.children) {
			reader.setCursor(start);
			if (!child.requirement.test(source))
				continue;
			if (child instanceof LiteralArgumentBuilder<?> literal) {
				if (reader.readUnquotedString().equals(literal.literal))
					return child;
			} else if (child instanceof RequiredArgumentBuilder<?, ?> argument) {
				try {
					Object value = argument.type.parse(reader);
					if (!reader.canRead() || reader.peek() == ' ') {
						arguments.put(argument.name, value);
						return child;
					}
				} catch (CommandSyntaxException e) {
					if (node.children.size() == 1)
						throw e;
				}
			}
		}
		throw new CommandSyntaxException("Incorrect argument for command at: " + reader.getRemaining());
	}
}
