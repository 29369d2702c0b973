package Effect;

import org.bukkit.entity.Player;

public class ABFly {

    /**
     * With id 1, first sets velocity along the look direction times velocityXZ; a negative value,
     * like -3.1, pushes backward. Y is then overwritten with velocityY either way.
     */
    public static void Fly(Player p, double velocityY, double velocityXZ, byte id) {
        if (id == 1) {
            // Придание моментального направления игроку
            p.setVelocity(p.getLocation().getDirection().multiply(velocityXZ));
        }
        // Установка вертикальной скорости игрока
        p.setVelocity(p.getVelocity().setY(velocityY));
    }
}
