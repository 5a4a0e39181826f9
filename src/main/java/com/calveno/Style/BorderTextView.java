/*
 * A text view that strokes a gray rectangle around its own bounds and then draws its text on top.
 * It also carries three string identifiers that callers set and read through plain accessors; none
 * of them affect drawing.
 */
package com.calveno.Style;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 将文本框的属性设置成边框的样式
 */
public class BorderTextView extends TextView {
    @SuppressWarnings("unused")
	private String goodsid;
    private String valueid;
    @SuppressWarnings("unused")
	private String propid;
    /**
     * This value is not applied to the paint's stroke width. It only pulls the right and bottom
     * lines inward: with 1 on a 100x40 view, the right edge is drawn at x=99 and the bottom edge
     * at y=39.
     */
    private int sroke_width=1;
    public String getPropid() {
		return propid;
	}
	public void setPropid(String propid) {
		this.propid = propid;
	}
	public String getValueid() {
		return valueid;
	}
	public void setValueid(String valueid) {
		this.valueid = valueid;
	}
	public String getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(String goodsid) {
		this.goodsid = goodsid;
	}
	public int getSroke_width() {
		return sroke_width;
	}
	public void setSroke_width(int sroke_width) {
		this.sroke_width = sroke_width;
	}
	public BorderTextView(Context context) {
        super(context);
    }
    public BorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @SuppressLint("ResourceAsColor")
	@Override
    protected void onDraw(Canvas canvas) {
        // A fresh Paint keeps its default stroke width, so each edge is drawn as a hairline.
        Paint rectPaint = new Paint();
        rectPaint.setColor(Color.GRAY);
        // The four lines are top, left, right, bottom; they share corners at (0,0) and
        // (width-sroke_width, height-sroke_width).
        canvas.drawLine(0, 0, getWidth()-sroke_width, 0, rectPaint);
        canvas.drawLine(0, 0, 0, getHeight()-sroke_width, rectPaint);
        canvas.drawLine(getWidth()-sroke_width, 0, getWidth()-sroke_width, getHeight()-sroke_width, rectPaint);
        canvas.drawLine(0, getHeight()-sroke_width,getWidth()-sroke_width, getHeight()-sroke_width, rectPaint);
        // The superclass draws last, so the text paints over any border pixels it overlaps.
        super.onDraw(canvas);
    }
}
