/*
 * Callback contract through which a fragment hands itself to its hosting activity as the currently
 * selected fragment.
 */
package com.calveno.Common;

public interface BackHandledInterface {
    /**
     * 把当前Fragment传递给基类的Activity
     * @param selectedFragment 设置选中的fragment
     */
    public abstract void setSelectedFragment(BackHandledFragment selectedFragment);
}
