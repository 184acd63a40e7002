/*
 * Replacement for the sticker library that the app was written against, which cannot be had here:
 * a small working view with only the members the app calls.
 */
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stickers stay where addSticker centres them, because this stub has no touch handling, unlike the
 * library's StickerView, which lets the user drag, scale and rotate them.
 */
public class StickerView extends View {
    public boolean showIcons = true, showBorder = true;
    private final List<TextSticker> stickers = new ArrayList<>();
    private TextSticker current;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF757575);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Centres the sticker and makes it the current one. */
    public void addSticker(TextSticker sticker) {
        sticker.left = (getWidth() - sticker.width()) / 2f;
        sticker.top = (getHeight() - sticker.height()) / 2f;
        stickers.add(sticker);
        current = sticker;
        invalidate();
    }

    public void removeCurrentSticker() {
        stickers.remove(current);
        current = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (TextSticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (current == null) {
            return;
        }
        float left = current.left, top = current.top;
        float right = left + current.width(), bottom = top + current.height();
        if (showBorder) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (showIcons) {
            paint.setStyle(Paint.Style.FILL);
            for (float x : new float[]{left, right}) {
                canvas.drawCircle(x, top, 3 * paint.getStrokeWidth(), paint);
                canvas.drawCircle(x, bottom, 3 * paint.getStrokeWidth(), paint);
            }
        }
    }
}
