package Effect;

import org.bukkit.entity.Player;

public class FireC {

    /**
     * Sets the player on fire for 100 ticks, the plug-in's default fire time.
     */
    public static void Effect(Player p) {
        // Replaces any burn left: 100 ticks is five seconds at 20 ticks per second.
        p.setFireTicks(100);
    }
}
