// Stand-in for Minecraft's shape context (class_3726): none, or that of an entity.
package net.minecraft;

public final class class_3726 {
    private static final class_3726 NONE = new class_3726(null);

    private final class_1309 entity;

    private class_3726(class_1309 entity) {
        this.entity = entity;
    }

    public static class_3726 method_16194() {
        return NONE;
    }

    public static class_3726 method_16195(class_1309 entity) {
        return new class_3726(entity);
    }
}
