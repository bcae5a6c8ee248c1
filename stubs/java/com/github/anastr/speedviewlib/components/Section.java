/*
 * Stand-in for speedviewlib's Section (com.github.anastr.speedviewlib, not served here): a
 * coloured stretch of a gauge's arc, from startOffset to endOffset (fractions 0 to 1 of the arc).
 */
package com.github.anastr.speedviewlib.components;

public class Section {
    private final float startOffset;
    private final float endOffset;
    private final int color;

    public Section(float startOffset, float endOffset, int color) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.color = color;
    }

    public float getStartOffset() {
        return startOffset;
    }

    public float getEndOffset() {
        return endOffset;
    }

    public int getColor() {
        return color;
    }
}
