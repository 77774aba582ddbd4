// Stand-in for Mojang's Brigadier: reads words and quoted strings from a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	public String readUnquotedString() {
		int start = cursor;
		// Unlike here, Brigadier stops at any character but letters, digits and _-.+
		while (canRead() && peek() != ' ')
			cursor++;
		return string.substring(start, cursor);
	}

	public String readString() throws CommandSyntaxException {
		if (!canRead() || (peek() != '"' && peek() != '\''))
			return readUnquotedString();
		char quote = string.charAt(cursor++);
		StringBuilder result = new StringBuilder();
		boolean escaped = false;
		while (canRead()) {
			char c = string.charAt(cursor++);
			// Brigadier only allows escaping the quote or backslash.
			if (escaped) {
				result.append(c);
				escaped = false;
			} else if (c == '\\') {
				escaped = true;
			} else if (c == quote) {
				return result.toString();
			} else {
				result.append(c);
			}
		}
		throw new CommandSyntaxException("Unclosed quoted string");
	}
}
