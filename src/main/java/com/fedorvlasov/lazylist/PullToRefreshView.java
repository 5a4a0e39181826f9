/*
 * Vertical layout that stacks a header, the caller's content and a footer, and moves all three by
 * changing only the header's top margin. onInterceptTouchEvent takes a gesture from the content
 * once a drag starts at an edge, and onTouchEvent turns later finger travel into margin and state
 * changes. A release past the threshold calls the listener and stays refreshing until
 * onHeaderRefreshComplete or onFooterRefreshComplete; no new pull starts before that call.
 */
package com.fedorvlasov.lazylist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dranotia.shopsystemapp.R;

/**
 * 下拉刷新、上拉加载：包住一个列表（AdapterView）或 ScrollView。
 * 内容在顶部时下拉，露出头部，松开超过头部高度即刷新；内容在底部时上拉，露出尾部，松开超过尾部高度即加载。
 * 头部、尾部都在可见区域之外，用头部的 topMargin 移动整个内容。
 */
public class PullToRefreshView extends LinearLayout {

	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(PullToRefreshView view);
	}

	public interface OnFooterRefreshListener {
		void onFooterRefresh(PullToRefreshView view);
	}

	/**
	 * States shared by both bars: PULL below the threshold, RELEASE once lifting would fire,
	 * REFRESHING until the completion call.
	 */
	private static final int PULL = 0;
	private static final int RELEASE = 1;
	private static final int REFRESHING = 2;

	private final View header;
	private final View footer;
	private final int headerHeight;
	private final int footerHeight;
	private final int touchSlop;
	private int headerState = PULL;
	private int footerState = PULL;
	/**
	 * Screen Y from getRawY, which stays steady while the layout moves under the finger.
	 */
	private float lastY;
	// 1：下拉头部，-1：上拉尾部，0：未拉动
	private int pulling;
	private OnHeaderRefreshListener headerListener;
	private OnFooterRefreshListener footerListener;

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		LayoutInflater inflater = LayoutInflater.from(context);
		header = inflater.inflate(R.layout.refresh_header, this, false);
		footer = inflater.inflate(R.layout.refresh_footer, this, false);
		header.measure(0, 0);
		footer.measure(0, 0);
		headerHeight = Math.max(header.getMeasuredHeight(), 1);
		footerHeight = Math.max(footer.getMeasuredHeight(), 1);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
		// Rest position: a top margin of minus the header height hides the header above the top
		// edge, for example -60 for a 60 px header.
		params.topMargin = -headerHeight;
		addView(header, 0, params);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Added after the XML children, the footer sits last, leaving the first XML child at index
		// 1, where the edge checks look for the content.
		addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight));
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		headerListener = listener;
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		footerListener = listener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = e.getRawY();
			pulling = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = e.getRawY() - lastY;
			if (headerState == REFRESHING || footerState == REFRESHING) {
				break;
			}
			// A pull needs travel past the touch slop, a registered listener and content already
			// at that edge; with a slop of 8, moving 9 px down at the top starts a header pull.
			if (dy > touchSlop && headerListener != null && contentAtTop()) {
				pulling = 1;
			} else if (dy < -touchSlop && footerListener != null && contentAtBottom()) {
				pulling = -1;
			}
			if (pulling != 0) {
				// Resetting lastY keeps the slop already travelled out of the margin; returning
				// true takes the rest of the gesture from the content.
				lastY = e.getRawY();
				return true;
			}
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (pulling == 0) {
			return super.onTouchEvent(e);
		}
		switch (e.getAction()) {
		case MotionEvent.ACTION_MOVE:
			float dy = e.getRawY() - lastY;
			lastY = e.getRawY();
			// Half the finger travel reaches the margin, so a 30 px drag moves the bars 15 px.
			int margin = headerMargin() + (int) (dy / 2);
			if (pulling == 1) {
				// A header pull cannot go below rest and reaches RELEASE at margin 0, header fully
				// shown: 120 px of travel for a 60 px header.
				margin = Math.max(margin, -headerHeight);
				setHeaderMargin(margin);
				headerState = margin >= 0 ? RELEASE : PULL;
				showHeader(false);
			} else {
				// A footer pull cannot rise above rest and reaches RELEASE at -headerHeight -
				// footerHeight: with 60 and 50 px bars that is -110, or 100 px of travel.
				margin = Math.min(margin, -headerHeight);
				setHeaderMargin(margin);
				footerState = margin <= -headerHeight - footerHeight ? RELEASE : PULL;
				showFooter(false);
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Cancel is treated like lifting, so a cancelled gesture in RELEASE still starts a
			// refresh.
			if (pulling == 1 && headerState == RELEASE) {
				headerState = REFRESHING;
				setHeaderMargin(0);
				showHeader(true);
				// The bar stays shown and the state REFRESHING until the caller reports
				// completion.
				headerListener.onHeaderRefresh(this);
			} else if (pulling == -1 && footerState == RELEASE) {
				footerState = REFRESHING;
				setHeaderMargin(-headerHeight - footerHeight);
				showFooter(true);
				footerListener.onFooterRefresh(this);
			} else {
				setHeaderMargin(-headerHeight);
			}
			pulling = 0;
			return true;
		}
		return true;
	}

	/** 刷新完成：收起头部 */
	public void onHeaderRefreshComplete() {
		// Needed after each header refresh; until then every new pull is ignored.
		headerState = PULL;
		setHeaderMargin(-headerHeight);
		showHeader(false);
	}

	/** 加载完成：收起尾部 */
	public void onFooterRefreshComplete() {
		footerState = PULL;
		setHeaderMargin(-headerHeight);
		showFooter(false);
	}

	private boolean contentAtTop() {
		// Index 1 is the content because the header was inserted at 0; content other than
		// AdapterView or ScrollView never counts as at either edge.
		View content = getChildAt(1);
		if (content instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) content;
			View first = list.getChildAt(0);
			// An empty list counts as at the top; otherwise position 0 must be first visible and
			// not scrolled above the top padding.
			return first == null || list.getFirstVisiblePosition() == 0 && first.getTop() >= list.getPaddingTop();
		}
		return content instanceof ScrollView && content.getScrollY() <= 0;
	}

	private boolean contentAtBottom() {
		View content = getChildAt(1);
		if (content instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) content;
			View last = list.getChildAt(list.getChildCount() - 1);
			// An empty list counts as at the bottom; otherwise the final item must be visible and
			// end within the bottom padding.
			return last == null || list.getLastVisiblePosition() == list.getCount() - 1
					&& last.getBottom() <= list.getHeight() - list.getPaddingBottom();
		}
		if (content instanceof ScrollView) {
			View inner = ((ScrollView) content).getChildAt(0);
			// At the bottom once the child's measured height fits within scroll offset plus view
			// height, as in 1000 <= 600 + 400.
			return inner == null || inner.getMeasuredHeight() <= content.getScrollY() + content.getHeight();
		}
		return false;
	}

	private int headerMargin() {
		return ((LayoutParams) header.getLayoutParams()).topMargin;
	}

	private void setHeaderMargin(int margin) {
		LayoutParams params = (LayoutParams) header.getLayoutParams();
		params.topMargin = margin;
		header.setLayoutParams(params);
	}

	private void showHeader(boolean refreshing) {
		((TextView) header.findViewById(R.id.pull_to_refresh_text)).setText(refreshing
				? R.string.pull_to_refresh_refreshing_label
				: headerState == RELEASE ? R.string.pull_to_refresh_release_label : R.string.pull_to_refresh_pull_label);
		((ImageView) header.findViewById(R.id.pull_to_refresh_image)).setImageResource(
				headerState == RELEASE ? R.drawable.ic_pulltorefresh_arrow_up : R.drawable.ic_pulltorefresh_arrow);
		header.findViewById(R.id.pull_to_refresh_image).setVisibility(refreshing ? GONE : VISIBLE);
		((ProgressBar) header.findViewById(R.id.pull_to_refresh_progress)).setVisibility(refreshing ? VISIBLE : GONE);
	}

	private void showFooter(boolean refreshing) {
		((TextView) footer.findViewById(R.id.pull_to_load_text)).setText(refreshing
				? R.string.pull_to_refresh_footer_refreshing_label
				: footerState == RELEASE ? R.string.pull_to_refresh_footer_release_label
						: R.string.pull_to_refresh_footer_pull_label);
		((ImageView) footer.findViewById(R.id.pull_to_load_image)).setImageResource(
				footerState == RELEASE ? R.drawable.ic_pulltorefresh_arrow : R.drawable.ic_pulltorefresh_arrow_up);
		footer.findViewById(R.id.pull_to_load_image).setVisibility(refreshing ? GONE : VISIBLE);
		((ProgressBar) footer.findViewById(R.id.pull_to_load_progress)).setVisibility(refreshing ? VISIBLE : GONE);
	}
}
