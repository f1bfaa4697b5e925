/* Stand-in for the server: a command that a player typed, by the name that plugin.yml gives it. */
package org.bukkit.command;

public abstract class Command {

	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
