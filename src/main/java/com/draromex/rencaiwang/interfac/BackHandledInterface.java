package com.draromex.rencaiwang.interfac;

import com.draromex.rencaiwang.base.BackHandledFragment;

/**
 * Contract between Fragment and Activity
 */
public interface BackHandledInterface {

    /**
     * 设置选择的Fragement 到当前activity
     *
     * @param selectedFragment 选择的显示的fragement
     */
    void setSelectedFragment(BackHandledFragment selectedFragment);
}
