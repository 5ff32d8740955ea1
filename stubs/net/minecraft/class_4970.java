// Stand-in for Minecraft's block base (class_4970) and its settings: the hooks this mod overrides,
// each with the game's default.
package net.minecraft;

public abstract class class_4970 {
    private static final class_265 FULL_BLOCK = class_259.method_1081(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);

    final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return FULL_BLOCK;
    }

    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // In the game, blocks set to have no collision get an empty shape; settings carry no such
        // flag here.
        return method_9530(state, world, pos, context);
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
    }

    protected boolean method_9522(class_2680 state, class_2680 neighborState, class_2350 direction) {
        return false;
    }

    public static class class_2251 {
        public static class_2251 method_9637() {
            return new class_2251();
        }
    }
}
