package Effect;

import org.bukkit.entity.Player;

public class EffectBom {

    /**
     * Power 0 gives the explosion effect and sound without breaking blocks.
     */
    public static void Explosion(Player p) {
        // Создание эффекта без разрушения (Strength)
        p.getWorld().createExplosion(p.getLocation(), 0);
    }
}
