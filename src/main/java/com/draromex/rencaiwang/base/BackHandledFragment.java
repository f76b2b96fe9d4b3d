package com.draromex.rencaiwang.base;

import androidx.fragment.app.FragmentActivity;

import com.draromex.rencaiwang.interfac.BackHandledInterface;

/**
 * 可以处理返回键的 Fragment。
 * When it comes to the front it tells a host that implements BackHandledInterface, and the host
 * offers Back to onBackPressed first.
 */
public abstract class BackHandledFragment extends BaseFragment {

    /**
     * 返回 true 表示已处理返回键，Activity 不再处理
     */
    public abstract boolean onBackPressed();

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity instanceof BackHandledInterface) {
            ((BackHandledInterface) activity).setSelectedFragment(this);
        }
    }
}
