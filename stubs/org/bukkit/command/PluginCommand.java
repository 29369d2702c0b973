// Stand-in for the server's API: only what the Pb plug-in and its console host call; no part of the plug-in.
package org.bukkit.command;

/** A command that plugin.yml declares, run by the executor bound to it. */
public class PluginCommand extends Command {

    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // Skips Bukkit's permission check and usage reply.
        return executor.onCommand(sender, this, label, args);
    }
}
