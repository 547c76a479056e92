// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

public final class FireworkMeta {

    private int power;
    private final List<FireworkEffect> effects = new ArrayList<>();

    public void setPower(int power) {
        // No range check here; Bukkit rejects a negative power.
        this.power = power;
    }

    public void clearEffects() {
        effects.clear();
    }

    public void addEffect(FireworkEffect effect) {
        effects.add(effect);
    }

    @Override
    public String toString() {
        return "power " + power + " effects " + effects;
    }
}
