// Stand-in for Mojang's Brigadier: a text message.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
