// Stand-in for Minecraft's world (class_1937): one block state per position, air where nothing was
// written, a build height of y -64 to 319 and a border 1000 blocks from 0 on x and z. It holds no
// entities. Only what this mod, its example and tests call.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 implements class_1936 {
    private static final int MIN_Y = -64;
    private static final int MAX_Y = 319;
    private static final int BORDER = 1000;
    private static final int SKIP_NEIGHBOR_UPDATES = 16;

    /**
     * Fixed false, so this world always acts as the server side; Minecraft's client worlds have it
     * true.
     */
    public final boolean field_9236 = false;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Border border = new Border();

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Writes the state, tells the replaced block, then, unless flag 16 is set, asks each neighbour
     * for its state after this change and writes that the same way.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (method_31606(pos) || old == state) {
            return false;
        }
        states.put(pos, state);
        old.block().method_9536(old, this, pos, state, false);
        if ((flags & SKIP_NEIGHBOR_UPDATES) == 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighborPos = pos.method_10079(direction, 1);
                class_2680 neighbor = method_8320(neighborPos);
                class_2680 updated = neighbor.block().method_9559(neighbor, direction.method_10153(), state, this, neighborPos, pos);
                if (updated != neighbor) {
                    method_8652(neighborPos, updated, flags);
                }
            }
        }
        return true;
    }

    public boolean method_31606(class_2338 pos) {
        return pos.y() < MIN_Y || pos.y() > MAX_Y;
    }

    public Border method_8621() {
        return border;
    }

    /** Every position inside the border is kept in memory. */
    public boolean method_22340(class_2338 pos) {
        return border.method_11952(pos);
    }

    /** No entity can be in the way: this world holds none. */
    public boolean method_8628(class_2680 state, class_2338 pos, class_3726 context) {
        // Minecraft's World instead refuses a state whose collision shape meets an entity.
        return true;
    }

    public static final class Border {
        public boolean method_11952(class_2338 pos) {
            return pos.x() >= -BORDER && pos.x() < BORDER && pos.z() >= -BORDER && pos.z() < BORDER;
        }
    }
}
