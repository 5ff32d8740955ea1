// Stand-in for Minecraft's state manager (class_2689): only the builder a block fills in method_9515.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_2689 {
    private class_2689() {
    }

    public static final class class_2690<O, S> {
        final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            // Duplicates are kept here, while the game's builder rejects them.
            this.properties.addAll(List.of(properties));
            return this;
        }
    }
}
