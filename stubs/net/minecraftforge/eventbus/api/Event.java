// Stand-in for Forge 47's eventbus: an event, dispatched by the served net.neoforged:bus.
package net.minecraftforge.eventbus.api;

public class Event extends net.neoforged.bus.api.Event {
}
