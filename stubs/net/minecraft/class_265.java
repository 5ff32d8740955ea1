// Stand-in for Minecraft's shape (class_265), a union of boxes: only what this mod and its example call.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class class_265 {
    private final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public List<class_238> method_1090() {
        return boxes;
    }

    /** The same space with every box that another box holds dropped. */
    public class_265 method_1097() {
        // The game's simplify also merges touching boxes, but here only boxes held inside another
        // are dropped.
        List<class_238> kept = new ArrayList<>();
        for (int i = 0; i < boxes.size(); i++) {
            boolean held = false;
            for (int j = 0; j < boxes.size() && !held; j++) {
                held = j != i && boxes.get(j).contains(boxes.get(i)) && (j < i || !boxes.get(i).contains(boxes.get(j)));
            }
            if (!held) {
                kept.add(boxes.get(i));
            }
        }
        return new class_265(kept);
    }

    /** Whether the boxes lying on the block's face toward direction cover all of that face. */
    boolean coversFace(class_2350 direction) {
        class_2350.Axis axis = direction.method_10166();
        boolean positive = direction.offsetX + direction.offsetY + direction.offsetZ > 0;
        List<class_238> onFace = new ArrayList<>();
        for (class_238 box : boxes) {
            if (positive ? box.max(axis) >= 1.0D : box.min(axis) <= 0.0D) {
                onFace.add(box);
            }
        }
        List<class_2350.Axis> across = new ArrayList<>(List.of(class_2350.Axis.values()));
        across.remove(axis);
        List<Double> first = cuts(onFace, across.get(0));
        List<Double> second = cuts(onFace, across.get(1));
        for (int i = 1; i < first.size(); i++) {
            for (int j = 1; j < second.size(); j++) {
                double a = (first.get(i - 1) + first.get(i)) / 2;
                double b = (second.get(j - 1) + second.get(j)) / 2;
                if (onFace.stream().noneMatch(box -> box.min(across.get(0)) <= a && a <= box.max(across.get(0))
                        && box.min(across.get(1)) <= b && b <= box.max(across.get(1)))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static List<Double> cuts(List<class_238> boxes, class_2350.Axis axis) {
        TreeSet<Double> cuts = new TreeSet<>(List.of(0.0D, 1.0D));
        for (class_238 box : boxes) {
            cuts.add(Math.min(1.0D, Math.max(0.0D, box.min(axis))));
            cuts.add(Math.min(1.0D, Math.max(0.0D, box.max(axis))));
        }
        return new ArrayList<>(cuts);
    }
}
