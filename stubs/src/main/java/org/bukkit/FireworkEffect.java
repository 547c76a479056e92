// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

// The effect is its own builder.
public record FireworkEffect(List<Object> traits) {

    public enum Type {
        BALL
    }

    public static FireworkEffect builder() {
        return new FireworkEffect(new ArrayList<>());
    }

    public FireworkEffect with(Object trait) {
        traits.add(trait);
        return this;
    }

    public FireworkEffect flicker(boolean flicker) {
        return with("flicker " + flicker);
    }

    public FireworkEffect trail(boolean trail) {
        return with("trail " + trail);
    }

    public FireworkEffect withColor(Color... colors) {
        return with(List.of(colors));
    }

    /**
     * Returns the same mutable object, unlike Bukkit, whose build makes a separate effect.
     */
    public FireworkEffect build() {
        return this;
    }
}
