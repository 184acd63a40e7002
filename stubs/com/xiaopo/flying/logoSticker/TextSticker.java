/*
 * Replacement for the sticker library that the app was written against, which cannot be had here:
 * a text laid out inside a drawable, with only the members the app calls.
 */
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker {
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private StaticLayout layout;
    float left, top;

    /**
     * The context is ignored and no drawable is set, so width(), height() and draw fail until
     * setDrawable is called, whereas the library's TextSticker starts with a transparent default
     * drawable.
     */
    public TextSticker(Context context) {
        textPaint.setColor(Color.BLACK);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    /** Picks the largest text size at which every word fits the width and all lines the height. */
    public void resizeText() {
        for (float size = height(); ; size--) {
            textPaint.setTextSize(size);
            layout = new StaticLayout(text, textPaint, width(), alignment, 1, 0, false);
            if (size <= 1 || layout.getHeight() <= height() && widestWord() <= width()) {
                return;
            }
        }
    }

    private float widestWord() {
        float widest = 0;
        for (String word : text.split("\\s+")) {
            widest = Math.max(widest, textPaint.measureText(word));
        }
        return widest;
    }

    int width() {
        return drawable.getBounds().width();
    }

    int height() {
        return drawable.getBounds().height();
    }

    void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(left, top);
        drawable.draw(canvas);
        if (layout != null) {
            canvas.translate(0, (height() - layout.getHeight()) / 2f);
            layout.draw(canvas);
        }
        canvas.restore();
    }
}
